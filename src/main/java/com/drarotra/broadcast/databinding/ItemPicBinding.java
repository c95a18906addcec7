/*
 * Wraps a picture row: the root plus the back image, found by its id. No variable is declared, so
 * executeBindings only clears the dirty bit and the caller fills back. The usual cycle still runs,
 * with invalidateAll in the constructor scheduling one empty pass.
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

import com.drarotra.broadcast.R;

/**
 * Binding for item_pic. The caller loads the picture into back, so the layout has no variables.
 */
public class ItemPicBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * back has no binding tag, so it can only be found through this id map, in slot 1 after the
     * tagged root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 1 tagged slot.
        sViewsWithIds.put(R.id.back, 1);
    }

    @NonNull
    public final ImageView back;
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Stays -1 until the constructor's invalidateAll sets the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemPicBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // A size of 2 holds the root in slot 0 and back in slot 1.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // Unlike the root, back keeps its own tag, because only tagged views are cleared.
        this.back = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a later bind() on this view fail the tag check.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, since no variable exists.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only from invalidateAll until the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Only clears the bit; there is no view to write.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_pic and returns this class for it.
        return (ItemPicBinding)DataBindingUtil.inflate(inflater, R.layout.item_pic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied.
        return bind(inflater.inflate(R.layout.item_pic, null, false), bindingComponent);
    }
    @NonNull
    public static ItemPicBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemPicBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_pic carries this tag.
        if (!"layout/item_pic_0".equals(view.getTag())) {
            // A root bound once already has a null tag, so binding it twice also throws here.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPicBinding(bindingComponent, view);
    }

}
