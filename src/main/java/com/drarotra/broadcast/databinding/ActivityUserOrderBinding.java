/*
 * Wraps activity_user_order, which holds a root LinearLayout, the buy and sell TextViews and a
 * ViewPager, plus one variable, Events, of type MyOrderActivity. The constructor maps the views,
 * creates two click callbacks with source ids 1 and 2, and then calls invalidateAll. Its flag 0x2
 * makes the first executeBindings attach those callbacks to buy and sell. A click reaches
 * _internalCallbackOnClick, which reads the current Events at that moment and passes the view to
 * its onClick, so setEvents works whether it runs before or after the first rebind. The pager is
 * exposed for the caller to set up.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds the activity_user_order layout and forwards clicks on buy and sell to the Events variable's
 * onClick.
 */
public class ActivityUserOrderBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // pager is found by id alone (slot 3); the root, buy and sell come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
    }
    // views
    public final android.widget.TextView buy;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager pager;
    public final android.widget.TextView sell;
    // variables
    private com.drarotra.broadcast.activity.mine.MyOrderActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback123;
    /**
     * Source id 1, attached to buy.
     */
    private final View.OnClickListener mCallback122;

    public ActivityUserOrderBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 4-slot array in which slots 0 to 2 (root, buy, sell) come from their binding
        // tags and slot 3 comes from the pager id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.buy = (android.widget.TextView) bindings[1];
        // Binding tags are cleared only on the views mapped by tag; pager, found by id, is left as
        // it is.
        this.buy.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (android.support.v4.view.ViewPager) bindings[3];
        this.sell = (android.widget.TextView) bindings[2];
        this.sell.setTag(null);
        setRootTag(root);
        // listeners
        mCallback123 = new OnClickListener(this, 2);
        mCallback122 = new OnClickListener(this, 1);
        // Must follow the callback creation, because the rebind it schedules passes mCallback122
        // and mCallback123 to setOnClickListener, and null values there would clear the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and bit 0x1 marks a changed Events; assigning
                // instead of OR-ing replaces the -1 start value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the Events variable, the same id that setEvents reports to
            // notifyPropertyChanged; an object of another type fails the cast here with
            // ClassCastException.
            case 4 :
                setEvents((com.drarotra.broadcast.activity.mine.MyOrderActivity) variable);
                break;
            default:
                // Unknown ids change nothing and are reported as not set.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.MyOrderActivity Events) {
        // Because clicks read this field directly, the new value takes effect on the next click
        // even before the requested rebind runs.
        this.mEvents = Events;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on, so the listeners already
            // attached stay in place.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.MyOrderActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.mine.MyOrderActivity events = mEvents;

        // Listeners are attached only on a full rebind (0x2). For example, flags of 0x3 after
        // construction plus setEvents take this branch, while a later setEvents alone (0x1) skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buy.setOnClickListener(mCallback122);
            this.sell.setOnClickListener(mCallback123);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events != null
        boolean eventsJavaLangObjectNull1 = false;
        // events
        com.drarotra.broadcast.activity.mine.MyOrderActivity events = mEvents;


        // Both cases make the same onClick call, and only the view passed in tells buy from sell.
        // For example, tapping sell gives sourceId 2 and events.onClick(sell); any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // A null Events drops the click without error.
                eventsJavaLangObjectNull1 = (events) != (null);
                if (eventsJavaLangObjectNull1) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityUserOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserOrderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with root as parent so its layout params apply, and attaches only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityUserOrderBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_user_order, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserOrderBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds through the tag check below.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_user_order, null, false), bindingComponent);
    }
    public static ActivityUserOrderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserOrderBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_user_order carries this tag, so any other view throws here.
        if (!"layout/activity_user_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserOrderBinding(bindingComponent, view);
    }
}
