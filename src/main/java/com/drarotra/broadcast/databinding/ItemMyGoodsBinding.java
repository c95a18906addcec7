/*
 * Holds the views of one goods row and copies the picture and name of the bound Good into them.
 * setObj stores the good, sets a dirty bit and asks for a rebind. The library later calls
 * executeBindings, which takes and clears the bits under the lock and writes the two views only
 * when the obj bit or the full-rebind bit is set. The constructor must map every view before
 * invalidateAll, because that first pass writes to them. price is found by id and made public, but
 * nothing in this class ever writes it.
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
import com.drarotra.broadcast.utils.Utils;

/**
 * Binding for item_my_goods: shows the good's first picture and name from obj; the caller writes
 * the price.
 */
public class ItemMyGoodsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings puts a view whose id matches into the given slot, so every index here must stay
     * below the size of 4 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 3 tagged slots.
        sViewsWithIds.put(R.id.price, 3);
    }

    @NonNull
    public final TextView price;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    @Nullable
    private com.drarotra.broadcast.bean.Good mObj;

    /** Dirty bits: 0x1 obj, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemMyGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Walks the tree under root once and fills 4 slots: 0 to 2 from the binding tags and 3
        // from the price id.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags are needed only by mapBindings. Clearing the root's tag also makes a
        // later bind() on this same view fail its tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.price = (TextView) bindings[3];

        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);

        // Runs after every field is assigned, so the first pass finds all views set; it also
        // replaces the starting value -1 with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending obj bit is dropped; no update is lost, because
            // executeBindings tests 0x1 and 0x2 together through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // Schedules executePendingBindings instead of writing the views now; several setter calls
        // before that pass share one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again after each setObj until the
            // next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 8 is the id that setObj reports. A value of another type fails the cast with
            // ClassCastException instead of returning false.
            case 8:
                setObj((com.drarotra.broadcast.bean.Good) variable);
                break;
            default:
                // Returning false tells the caller that this layout has no variable with that id.
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.Good Obj) {
        // The field is written before the bit is set, so the pass that the bit triggers reads this
        // value.
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // There is no equality check, so setting the same good again still causes a full write of
        // both views.
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.Good getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // obj is held as a plain reference and is not observed, so changes made inside a Good show
        // only after another setObj or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one locked step means a setObj during the pass sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String objFirstHeadPic = null;
        java.lang.String objGoodsName = null;
        // Read once into a local, so both getters below work on the same object.
        com.drarotra.broadcast.bean.Good obj = mObj;

        // Example: after setObj the flags are 0x1, and 0x1 & 0x3 = 1, so the good is read; when
        // the flags are 0, the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {
            // When obj is null, both strings stay null and are still written below, so a reused
            // row does not keep the previous good's name.
            if (obj != null) {
                // read obj.firstHeadPic
                objFirstHeadPic = obj.getFirstHeadPic();
                // read obj.goodsName
                objGoodsName = obj.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // loadImg is called with a null url too when obj is null.
            Utils.loadImg(this.mboundView1, objFirstHeadPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objGoodsName);
        }
    }

    @NonNull
    public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_goods and returns this class for it; with attachToRoot
        // false, the parent only supplies layout params.
        return (ItemMyGoodsBinding)DataBindingUtil.inflate(inflater, R.layout.item_my_goods, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed, so the root's layout_ attributes are not resolved against one;
        // inside lists, use the ViewGroup overload.
        return bind(inflater.inflate(R.layout.item_my_goods, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyGoodsBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_my_goods carries this tag.
        if (!"layout/item_my_goods_0".equals(view.getTag())) {
            // Besides a view from another layout, this also fires for a root that is already
            // bound, because the constructor cleared its tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyGoodsBinding(bindingComponent, view);
    }

}
