/*
 * Binds the activity_add_goods layout to a single Good. The constructor resolves 41 view slots
 * once, and executeBindings copies the Good's name, price, commission and type into four text
 * views when the data binding framework runs a rebind pass. Setters and invalidateAll only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits and writes only when a Good-related bit is set. The static inflate and bind
 * methods create instances, and bind throws unless the root carries this layout's tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityAddGoodsBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included sub-layouts, so mapBindings gets null here and resolves only views of this one
     * layout file.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each R.id to its slot in the bindings array, filling slots 6 through 40; slots 0–5 are
     * not listed, so mapBindings has to locate them through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.photo_count, 6);
        sViewsWithIds.put(R.id.layout_a_1, 7);
        sViewsWithIds.put(R.id.image_a_false_1, 8);
        sViewsWithIds.put(R.id.image_a_true_1, 9);
        sViewsWithIds.put(R.id.layout_a_2, 10);
        sViewsWithIds.put(R.id.image_a_false_2, 11);
        sViewsWithIds.put(R.id.image_a_true_2, 12);
        sViewsWithIds.put(R.id.layout_a_3, 13);
        sViewsWithIds.put(R.id.image_a_false_3, 14);
        sViewsWithIds.put(R.id.image_a_true_3, 15);
        sViewsWithIds.put(R.id.layout_a_click1, 16);
        sViewsWithIds.put(R.id.image_a_false_4, 17);
        sViewsWithIds.put(R.id.image_a_true_4, 18);
        sViewsWithIds.put(R.id.layout_a_click2, 19);
        sViewsWithIds.put(R.id.image_a_false_5, 20);
        sViewsWithIds.put(R.id.image_a_true_5, 21);
        sViewsWithIds.put(R.id.photo_count_detail, 22);
        sViewsWithIds.put(R.id.layout_b_1, 23);
        sViewsWithIds.put(R.id.image_b_false_1, 24);
        sViewsWithIds.put(R.id.image_b_true_1, 25);
        sViewsWithIds.put(R.id.layout_b_2, 26);
        sViewsWithIds.put(R.id.image_b_false_2, 27);
        sViewsWithIds.put(R.id.image_b_true_2, 28);
        sViewsWithIds.put(R.id.layout_b_3, 29);
        sViewsWithIds.put(R.id.image_b_false_3, 30);
        sViewsWithIds.put(R.id.image_b_true_3, 31);
        sViewsWithIds.put(R.id.layout_b_click1, 32);
        sViewsWithIds.put(R.id.image_b_false_4, 33);
        sViewsWithIds.put(R.id.image_b_true_4, 34);
        sViewsWithIds.put(R.id.layout_b_click2, 35);
        sViewsWithIds.put(R.id.image_b_false_5, 36);
        sViewsWithIds.put(R.id.image_b_true_5, 37);
        sViewsWithIds.put(R.id.layout_persent, 38);
        sViewsWithIds.put(R.id.layout_type, 39);
        sViewsWithIds.put(R.id.save, 40);
    }
    // views
    @SuppressWarnings("unused")
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * These four views are the only ones executeBindings writes; goodTitle and goodPrice are
     * editable, so a rebind after setGood replaces whatever the user typed in them.
     */
    public final android.widget.TextView goodPersent;
    public final android.widget.EditText goodPrice;
    public final android.widget.EditText goodTitle;
    public final android.widget.TextView goodType;
    /**
     * The image views and the layouts around them are only looked up by ID here; no binding
     * expression in this class touches them, so their state is left entirely to code holding this
     * binding.
     */
    public final android.widget.ImageView imageAFalse1;
    public final android.widget.ImageView imageAFalse2;
    public final android.widget.ImageView imageAFalse3;
    public final android.widget.ImageView imageAFalse4;
    public final android.widget.ImageView imageAFalse5;
    public final android.widget.ImageView imageATrue1;
    public final android.widget.ImageView imageATrue2;
    public final android.widget.ImageView imageATrue3;
    public final android.widget.ImageView imageATrue4;
    public final android.widget.ImageView imageATrue5;
    public final android.widget.ImageView imageBFalse1;
    public final android.widget.ImageView imageBFalse2;
    public final android.widget.ImageView imageBFalse3;
    public final android.widget.ImageView imageBFalse4;
    public final android.widget.ImageView imageBFalse5;
    public final android.widget.ImageView imageBTrue1;
    public final android.widget.ImageView imageBTrue2;
    public final android.widget.ImageView imageBTrue3;
    public final android.widget.ImageView imageBTrue4;
    public final android.widget.ImageView imageBTrue5;
    public final android.widget.LinearLayout layoutA1;
    public final android.widget.LinearLayout layoutA2;
    public final android.widget.LinearLayout layoutA3;
    public final android.widget.LinearLayout layoutAClick1;
    public final android.widget.LinearLayout layoutAClick2;
    public final android.widget.LinearLayout layoutB1;
    public final android.widget.LinearLayout layoutB2;
    public final android.widget.LinearLayout layoutB3;
    public final android.widget.LinearLayout layoutBClick1;
    public final android.widget.LinearLayout layoutBClick2;
    public final android.widget.LinearLayout layoutPersent;
    public final android.widget.LinearLayout layoutType;
    public final android.widget.TextView photoCount;
    public final android.widget.TextView photoCountDetail;
    public final android.widget.TextView save;
    // variables
    private com.drarotra.broadcast.bean.Good mGood;

    /**
     * The 0 passed to super declares no observable fields, which is why onFieldChange never has
     * anything to handle.
     */
    public ActivityAddGoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree and fills 41 slots (0–40): slot 0 is the ScrollView root, 1–5
        // are the tagged views and 6–40 are the IDs from sViewsWithIds; each cast below must match
        // the slot's widget type or a ClassCastException is thrown.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds);
        // Views located by tag have that tag cleared right after the cast.
        this.goodPersent = (android.widget.TextView) bindings[4];
        this.goodPersent.setTag(null);
        this.goodPrice = (android.widget.EditText) bindings[3];
        this.goodPrice.setTag(null);
        this.goodTitle = (android.widget.EditText) bindings[2];
        this.goodTitle.setTag(null);
        this.goodType = (android.widget.TextView) bindings[5];
        this.goodType.setTag(null);
        this.imageAFalse1 = (android.widget.ImageView) bindings[8];
        this.imageAFalse2 = (android.widget.ImageView) bindings[11];
        this.imageAFalse3 = (android.widget.ImageView) bindings[14];
        this.imageAFalse4 = (android.widget.ImageView) bindings[17];
        this.imageAFalse5 = (android.widget.ImageView) bindings[20];
        this.imageATrue1 = (android.widget.ImageView) bindings[9];
        this.imageATrue2 = (android.widget.ImageView) bindings[12];
        this.imageATrue3 = (android.widget.ImageView) bindings[15];
        this.imageATrue4 = (android.widget.ImageView) bindings[18];
        this.imageATrue5 = (android.widget.ImageView) bindings[21];
        this.imageBFalse1 = (android.widget.ImageView) bindings[24];
        this.imageBFalse2 = (android.widget.ImageView) bindings[27];
        this.imageBFalse3 = (android.widget.ImageView) bindings[30];
        this.imageBFalse4 = (android.widget.ImageView) bindings[33];
        this.imageBFalse5 = (android.widget.ImageView) bindings[36];
        this.imageBTrue1 = (android.widget.ImageView) bindings[25];
        this.imageBTrue2 = (android.widget.ImageView) bindings[28];
        this.imageBTrue3 = (android.widget.ImageView) bindings[31];
        this.imageBTrue4 = (android.widget.ImageView) bindings[34];
        this.imageBTrue5 = (android.widget.ImageView) bindings[37];
        this.layoutA1 = (android.widget.LinearLayout) bindings[7];
        this.layoutA2 = (android.widget.LinearLayout) bindings[10];
        this.layoutA3 = (android.widget.LinearLayout) bindings[13];
        this.layoutAClick1 = (android.widget.LinearLayout) bindings[16];
        this.layoutAClick2 = (android.widget.LinearLayout) bindings[19];
        this.layoutB1 = (android.widget.LinearLayout) bindings[23];
        this.layoutB2 = (android.widget.LinearLayout) bindings[26];
        this.layoutB3 = (android.widget.LinearLayout) bindings[29];
        this.layoutBClick1 = (android.widget.LinearLayout) bindings[32];
        this.layoutBClick2 = (android.widget.LinearLayout) bindings[35];
        this.layoutPersent = (android.widget.LinearLayout) bindings[38];
        this.layoutType = (android.widget.LinearLayout) bindings[39];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.photoCount = (android.widget.TextView) bindings[6];
        this.photoCountDetail = (android.widget.TextView) bindings[22];
        this.save = (android.widget.TextView) bindings[40];
        // Attaches this binding to the root view so the framework can find it from the view later.
        setRootTag(root);
        // Schedules the first executeBindings, so a binding that never receives a Good still shows
        // the null-Good defaults.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4, the full-refresh bit, and discards any pending bits; 0x4
     * lies inside the 0x6 mask in executeBindings, so all four texts are rewritten on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Called outside the lock; it only schedules executeBindings and does not run it here.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, from a setter or invalidateAll until
     * executeBindings clears mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry the framework uses with numeric variable ids; returns true when this layout
     * recognizes the id and false otherwise.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 is accepted and reported as set, but the value is dropped: no field or dirty
            // bit changes and no rebind is requested.
            if (4 == variableId) {
                // events are accepted but not stored
            }
            else if (5 == variableId) {
                // Id 5 routes to setGood; null is allowed, but a value of another type fails with
                // ClassCastException at this cast.
                setGood((com.drarotra.broadcast.bean.Good) variable);
            }
            else {
                // Any other id leaves the binding untouched and reports false.
                variableSet = false;
            }
            return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.EditGoodsActivity Events) {
        // events are not used by this layout
    }
    /**
     * setEvents ignores its argument, so this returns null even right after a non-null setEvents
     * call.
     */
    public com.drarotra.broadcast.activity.mine.EditGoodsActivity getEvents() {
        return null;
    }
    /**
     * Stores the Good and schedules a rebind; the texts change on the next executeBindings, not
     * during this call, and passing null yields the defaults described there.
     */
    public void setGood(com.drarotra.broadcast.bean.Good Good) {
        this.mGood = Good;
        synchronized(this) {
            // Bit 0x2 marks the Good as changed; the OR keeps any bit already pending, such as 0x4
            // from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding object that id 5 changed; this call does not touch the
        // views.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.Good getGood() {
        return mGood;
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind; only setGood
     * and invalidateAll do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs during the framework's rebind pass: it snapshots the dirty bits, reads the Good once,
     * converts the numbers to text, then pushes all four strings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setGood that races with this pass sets a fresh bit
            // after the snapshot and so triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsType = null;
        float goodCommission = 0f;
        java.lang.String commissionGood = null;
        int goodGoodsPrice = 0;
        java.lang.String goodsPriceGood = null;
        java.lang.String goodGoodsName = null;
        // mGood is read into a local once, so all four texts come from the same object even if
        // setGood runs meanwhile.
        com.drarotra.broadcast.bean.Good good = mGood;

        // 0x6 covers 0x2 (setGood) and 0x4 (invalidateAll); after setGood, dirtyFlags is 0x2 and
        // 0x2 & 0x6 = 0x2, so the Good is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null Good the getters are skipped: name and type stay null, while
                // commission and price keep 0f and 0, so those views show "0.0" and "0" rather
                // than blank.
                if (good != null) {
                    // read good.goodsType
                    goodGoodsType = good.getGoodsType();
                    // read good.commission
                    goodCommission = good.getCommission();
                    // read good.goodsPrice
                    goodGoodsPrice = good.getGoodsPrice();
                    // read good.goodsName
                    goodGoodsName = good.getGoodsName();
                }


                // read String.valueOf(good.commission)
                commissionGood = java.lang.String.valueOf(goodCommission);
                // read String.valueOf(good.goodsPrice)
                goodsPriceGood = java.lang.String.valueOf(goodGoodsPrice);
        }
        // Same mask as above, so strings are pushed only when they were just recomputed; with no
        // relevant bit set, the views keep their current text.
        if ((dirtyFlags & 0x6L) != 0) {

            // An EditText is a TextView, so the same adapter sets price and title; a commission of
            // 12.5f arrives here as "12.5".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPersent, commissionGood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodPrice, goodsPriceGood);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodTitle, goodGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodType, goodGoodsType);
        }
    }
    /**
     * Overloads without a component fall back to the default DataBindingComponent.
     */
    public static ActivityAddGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddGoodsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with a parent, and attachToRoot decides whether the layout is
        // added to root.
        return android.databinding.DataBindingUtil.<ActivityAddGoodsBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_add_goods, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddGoodsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddGoodsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_add_goods, null, false), bindingComponent);
    }
    public static ActivityAddGoodsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view; the tag check keeps the constructor's slot casts away from a
     * view tree of another layout.
     */
    public static ActivityAddGoodsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is null or different, for example a view from activity_asso_msg, throws
        // here before any casting happens.
        if (!"layout/activity_add_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
