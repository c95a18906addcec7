/*
 * Binds the activity_edit_goods3 layout to one Good, copying its name, price, stock number,
 * commission and type into five text views. The constructor captures every view once into final
 * fields. After that, setGood and invalidateAll each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the same lock, then writes the
 * views. Callers obtain an instance through inflate or bind and then call setGood. Nothing in this
 * class writes text typed into the fields back to the Good.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.Good;

public class ActivityEditGoods3Binding extends ViewDataBinding {
    /**
     * A null value means this layout maps no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 7-25 are found by id, while slots 0-6
     * are found through their layout tags, which is why only those views get setTag(null) in the
     * constructor.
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
        sViewsWithIds.put(R.id.layout_persent, 23);
        sViewsWithIds.put(R.id.layout_type, 24);
        sViewsWithIds.put(R.id.save, 25);
    }
    // views
    public final android.widget.ImageView aFlexbox1;
    public final android.widget.ImageView aFlexbox2;
    public final android.widget.ImageView aFlexbox3;
    public final android.widget.ImageView aFlexbox4;
    public final android.widget.ImageView aFlexbox5;
    public final android.widget.ImageView aFlexboxClick;
    public final android.widget.ImageView bFlexbox1;
    public final android.widget.ImageView bFlexbox2;
    public final android.widget.ImageView bFlexbox3;
    public final android.widget.ImageView bFlexbox4;
    public final android.widget.ImageView bFlexbox5;
    public final android.widget.ImageView bFlexboxClick;
    public final com.google.android.flexbox.FlexboxLayout detailPhotoFlexboxlayoutId;
    public final android.widget.EditText goodKucun;
    public final android.widget.TextView goodPersent;
    public final android.widget.EditText goodPrice;
    public final android.widget.EditText goodTitle;
    public final android.widget.TextView goodType;
    public final com.google.android.flexbox.FlexboxLayout headPhotoFlexboxlayoutId;
    public final android.widget.LinearLayout layoutPersent;
    public final android.widget.LinearLayout layoutType;
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView photoCount;
    public final android.widget.TextView photoCountDetail;
    public final android.widget.TextView save;
    // variables
    private Good mGood;

    /**
     * Bit 0x2 marks a changed Good and 0x4 a full invalidate. Starting at -1 sets every bit, so
     * hasPendingBindings reports true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditGoods3Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 26 slots cover indexes 0 to 25, and 25 is the largest index in sViewsWithIds. A
        // smaller count would make the casts below read past the end of the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.aFlexbox1 = (android.widget.ImageView) bindings[9];
        this.aFlexbox2 = (android.widget.ImageView) bindings[10];
        this.aFlexbox3 = (android.widget.ImageView) bindings[11];
        this.aFlexbox4 = (android.widget.ImageView) bindings[12];
        this.aFlexbox5 = (android.widget.ImageView) bindings[13];
        this.aFlexboxClick = (android.widget.ImageView) bindings[14];
        this.bFlexbox1 = (android.widget.ImageView) bindings[17];
        this.bFlexbox2 = (android.widget.ImageView) bindings[18];
        this.bFlexbox3 = (android.widget.ImageView) bindings[19];
        this.bFlexbox4 = (android.widget.ImageView) bindings[20];
        this.bFlexbox5 = (android.widget.ImageView) bindings[21];
        this.bFlexboxClick = (android.widget.ImageView) bindings[22];
        this.detailPhotoFlexboxlayoutId = (com.google.android.flexbox.FlexboxLayout) bindings[16];
        this.goodKucun = (android.widget.EditText) bindings[4];
        // Each tag-located view has its layout tag cleared once it is captured; views found only
        // by id keep their tags.
        this.goodKucun.setTag(null);
        this.goodPersent = (android.widget.TextView) bindings[5];
        this.goodPersent.setTag(null);
        this.goodPrice = (android.widget.EditText) bindings[3];
        this.goodPrice.setTag(null);
        this.goodTitle = (android.widget.EditText) bindings[2];
        this.goodTitle.setTag(null);
        this.goodType = (android.widget.TextView) bindings[6];
        this.goodType.setTag(null);
        this.headPhotoFlexboxlayoutId = (com.google.android.flexbox.FlexboxLayout) bindings[8];
        this.layoutPersent = (android.widget.LinearLayout) bindings[23];
        this.layoutType = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoCount = (android.widget.TextView) bindings[7];
        this.photoCountDetail = (android.widget.TextView) bindings[15];
        this.save = (android.widget.TextView) bindings[25];
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings fills every text view even if setGood is never
        // called.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already satisfies the 0x6 mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll has run since executeBindings last
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 5 casts to Good, so passing any other type throws ClassCastException. Id 4 reports
        // success but stores nothing, and every other id returns false.
        boolean variableSet = true;
            if (4 == variableId) {
                // events are accepted but not bound in this layout
            }
            else if (5 == variableId) {
                setGood((Good) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.EditGoodsActivity3 Events) {
    }
    public com.drarotra.broadcast.activity.mine.EditGoodsActivity3 getEvents() {
        return null;
    }

    /**
     * The reference is stored before the dirty bit is raised, so the rebind pass reads the new
     * Good. Null is accepted and resets the views to defaults. Property id 5 matches the id that
     * setVariable routes here.
     */
    public void setGood(Good Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public Good getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setGood that runs during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsType = null;
        java.lang.String goodGoodsName = null;
        java.lang.String javaLangStringValueOfGoodCommission = null;
        float goodCommission = 0f;
        java.lang.String javaLangStringValueOfGoodGoodsPrice = null;
        int goodGoodsPrice = 0;
        long goodNum = 0;
        java.lang.String goodPersent = null;
        java.lang.String goodKucun = null;
        java.lang.String goodPrice = null;
        java.lang.String goodTitle = null;
        java.lang.String goodType = null;
        com.drarotra.broadcast.bean.Good good = mGood;

        // The 0x6 mask matches a changed Good (0x2) or a full invalidate (0x4). After construction
        // the flags are 0x4, and 0x4 & 0x6 = 4, so this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null Good the locals keep their defaults. Title and type become null, but
                // because valueOf runs outside this check, stock and price show "0" and commission
                // shows "0.0".
                if (good != null) {
                    // read good.goodsType
                    goodGoodsType = good.getGoodsType();
                    // read good.goodsName
                    goodGoodsName = good.getGoodsName();
                    // read good.commission
                    goodCommission = good.getCommission();
                    // read good.goodsPrice
                    goodGoodsPrice = good.getGoodsPrice();
                    // read good.num
                    goodNum = good.getNum();
                }


                // read String.valueOf(good.commission)
                javaLangStringValueOfGoodCommission = java.lang.String.valueOf(goodCommission);
                // read String.valueOf(good.goodsPrice)
                javaLangStringValueOfGoodGoodsPrice = java.lang.String.valueOf(goodGoodsPrice);
            // The commission is a float, so for example 12.5f becomes "12.5" and 10f becomes
            // "10.0".
            goodPersent = javaLangStringValueOfGoodCommission;
            // The stock field is filled from good.num.
            goodKucun = java.lang.String.valueOf(goodNum);
            goodPrice = javaLangStringValueOfGoodGoodsPrice;
            goodTitle = goodGoodsName;
            goodType = goodGoodsType;
        }
        // This uses the same mask as the block above, so the views are written exactly when the
        // strings were computed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Inside this method the unqualified goodKucun, goodPrice and similar names are the
            // local strings, while this.goodKucun and the others are the view fields they fill.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodKucun, goodKucun);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPersent, goodPersent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, goodPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTitle, goodTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, goodType);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component. This one goes through
     * DataBindingUtil.inflate, so it can attach to the given parent.
     */
    public static ActivityEditGoods3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditGoods3Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEditGoods3Binding)android.databinding.DataBindingUtil.<ActivityEditGoods3Binding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_edit_goods3, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditGoods3Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then validates and wraps the root through bind.
     */
    public static ActivityEditGoods3Binding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_edit_goods3, null, false), bindingComponent);
    }
    public static ActivityEditGoods3Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditGoods3Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/activity_edit_goods3_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGoods3Binding(bindingComponent, view);
    }
}
