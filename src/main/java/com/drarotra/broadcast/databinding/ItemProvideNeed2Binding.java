/*
 * Holds direct references to the views of the item_provide_need2 row so callers can reach the head
 * image, the select container and the two choice images without searching the tree. Instances come
 * from the inflate overloads or from bind, which checks the root's layout tag before calling the
 * constructor. The constructor locates every view once and requests one pass. executeBindings only
 * clears the dirty mask and writes nothing to any view.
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
import com.drarotra.broadcast.bean.AssociationMember;

public class ItemProvideNeed2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // All four non-root views are located by id into slots 1 to 4; slot 0 holds the root.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.select, 2);
        sViewsWithIds.put(R.id.un_choice, 3);
        sViewsWithIds.put(R.id.hava_choice, 4);
    }


    @NonNull
    public final ImageView havaChoice;


    @NonNull
    public final ImageView head;



    @NonNull
    private final LinearLayout mboundView0;


    @NonNull
    public final LinearLayout select;


    @NonNull
    public final ImageView unChoice;


    /**
     * Every bit is set until the constructor's invalidateAll replaces the mask with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemProvideNeed2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // An array size of 5 covers slots 0 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.havaChoice = (ImageView) bindings[4];
        this.head = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding marker, so only its tag is cleared; the views found by id
        // keep their tags.
        this.mboundView0.setTag(null);
        this.select = (LinearLayout) bindings[2];
        this.unChoice = (ImageView) bindings[3];
        
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; hasPendingBindings then reports true until
            // executeBindings zeroes the mask.
            mDirtyFlags = 2L;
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

            // Returns true only for id 8 and false for every other id.
            case 8:
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable AssociationMember Obj) {
    }

    @Nullable
    public AssociationMember getObj() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing under the lock is what makes hasPendingBindings return false once a pass has
        // run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ItemProvideNeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideNeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_provide_need2 and builds its binding; attachToRoot decides
        // whether the view is added to root.
        return (ItemProvideNeed2Binding)DataBindingUtil.inflate(inflater, R.layout.item_provide_need2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProvideNeed2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideNeed2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.item_provide_need2, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProvideNeed2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideNeed2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not inflated from item_provide_need2, including an untagged one, throws before
        // construction.
        if (!"layout/item_provide_need2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProvideNeed2Binding(bindingComponent, view);
    }

}
