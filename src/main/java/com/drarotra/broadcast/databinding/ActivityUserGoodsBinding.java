/*
 * Wraps the inflated activity_user_goods view tree, exposes its pull-to-refresh list and holds one
 * variable, an events reference of type MyGoodsActivity. Each inflate and bind overload reaches
 * the constructor. The constructor maps two slots, stores the binding on the root and sets the
 * full rebind bit. Callers set the variable through setVariable with id 4 or through setEvents
 * directly. Either way bit 0x1 is set, listeners are notified and a rebind is scheduled. mEvents
 * and mDirtyFlags are the shared state, and the flags are only read or written under the instance
 * lock.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_user_goods: the goods list. Events is held but no view forwards clicks to it.
 */
public class ActivityUserGoodsBinding extends ViewDataBinding {
    /**
     * Null because there are no include tags in the layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Tells mapBindings the slot for each id-bearing view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot here must match the bindings[1] cast in the constructor.
        sViewsWithIds.put(R.id.pulltorefresh_list, 1);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView pulltorefreshList;
    // variables
    private com.drarotra.broadcast.activity.mine.MyGoodsActivity mEvents;

    public ActivityUserGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the observed-field count; mEvents is a plain reference and is not observed.
        super(bindingComponent, root, 0);
        // Size 2: the root in slot 0, the list in slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout marker tag from the root once the tree is mapped.
        this.mboundView0.setTag(null);
        // A ClassCastException here means the view with this id is not a PullToRefreshListView.
        this.pulltorefreshList = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[1];
        // Stores the binding on the root so DataBindingUtil.getBinding returns it.
        setRootTag(root);
        // Leaves the flags at 0x2 with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full rebind; 0x1L marks a new events.
                mDirtyFlags = 0x2L;
        }
        // Requested once the lock has been released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while bit 0x1, bit 0x2 or both are set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Cleared only in the default branch, so callers learn whether id 4 was the one passed.
        boolean variableSet = true;
        switch (variableId) {
            // 4 is the BR id of events; other ids are not held here.
            case 4 :
                // A non-MyGoodsActivity object throws ClassCastException here; null is accepted
                // and stored.
                setEvents((com.drarotra.broadcast.activity.mine.MyGoodsActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Example: with flags at 0 after a pass, a call here leaves them at 0x1, so hasPendingBindings
     * turns true again until the next executeBindings.
     */
    public void setEvents(com.drarotra.broadcast.activity.mine.MyGoodsActivity Events) {
        // Written before the lock is taken, so this field write is not guarded by it.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding for property 4, then a rebind is
        // requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Returns the last value given to setEvents, or null if none was given.
     */
    public com.drarotra.broadcast.activity.mine.MyGoodsActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is never a change to accept.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a setEvents during the pass stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityUserGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGoodsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and returns the binding it creates.
        return android.databinding.DataBindingUtil.<ActivityUserGoodsBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_user_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGoodsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the root's layout_ attributes produce no LayoutParams; the tree then
        // goes through bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_user_goods, null, false), bindingComponent);
    }
    public static ActivityUserGoodsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserGoodsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_user_goods_0".equals(view.getTag())) {
            // The message shows the tag that was found, which may be null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserGoodsBinding(bindingComponent, view);
    }
}
