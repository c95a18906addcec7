/*
 * Wraps the inflated activity_select_association view tree and publishes its eight id-bearing
 * views as final fields. Those views are a search field, two filter rows with their text labels, a
 * finish label and a pull-to-refresh result list. The static inflate and bind methods reach the
 * constructor, which maps a nine-slot array and casts each slot into its field. The constructor
 * then stores the binding on the root and requests a first rebind. mDirtyFlags is shared, under
 * the instance lock, by invalidateAll, hasPendingBindings and executeBindings. Nothing is
 * observed, so flags change only through invalidateAll and executeBindings.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_select_association: search box, the category and area filters with their
 * labels, the finish button and the result list. No variables.
 */
public class ActivitySelectAssociationBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings which slot each id-bearing view goes into.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run 1 to 8 in this order; each number must match the index the constructor casts
        // from.
        sViewsWithIds.put(R.id.search_text, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.select_association_by_catogery, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.select_association_by_area, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.select_association_finish, 7);
        // Slot 8 is the highest, which is why mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.select_association_pulltorefresh_list, 8);
    }
    // views
    public final android.widget.LinearLayout layout1;
    /**
     * Root of the layout, held so its marker tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    public final com.drarotra.broadcast.view.SearchEditText searchText;
    public final android.widget.LinearLayout selectAssociationByArea;
    public final android.widget.LinearLayout selectAssociationByCatogery;
    public final android.widget.TextView selectAssociationFinish;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView selectAssociationPulltorefreshList;
    public final android.widget.TextView text1;
    public final android.widget.TextView text2;

    public ActivitySelectAssociationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the observed-field count; no expression in this binding watches a field.
        super(bindingComponent, root, 0);
        // Size 9 gives indices 0 to 8: the root at 0 and the eight ids at 1 to 8, as put in the
        // static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so each index must be checked against
        // the static block rather than against its position here.
        this.layout1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root after mapping.
        this.mboundView0.setTag(null);
        // A ClassCastException here means the view with this id is not the SearchEditText type.
        this.searchText = (com.drarotra.broadcast.view.SearchEditText) bindings[1];
        this.selectAssociationByArea = (android.widget.LinearLayout) bindings[5];
        this.selectAssociationByCatogery = (android.widget.LinearLayout) bindings[3];
        this.selectAssociationFinish = (android.widget.TextView) bindings[7];
        // The result list sits in the last slot, 8.
        this.selectAssociationPulltorefreshList = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[8];
        this.text1 = (android.widget.TextView) bindings[4];
        this.text2 = (android.widget.TextView) bindings[6];
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Leaves a rebind pending, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; the rebind it schedules has nothing to write.
                mDirtyFlags = 0x1L;
        }
        // Made after the lock is released, so scheduling never runs while this binding is locked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables: every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step keeps a concurrent invalidateAll from being lost
        // between the two.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivitySelectAssociationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectAssociationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and binds; with attachToRoot false the parent is used
        // only for layout params.
        return android.databinding.DataBindingUtil.<ActivitySelectAssociationBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_select_association, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectAssociationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectAssociationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes produce no LayoutParams, then
        // checks the tag in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_select_association, null, false), bindingComponent);
    }
    public static ActivitySelectAssociationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectAssociationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_select_association_0".equals(view.getTag())) {
            // The message carries the tag found, or null, to show which view was passed in.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectAssociationBinding(bindingComponent, view);
    }
}
