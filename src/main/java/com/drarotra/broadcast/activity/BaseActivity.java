package com.drarotra.broadcast.activity;

import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.HeadView;

/**
 * Base of the app's screens: the common header on top of the screen's layout (layoutId, set in
 * setContentLayout), bound to `binding` when the layout is a data-bound one.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {
    protected int layoutId;
    protected B binding;
    protected BaseActivity ctx;
    protected HeadView mHeadView;
    /** False when the screen sets its own content view instead of the header and layout. */
    protected boolean needBind = true;
    private ProgressDialog dialog;

    protected abstract void setContentLayout();

    protected abstract void onCreate();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        // Runs before inflation because it sets layoutId, which the inflation below reads.
        setContentLayout();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mHeadView = new HeadView(this);
        mHeadView.setId(R.id.headView);
        mHeadView.setBackFunc(this);
        root.addView(mHeadView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the content take all the room the header leaves.
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1);
        // Answers null when the layout has no data-binding root. The layout is then inflated
        // plainly and binding stays null.
        binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, root, false);
        root.addView(binding != null ? binding.getRoot() : getLayoutInflater().inflate(layoutId, root, false), contentParams);
        setContentView(root);
        // The screen's own setup runs last, once the header and content exist, so it can find its
        // views and use binding.
        onCreate();
    }

    /**
     * Answers a plain View, as on the SDK the screens were written for (they cast each lookup,
     * and pass it where both a View and an IBinder would fit).
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Opens the tip popup; the screens that show a broadcast override it.
     */
    public void popDashang() {
    }

    /**
     * Keeps this screen among those of the register and reset flows.
     */
    public void registerResponsibilityActivity() {
        Application.getInstance().registerAcitiry(this);
    }

    public void hideSoftKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showDialog(String message) {
        if (dialog == null) {
            // One dialog per screen is reused. Back cannot cancel it, so every path that shows it
            // must call dismissDialog.
            dialog = new ProgressDialog(this);
            dialog.setCancelable(false);
        }
        // A null message shows the default loading text.
        dialog.setMessage(message == null ? "加载中..." : message);
        dialog.show();
    }

    public void dismissDialog() {
        // Does nothing when no dialog was ever shown or it is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
