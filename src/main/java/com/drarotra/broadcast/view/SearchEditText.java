package com.drarotra.broadcast.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Single-line search box whose keyboard shows a search key. Pressing it (or Enter) hides the
 * keyboard and calls the OnSearchClickListener, if one is set; without one the key goes to the
 * usual OnEditorActionListener.
 */
public class SearchEditText extends EditText {

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }

    private OnSearchClickListener onSearchClickListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Single line makes Enter send the editor action rather than insert a newline.
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * Null removes the listener; the search key then goes to the usual editor action.
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.onSearchClickListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        // Only the search action is taken here; other actions, or no listener, go to the default
        // handling.
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && search()) {
            return;
        }
        super.onEditorAction(actionCode);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Enter from a hardware keyboard is consumed only when a listener runs.
        if (keyCode == KeyEvent.KEYCODE_ENTER && search()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** Runs the search callback; false when none is set. */
    private boolean search() {
        if (onSearchClickListener == null) {
            return false;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard is hidden before the callback runs.
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        onSearchClickListener.onSearchClick(this);
        return true;
    }
}
