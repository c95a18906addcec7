/*
 * Base for the app's fragments: onCreateView records the host as a BaseActivity or
 * BaseFragmentActivity when it is one, fetches the input method service, and then lets the
 * subclass build its view through initView.
 */
package com.drarotra.broadcast.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.BaseFragmentActivity;

public abstract class BaseFragment extends Fragment {
    protected InputMethodManager inputMethodManager;
    BaseActivity act;
    BaseFragmentActivity bact;

    public abstract View initView();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getActivity() instanceof BaseActivity) {
            act = (BaseActivity) getActivity();
        }
        if (getActivity() instanceof BaseFragmentActivity) {
            bact = (BaseFragmentActivity) getActivity();
        }
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // inputMethodManager is set before initView runs, so subclasses may use it while building
        // their view.
        View v = initView();
        return v;
    }

    public View f(int id, View v) {
        return v.findViewById(id);
    }

    /**
     * Hides the keyboard from the focused view's window unless the window's soft input mode equals
     * the hidden state. With no focused view there is no window token, and nothing is done.
     */
    public void hideSoftKeyboard() {
        if (getActivity().getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getActivity().getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getActivity()
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
