/*
 * Stand-in for the PullToRefresh library's PullToRefreshListView (not served by any registry):
 * a pull-to-refresh wrapper around a real ListView, usable from layouts.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context, attrs);
        // The layout's id, tag and visibility belong to this wrapper, not to the inner list.
        listView.setId(android.R.id.list);
        listView.setTag(null);
        listView.setVisibility(View.VISIBLE);
        return listView;
    }
}
