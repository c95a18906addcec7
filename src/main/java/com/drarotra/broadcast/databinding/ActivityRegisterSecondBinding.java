/*
 * Wraps activity_register_second and keeps one unnamed text view in step with the tel string
 * variable. It also exposes the code field, the countdown button and the next view for the
 * activity to drive. setTel or setVariable(9, …) stores the string, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings writes mTel into that text view
 * whenever either bit is set, so the first pass after construction shows whatever mTel holds at
 * that moment.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_register_second: shows the tel variable the code goes to, and holds the code
 * field, the send-code button and the next button (the activity wires both buttons).
 */
public class ActivityRegisterSecondBinding extends ViewDataBinding {
    /**
     * No included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 is a binding tag; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 2 because slot 1 is the unnamed text view, which is found by its
        // binding tag.
        sViewsWithIds.put(R.id.register_second_code, 2);
        sViewsWithIds.put(R.id.use_code_login_code, 3);
        sViewsWithIds.put(R.id.register_second_next, 4);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Not public; its text comes from mTel in executeBindings.
     */
    private final android.widget.TextView mboundView1;
    public final android.widget.EditText registerSecondCode;
    public final android.widget.TextView registerSecondNext;
    public final com.drarotra.broadcast.view.CountDownButton useCodeLoginCode;
    // variables
    private java.lang.String mTel;

    public ActivityRegisterSecondBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the tel text view, and the three id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Tag cleared once mapped, as the root's is.
        this.mboundView1.setTag(null);
        this.registerSecondCode = (android.widget.EditText) bindings[2];
        this.registerSecondNext = (android.widget.TextView) bindings[4];
        this.useCodeLoginCode = (com.drarotra.broadcast.view.CountDownButton) bindings[3];
        setRootTag(root);
        // Replaces the -1L initializer with 0x2L, so the first pass writes the text even if tel
        // was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full rebind; 0x1L marks a new tel.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, invalidateAll or setTel, until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 9 is the BR id of tel; other ids are not held here.
            case 9 :
                // A non-String object throws ClassCastException here; null is accepted.
                setTel((java.lang.String) variable);
                break;
            default:
                // False signals that this layout has no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTel(java.lang.String Tel) {
        // Written before the locked flag update, so a pass that takes the lock afterwards reads
        // the new string.
        this.mTel = Tel;
        synchronized(this) {
            // For example, setTel before the first pass turns 0x2 into 0x3, and that one pass
            // writes the latest value once.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding about id 9.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public java.lang.String getTel() {
        // Null until a tel is set.
        return mTel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed here so that a setTel arriving during the pass sets 0x1 again and triggers
            // another write.
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so it is at least as new as any change those flags
        // recorded.
        java.lang.String tel = mTel;

        // A new tel or a full rebind rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setTel alone leaves flags at 0x1, and 0x1 & 0x3 is 1, so the text is
            // rewritten from mTel.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tel);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return android.databinding.DataBindingUtil.<ActivityRegisterSecondBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_register_second, root, attachToRoot, bindingComponent);
    }
    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterSecondBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind checks the root tag before construction.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_register_second, null, false), bindingComponent);
    }
    public static ActivityRegisterSecondBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRegisterSecondBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_register_second_0".equals(view.getTag())) {
            // Also thrown for a null tag, since equals on the literal returns false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterSecondBinding(bindingComponent, view);
    }
}
