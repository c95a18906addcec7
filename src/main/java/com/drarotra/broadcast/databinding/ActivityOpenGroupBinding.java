/*
 * Holds the views of the activity_open_group layout and routes taps on the pay view to a
 * GroupOpenMoneyActivity supplied as the events variable. During the first rebind after
 * invalidateAll, pay receives one shared click listener. At tap time that listener calls
 * _internalCallbackOnClick, which reads the current events object and forwards the click. Because
 * the events object is read at tap time, setEvents can run before or after the listener is
 * attached without another rebind. The name, content and money views are only exposed as fields
 * and get no values here.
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
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GroupOpenMoneyActivity;

public class ActivityOpenGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only name, content and money are found by id; the root (slot 0) and pay (slot 1) are found
     * by their tags, which the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.money, 4);
    }

    public final TextView content;

    private final LinearLayout mboundView0;

    public final TextView money;

    public final TextView name;

    /**
     * Slot 1, the only view this binding attaches behaviour to.
     */
    public final TextView pay;

    /**
     * Read on every tap; while it is null, taps on pay do nothing.
     */
    private GroupOpenMoneyActivity mEvents;

    /**
     * Bit 0x1 marks a new events object and bit 0x2 a full invalidate; the initial -1 sets every
     * bit, so a rebind is pending from the start.
     */
    private long mDirtyFlags = -1;

    /**
     * One listener instance with source id 1, reused each time it is attached; that id is what
     * _internalCallbackOnClick receives as sourceId.
     */
    private final View.OnClickListener mCallback133;

    public ActivityOpenGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[4];
        this.name = (TextView) bindings[2];
        this.pay = (TextView) bindings[1];
        this.pay.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        // Requests the first rebind, and that rebind is what attaches mCallback133 to pay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending 0x1 bit; executeBindings reacts only to 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the events variable; any other id returns false, telling the caller the value
        // was not used.
        switch (variableId) {
            case 4 :
                setEvents((GroupOpenMoneyActivity) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x1, notifies observers of property 4 and schedules a rebind;
     * pay's listener is not reattached by this, and it needs no reattaching because clicks read
     * mEvents directly.
     */
    public void setEvents(GroupOpenMoneyActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public GroupOpenMoneyActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.broad.GroupOpenMoneyActivity eventsObjectnull1 = mEvents;
        // Only the invalidate bit attaches the listener; a pass caused by setEvents alone has
        // flags 0x1, and 0x1 & 0x2 is 0, so this is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.pay.setOnClickListener(mCallback133);
        }
    }
    /**
     * sourceId is not checked because pay is the only click source; the tapped view is passed on
     * as the onClick argument.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        com.drarotra.broadcast.activity.broad.GroupOpenMoneyActivity eventsObjectnull1 = mEvents;
        boolean eventsObjectnull2 = false;
        // A tap that arrives before setEvents, or after setting null, is dropped here.
        eventsObjectnull2 = (eventsObjectnull1) != (null);
        if (eventsObjectnull2) {



            eventsObjectnull1.onClick(callbackArg_0);
        }
    }

    public static ActivityOpenGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOpenGroupBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_open_group, root, attachToRoot, bindingComponent);
    }
    public static ActivityOpenGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_open_group, null, false), bindingComponent);
    }
    public static ActivityOpenGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOpenGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_open_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOpenGroupBinding(bindingComponent, view);
    }
}
