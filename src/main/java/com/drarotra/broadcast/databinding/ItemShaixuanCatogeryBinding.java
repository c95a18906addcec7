/*
 * Puts the name of a SelectCatogery into the TextView of a LinearLayout row. The state is one
 * nullable model plus a long of dirty bits guarded by synchronized(this). setObj and invalidateAll
 * set bits and schedule a rebind, and executeBindings consumes the bits and refreshes the text.
 * getObj returns the stored model, which may be null.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;

/**
 * Binding for item_shaixuan_catogery: shows the category name from obj.
 */
public class ItemShaixuanCatogeryBinding extends ViewDataBinding {
    /**
     * With no includes and no id table, mapBindings sees only the tagged root and TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Nullable
    private com.drarotra.broadcast.bean.select.SelectCatogery mObj;

    /** Dirty bits: 0x1 obj, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemShaixuanCatogeryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields are tracked, so onFieldChange has nothing to
        // report and always returns false.
        super(bindingComponent, root, 0);

        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Slot 0 is the view passed as root. Clearing its tag means the tag check in bind will
        // reject this view from now on.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);

        // Records this binding on the root, so DataBindingUtil can retrieve it from the view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full pass. A pending 0x1 is overwritten, but it is covered by the same
            // mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                // Id 8 is the one variable of this layout. Passing something that is not a
                // SelectCatogery throws at this cast.
                setObj((com.drarotra.broadcast.bean.select.SelectCatogery) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.select.SelectCatogery Obj) {
        // The model is stored before the dirty bit is set, so a rebind that sees the bit also sees
        // this model.
        this.mObj = Obj;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.select.SelectCatogery getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objName = null;
        // A local copy, so the whole pass uses one model even if setObj replaces mObj meanwhile.
        com.drarotra.broadcast.bean.select.SelectCatogery obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.name
                objName = obj.getName();
            }
        }
        // Reached with either bit set. A null category sets the text to null, which clears the old
        // name.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objName);
        }
    }

    @NonNull
    public static ItemShaixuanCatogeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShaixuanCatogeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast from DataBindingUtil's lookup for this layout.
        return (ItemShaixuanCatogeryBinding)DataBindingUtil.inflate(inflater, R.layout.item_shaixuan_catogery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemShaixuanCatogeryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component and no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShaixuanCatogeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_shaixuan_catogery, null, false), bindingComponent);
    }
    @NonNull
    public static ItemShaixuanCatogeryBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemShaixuanCatogeryBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_shaixuan_catogery carries this tag.
        if (!"layout/item_shaixuan_catogery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShaixuanCatogeryBinding(bindingComponent, view);
    }

}
