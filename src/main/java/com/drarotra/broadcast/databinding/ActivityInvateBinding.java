/*
 * Binds the activity_invate layout to an InvateActivity. The root and three LinearLayouts
 * (tongxunlu, weixin, qq) are located by their binding tags, and on a full rebind each of the
 * three gets a click listener that forwards to the activity's onClick. setEvents and invalidateAll
 * record dirty bits and request a rebind; executeBindings takes and clears them under the object
 * lock. Instances come from the static inflate and bind methods, which check the root view's tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityInvateBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by id alone: mapBindings locates all four views, slots 0–3, through
        // their tags.
        sViewsWithIds = null;
    }
    private com.drarotra.broadcast.activity.message.InvateActivity mEvents;
    /**
     * Bits: 0x1 means a new activity was set and 0x2 a full rebind. The field starts with every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout qq;
    public final android.widget.LinearLayout tongxunlu;
    public final android.widget.LinearLayout weixin;
    // listeners
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback58;

    /**
     * Passes 0 observable fields; the four-slot array from mapBindings holds the root at 0,
     * tongxunlu at 1, weixin at 2 and qq at 3.
     */
    public ActivityInvateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for binding, as is done for each of the four views.
        this.mboundView0.setTag(null);
        this.qq = (android.widget.LinearLayout) bindings[3];
        this.qq.setTag(null);
        this.tongxunlu = (android.widget.LinearLayout) bindings[1];
        this.tongxunlu.setTag(null);
        this.weixin = (android.widget.LinearLayout) bindings[2];
        this.weixin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback59 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback58 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2 and schedules the first rebind, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, so 0x2 alone marks a full rebind.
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
        // Only id 4 is accepted; any other id returns false without changing state.
        if (4 == variableId) {
            setEvents((com.drarotra.broadcast.activity.message.InvateActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.message.InvateActivity events) {
        this.mEvents = events;
        synchronized(this) {
            // No branch in executeBindings tests 0x1. The listeners read mEvents at click time, so
            // a new activity is picked up without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.message.InvateActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock lets a setter called during binding schedule
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.message.InvateActivity events = this.mEvents;

        // Listeners are attached only on a full rebind; source ids map tongxunlu to 1, weixin to 2
        // and qq to 3.
        if ((dirtyFlags & 0x2L) != 0) {

            this.qq.setOnClickListener(mCallback60);
            this.tongxunlu.setOnClickListener(mCallback58);
            this.weixin.setOnClickListener(mCallback59);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases call the activity's onClick with the clicked view, so the activity tells
        // them apart by that view; nothing happens while no activity is set.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.message.InvateActivity eventsLocal = mEvents;



                // mEvents was read once into a local, so the null check and the call use the same
                // reference.
                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.message.InvateActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.message.InvateActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; with a parent, DataBindingUtil inflates the layout
     * against root and attaches it only when attachToRoot is true.
     */
    public static ActivityInvateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvateBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInvateBinding>inflate(inflater, R.layout.activity_invate, root, attachToRoot, bindingComponent);
    }
    public static ActivityInvateBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvateBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind, so the layout tag check applies.
        return bind(inflater.inflate(R.layout.activity_invate, null, false), bindingComponent);
    }
    public static ActivityInvateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInvateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view did not come from the
        // activity_invate layout.
        if (!"layout/activity_invate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvateBinding(bindingComponent, view);
    }
}
