/*
 * Shows one saved address as a list row, with consignee, phone and detailed address taken from an
 * Address object. setObj stores the object and sets a dirty bit, requestRebind schedules a pass,
 * and executeBindings reads the three getters and writes the three bound text views. The
 * constructor maps nine slots, four of them tagged, and exposes the five id-only views (left,
 * setdefault, default_img, edit and delete) as public fields for callers. mDirtyFlags is shared
 * between the setters and the pass, and every access to it is made under the instance lock.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;

/**
 * Binding for item_my_address: shows consignee, phone and address from obj; the caller sets the
 * default mark and handles left (pick), setdefault, edit and delete.
 */
public class ItemMyAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids map to slots 4 to 8, after the root and the three bound text views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 4 tagged slots.
        sViewsWithIds.put(R.id.left, 4);
        sViewsWithIds.put(R.id.setdefault, 5);
        sViewsWithIds.put(R.id.default_img, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.delete, 8);
    }

    @NonNull
    public final ImageView defaultImg;
    @NonNull
    public final TextView delete;
    @NonNull
    public final TextView edit;
    @NonNull
    public final LinearLayout left;
    @NonNull
    public final LinearLayout setdefault;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Null is allowed; the next pass then writes null text to all three address fields.
     */
    @Nullable
    private com.drarotra.broadcast.bean.address.Address mObj;

    /** Dirty bits: 0x1 obj, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemMyAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields are registered, so field changes never reach onFieldChange.
        super(bindingComponent, root, 0);

        // Nine slots: 0 is the root LinearLayout, and 1 to 3 are the consignee, phone and address
        // TextViews. For example, R.id.edit goes to 7 and R.id.delete to 8.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.defaultImg = (ImageView) bindings[6];
        this.delete = (TextView) bindings[8];
        this.edit = (TextView) bindings[7];
        this.left = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the binding tags after they are read. Because slot 0 is the root, bind would
        // reject this view if called on it again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.setdefault = (LinearLayout) bindings[5];

        setRootTag(root);

        // Requests a first full pass, so the three fields are written even before setObj is
        // called.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2. The mask 0x3 in executeBindings makes this trigger the same
     * writes as the obj bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction onward until a pass clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only id 8 is recognised and passed to setObj; its value must be an Address or null. All
     * other ids return false without side effects.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                setObj((com.drarotra.broadcast.bean.address.Address) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The address is stored first and the bit second, so the scheduled pass reads this address.
     * Nothing on screen changes until that pass runs.
     */
    public void setObj(@Nullable com.drarotra.broadcast.bean.address.Address Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.address.Address getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags together under the lock, so a setObj racing with the pass is kept
     * for the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objConsignee = null;
        java.lang.String objPhone = null;
        java.lang.String objDetailedAddress = null;
        // Captures mObj once so all three fields come from the same address.
        com.drarotra.broadcast.bean.address.Address obj = mObj;

        // Either dirty bit makes 0x3 & flags nonzero, so the getters run. With a null address, all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.consignee
                objConsignee = obj.getConsignee();
                // read obj.phone
                objPhone = obj.getPhone();
                // read obj.detailedAddress
                objDetailedAddress = obj.getDetailedAddress();
            }
        }
        // Writes consignee to slot 1, phone to slot 2 and detailed address to slot 3.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objConsignee);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objDetailedAddress);
        }
    }

    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which attaches to root only when attachToRoot is
        // true and returns the binding for this layout.
        return (ItemMyAddressBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then routes the view through bind.
        return bind(inflater.inflate(R.layout.item_my_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A RuntimeException names the wrong tag for any view that is not an item_my_address root.
     */
    @NonNull
    public static ItemMyAddressBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_my_address carries this tag.
        if (!"layout/item_my_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyAddressBinding(bindingComponent, view);
    }

}
