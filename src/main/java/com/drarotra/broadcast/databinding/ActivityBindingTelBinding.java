/*
 * Binds the activity_binding_tel layout to a BindTelActivity handler: it locates seven views and
 * forwards clicks on the useCodeLoginCode button and the finish text to that handler's onClick.
 * The handler is set through setEvents, or through setVariable with id 4. Setting it marks a dirty
 * bit and asks for a rebind, and executeBindings later reads and clears the dirty bits under the
 * object lock. Listeners are attached only on a full invalidation, but each click reads the
 * current handler when it happens, so changing the handler needs no reattachment. Instances come
 * from the static inflate and bind factories.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityBindingTelBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array: slots 3 to 6 are found by id, while
        // the views in slots 0 to 2 are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.tel, 4);
        sViewsWithIds.put(R.id.valide, 5);
        sViewsWithIds.put(R.id.pass, 6);
    }
    // views
    public final android.widget.LinearLayout clear;
    public final android.widget.TextView finish;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText pass;
    public final android.widget.EditText tel;
    public final com.drarotra.broadcast.view.CountDownButton useCodeLoginCode;
    public final android.widget.EditText valide;
    // variables
    private com.drarotra.broadcast.activity.mine.BindTelActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback111;
    private final View.OnClickListener mCallback110;

    public ActivityBindingTelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root in 0, useCodeLoginCode in 1, finish in 2 and the id-mapped views
        // in 3 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.clear = (android.widget.LinearLayout) bindings[3];
        this.finish = (android.widget.TextView) bindings[2];
        // Only views located by tag have their tag cleared once they are captured.
        this.finish.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pass = (android.widget.EditText) bindings[6];
        this.tel = (android.widget.EditText) bindings[4];
        this.useCodeLoginCode = (com.drarotra.broadcast.view.CountDownButton) bindings[1];
        this.useCodeLoginCode.setTag(null);
        this.valide = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // listeners
        mCallback111 = new OnClickListener(this, 2);
        mCallback110 = new OnClickListener(this, 1);
        // Overwrites the field's starting value of -1 with the full-rebind bit 0x2 and schedules
        // the first executeBindings, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rebound; this assignment replaces any pending
                // bits rather than adding to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a setEvents or invalidateAll call
            // and the next executeBindings.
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
            // Id 4 is the events variable; the cast throws ClassCastException if the object is not
            // a BindTelActivity, and any other id returns false to show it was not used.
            case 4 :
                setEvents((com.drarotra.broadcast.activity.mine.BindTelActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.BindTelActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 records the handler change; executeBindings does not test it, because clicks
            // read mEvents at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.BindTelActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setEvents arriving during the
        // pass sets a fresh bit for the next pass. Example: after construction the flags are 0x2,
        // setEvents makes them 0x3, this pass sees 0x3 and clears them to 0, and 0x3 & 0x2 is
        // nonzero, so both listeners are attached.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.mine.BindTelActivity events = mEvents;

        if ((dirtyFlags & 0x2L) != 0) {
            this.finish.setOnClickListener(mCallback111);
            this.useCodeLoginCode.setOnClickListener(mCallback110);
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
        com.drarotra.broadcast.activity.mine.BindTelActivity events = mEvents;


        // Source 1 is the useCodeLoginCode button and source 2 the finish text; both pass the
        // clicked view to the same handler method. The handler was copied into a local, so the
        // null check and the call use the same object, and a click with no handler set does
        // nothing.
        switch(sourceId) {
            case 1: {
                // events != null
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

    /**
     * Inflates through DataBindingUtil with the default component, attaching to root only when
     * attachToRoot is true.
     */
    public static ActivityBindingTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBindingTelBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_binding_tel, root, attachToRoot, bindingComponent);
    }
    public static ActivityBindingTelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingTelBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_binding_tel, null, false), bindingComponent);
    }
    public static ActivityBindingTelBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBindingTelBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag passes; any other tag, or none, throws, and a
        // null tag gives a message ending in null.
        if (!"layout/activity_binding_tel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindingTelBinding(bindingComponent, view);
    }
}
