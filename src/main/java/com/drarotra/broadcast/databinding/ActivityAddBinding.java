/*
 * Binds the add screen's three clickable rows to an AddActivity so that each tap is passed to its
 * onClick. The constructor looks up the rows, gives each row a callback with its own source id (1,
 * 2 or 3), and calls invalidateAll. That sets dirty bit 0x2, and the first executeBindings then
 * attaches the listeners. setEvents only records the activity under bit 0x1 and requests a rebind.
 * Clicks read the current activity when they happen, so listeners never need reattaching. The
 * static inflate and bind methods create instances, with bind checking the root view's tag first.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.AddActivity;

public class ActivityAddBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every view used here carries a binding tag, so mapBindings finds all of them
     * without an id table.
     */
    private static final SparseIntArray viewsWithIds = null;
    public final LinearLayout haoyou;
    public final LinearLayout renmai;
    public final LinearLayout shequn;
    private AddActivity mEvents;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener shequnListener;
    private final View.OnClickListener haoyouListener;
    private final View.OnClickListener renmaiListener;
    private final LinearLayout rootLayout;


    public ActivityAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root and 1 to 3 are the three rows.
        Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.haoyou = (LinearLayout) bindings[3];
        this.haoyou.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.renmai = (LinearLayout) bindings[2];
        this.renmai.setTag(null);
        this.shequn = (LinearLayout) bindings[1];
        this.shequn.setTag(null);
        setRootTag(root);
        // listeners
        this.shequnListener = new OnClickListener(this, 1);
        this.haoyouListener = new OnClickListener(this, 3);
        this.renmaiListener = new OnClickListener(this, 2);
        // Sets bit 0x2 so the first binding pass attaches all three listeners.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full refresh covers the events bit too.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, which covers the initial -1 and any setter that has run
            // but not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 4 is the generated id for events; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 4: events
        if (4 == variableId) {
            setEvents((AddActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity and marks bit 0x1. executeBindings does nothing for 0x1 alone, because
     * the callbacks read mEvents when a click happens.
     */
    public void setEvents(AddActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public AddActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observable field ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        AddActivity Events = mEvents;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setEvents that runs during binding
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.haoyou.setOnClickListener(this.haoyouListener);
            this.renmai.setOnClickListener(this.renmaiListener);
            this.shequn.setOnClickListener(this.shequnListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All three cases do the same thing, calling onClick with the clicked view. The activity
        // can tell the rows apart only by that view; sourceId is not passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean EventsJavaLangObjectNull = false;
                // events
                AddActivity Events = mEvents;
                // Reads mEvents once into a local, so a concurrent setEvents cannot make it null
                // between the check and the call; clicks before setEvents are dropped.
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean EventsJavaLangObjectNull = false;
                // events
                AddActivity Events = mEvents;
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean EventsJavaLangObjectNull = false;
                // events
                AddActivity Events = mEvents;
                EventsJavaLangObjectNull = (Events) != (null);
                if (EventsJavaLangObjectNull) {
                    Events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and return this binding
        // type.
        return (ActivityAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_add, null, false), bindingComponent);
    }

    public static ActivityAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without this layout's generated root tag by throwing, with the tag
        // shown in the message.
        if (!"layout/activity_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBinding(bindingComponent, view);
    }
}
