/*
 * Stand-in for the PullToRefresh library's PullToRefreshGridView (not served by any registry):
 * a pull-to-refresh wrapper around a real GridView, usable from layouts (android:numColumns and
 * the spacing attributes go to the grid).
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class PullToRefreshGridView extends PullToRefreshAdapterViewBase<GridView> {

    public PullToRefreshGridView(Context context) {
        super(context);
    }

    public PullToRefreshGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected GridView createRefreshableView(Context context, AttributeSet attrs) {
        GridView gridView = new GridView(context, attrs);
        // The layout's id, tag and visibility belong to this wrapper, not to the inner grid.
        gridView.setId(android.R.id.list);
        gridView.setTag(null);
        gridView.setVisibility(View.VISIBLE);
        return gridView;
    }
}
