/*
 * Fills the activity_ord_detail1 layout from two variables. An OrderDetail supplies the id, phone
 * and shipping address for three text views, and an OrderGood supplies the picture, price and name
 * for an image and two text views. Each setter marks its own dirty bit and schedules a rebind.
 * executeBindings then takes the bits and refreshes only the group of views whose bit, or the
 * invalidate bit 0x8, is set. A null variable leaves its fields at default values, and those
 * defaults are written to the views; rest_layout and bottom are only exposed, never filled.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.OrderDetailActivity;
import com.drarotra.broadcast.bean.order.OrderDetail;
import com.drarotra.broadcast.bean.order.OrderGood;
import com.drarotra.broadcast.utils.Utils;

public class ActivityOrdDetail1Binding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only rest_layout (7) and bottom (8) are found by id; slots 0 to 6 are found by their tags,
     * which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rest_layout, 7);
        sViewsWithIds.put(R.id.bottom, 8);
    }

    public final LinearLayout bottom;

    public final ImageView leftImage;

    /**
     * Shows the goods price as text.
     */
    public final TextView leftTime;

    private final LinearLayout mboundView0;

    /**
     * Shows the order id as text; mboundView2 gets the phone number and mboundView3 the shipping
     * address.
     */
    private final TextView mboundView1;

    private final TextView mboundView2;

    private final TextView mboundView3;

    /**
     * Shows the goods name.
     */
    private final TextView mboundView5;

    public final LinearLayout restLayout;

    private OrderGood mGood;

    private OrderDetail mObj;

    /**
     * Bit 0x1 means obj changed, 0x4 means good changed and 0x8 is a full invalidate; starting at
     * -1 makes a rebind pending before any setter runs.
     */
    private long mDirtyFlags = -1;

    public ActivityOrdDetail1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 slots, indices 0 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.bottom = (LinearLayout) bindings[8];
        this.leftImage = (ImageView) bindings[4];
        this.leftImage.setTag(null);
        this.leftTime = (TextView) bindings[6];
        this.leftTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.restLayout = (LinearLayout) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 appears in both refresh masks (0x9 and 0xc), so an invalidate refreshes all six
            // bound views even though this assignment drops other bits.
            mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // Id 4 is reported as set although nothing is stored; ids 5 and 8 go to setGood and
            // setObj, and any other id returns false.
            case 4 :
                break;
            case 5 :
                setGood((OrderGood) variable);
                break;
            case 8 :
                setObj((OrderDetail) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Discards its argument, and getEvents returns null whatever was passed here.
     */
    public void setEvents(OrderDetailActivity Events) {

    }
    public OrderDetailActivity getEvents() {
        return null;
    }

    /**
     * Sets only bit 0x1, so the next pass refreshes the three order views and leaves the goods
     * views unchanged.
     */
    public void setObj(OrderDetail Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public OrderDetail getObj() {
        return mObj;
    }

    /**
     * Sets only bit 0x4, so the next pass refreshes the goods views while the order views keep
     * their text.
     */
    public void setGood(OrderGood Good) {
        this.mGood = Good;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public OrderGood getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String objGetShoppingAddress = null;
        String stringValueOfObjGetId = null;
        // If obj is null, the id stays 0 and is shown as "0", while the phone and address stay
        // null.
        long objGetId = 0;
        String objGetTel = null;
        String goodGetGoodsName = null;
        String goodGetGoodsPic = null;
        String stringValueOfGoodGetGoodsPrice = null;
        // If good is null, the price stays 0 and is shown as "0.0", while the name and picture
        // stay null.
        float goodGetGoodsPrice = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // marks bits for a new pass instead of having them cleared here.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the variables to locals means every read in this pass uses the same objects,
        // even if a setter swaps them meanwhile.
        com.drarotra.broadcast.bean.order.OrderDetail obj = mObj;
        com.drarotra.broadcast.bean.order.OrderGood good = mGood;

        // Example: after setObj alone the flags are 0x1; 0x1 & 0x9 is nonzero, so this block runs,
        // while 0x1 & 0xc is zero and the goods block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (obj != null) {
                    // read obj.getShoppingAddress()
                    objGetShoppingAddress = obj.getShoppingAddress();
                    // read obj.getId()
                    objGetId = obj.getId();
                    // read obj.getTel()
                    objGetTel = obj.getTel();
                }
            // read String.valueOf(obj.getId())
            stringValueOfObjGetId = java.lang.String.valueOf(objGetId);
        }
        // Same pattern for the goods: setGood leaves 0x4, and 0x4 & 0xc is nonzero.
        if ((dirtyFlags & 0xcL) != 0) {



                if (good != null) {
                    // read good.getGoodsName()
                    goodGetGoodsName = good.getGoodsName();
                    // read good.getGoodsPic()
                    goodGetGoodsPic = good.getGoodsPic();
                    // read good.getGoodsPrice()
                    goodGetGoodsPrice = good.getGoodsPrice();
                }
            // read String.valueOf(good.getGoodsPrice())
            stringValueOfGoodGetGoodsPrice = java.lang.String.valueOf(goodGetGoodsPrice);
        }
        // The writes use the same masks as the reads, so a view only changes when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xcL) != 0) {
            // The picture value is handed to Utils.loadImg as it is, even when it is null.
            Utils.loadImg(this.leftImage, goodGetGoodsPic);
            TextViewBindingAdapter.setText(this.leftTime, stringValueOfGoodGetGoodsPrice);
            TextViewBindingAdapter.setText(this.mboundView5, goodGetGoodsName);
        }
        // Writes the order id text, phone and address computed in the obj block.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringValueOfObjGetId);
            TextViewBindingAdapter.setText(this.mboundView2, objGetTel);
            TextViewBindingAdapter.setText(this.mboundView3, objGetShoppingAddress);
        }
    }

    public static ActivityOrdDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdDetail1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityOrdDetail1Binding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_ord_detail1, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrdDetail1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdDetail1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then lets bind check the root tag.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_ord_detail1, null, false), bindingComponent);
    }
    public static ActivityOrdDetail1Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrdDetail1Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of this layout; any other view, including one
        // without a tag, causes a RuntimeException.
        if (!"layout/activity_ord_detail1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrdDetail1Binding(bindingComponent, view);
    }
}
