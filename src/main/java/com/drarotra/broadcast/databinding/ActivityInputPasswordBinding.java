/*
 * Wraps the inflated activity_input_password view tree and exposes two EditText fields, pass and
 * repass, plus the TextView registerSecondNext. All three views come from the id table, so the
 * constructor clears the layout tag only on the root. The layout declares no variables or click
 * bindings, so no listener is attached here. invalidateAll and executeBindings only set and clear
 * one dirty bit. The static inflate overloads and bind create instances, and bind does so only
 * after checking the root tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_input_password: password, repeat and the next button. No variables;
 * the activity wires the button itself.
 */
public class ActivityInputPasswordBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pass, 1);
        sViewsWithIds.put(R.id.repass, 2);
        // The slot order 1, 2, 3 follows the table, not the order the fields are declared in; the
        // constructor casts by these indices.
        sViewsWithIds.put(R.id.register_second_next, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText pass;
    public final android.widget.TextView registerSecondNext;
    public final android.widget.EditText repass;

    public ActivityInputPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, then pass, repass and the next button at 1, 2 and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root had a layout tag to clear; the id-mapped views keep whatever tag the
        // layout gave them.
        this.mboundView0.setTag(null);
        this.pass = (android.widget.EditText) bindings[1];
        // Slot 3 is the next button, which sits after repass at slot 2 even though its field is
        // declared between the two inputs.
        this.registerSecondNext = (android.widget.TextView) bindings[3];
        this.repass = (android.widget.EditText) bindings[2];
        // Moves the root's tag over to this binding after the marker tag is cleared.
        setRootTag(root);
        // Comes after every assignment so that the scheduled rebind finds all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 exists; the rebind it schedules has nothing to write.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the 0x1L bit from invalidateAll remains uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables: every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock that invalidateAll also uses.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent for callers that do not pass one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns this binding.
        return android.databinding.DataBindingUtil.<ActivityInputPasswordBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_input_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityInputPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputPasswordBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then lets bind check the root tag.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_input_password, null, false), bindingComponent);
    }
    public static ActivityInputPasswordBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInputPasswordBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_input_password_0".equals(view.getTag())) {
            // A view without a tag shows null in this message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputPasswordBinding(bindingComponent, view);
    }
}
