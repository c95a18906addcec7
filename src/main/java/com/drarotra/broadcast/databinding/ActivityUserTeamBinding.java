/*
 * Wraps activity_user_team, a root LinearLayout and the TextView empty, which callers use through
 * the public field. Views come from an inflate overload or from bind, which first checks the
 * root's layout tag. The constructor then maps both views into slots and schedules one rebind.
 * With nothing to observe, the dirty flags only go from set to cleared, and that is all
 * hasPendingBindings reports.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds the activity_user_team layout and its text for an empty team. The layout declares no
 * variables, so nothing is ever rebound.
 */
public class ActivityUserTeamBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // empty is found by id alone (slot 1); the root comes from its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty, 1);
    }
    // views
    public final android.widget.TextView empty;
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserTeamBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 2-slot array: slot 0 holds the root by its tag and slot 1 holds empty by its id,
        // matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.empty = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Called last, once both fields are set; it replaces the -1 start value of the flags with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings runs and resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered (0 in the super call), so no change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen under one lock, so an invalidateAll on another thread is
        // not lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityUserTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserTeamBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with root as parent so its layout params apply, and attaches only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityUserTeamBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_user_team, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserTeamBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserTeamBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then runs the tag check
        // in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_user_team, null, false), bindingComponent);
    }
    public static ActivityUserTeamBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserTeamBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_user_team carries this tag, so any other view throws.
        if (!"layout/activity_user_team_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserTeamBinding(bindingComponent, view);
    }
}
