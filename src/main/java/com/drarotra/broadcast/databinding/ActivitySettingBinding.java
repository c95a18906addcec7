/*
 * Binds the activity_setting layout to a SettingActivity. It finds the root LinearLayout, four
 * clickable RelativeLayouts (reset, payPassword, clear, about) and the exit TextView, and sends
 * each click on them to the activity's onClick. The constructor maps the views, creates five
 * callbacks with source ids 1 to 5, and calls invalidateAll. The base class then runs
 * executeBindings, which attaches the callbacks when the full-invalidation bit 0x4 is set. At
 * click time _internalCallbackOnClick reads the activity stored by setEvents. mDirtyFlags, guarded
 * by this object's monitor, links the setters to the binding pass.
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

public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its layout tag, so no view is looked up by
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout about;
    public final android.widget.RelativeLayout clear;
    public final android.widget.TextView exit;
    /**
     * Slot 0, the layout root; private because callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout payPassword;
    public final android.widget.RelativeLayout reset;
    // variables
    private com.drarotra.broadcast.activity.mine.SettingActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Source ids follow the slot order: 1 reset, 2 payPassword, 3 clear, 4 about, 5 exit; each
     * callback calls _internalCallbackOnClick with its id.
     */
    private final android.view.View.OnClickListener mCallback115;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns a 6-element array indexed by slot; if a
        // tagged view were absent its slot would stay null and the following setTag call would
        // throw a NullPointerException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.about = (android.widget.RelativeLayout) bindings[4];
        // Clears the binding tag used for lookup once the view has been found.
        this.about.setTag(null);
        this.clear = (android.widget.RelativeLayout) bindings[3];
        this.clear.setTag(null);
        this.exit = (android.widget.TextView) bindings[5];
        this.exit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.payPassword = (android.widget.RelativeLayout) bindings[2];
        this.payPassword.setTag(null);
        this.reset = (android.widget.RelativeLayout) bindings[1];
        this.reset.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Must follow the callback creation, because the rebind it schedules runs executeBindings,
        // which attaches these callbacks; it also replaces the all-ones starting value of
        // mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending events bit (0x2) is dropped;
                // executeBindings tests only 0x4, so no view update depends on it.
                mDirtyFlags = 0x4L;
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
        // Ids 2 and 4 return true and any other id returns false; for id 4 a value of the wrong
        // type makes the cast throw ClassCastException.
        switch(variableId) {
            case 2 :
                break;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.mine.SettingActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCache(String cache) {
    }
    public String getCache() {
        return null;
    }
    public void setEvents(com.drarotra.broadcast.activity.mine.SettingActivity events) {
        // The field is written before the flag, so clicks handled afterwards see the new activity;
        // null is accepted and makes clicks do nothing.
        this.mEvents = events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies registered property-change callbacks with id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.SettingActivity getEvents() {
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
            // bit and triggers another pass. Example: invalidateAll leaves 0x4, setEvents ORs in
            // 0x2 to give 0x6; here dirtyFlags becomes 0x6 and mDirtyFlags 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;

        // With 0x6 the test 0x6 & 0x4 is nonzero and listeners attach. A later setEvents alone
        // (0x2) skips this block, because the callbacks read mEvents when a click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.about.setOnClickListener(mCallback115);
            this.clear.setOnClickListener(mCallback114);
            this.exit.setOnClickListener(mCallback116);
            this.payPassword.setOnClickListener(mCallback113);
            this.reset.setOnClickListener(mCallback112);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; ids outside 1 to 5 match no
        // case. Every case calls the same onClick, so only the passed view shows which item was
        // clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;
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
                com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for payPassword, source id 2.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for clear, source id 3.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for about, source id 4.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.SettingActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for the exit TextView, source id 5.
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

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, using root for layout parameters and attaching only
        // when attachToRoot is true, and returns this layout's binding, hence the cast.
        return (ActivitySettingBinding)DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-based layout parameters are applied, then checks
        // the tag through bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // fails equals and throws before any view is cast.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): cache
        flag 1 (0x2L): events
        flag 2 (0x4L): null
    flag mapping end*/
}
