/*
 * Binds the views of the fragment_total_connection layout and exposes five of them as fields: two
 * LinearLayouts, two TextViews and a PullToRefreshListView. The layout declares no variables or
 * expressions, so setVariable rejects every id and executeBindings only clears the dirty flags.
 * Callers use the fields directly, and the inflate and bind methods create instances after
 * checking the root tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;

public class FragmentTotalConnectionBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each of the five views is found by its id and gets a fixed slot from 1 to 5; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.fragment_total_provide, 1);
        sViewsWithIds.put(R.id.supply_text, 2);
        sViewsWithIds.put(R.id.fragment_total_need, 3);
        sViewsWithIds.put(R.id.require_text, 4);
        sViewsWithIds.put(R.id.fragment_total_connection_listview, 5);
    }
    public final PullToRefreshListView fragmentTotalConnectionListview;
    public final LinearLayout fragmentTotalNeed;
    public final LinearLayout fragmentTotalProvide;
    public final TextView requireText;
    public final TextView supplyText;
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;
    public FragmentTotalConnectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at index 0 plus the five id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fragmentTotalConnectionListview = (PullToRefreshListView) bindings[5];
        this.fragmentTotalNeed = (LinearLayout) bindings[3];
        this.fragmentTotalProvide = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views were found by id, not by tag.
        this.mboundView0.setTag(null);
        this.requireText = (TextView) bindings[4];
        this.supplyText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because this binding has no variables to track one by
                // one.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, whatever the id, since there is no variable to set.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass: no view is written, and afterwards
        // hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentTotalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTotalConnectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentTotalConnectionBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_total_connection, root, attachToRoot, bindingComponent);
    }
    public static FragmentTotalConnectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTotalConnectionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_total_connection, null, false), bindingComponent);
    }
    public static FragmentTotalConnectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTotalConnectionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Same guard as the other bindings: a root without the tag
        // layout/fragment_total_connection_0, a null tag included, throws a RuntimeException.
        if (!"layout/fragment_total_connection_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTotalConnectionBinding(bindingComponent, view);
    }
}
