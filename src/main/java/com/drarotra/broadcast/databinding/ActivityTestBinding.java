/*
 * Binds the activity_test layout, which holds three WheelView widgets, to an Address variable and
 * an AddressActivity event handler. Setting either variable through setVariable or its setter
 * marks a dirty bit and requests a rebind. executeBindings later copies the address area into
 * addressHint and attaches the click callback to selectMode. Clicks reach the handler through
 * _internalCallbackOnClick, which reads mEvents at click time, so the listener never needs
 * reattaching when the handler changes.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.AddressActivity;
import com.drarotra.broadcast.bean.address.Address;

public class ActivityTestBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2, used for selectMode and addressHint, are not listed here; mapBindings fills
     * them from those views' binding tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dis, 3);
        sViewsWithIds.put(R.id.bottom, 4);
               sViewsWithIds.put(R.id.id_province, 5);
        sViewsWithIds.put(R.id.id_city, 6);
        sViewsWithIds.put(R.id.id_district, 7);
            }

    /**
     * Pending-change bits that executeBindings tests against masks such as 0x5 (obj changed or
     * full invalidation) to decide which views to refresh.
     */
    private long mDirtyFlags = -1L;
    // views
    public final TextView addressHint;
    public final android.widget.LinearLayout bottom;
    public final TextView dis;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idCity;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idDistrict;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idProvince;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout selectMode;
    // variables
    private Address mObj;
    private AddressActivity mEvents;
    // listeners
    private final OnClickListener mClickCallback1;

    public ActivityTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addressHint = (TextView) bindings[2];
        this.addressHint.setTag(null);
        this.bottom = (android.widget.LinearLayout) bindings[4];
        this.dis = (TextView) bindings[3];
        this.idCity = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[6];
        this.idDistrict = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[7];
        this.idProvince = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectMode = (android.widget.RelativeLayout) bindings[1];
        this.selectMode.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidation bit. It passes both the 0x5 and the 0x4 tests in
                // executeBindings, so both the text and the click listener are applied.
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 4 are the numeric ids of the obj and events variables. Passing a value of the
        // wrong type under them throws ClassCastException. Any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (8 == variableId) {
            setObj((Address) variable);
        }
        else if (4 == variableId) {
            setEvents((AddressActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(Address Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 alone refreshes addressHint, because 0x1 & 0x5 is nonzero. Since 0x1 & 0x4
            // is zero, the click listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 8 used in setVariable, then schedules the
        // rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public Address getObj() {
        return mObj;
    }
    public void setEvents(AddressActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 matches neither mask in executeBindings, so a handler change schedules a
            // rebind that updates no view. The new handler still takes effect because clicks read
            // mEvents directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public AddressActivity getEvents() {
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
        java.lang.String objArea = null;
        com.drarotra.broadcast.bean.address.Address obj = mObj;
        com.drarotra.broadcast.activity.mine.AddressActivity events = mEvents;

        // Reads the area only when obj changed or everything is invalid; with a null obj the text
        // is set to null, which empties addressHint. Example: after setObj the flags are 0x1, and
        // 0x1 & 0x5 = 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.area
                    objArea = obj.getArea();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.addressHint, objArea);
        }
        // Runs only on full invalidation, such as the first bind after construction, since the
        // same callback object stays valid for the binding's whole lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.selectMode.setOnClickListener(mClickCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean eventsJavaLangObjectNull = false;
        com.drarotra.broadcast.activity.mine.AddressActivity events = mEvents;



        // A click before setEvents, or after the handler is set to null, is dropped without error.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {




            events.onClick(callbackArg_0);
        }
    }
    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityTestBinding)DataBindingUtil.<ActivityTestBinding>inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }
    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }
    public static ActivityTestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTestBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_test_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTestBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): events
        flag 2 (0x4L): null
    flag mapping end*/
}
