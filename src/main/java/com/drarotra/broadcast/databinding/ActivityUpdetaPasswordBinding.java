/*
 * Binds the updeta-password layout to an object whose fields hold its three EditTexts, three
 * RelativeLayouts and one TextView, so callers need no findViewById. A static inflate or bind
 * method builds the instance. The constructor maps every view once, tags the root with this
 * binding and schedules a first pass. No variables or expressions exist, so each pass only clears
 * the dirty flag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityUpdetaPasswordBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id-found view a slot in the mapped array. Slot 0 is the root LinearLayout, so the
     * seven ids use slots 1 to 7 and the array size below is 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reset, 1);
        sViewsWithIds.put(R.id.old_password, 2);
        sViewsWithIds.put(R.id.clear, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.about, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
        sViewsWithIds.put(R.id.password_finish, 7);
    }
    // views
    public final android.widget.RelativeLayout about;
    public final android.widget.RelativeLayout clear;
    public final android.widget.EditText confirmPassword;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText newPassword;
    public final android.widget.EditText oldPassword;
    public final android.widget.TextView passwordFinish;
    public final android.widget.RelativeLayout reset;

    public ActivityUpdetaPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once. Each cast below must match the view type the layout
        // declares at that slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.about = (android.widget.RelativeLayout) bindings[5];
        this.clear = (android.widget.RelativeLayout) bindings[3];
        this.confirmPassword = (android.widget.EditText) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared after mapping. setRootTag then stores this binding on
        // root for later lookup through DataBindingUtil.
        this.mboundView0.setTag(null);
        this.newPassword = (android.widget.EditText) bindings[4];
        this.oldPassword = (android.widget.EditText) bindings[2];
        this.passwordFinish = (android.widget.TextView) bindings[7];
        this.reset = (android.widget.RelativeLayout) bindings[1];
        setRootTag(root);
        // Sets bit 0x1 and schedules executeBindings, so hasPendingBindings stays true until that
        // pass clears the flag.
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
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the flags under the lock invalidateAll also takes, so an invalidate
            // is either consumed now or left for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityUpdetaPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdetaPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout against root, attaching it when attachToRoot
        // is true, and creates this binding for the result.
        return (ActivityUpdetaPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_updeta_password,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityUpdetaPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdetaPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false means the root element's layout_ attributes are
        // dropped. bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_updeta_password, null, false), bindingComponent);
    }

    public static ActivityUpdetaPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUpdetaPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_updeta_password, including one with a null tag,
        // fails here with a RuntimeException instead of producing mis-cast fields.
        if (!"layout/activity_updeta_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdetaPasswordBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
