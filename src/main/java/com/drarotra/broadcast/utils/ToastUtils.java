/*
 * Shows a short toast, but does nothing when the context is null or the message is null, empty or
 * all whitespace; showToast just forwards to showMessage.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts for results and errors.
 */
public class ToastUtils {

    public static void showMessage(Context context, String message) {
        if (context != null && !Utils.stringIsNull(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, String message) {
        showMessage(context, message);
    }
}
