/*
 * Shows a Notice in the item_list_notice row: the constructor pulls five views out of the inflated
 * tree, setObj stores the notice and flags it, and executeBindings later copies its title and
 * content into two TextViews. A dirty-bit field guarded by the instance lock records what changed
 * between calls, so any number of setObj and invalidateAll calls fold into one pass. Rows are
 * built through the static inflate overloads or bind, and bind refuses a view whose tag is not
 * this layout's root tag.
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
 * Binding for item_list_notice: shows the notice's title and content from obj; the caller shows
 * the select box and swaps its img in delete mode.
 */
public class ItemListNoticeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 3 tagged slots.
        sViewsWithIds.put(R.id.select, 3);
        sViewsWithIds.put(R.id.img, 4);
    }

    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout select;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    @Nullable
    private com.drarotra.broadcast.bean.Notice mObj;

    /** Dirty bits: 0x1 obj, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemListNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Slot 0 is the root and slots 1 and 2 are the two text views, all found by their binding
        // tags; the id-only views fill slots 3 and 4, hence a length of 5.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the binding tags leaves each view's plain tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.select = (LinearLayout) bindings[3];

        setRootTag(root);

        // Since 0x2 passes the 0x3 test, the first pass writes both text views even if setObj is
        // never called; with no notice both get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            // Only id 8 is accepted and routed to setObj; any other id returns false, and a
            // non-null value of another type fails the cast with ClassCastException.
            case 8:
                setObj((com.drarotra.broadcast.bean.Notice) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.Notice Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Example: right after construction the bits are 0x2, so this makes 0x3; the next
            // executeBindings reads 0x3 and leaves 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // The views change only when the scheduled executeBindings runs, or at once if the caller
        // invokes executePendingBindings.
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.Notice getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setObj during this pass sets a
        // fresh bit and schedules another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objTitle = null;
        java.lang.String objContent = null;
        com.drarotra.broadcast.bean.Notice obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.content
                objContent = obj.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objContent);
        }
    }

    @NonNull
    public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemListNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.item_list_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the inflater drops the root's layout_ attributes; the result goes through
        // bind, so the root tag is checked here too.
        return bind(inflater.inflate(R.layout.item_list_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemListNoticeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemListNoticeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_list_notice carries this tag.
        if (!"layout/item_list_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListNoticeBinding(bindingComponent, view);
    }

}
