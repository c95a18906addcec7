/*
 * Holds direct references to the views of the item_recommend row, namely the head image, an
 * operation layout, a collect image and an operation text, so callers can use them without
 * searching the tree. Instances come from the inflate overloads or from bind, which checks the
 * root's layout tag first. The constructor maps the views once and requests one pass.
 * executeBindings only clears the dirty mask, and no view content is written here.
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

public class ItemRecommendBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The four non-root views are found by id into slots 1 to 4; slot 0 holds the root.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.oper_layout, 2);
        sViewsWithIds.put(R.id.collect_img, 3);
        sViewsWithIds.put(R.id.oper, 4);
    }


    @NonNull
    public final ImageView collectImg;


    @NonNull
    public final ImageView head;



    @NonNull
    private final LinearLayout mboundView0;


    @NonNull
    public final TextView oper;


    @NonNull
    public final LinearLayout operLayout;


    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Five slots cover indices 0 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.collectImg = (ImageView) bindings[3];
        this.head = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried a binding marker, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.oper = (TextView) bindings[4];
        this.operLayout = (LinearLayout) bindings[2];
        
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full pass and keeps hasPendingBindings true until executeBindings
            // runs.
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

            // id 8 yields true, and any other id yields false.
            case 8:
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.user.UserScan Obj) {
    }

    @Nullable
    public com.drarotra.broadcast.bean.user.UserScan getObj() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and zero under the lock, so hasPendingBindings turns false after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_recommend and builds its binding; attachToRoot decides
        // whether the view is added to root.
        return (ItemRecommendBinding)DataBindingUtil.inflate(inflater, R.layout.item_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind validates the tag.
        return bind(inflater.inflate(R.layout.item_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecommendBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecommendBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_recommend passes; any other tag, or none, throws a
        // RuntimeException that names the tag found.
        if (!"layout/item_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecommendBinding(bindingComponent, view);
    }

}
