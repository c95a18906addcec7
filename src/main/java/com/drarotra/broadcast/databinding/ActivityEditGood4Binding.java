/*
 * Binds a Good bean to the edit screen inflated from activity_edit_good4. The constructor collects
 * 27 views from the layout into fields. setGood stores the bean, marks it dirty and schedules a
 * rebind. The later executeBindings call copies the name, type, address, stock count and
 * commission into five text views, and uses the space string resource when the address is null or
 * the stock is zero. A long bit mask, guarded by synchronizing on the binding, records what
 * changed between the setters and that rebind. The static inflate and bind methods all end in the
 * constructor once the root's layout tag has been checked.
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

public class ActivityEditGood4Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound value, mapped to array slots 7 to 26. Slots 0 to 6 hold the
     * two root containers and the five text views that executeBindings writes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_count, 7);
        sViewsWithIds.put(R.id.head_photo__flexboxlayout_id, 8);
        sViewsWithIds.put(R.id.a_flexbox_1, 9);
        sViewsWithIds.put(R.id.a_flexbox_2, 10);
        sViewsWithIds.put(R.id.a_flexbox_3, 11);
        sViewsWithIds.put(R.id.a_flexbox_4, 12);
        sViewsWithIds.put(R.id.a_flexbox_5, 13);
        sViewsWithIds.put(R.id.a_flexbox_click, 14);
        sViewsWithIds.put(R.id.photo_count_detail, 15);
        sViewsWithIds.put(R.id.detail_photo__flexboxlayout_id, 16);
        sViewsWithIds.put(R.id.b_flexbox_1, 17);
        sViewsWithIds.put(R.id.b_flexbox_2, 18);
        sViewsWithIds.put(R.id.b_flexbox_3, 19);
        sViewsWithIds.put(R.id.b_flexbox_4, 20);
        sViewsWithIds.put(R.id.b_flexbox_5, 21);
        sViewsWithIds.put(R.id.b_flexbox_click, 22);
        sViewsWithIds.put(R.id.good_price, 23);
        sViewsWithIds.put(R.id.layout_persent, 24);
        sViewsWithIds.put(R.id.layout_type, 25);
        sViewsWithIds.put(R.id.save, 26);
    }
    // views
    @NonNull
    public final android.widget.ImageView aFlexbox1;
    @NonNull
    public final android.widget.ImageView aFlexbox2;
    @NonNull
    public final android.widget.ImageView aFlexbox3;
    @NonNull
    public final android.widget.ImageView aFlexbox4;
    @NonNull
    public final android.widget.ImageView aFlexbox5;
    @NonNull
    public final android.widget.ImageView aFlexboxClick;
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.ImageView bFlexbox1;
    @NonNull
    public final android.widget.ImageView bFlexbox2;
    @NonNull
    public final android.widget.ImageView bFlexbox3;
    @NonNull
    public final android.widget.ImageView bFlexbox4;
    @NonNull
    public final android.widget.ImageView bFlexbox5;
    @NonNull
    public final android.widget.ImageView bFlexboxClick;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout detailPhotoFlexboxlayoutId;
    @NonNull
    public final android.widget.EditText goodKucun;
    @NonNull
    public final android.widget.TextView goodPersent;
    @NonNull
    public final android.widget.EditText goodPrice;
    @NonNull
    public final android.widget.EditText goodTitle;
    @NonNull
    public final android.widget.TextView goodType;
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
     * Bit 0x2 means good changed and 0x4 means a full invalidate; 0x8/0x10 and 0x20/0x40 are only
     * ever set on the local copy inside executeBindings. Starting at -1, with all bits set, keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityEditGood4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 27 covers slots 0 to 26. Each cast below assumes the layout puts that view type in
        // that slot, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.aFlexbox1 = (ImageView) bindings[9];
        this.aFlexbox2 = (ImageView) bindings[10];
        this.aFlexbox3 = (ImageView) bindings[11];
        this.aFlexbox4 = (ImageView) bindings[12];
        this.aFlexbox5 = (ImageView) bindings[13];
        this.aFlexboxClick = (ImageView) bindings[14];
        this.address = (TextView) bindings[4];
        // Tags are cleared only on the views bound in slots 0 to 6. goodPrice comes from the id
        // map at slot 23 and gets no value from the bean on this screen.
        this.address.setTag(null);
        this.bFlexbox1 = (ImageView) bindings[17];
        this.bFlexbox2 = (ImageView) bindings[18];
        this.bFlexbox3 = (ImageView) bindings[19];
        this.bFlexbox4 = (ImageView) bindings[20];
        this.bFlexbox5 = (ImageView) bindings[21];
        this.bFlexboxClick = (ImageView) bindings[22];
        this.detailPhotoFlexboxlayoutId = (FlexboxLayout) bindings[16];
        this.goodKucun = (EditText) bindings[3];
        this.goodKucun.setTag(null);
        this.goodPersent = (TextView) bindings[5];
        this.goodPersent.setTag(null);
        this.goodPrice = (EditText) bindings[23];
        this.goodTitle = (EditText) bindings[2];
        this.goodTitle.setTag(null);
        this.goodType = (TextView) bindings[6];
        this.goodType.setTag(null);
        this.headPhotoFlexboxlayoutId = (FlexboxLayout) bindings[8];
        this.layoutPersent = (LinearLayout) bindings[24];
        this.layoutType = (LinearLayout) bindings[25];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoCount = (TextView) bindings[7];
        this.photoCountDetail = (TextView) bindings[15];
        this.save = (TextView) bindings[26];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Replaces the -1 start value with 0x4 and schedules the first rebind, so the views are
        // filled from a null bean even if setGood is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because executeBindings tests the mask 0x6, which covers
                // both this bit and the good bit 0x2.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings resets the
            // flags to zero.
            if (mDirtyFlags != 0) {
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
                // Any id other than 4 or 5 is not a variable of this layout; returning false tells
                // the caller nothing was stored.
                variableSet = false;
            }
        return variableSet;
    }

    public void setEvents(@Nullable com.drarotra.broadcast.activity.mine.EditGoodActivity4 Events) {
    }
    @Nullable
    public com.drarotra.broadcast.activity.mine.EditGoodActivity4 getEvents() {
        return null;
    }

    /**
     * The views are not touched here. The bean is stored, bit 0x2 is set, listeners for property
     * id 5 are notified, and the scheduled rebind later reads mGood. Null is accepted and fills
     * the views as a null bean does in executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setGood arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsType = null;
        java.lang.String goodAddress = null;
        java.lang.String goodNumString = null;
        java.lang.String goodGoodsName = null;
        boolean goodAddressIsNull = false;
        long goodNum = 0;
        float goodCommission = 0;
        com.drarotra.broadcast.bean.Good good = mGood;
        java.lang.String goodKucunText = null;
        boolean goodNumIsZero = false;
        java.lang.String addressText = null;
        java.lang.String goodCommissionString = null;

        // The 0x6 mask matches both setGood (0x2) and invalidateAll (0x4), so either one refreshes
        // all five views. With a null bean every read keeps its default: null strings, num 0 and
        // commission 0.
        if ((dirtyFlags & 0x6L) != 0) {


                if (good != null) {
                    // read good.goodsType
                    goodGoodsType = good.getGoodsType();
                    // read good.address
                    goodAddress = good.getAddress();
                    // read good.goodsName
                    goodGoodsName = good.getGoodsName();
                    // read good.num
                    goodNum = good.getNum();
                    // read good.commission
                    goodCommission = good.getCommission();
                }


                // read good.address == null
                goodAddressIsNull = goodAddress == null;
                // read good.num == 0
                goodNumIsZero = goodNum == 0;
                // read String.valueOf(good.commission)
                goodCommissionString = java.lang.String.valueOf(goodCommission);
            // These bits go only into the local copy and decide which branch supplies the address
            // and stock text below. For example, num 0 sets 0x10 and num 12 sets 0x8.
            if((dirtyFlags & 0x6L) != 0) {
                if(goodAddressIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(goodNumIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // String.valueOf(good.num) is only needed when the stock is non-zero
        if ((dirtyFlags & 0x8L) != 0) {
                goodNumString = java.lang.String.valueOf(goodNum);
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(goodAddressIsNull) {
                    // A null address shows the space string resource instead of null, looked up
                    // through the root view's resources on each rebind.
                    addressText = getRoot().getResources().getString(R.string.space);
            }
            else {
                    addressText = goodAddress;
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
            if(goodNumIsZero) {
                    // A stock of zero shows the space string resource rather than "0".
                    goodKucunText = getRoot().getResources().getString(R.string.space);
            }
            else {
                    goodKucunText = goodNumString;
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, addressText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodKucun, goodKucunText);
            // Commission goes through String.valueOf(float): 0.15f gives "0.15" and a null bean
            // gives "0.0". No percent sign or rounding is added.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPersent, goodCommissionString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTitle, goodGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, goodGoodsType);
        }
    }
    /**
     * Uses the default DataBindingComponent; the four-argument form below lets the caller supply
     * one.
     */
    @NonNull
    public static ActivityEditGood4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGood4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_edit_good4 and returns the binding for its root; the
        // cast relies on that layout mapping to this class.
        return (ActivityEditGood4Binding)DataBindingUtil.<ActivityEditGood4Binding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_edit_good4, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditGood4Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGood4Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself; the result then goes through the tag check in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_edit_good4, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityEditGood4Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEditGood4Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_edit_good4_0 from this layout. Any other
        // view fails here with a RuntimeException that names the tag it found.
        if (!"layout/activity_edit_good4_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGood4Binding(bindingComponent, view);
    }
}
