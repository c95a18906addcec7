/*
 * Connects the activity_user_identify_desc layout to an IdentifyDescActivity so that a tap on the
 * confirm text view reaches the activity's onClick. The constructor maps the two tagged views,
 * creates one click listener with source id 1 and calls invalidateAll. That call marks a full
 * rebind, and executeBindings then attaches the listener. The events object is read only when a
 * click arrives, so it can be set or replaced at any time without touching the listener, and
 * clicks before it is set are dropped.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.IdentifyDescActivity;

public class ActivityUserIdentifyDescBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView confirm;
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View.OnClickListener confirmClickListener;
    private IdentifyDescActivity mEvents;
    /**
     * Dirty bits, read and written under synchronized(this): 0x1 means the events object changed
     * and 0x2 means a full rebind. The field starts with every bit set (-1) until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public void setEvents(IdentifyDescActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same variable id that setVariable routes to this setter. The rebind it requests
        // changes nothing on screen, because executeBindings acts only on bit 0x2 and the listener
        // reads mEvents when clicked.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public IdentifyDescActivity getEvents() {
        return mEvents;
    }

    public ActivityUserIdentifyDescBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Two slots: index 0 is the root layout and index 1 is the confirm text. With
        // sViewsWithIds null, each view is found through its binding tag, and that tag is then
        // cleared with setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
            this.confirm = (android.widget.TextView) bindings[1];
        this.confirm.setTag(null);
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);



        setRootTag(root);
        // listeners
        confirmClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is overwritten; 0x2 on its own
                // already makes executeBindings attach the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setEvents((IdentifyDescActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the super call passes zero), so nothing outside
        // setEvents can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes a copy of the flags and clears them under the lock, so a bit set while views
            // are being updated survives to the next pass.
            mDirtyFlags = 0;
        }
        IdentifyDescActivity events = mEvents;


        // full rebind: attach the click listeners
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirm.setOnClickListener(confirmClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IdentifyDescActivity events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        eventsJavaLangObjectNull = (events) != (null);
        // The sourceId is not checked because there is only one listener. A null events object
        // means the tap is ignored.
        if (eventsJavaLangObjectNull) {


            events.onClick(callbackArg_0);
        }
    }
    public static ActivityUserIdentifyDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyDescBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserIdentifyDescBinding>inflate(inflater, R.layout.activity_user_identify_desc, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserIdentifyDescBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyDescBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the result to bind, which
        // checks the root tag.
        return bind(inflater.inflate(R.layout.activity_user_identify_desc, null, false), bindingComponent);
    }
    public static ActivityUserIdentifyDescBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyDescBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with a
        // null tag, makes equals false and throws.
        if (!"layout/activity_user_identify_desc_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIdentifyDescBinding(bindingComponent, view);
    }
}
