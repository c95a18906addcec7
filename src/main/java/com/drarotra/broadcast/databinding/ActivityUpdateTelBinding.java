/*
 * Binds the update-tel layout to an object whose fields hold its views, so callers reach the three
 * EditTexts, three RelativeLayouts and two TextViews directly. A static inflate or bind method
 * produces the instance. The constructor finds every view once, tags the root with this binding
 * and schedules a first pass. The layout has no variables or expressions, so each pass only reads
 * and clears the dirty flag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityUpdateTelBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view found by id to its slot in the array mapBindings fills. Slot 0 is kept for
     * the root LinearLayout, so these ids take slots 1 to 8 and the array size passed below is 9.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reset, 1);
        sViewsWithIds.put(R.id.old_tel, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.new_tel, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.confirm_telnum, 6);
        sViewsWithIds.put(R.id.get_code, 7);
        sViewsWithIds.put(R.id.tel_finish, 8);
    }
    // views
    public final android.widget.RelativeLayout about;
    public final android.widget.RelativeLayout clear;
    public final android.widget.EditText confirmTelnum;
    public final android.widget.TextView getCode;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText newTel;
    public final android.widget.EditText oldTel;
    public final android.widget.RelativeLayout reset;
    public final android.widget.TextView telFinish;

    public ActivityUpdateTelBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root once and returns views indexed as in
        // sViewsWithIds. Each cast below must match the view type the layout declares for that
        // slot, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.about = (android.widget.RelativeLayout) bindings[5];
        this.clear = (android.widget.RelativeLayout) bindings[3];
        this.confirmTelnum = (android.widget.EditText) bindings[6];
        this.getCode = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once it has been mapped. setRootTag then stores this
        // binding on root so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        this.newTel = (android.widget.EditText) bindings[4];
        this.oldTel = (android.widget.EditText) bindings[2];
        this.reset = (android.widget.RelativeLayout) bindings[1];
        this.telFinish = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets the pending flag and schedules executeBindings, so hasPendingBindings reports true
        // until that first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags under the same lock invalidateAll uses. An invalidate
            // racing with this is either consumed now or left for the next pass. Nothing else is
            // applied because the layout binds no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdateTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is whatever was registered through
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUpdateTelBinding) DataBindingUtil.inflate(inflater, R.layout.activity_update_tel, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUpdateTelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
        // are not applied. The view then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_update_tel, null, false), bindingComponent);
    }

    public static ActivityUpdateTelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdateTelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_update_tel carries this exact tag. Any other view,
        // including one whose tag is null, gets a RuntimeException rather than a binding built
        // from wrong casts.
        if (!"layout/activity_update_tel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateTelBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
