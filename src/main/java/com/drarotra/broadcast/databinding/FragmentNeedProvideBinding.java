/*
 * Wraps fragment_need_provide, a root LinearLayout with two TextViews, require and supply, exposed
 * as public fields for the caller to fill. Each inflate overload either inflates through
 * DataBindingUtil with a parent or inflates without one and passes the view to bind, which checks
 * the root's layout tag. The constructor maps the three views into fixed slots and schedules one
 * rebind. With no variables or observed fields, that rebind writes nothing and only clears the
 * dirty flags.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds fragment_need_provide: the need and supply texts. No variables.
 */
public class FragmentNeedProvideBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives require slot 1 and supply slot 2; the constructor's casts read those indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.require, 1);
        sViewsWithIds.put(R.id.supply, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView require;
    public final android.widget.TextView supply;

    public FragmentNeedProvideBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 3-slot array with the root in slot 0, found by its layout tag, and the two
        // TextViews after it, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a layout tag to clear after mapping.
        this.mboundView0.setTag(null);
        this.require = (android.widget.TextView) bindings[1];
        this.supply = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Placed after every field assignment; it replaces the -1 start value of the flags with
        // 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; the rebind it schedules has nothing to write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a requested rebind has not run; executeBindings sets them back to
            // 0.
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
        // No observed fields exist (the super call passed 0), so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock keeps a concurrent invalidateAll from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static FragmentNeedProvideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNeedProvideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with root as parent so its layout params apply, and attaches only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentNeedProvideBinding>inflate(inflater, com.drarotra.broadcast.R.layout.fragment_need_provide, root, attachToRoot, bindingComponent);
    }
    public static FragmentNeedProvideBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNeedProvideBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params, then binds after
        // the tag check.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.fragment_need_provide, null, false), bindingComponent);
    }
    public static FragmentNeedProvideBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNeedProvideBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/fragment_need_provide_0".equals(view.getTag())) {
            // The message includes the tag found, or null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNeedProvideBinding(bindingComponent, view);
    }
}
