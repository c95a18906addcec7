/*
 * Binds the update-type layout and routes clicks on its three LinearLayout rows to an
 * EditTypeActivity held as the events variable. The constructor maps the views, creates one click
 * listener per row with source ids 1 to 3, and calls invalidateAll. The first executeBindings pass
 * then attaches those listeners. A click goes through _internalCallbackOnClick, which reads
 * mEvents at that moment, so setEvents may be called before or after the views are bound. The
 * three NestedListViews are exposed only as fields.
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

public class ActivityUpdateTypeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the list views are found by id, at slots 4 to 6. The root and the three rows are
        // found through their binding tags and fill slots 0 to 3, so the array size below is 7.
        sViewsWithIds.put(R.id.service_listview, 4);
        sViewsWithIds.put(R.id.it_listview, 5);
        sViewsWithIds.put(R.id.spend_listview, 6);
    }
    // views
    public final android.widget.LinearLayout it;
    public final com.drarotra.broadcast.view.NestedListView itListview;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout service;
    public final com.drarotra.broadcast.view.NestedListView serviceListview;
    public final android.widget.LinearLayout spend;
    public final com.drarotra.broadcast.view.NestedListView spendListview;
    // variables
    private com.drarotra.broadcast.activity.broad.EditTypeActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback107;

    public ActivityUpdateTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.it = (android.widget.LinearLayout) bindings[2];
        // Each tagged row has its binding tag cleared once it is mapped.
        this.it.setTag(null);
        this.itListview = (com.drarotra.broadcast.view.NestedListView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.service = (android.widget.LinearLayout) bindings[1];
        this.service.setTag(null);
        this.serviceListview = (com.drarotra.broadcast.view.NestedListView) bindings[4];
        this.spend = (android.widget.LinearLayout) bindings[3];
        this.spend.setTag(null);
        this.spendListview = (com.drarotra.broadcast.view.NestedListView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback109 = new OnClickListener(this, 3);
        mCallback108 = new OnClickListener(this, 2);
        mCallback107 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that makes executeBindings attach the row listeners.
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
        // Variable id 4 is the only one accepted, and it is cast to EditTypeActivity, so an object
        // of another type throws ClassCastException. Any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        switch(variableId) {
        
            case 4 : {
                setEvents((com.drarotra.broadcast.activity.broad.EditTypeActivity) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.EditTypeActivity Events) {
        // Null is accepted and turns every row click into a no-op. Bit 0x1 schedules a pass, but
        // listeners are not reattached because executeBindings acts only on 0x2. Reattaching is
        // not needed, since clicks read mEvents directly.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.EditTypeActivity getEvents() {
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
        com.drarotra.broadcast.activity.broad.EditTypeActivity events = mEvents;

        // This is true on the pass after invalidateAll, including the first one from the
        // constructor. A pass caused only by setEvents has just 0x1 set and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.it.setOnClickListener(mCallback108);
            this.service.setOnClickListener(mCallback107);
            this.spend.setOnClickListener(mCallback109);
        }
    }
        // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.broad.EditTypeActivity events = mEvents;



        // Example: a tap on spend fires mCallback109, which was created with id 3, so case 3
        // forwards the spend view to events.onClick. Each case skips the call when no events
        // object is set.
        switch(sourceId) {
            case 1: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityUpdateTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUpdateTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_type, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUpdateTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTypeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
        // are not applied, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_update_type, null, false), bindingComponent);
    }

    public static ActivityUpdateTypeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTypeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_update_type carries this exact tag. Any other view,
        // or a null tag, raises a RuntimeException before any cast is attempted.
        if (!"layout/activity_update_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateTypeBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
