/*
 * Holds the views of the item_group_donate layout for code that sets them directly. The
 * constructor maps five slots, the root plus four views found by their ids, stores the binding on
 * the root and marks it dirty. With nothing declared to bind, each bind pass only clears that
 * mark. bind checks the root tag before calling the constructor.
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
 * Binding for item_group_donate. The caller fills rank, avatar, name and amount by hand, so the
 * layout has no variables.
 */
public class ItemGroupDonateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 1 tagged slot.
        sViewsWithIds.put(R.id.text, 1);
        // Together with R.id.text these fill slots 1 to 4, so the binding array below needs five
        // entries counting the root.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.num, 4);
    }

    @NonNull
    public final ImageView head;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView username;
    @NonNull
    private final LinearLayout mboundView0;


    /**
     * Starts at -1; the constructor's invalidateAll sets it to 0x1, the only bit used.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupDonateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root, matched by tag; slots 1 to 4 come from sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the root has its binding tag cleared below.
        this.head = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num = (TextView) bindings[4];
        this.text = (TextView) bindings[1];
        this.username = (TextView) bindings[3];

        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a bind pass; it has nothing to write but clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id returns false, so generic variable setting has no effect on this layout.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock is what turns hasPendingBindings false after a
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation through DataBindingUtil, which attaches the row to root when attachToRoot is
        // true.
        return (ItemGroupDonateBinding)DataBindingUtil.inflate(inflater, R.layout.item_group_donate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGroupDonateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupDonateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group_donate, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGroupDonateBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGroupDonateBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_group_donate carries this tag.
        if (!"layout/item_group_donate_0".equals(view.getTag())) {
            // Reached for any view other than an item_group_donate root, including one with a null
            // tag.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupDonateBinding(bindingComponent, view);
    }

}
