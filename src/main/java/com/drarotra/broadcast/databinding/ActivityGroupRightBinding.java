/*
 * Binds the activity_group_right layout to a SelectGroupPowerActivity so that clicks on four
 * option containers reach that activity's onClick. The constructor locates the views, creates one
 * click callback per container with source ids 1 to 4, and schedules a binding pass that attaches
 * the callbacks to the containers. A click comes back through _internalCallbackOnClick, which
 * reads the activity from mEvents at that moment, so setEvents may be called before or after the
 * listeners are attached. The image views and the two edit texts are only exposed as fields.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity;

public class ActivityGroupRightBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 10 are found by id; slots 1 to 4 are the four clickable containers, located
        // through their tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.all_img, 5);
        sViewsWithIds.put(R.id.group_img, 6);
        sViewsWithIds.put(R.id.code, 7);
        sViewsWithIds.put(R.id.password_img, 8);
        sViewsWithIds.put(R.id.money, 9);
        sViewsWithIds.put(R.id.pay_img, 10);
    }
    // views
    public final android.widget.FrameLayout all;
    public final android.widget.ImageView allImg;
    public final android.widget.EditText code;
    public final android.widget.FrameLayout group;
    public final android.widget.ImageView groupImg;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText money;
    public final android.widget.FrameLayout password;
    public final android.widget.ImageView passwordImg;
    public final android.widget.FrameLayout pay;
    public final android.widget.ImageView payImg;
    // variables
    private com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityGroupRightBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root, the four tagged containers and the six views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.all = (android.widget.FrameLayout) bindings[1];
        this.all.setTag(null);
        this.allImg = (android.widget.ImageView) bindings[5];
        this.code = (android.widget.EditText) bindings[7];
        this.group = (android.widget.FrameLayout) bindings[2];
        this.group.setTag(null);
        this.groupImg = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (android.widget.EditText) bindings[9];
        this.password = (android.widget.FrameLayout) bindings[3];
        this.password.setTag(null);
        this.passwordImg = (android.widget.ImageView) bindings[8];
        this.pay = (android.widget.FrameLayout) bindings[4];
        this.pay.setTag(null);
        this.payImg = (android.widget.ImageView) bindings[10];
        // Tags the root with this binding so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind bit and the only one that attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, 0x1 from setEvents or 0x2 from invalidateAll, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 (events) exists here; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
            case 4 :
                setEvents((SelectGroupPowerActivity) variable);
            break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setEvents(SelectGroupPowerActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 marks events as changed; it does not reattach the listeners, and need not,
            // because the callbacks look up mEvents when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public SelectGroupPowerActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a setEvents during this pass
            // gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity events = mEvents;
        // Runs on the first pass and after every invalidateAll; a pass caused only by setEvents
        // leaves the attached listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.all.setOnClickListener(mCallback1);
            this.group.setOnClickListener(mCallback2);
            this.password.setOnClickListener(mCallback3);
            this.pay.setOnClickListener(mCallback4);
        }
    }
    /**
     * Receives the source id given to each callback; all four cases do the same thing, so the
     * activity tells the containers apart by the clicked view passed as callbackArg_0.
     */
    public final void _internalCallbackOnClick( int sourceId ,  android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity events = mEvents;



            // Despite its name, the flag is true when events is non-null.
            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {


                events.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity events = mEvents;



            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {


                events.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity events = mEvents;



            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {


                events.onClick(callbackArg_0);
            }
            break;
        }
        case 4: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity events = mEvents;



            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {


                // Example: tapping the pay container fires mCallback4, which arrives with sourceId
                // 4 and passes the pay view to the activity.
                events.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityGroupRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the runtime creates the binding for this layout id.
        return (ActivityGroupRightBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_right, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityGroupRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupRightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_group_right, null, false), bindingComponent);
    }

    public static ActivityGroupRightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupRightBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_group_right, tagged layout/activity_group_right_0, passes; any
        // other view throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_group_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupRightBinding(bindingComponent, view);
    }
}
