/*
 * Connects the add-address layout to an Address and an EditAddressActivity: it fills six text
 * views from the address and sends clicks on the selection row to the activity. Each variable
 * setter sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only what they cover. Bit 0x1 means the address changed, 0x2 means the
 * activity changed, and 0x4 means a full refresh, which is also the only bit that attaches the
 * click listener. The static inflate and bind methods build an instance from a view tree.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.date.wheelview.WheelView;

public class ActivityAddAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives layout ids to views that have no binding expression, so mapBindings can place them at
     * slots 8 to 12 after the eight bound views.
     */
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static {
        viewsWithIds.put(R.id.dis, 8);
        viewsWithIds.put(R.id.bottom, 9);
        viewsWithIds.put(R.id.id_province, 10);
        viewsWithIds.put(R.id.id_city, 11);
        viewsWithIds.put(R.id.id_district, 12);
    }

    public final EditText address;
    public final TextView addressHint;
    public final LinearLayout bottom;
    public final TextView dis;
    public final WheelView idCity;
    public final WheelView idDistrict;
    public final WheelView idProvince;
    public final EditText name;
    public final EditText phone;
    public final EditText postcode;
    public final RelativeLayout selectMode;
    public final EditText street;
    private com.drarotra.broadcast.bean.address.Address mObj;
    private com.drarotra.broadcast.activity.mine.EditAddressActivity mEvents;
    private final LinearLayout rootLayout;
    /**
     * Starts as -1 (all bits set) so that hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    private final View.OnClickListener selectModeListener;

    public ActivityAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills 13 slots: indices 0 to 7 are views that carry binding tags in the layout, and 8 to
        // 12 come from viewsWithIds. The setTag(null) calls that follow clear those binding tags
        // from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.address = (EditText) bindings[7];
        this.address.setTag(null);
        this.addressHint = (TextView) bindings[4];
        this.addressHint.setTag(null);
        this.bottom = (LinearLayout) bindings[9];
        this.dis = (TextView) bindings[8];
        this.idCity = (WheelView) bindings[11];
        this.idDistrict = (WheelView) bindings[12];
        this.idProvince = (WheelView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (EditText) bindings[1];
        this.name.setTag(null);
        this.phone = (EditText) bindings[2];
        this.phone.setTag(null);
        this.postcode = (EditText) bindings[6];
        this.postcode.setTag(null);
        this.selectMode = (RelativeLayout) bindings[3];
        this.selectMode.setTag(null);
        this.street = (EditText) bindings[5];
        this.street.setTag(null);
        setRootTag(root);
        // listeners
        this.selectModeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings both fills the texts and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 already covers every other update.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 4 and 8 are the generated ids for events and obj. Any other id returns false without
     * changing state, and a value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4: events, 8: obj
        if (4 == variableId) {
            setEvents((com.drarotra.broadcast.activity.mine.EditAddressActivity) variable);
        } else if (8 == variableId) {
            setObj((com.drarotra.broadcast.bean.address.Address) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setObj(com.drarotra.broadcast.bean.address.Address Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers with the obj id (8) before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public com.drarotra.broadcast.bean.address.Address getObj() {
        return mObj;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.EditAddressActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.drarotra.broadcast.activity.mine.EditAddressActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String objDetailedAddress = null;
        String objPostcode = null;
        String objStreet = null;
        com.drarotra.broadcast.bean.address.Address Obj = mObj;
        com.drarotra.broadcast.activity.mine.EditAddressActivity Events = mEvents;
        String objConsignee = null;
        String objArea = null;
        String objPhone = null;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 selects an address change (0x1) or a full refresh (0x4); an activity change alone
        // (0x2) skips the text updates.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null Obj all six strings stay null, and null is passed to each setText call.
            if (Obj != null) {
                // read Obj.detailedAddress
                objDetailedAddress = Obj.getDetailedAddress();
                // read Obj.postcode
                objPostcode = Obj.getPostcode();
                // read Obj.street
                objStreet = Obj.getStreet();
                // read Obj.consignee
                objConsignee = Obj.getConsignee();
                // read Obj.area
                objArea = Obj.getArea();
                // read Obj.phone
                objPhone = Obj.getPhone();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.address, objDetailedAddress);
            // The area string goes into addressHint, not into an input field.
            TextViewBindingAdapter.setText(this.addressHint, objArea);
            TextViewBindingAdapter.setText(this.name, objConsignee);
            TextViewBindingAdapter.setText(this.phone, objPhone);
            TextViewBindingAdapter.setText(this.postcode, objPostcode);
            TextViewBindingAdapter.setText(this.street, objStreet);
        }
        // Only a full refresh attaches the listener. setEvents needs no reattach, because the
        // callback reads mEvents when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.selectMode.setOnClickListener(this.selectModeListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // localize variables for thread safety
        // events != null
        boolean EventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.mine.EditAddressActivity Events = mEvents;


        // Clicks that arrive before setEvents, or after it is set to null, are dropped.
        EventsJavaLangObjectNull = (Events) != (null);
        if (EventsJavaLangObjectNull) {

            Events.onClick(callbackArg_0);
        }
    }

    /**
     * Uses the default binding component, then defers to the four-argument inflate.
     */
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAddAddressBinding) android.databinding.DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view that carries this layout's generated root tag is accepted; any other view
        // throws, with its tag in the message.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
}
