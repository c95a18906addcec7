/*
 * Stand-in for the PullToRefresh library (com.handmark.pulltorefresh), which no registry serves.
 * A vertical LinearLayout that holds the refreshable view; a pull (pullFromStart/pullFromEnd, or
 * setRefreshing) fires the refresh listener when the mode allows that end, and the view stays
 * "refreshing" until onRefreshComplete(). There is no drag gesture and no loading header.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Which ends of the view may be pulled. */
    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean permitsPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean permitsPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    /** Called for a pull at either end. */
    public interface OnRefreshListener<V extends View> {
        void onRefresh(PullToRefreshBase<V> refreshView);
    }

    /** Called with the end that was pulled. */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    /** Holds the refreshable view and, for lists, their empty view. */
    final FrameLayout mRefreshableViewWrapper;
    private Mode mMode = Mode.PULL_FROM_START;
    private boolean mRefreshing;
    private OnRefreshListener<T> mOnRefreshListener;
    private OnRefreshListener2<T> mOnRefreshListener2;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mRefreshableView = createRefreshableView(context, attrs);
        mRefreshableViewWrapper = new FrameLayout(context);
        mRefreshableViewWrapper.addView(mRefreshableView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mRefreshableViewWrapper, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Makes the inner view; the layout's attributes (divider, columns, spacing...) apply to it. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    public final void setMode(Mode mode) {
        mMode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener<T> listener) {
        mOnRefreshListener = listener;
        mOnRefreshListener2 = null;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener2 = listener;
        mOnRefreshListener = null;
    }

    /** Starts a refresh from the start as if pulled down, whatever the mode. */
    public final void setRefreshing() {
        if (!mRefreshing) {
            refresh(true);
        }
    }

    /** Ends the refresh started by a pull; the next pull is taken again. */
    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    /**
     * Pulls the start (top) of the view down: fires the listener if the mode allows it and no
     * refresh is running. Returns whether a refresh started.
     */
    public boolean pullFromStart() {
        if (mRefreshing || !mMode.permitsPullFromStart()) {
            return false;
        }
        refresh(true);
        return true;
    }

    /**
     * Pulls the end (bottom) of the view up: fires the listener if the mode allows it and no
     * refresh is running. Returns whether a refresh started.
     */
    public boolean pullFromEnd() {
        if (mRefreshing || !mMode.permitsPullFromEnd()) {
            return false;
        }
        refresh(false);
        return true;
    }

    private void refresh(boolean fromStart) {
        mRefreshing = true;
        if (mOnRefreshListener != null) {
            mOnRefreshListener.onRefresh(this);
        } else if (mOnRefreshListener2 != null) {
            if (fromStart) {
                mOnRefreshListener2.onPullDownToRefresh(this);
            } else {
                mOnRefreshListener2.onPullUpToRefresh(this);
            }
        }
    }
}
