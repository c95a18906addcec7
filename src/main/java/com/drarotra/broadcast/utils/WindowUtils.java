/*
 * Reads the default display's metrics once, in a static initialiser that runs when the class is
 * first used. It needs the Application instance, and the values are never refreshed afterwards.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.drarotra.broadcast.Application;

public abstract class WindowUtils {

   public static DisplayMetrics dm = new DisplayMetrics();

    static {
        WindowManager wm = (WindowManager)Application.getInstance().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
    }

    public static float getDesnity(){
        // Pixels per density-independent unit; at 2.0, 10 dp is 20 px.
        return dm.density;
    }
}
