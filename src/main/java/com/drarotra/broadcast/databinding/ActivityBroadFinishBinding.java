/*
 * Binds the activity_broad_finish layout, a LinearLayout root holding one back text view, to a
 * BroadFinishActivity handler. The handler is stored by setEvents or by setVariable with id 4, and
 * clicks on back are forwarded to its onClick through a single listener attached during a full
 * rebind. Dirty bits are kept in mDirtyFlags under the object lock: 0x2 for a full rebind and 0x1
 * for a handler change. The static factories inflate or wrap a view and reject one whose root tag
 * is wrong.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityBroadFinishBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings must find both views, the root and back, by their tags.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.TextView back;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.drarotra.broadcast.activity.broad.BroadFinishActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback90;

    public ActivityBroadFinishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root in 0 and back in 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.back = (android.widget.TextView) bindings[1];
        this.back.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the next executeBindings attaches the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            case 4 :
                // The cast fails with ClassCastException for an object of another type; ids other
                // than 4 return false.
                setEvents((com.drarotra.broadcast.activity.broad.BroadFinishActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.BroadFinishActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // The OR keeps a pending 0x2, so a handler set before the first rebind still lets the
            // listener be attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.BroadFinishActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a change made afterwards starts a new set
        // of bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.BroadFinishActivity events = mEvents;

        // The listener is attached only on a 0x2 pass; setEvents alone sets 0x1 and skips this,
        // which is enough because the listener reads mEvents at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.broad.BroadFinishActivity events = mEvents;


        // The handler is read once into a local; when none is set the click is dropped.
        eventsJavaLangObjectNull = (events) != (null);
        if(eventsJavaLangObjectNull) {
                events.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityBroadFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBroadFinishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBroadFinishBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_broad_finish, root, attachToRoot, bindingComponent);
    }
    public static ActivityBroadFinishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBroadFinishBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then bind checks the tag.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_broad_finish, null, false), bindingComponent);
    }
    public static ActivityBroadFinishBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBroadFinishBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, throws with its tag in the message.
        if (!"layout/activity_broad_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBroadFinishBinding(bindingComponent, view);
    }
}
