/*
 * Binds the activity_settings layout to a GroupSettingActivity. It finds the root LinearLayout and
 * five clickable LinearLayouts (notice, broad, member, edit, power), and sends each click on them
 * to the activity's onClick. The constructor maps the views, creates five callbacks with source
 * ids 1 to 5, and calls invalidateAll. The rebind then runs executeBindings, which attaches the
 * callbacks when bit 0x2 is set. At click time _internalCallbackOnClick reads the activity that
 * setEvents stored. mDirtyFlags, guarded by this object's monitor, links the setters to the
 * binding pass.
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

public class ActivitySettingsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all six bound views are found through layout tags, so no view is looked up by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout broad;
    public final android.widget.LinearLayout edit;
    /**
     * Slot 0, the layout root; private because callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout member;
    public final android.widget.LinearLayout notice;
    public final android.widget.LinearLayout power;
    // variables
    private com.drarotra.broadcast.activity.broad.GroupSettingActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback142;
    private final android.view.View.OnClickListener mCallback141;
    private final android.view.View.OnClickListener mCallback140;
    private final android.view.View.OnClickListener mCallback139;
    /**
     * Source ids follow the slot order: 1 notice, 2 broad, 3 member, 4 edit, 5 power; each
     * callback calls _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback138;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns a 6-element array indexed by slot; if a
        // tagged view were absent its slot would stay null and the following setTag call would
        // throw a NullPointerException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.broad = (android.widget.LinearLayout) bindings[2];
        // Clears the binding tag used for lookup once the view has been found.
        this.broad.setTag(null);
        this.edit = (android.widget.LinearLayout) bindings[4];
        this.edit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.member = (android.widget.LinearLayout) bindings[3];
        this.member.setTag(null);
        this.notice = (android.widget.LinearLayout) bindings[1];
        this.notice.setTag(null);
        this.power = (android.widget.LinearLayout) bindings[5];
        this.power.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback142 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback141 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback140 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback139 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback138 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the callback creation, because the rebind it schedules runs executeBindings,
        // which attaches these callbacks; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending events bit (0x1) is dropped;
                // executeBindings tests only 0x2, so no view update depends on it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // 4 is the id of the events variable; any other id returns false, and a value of the
            // wrong type makes the cast throw ClassCastException.
            case 4 :
                setEvents((com.drarotra.broadcast.activity.broad.GroupSettingActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.GroupSettingActivity events) {
        // The field is written before the flag, so clicks handled afterwards see the new activity;
        // null is accepted and makes clicks do nothing.
        this.mEvents = events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.GroupSettingActivity getEvents() {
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
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and triggers another pass. Example: invalidateAll leaves 0x2, setEvents ORs in
            // 0x1 to give 0x3; here dirtyFlags becomes 0x3 and mDirtyFlags 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;

        // With 0x3 the test 0x3 & 0x2 is nonzero and listeners attach. A later setEvents alone
        // (0x1) skips this block, because the callbacks read mEvents when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.broad.setOnClickListener(mCallback139);
            this.edit.setOnClickListener(mCallback141);
            this.member.setOnClickListener(mCallback140);
            this.notice.setOnClickListener(mCallback138);
            this.power.setOnClickListener(mCallback142);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; ids outside 1 to 5 match no
        // case. Every case calls the same onClick, so only the passed view shows which row was
        // clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // With no activity set yet, or after setEvents(null), the click is dropped without
                // any call.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for broad, source id 2.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for member, source id 3.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for edit, source id 4.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.GroupSettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for power, source id 5.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, using root for layout parameters and attaching only
        // when attachToRoot is true, and returns this layout's binding, hence the cast.
        return (ActivitySettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-based layout parameters are applied, then checks
        // the tag through bind.
        return bind(inflater.inflate(R.layout.activity_settings, null, false), bindingComponent);
    }
    public static ActivitySettingsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails equals and throws before any view is cast.
        if (!"layout/activity_settings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
