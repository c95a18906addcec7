/*
 * Keeps a typed self-reference for callbacks and one progress dialog that is built on first use
 * and cannot be cancelled by the user; dismissDialog does nothing unless it is on screen.
 */
package com.drarotra.broadcast.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Base of the screens that host fragments (the main screen), with the same waiting dialog as
 * BaseActivity.
 */
public class BaseFragmentActivity extends FragmentActivity {
    protected BaseFragmentActivity ctx;
    private ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
    }

    public void showDialog(String message) {
        // Built once and reused, so later calls only change the message; a null message falls back
        // to the default loading text.
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        dialog.setMessage(message == null ? "加载中..." : message);
        dialog.show();
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
