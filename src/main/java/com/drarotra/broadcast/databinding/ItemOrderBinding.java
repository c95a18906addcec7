/*
 * Binds one order row: of its two variables, only good feeds views, giving the picture and the
 * name. setObj and setGood each store a value, set their own dirty bit and ask for a rebind.
 * executeBindings later takes the bits and updates the views only when the good bit or the
 * full-rebind bit is set. title and money are found by id and made public, but this class never
 * writes them.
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
 * Binding for item_order: obj is the order and good its first ordered good, whose picture and
 * name are shown; the caller writes the state title and the amount.
 */
public class ItemOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 3 tagged slots.
        sViewsWithIds.put(R.id.title, 3);
        // money takes slot 4, the highest, which is why the constructor asks for 5 slots.
        sViewsWithIds.put(R.id.money, 4);
    }

    @NonNull
    public final TextView money;
    @NonNull
    public final TextView title;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    @Nullable
    private com.drarotra.broadcast.bean.order.Order mObj;
    @Nullable
    private com.drarotra.broadcast.bean.order.OrderGood mGood;

    /** Dirty bits: 0x1 obj, 0x2 good, 0x4 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Fills 5 slots: 0 to 2 from the binding tags, then title in 3 and money in 4 from their
        // ids.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // title and money have no binding tag, so their tags are left as the layout set them.
        this.money = (TextView) bindings[4];
        this.title = (TextView) bindings[3];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x4 and drops any pending bits; the mask 0x6 below still
            // covers that case.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any of the three bits keeps this true until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 8 is the id that setObj notifies, and 5 the one setGood notifies; a value of the
            // wrong type fails its cast with ClassCastException.
            case 8:
                setObj((com.drarotra.broadcast.bean.order.Order) variable);
                break;
            case 5:
                setGood((com.drarotra.broadcast.bean.order.OrderGood) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.order.Order Obj) {
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any listener registered on this binding that variable 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.order.Order getObj() {
        return mObj;
    }

    public void setGood(@Nullable com.drarotra.broadcast.bean.order.OrderGood Good) {
        this.mGood = Good;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 5, so listeners can tell a change to good apart from a change to obj.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.order.OrderGood getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so changes made inside an Order or OrderGood show only
        // after its setter runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and zeroed under the lock, so a setter that runs during the pass sets a fresh
            // bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String goodGoodsPic = null;
        java.lang.String goodGoodsName = null;
        com.drarotra.broadcast.bean.order.Order obj = mObj;
        com.drarotra.broadcast.bean.order.OrderGood good = mGood;

        // Example: setObj alone leaves 0x1, and 0x1 & 0x6 = 0, so no view changes; setGood leaves
        // 0x2, and 0x2 & 0x6 = 2, so the picture and the name are written.
        if ((dirtyFlags & 0x6L) != 0) {
            // When good is null, both strings stay null and are still written, so a reused row
            // loses the previous good's name.
            if (good != null) {
                // read good.goodsPic
                goodGoodsPic = good.getGoodsPic();
                // read good.goodsName
                goodGoodsName = good.getGoodsName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Picture first, then name; both use the local copy, so they always come from the same
            // good.
            Utils.loadImg(this.mboundView1, goodGoodsPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodGoodsName);
        }
    }

    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_order and returns this class for it; attachToRoot decides
        // whether the row is added to root.
        return (ItemOrderBinding)DataBindingUtil.inflate(inflater, R.layout.item_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the root's layout_ attributes are not resolved; use the ViewGroup
        // overload for list rows.
        return bind(inflater.inflate(R.layout.item_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_order carries this tag.
        if (!"layout/item_order_0".equals(view.getTag())) {
            // A root that is already bound has a null tag after the constructor, so binding it
            // again also lands here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderBinding(bindingComponent, view);
    }

}
