/*
 * Stand-in for the QR code scanner activity (com.zx.activity), which no registry serves. There is
 * no camera: it finishes at once with RESULT_CANCELED and no scan result.
 */
package com.zx.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
