/*
 * Gives typed access to the root and the five child views of the item_asso_msg row, all found in
 * one pass over an inflated tree. Callers get an instance through inflate or bind: inflate either
 * goes through DataBindingUtil or inflates the layout itself and hands the root to bind, which
 * checks the root tag before constructing. Rebinding here only tracks a pending flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and that pass just clears it.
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

/**
 * Binding for item_asso_msg. The callers fill avatar, name, content, time and the action
 * button by hand, so the layout has no variables.
 */
public class ItemAssoMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps child view ids to slots of the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 1 tagged slot.
        sViewsWithIds.put(R.id.head, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(R.id.oper, 5);
    }

    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView oper;
    @NonNull
    public final TextView time;
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Any nonzero value means a pass is pending; the constructor's invalidateAll replaces the -1L
     * start with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemAssoMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The 6 is the slot count: the root is at 0 and the children at 1 to 5 as mapped above, so
        // each cast below must fit the view type at that id.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.head = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag that mapBindings matched on the root; setRootTag then links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.oper = (TextView) bindings[5];
        this.time = (TextView) bindings[4];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock is the whole pass here, so
        // hasPendingBindings turns false and no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemAssoMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssoMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAssoMsgBinding)DataBindingUtil.inflate(inflater, R.layout.item_asso_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAssoMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssoMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then goes through bind so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.item_asso_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAssoMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAssoMsgBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_asso_msg carries this tag.
        if (!"layout/item_asso_msg_0".equals(view.getTag())) {
            // A child of this layout, another layout's root or an untagged view all end here,
            // since equals on a null tag is false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAssoMsgBinding(bindingComponent, view);
    }

}
