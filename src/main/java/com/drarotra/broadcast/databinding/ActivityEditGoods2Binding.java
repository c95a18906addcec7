/*
 * Binds a Good bean to the edit screen inflated from activity_edit_goods2, filling four text views
 * with its name, type, price and commission. The constructor gathers 15 views into fields and
 * marks everything dirty. setGood stores the bean, sets a dirty bit and schedules a rebind.
 * executeBindings then reads the bean once and pushes its values into the views. Numbers pass
 * through String.valueOf, and null or zero values are written without any fallback text.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.drarotra.broadcast.R;

public class ActivityEditGoods2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 14 hold views that have ids only. Slots 0 to 5 are the two root containers and
     * the four text views written by executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_count, 6);
        sViewsWithIds.put(R.id.head_photo__flexboxlayout_id, 7);
        sViewsWithIds.put(R.id.head_image_add, 8);
        sViewsWithIds.put(R.id.photo_count_detail, 9);
        sViewsWithIds.put(R.id.detail_photo__flexboxlayout_id, 10);
        sViewsWithIds.put(R.id.detail_image_add, 11);
        sViewsWithIds.put(R.id.layout_persent, 12);
        sViewsWithIds.put(R.id.layout_type, 13);
        sViewsWithIds.put(R.id.save, 14);
    }
    // views
    @NonNull
    public final android.widget.ImageView detailImageAdd;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout detailPhotoFlexboxlayoutId;
    @NonNull
    public final android.widget.TextView goodPersent;
    @NonNull
    public final android.widget.EditText goodPrice;
    @NonNull
    public final android.widget.EditText goodTitle;
    @NonNull
    public final android.widget.TextView goodType;
    @NonNull
    public final android.widget.ImageView headImageAdd;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout headPhotoFlexboxlayoutId;
    @NonNull
    public final android.widget.LinearLayout layoutPersent;
    @NonNull
    public final android.widget.LinearLayout layoutType;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.TextView photoCount;
    @NonNull
    public final android.widget.TextView photoCountDetail;
    @NonNull
    public final android.widget.TextView save;
    // variables
    private com.drarotra.broadcast.bean.Good mGood;

    /**
     * Bit 0x2 means good changed and 0x4 means a full invalidate. The -1 start keeps bindings
     * pending until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGoods2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 slots, 0 to 14. Each cast below assumes the layout puts that view type in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.detailImageAdd = (ImageView) bindings[11];
        this.detailPhotoFlexboxlayoutId = (FlexboxLayout) bindings[10];
        this.goodPersent = (TextView) bindings[4];
        this.goodPersent.setTag(null);
        this.goodPrice = (EditText) bindings[3];
        // Here goodPrice is a bound view that receives the bean's price, so its tag is cleared
        // like the other bound views.
        this.goodPrice.setTag(null);
        this.goodTitle = (EditText) bindings[2];
        this.goodTitle.setTag(null);
        this.goodType = (TextView) bindings[5];
        this.goodType.setTag(null);
        this.headImageAdd = (ImageView) bindings[8];
        this.headPhotoFlexboxlayoutId = (FlexboxLayout) bindings[7];
        this.layoutPersent = (LinearLayout) bindings[12];
        this.layoutType = (LinearLayout) bindings[13];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoCount = (TextView) bindings[6];
        this.photoCountDetail = (TextView) bindings[9];
        this.save = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 passes the 0x6 test in executeBindings, so all four views are
                // rewritten from the current bean, or from defaults when it is null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from any setter or invalidateAll call until executeBindings zeroes
                // the flags.
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (4 == variableId) {
                // events are accepted but not bound
            }
            else if (5 == variableId) {
                setGood((com.drarotra.broadcast.bean.Good) variable);
            }
            else {
                // Ids other than 4 and 5 are not variables of this layout; returning false tells
                // the caller nothing was stored.
                variableSet = false;
            }
        return variableSet;
    }

    public void setEvents(@Nullable com.drarotra.broadcast.activity.mine.EditGoodsActivity2 Events) {
    }
    @Nullable
    public com.drarotra.broadcast.activity.mine.EditGoodsActivity2 getEvents() {
        return null;
    }

    /**
     * The views change only on the scheduled rebind. The id 5 passed to notifyPropertyChanged is
     * the same id that setVariable routes here.
     */
    public void setGood(@Nullable com.drarotra.broadcast.bean.Good Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public com.drarotra.broadcast.bean.Good getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the super constructor), so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setGood arriving mid-pass sets new
        // bits and causes another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsName = null;
        java.lang.String stringValueOfGoodsPrice = null;
        java.lang.String goodGoodsType = null;
        float goodCommission = 0;
        java.lang.String goodCommissionFloatString2 = null;
        com.drarotra.broadcast.bean.Good good = mGood;
        int stringValueOfGoodsPriceGoodGoodsPrice = 0;

        // Either 0x2 or 0x4 triggers the reads. With a null bean, name and type stay null while
        // price and commission stay 0, so the views show "0" and "0.0".
        if ((dirtyFlags & 0x6L) != 0) {


                if (good != null) {
                    // read good.goodsName
                    goodGoodsName = good.getGoodsName();
                    // read good.commission
                    goodCommission = good.getCommission();
                    // read good.goodsPrice
                    stringValueOfGoodsPriceGoodGoodsPrice = good.getGoodsPrice();
                    // read good.goodsType
                    goodGoodsType = good.getGoodsType();
                }


                // read String.valueOf(good.commission)
                goodCommissionFloatString2 = java.lang.String.valueOf(goodCommission);
                // read String.valueOf(good.goodsPrice)
                stringValueOfGoodsPrice = java.lang.String.valueOf(stringValueOfGoodsPriceGoodGoodsPrice);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPersent, goodCommissionFloatString2);
            // The int price is shown raw: 1999 gives "1999", with no decimal point or currency
            // sign. Because goodPrice is an EditText, each rebind that carries a different value
            // replaces what the user typed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, stringValueOfGoodsPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTitle, goodGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, goodGoodsType);
        }
    }
    /**
     * Uses the default DataBindingComponent; the four-argument form below accepts a custom one.
     */
    @NonNull
    public static ActivityEditGoods2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoods2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_edit_goods2 and returns the binding for its root; the
        // cast relies on that layout mapping to this class.
        return (ActivityEditGoods2Binding)DataBindingUtil.<ActivityEditGoods2Binding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_edit_goods2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGoods2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoods2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, leaving the caller to add the root
        // view, then applies the tag check in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_edit_goods2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGoods2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGoods2Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_edit_goods2_0 from this layout is accepted; any other
        // view throws a RuntimeException that names the tag it found.
        if (!"layout/activity_edit_goods2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGoods2Binding(bindingComponent, view);
    }
}
