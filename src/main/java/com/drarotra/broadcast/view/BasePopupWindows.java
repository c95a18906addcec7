package com.drarotra.broadcast.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.PopupWindow;

/**
 * Base of the app's popups: a focusable PopupWindow that closes on a touch outside it. The
 * subclass builds its content (size, content view) in init(), which runs at construction after
 * ctx is set.
 */
public abstract class BasePopupWindows extends PopupWindow {

    protected Context ctx;

    public BasePopupWindows(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        // Focusable lets the popup take key input, so Back dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is what lets a touch outside dismiss the popup; init() may replace it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // init() runs inside this constructor, before the subclass's own field initializers, so
        // those fields still hold default values in it.
        init();
    }

    protected abstract void init();
}
