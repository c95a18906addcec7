/*
 * Binds the activity_select_right layout to a SelectPersonActivity. It finds the root
 * LinearLayout, four clickable FrameLayouts (all, group, password, pay), their ImageViews and two
 * EditTexts, and sends every click on the four frames to the activity's onClick. The constructor
 * maps the views, creates four callbacks with source ids 1 to 4, and calls invalidateAll, which
 * sets a dirty bit and asks for a rebind. The base class then runs executeBindings, which attaches
 * the callbacks. A click later reaches _internalCallbackOnClick, which passes the view to
 * whichever activity setEvents stored last. mDirtyFlags, guarded by this object's monitor, is the
 * state that the setters and the binding pass share.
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

public class ActivitySelectRightBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have no binding expression to fixed slots 5 to 10 in the
     * bindings array; mapBindings finds these views by id, while slots 0 to 4 are found through
     * layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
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
    /**
     * Slot 0, the layout root; private because callers reach it through getRoot().
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText money;
    public final android.widget.FrameLayout password;
    public final android.widget.ImageView passwordImg;
    public final android.widget.FrameLayout pay;
    public final android.widget.ImageView payImg;
    // variables
    private com.drarotra.broadcast.activity.broad.SelectPersonActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;
    /**
     * Each callback calls _internalCallbackOnClick with the source id given in the constructor: 1
     * for all, 2 for group, 3 for password, 4 for pay.
     */
    private final android.view.View.OnClickListener mCallback129;

    public ActivitySelectRightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root and returns an 11-element array indexed by slot; if a
        // view were absent from the layout its slot would stay null and the casts and setTag calls
        // below would throw a NullPointerException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.all = (android.widget.FrameLayout) bindings[1];
        // Clears the binding tag that marked this view for lookup; views found through
        // sViewsWithIds carried no such tag and are left as they are.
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
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // listeners
        mCallback132 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback131 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback130 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback129 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the callback creation, because the rebind it schedules runs executeBindings,
        // which hands these callbacks to the views; it also replaces the all-ones starting value
        // of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending events bit (0x1) is dropped;
                // executeBindings tests only 0x2, so no view update depends on 0x1.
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
            // 4 is the id of the events variable; any other id returns false, telling the caller
            // this layout has no such variable, and a value of the wrong type makes the cast throw
            // ClassCastException.
            case 4 :
                setEvents((com.drarotra.broadcast.activity.broad.SelectPersonActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.SelectPersonActivity events) {
        // The field is written before the flag is set and the rebind requested, so any click
        // handled afterwards sees the new activity; null is accepted and makes clicks do nothing.
        this.mEvents = events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with id 4 before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.SelectPersonActivity getEvents() {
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
            // bit and triggers another pass rather than being lost. Example: invalidateAll leaves
            // 0x2, setEvents ORs in 0x1 to give 0x3; here dirtyFlags becomes 0x3 and mDirtyFlags
            // 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.SelectPersonActivity events = mEvents;

        // Only a full invalidation attaches listeners: with 0x3 the test 0x3 & 0x2 is nonzero. A
        // later setEvents alone (0x1) skips this block, because the callbacks read mEvents when a
        // click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.all.setOnClickListener(mCallback129);
            this.group.setOnClickListener(mCallback130);
            this.password.setOnClickListener(mCallback131);
            this.pay.setOnClickListener(mCallback132);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an id outside 1 to 4
        // matches no case and the click is ignored. All four cases call the same onClick, so only
        // the passed view shows which frame was clicked.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.SelectPersonActivity events = mEvents;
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
                com.drarotra.broadcast.activity.broad.SelectPersonActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for the group frame, source id 2.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.SelectPersonActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for the password frame, source id 3.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.broad.SelectPersonActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                // Same dispatch for the pay frame, source id 4.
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

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
     * been set.
     */
    public static ActivitySelectRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, using root for layout parameters and attaching only
        // when attachToRoot is true, and returns the binding for that layout, hence the cast.
        return (ActivitySelectRightBinding)DataBindingUtil.inflate(inflater, R.layout.activity_select_right, root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectRightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent-based layout parameters are applied, then checks
        // the tag and binds through bind.
        return bind(inflater.inflate(R.layout.activity_select_right, null, false), bindingComponent);
    }
    public static ActivitySelectRightBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySelectRightBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, fails the equals test and throws before the constructor can cast the wrong views.
        if (!"layout/activity_select_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectRightBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
