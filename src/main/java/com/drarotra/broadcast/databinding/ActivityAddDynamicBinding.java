/*
 * Ties the activity_add_dynamic layout's views to fields and routes taps on addPic to the
 * AddDynamicActivity set as the Events variable. The constructor maps the views, creates the one
 * click callback, and marks everything dirty. The next executeBindings then clears the flags and
 * attaches that callback. A tap reaches events.onClick only if Events has been set, so taps before
 * setEvents are ignored. The dirty flags are read and written only inside synchronized(this).
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds the activity_add_dynamic layout and forwards clicks on addPic to the Events variable's
 * onClick.
 */
public class ActivityAddDynamicBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * The layout includes no other layouts, so null is passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // content and pics are found by id alone (slots 2 and 3); the root and addPic come from
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.pics, 3);
    }
    // views
    public final android.widget.ImageView addPic;
    public final android.widget.EditText content;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout pics;
    // variables
    private com.drarotra.broadcast.activity.broad.AddDynamicActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback121;

    public ActivityAddDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 4 views in total. Slots 0 and 1 (root and addPic) come from their binding
        // tags, and slots 2 and 3 come from the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addPic = (android.widget.ImageView) bindings[1];
        // The binding tag is cleared after mapping so it does not stay on the view as an ordinary
        // tag.
        this.addPic.setTag(null);
        this.content = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pics = (android.widget.LinearLayout) bindings[3];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback121 = new OnClickListener(this, 1);
        // Called last so the first executeBindings sees the 0x2 bit and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 means rebind everything and it replaces any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change is recorded that executeBindings has not yet applied.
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
            // Id 4 is the Events variable, the same id passed to notifyPropertyChanged in
            // setEvents; any other id returns false, meaning this layout has no such variable.
            case 4 :
                setEvents((com.drarotra.broadcast.activity.broad.AddDynamicActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.AddDynamicActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 marks Events as changed. executeBindings does no view work for this bit
            // alone, because the click path reads mEvents at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.AddDynamicActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.AddDynamicActivity events = mEvents;

        // The listener is attached only on full invalidation, which happens once in the
        // constructor and again on any later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addPic.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.broad.AddDynamicActivity events = mEvents;

        // The null check is done on the local copy, so a concurrent setEvents(null) cannot leave a
        // null between the check and the call.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {
                events.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityAddDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding.
        return android.databinding.DataBindingUtil.<ActivityAddDynamicBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_add_dynamic, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDynamicBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root's layout_ attributes have no parent
        // to build LayoutParams from.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_add_dynamic, null, false), bindingComponent);
    }
    public static ActivityAddDynamicBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddDynamicBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag marks it as the root of this layout is accepted; any other view
        // throws a RuntimeException that names the tag it found.
        if (!"layout/activity_add_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddDynamicBinding(bindingComponent, view);
    }
}
