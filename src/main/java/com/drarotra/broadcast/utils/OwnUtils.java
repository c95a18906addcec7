/*
 * Static UI helpers built on the Application instance and the pull-to-refresh library. The helpers
 * cover one reused short toast, setup of refresh and click listeners plus mode for pull-to-refresh
 * lists and grids, and resource lookups. Two data-binding adapters are included: drawTop sets a
 * top compound drawable, and imageUrl loads through ImageLoaderUtil, so it needs initLoader to
 * have run.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;

public class OwnUtils {

    private static Toast toast;

    /**
     * One Toast created on the application context is reused, so rapid calls replace the shown
     * text instead of queuing new toasts.
     */
    public static void showMessage(String text) {
        if (toast == null) {
            toast = Toast.makeText(Application.getInstance(), "", Toast.LENGTH_SHORT);
        }
        toast.setText(text);
        toast.show();
    }


    public static void initListView(PullToRefreshListView listView, PullToRefreshBase.OnRefreshListener2 listener2, PullToRefreshBase.Mode mode, AdapterView.OnItemClickListener listener) {
        if(listener2 != null)
            listView.setOnRefreshListener(listener2);
        // The mode is always applied, even when both listeners are null and are skipped.
        listView.setMode(mode);
        if(listener != null)
            listView.setOnItemClickListener(listener);
    }

    public static void initGridView(PullToRefreshGridView gridView, PullToRefreshBase.OnRefreshListener2 listener2, PullToRefreshBase.Mode mode, AdapterView.OnItemClickListener listener) {
        if(listener2 != null)
            gridView.setOnRefreshListener(listener2);
        gridView.setMode(mode);
        if(listener != null)
            gridView.setOnItemClickListener(listener);
    }

    public static String getStringFromResource(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * The single-argument getColor and getDrawable are deprecated from API 23 but still resolve
     * against the context's theme-less resources.
     */
    public static int getColorFromResource(Context context, int id) {
        return context.getResources().getColor(id);
    }

    public static Drawable getDrawableFromResource(Context context, int id) {
        return context.getResources().getDrawable(id);
    }

    @BindingAdapter("drawTop")
    public static void drawTo(TextView v, int drawable) {
        // Only positive resource ids are applied; 0 or a negative value leaves the existing
        // compound drawables unchanged.
        if(drawable > 0){
            Drawable draw = getDrawableFromResource(Application.getInstance(), drawable);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum width and height.
            draw.setBounds(0, 0, draw.getMinimumWidth(), draw.getMinimumHeight());
            v.setCompoundDrawables(null, draw, null, null);
            // The padding is in pixels, not density-scaled.
            v.setCompoundDrawablePadding(5);
        }
    }

    @BindingAdapter("imageUrl")
    public static void image(ImageView v, String url) {
        // Uses the shared default options, so ImageLoaderUtil.initLoader must already have run.
        ImageLoaderUtil.displayImage(url, v);
    }
}
