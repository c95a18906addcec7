/*
 * Wraps input_pop_info, a root LinearLayout with title, the EditText content, desc, and the cancel
 * and ok TextViews, all exposed as public fields. A view reaches the constructor through an
 * inflate overload or through bind, which first checks the root's layout tag. The constructor maps
 * the six views into fixed slots, clears the root's tag and schedules a rebind. The rebind writes
 * nothing and only clears the dirty flags, so text, input and button clicks are handled entirely
 * through the public fields.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds input_pop_info: the input dialog with title, input, description and its two buttons.
 * No variables; PopupDialog finds the views itself.
 */
public class InputPopInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives title, content, desc, cancel and ok slots 1 to 5 in that order; the casts in the
     * constructor read the same indexes.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.ok, 5);
    }
    // views
    public final android.widget.TextView cancel;
    public final android.widget.EditText content;
    public final android.widget.TextView desc;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView ok;
    public final android.widget.TextView title;

    public InputPopInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 6-slot array with the root in slot 0, found by its tag, and the five id-mapped
        // views in slots 1 to 5. A cast to the wrong widget type here would throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[4];
        this.content = (android.widget.EditText) bindings[2];
        this.desc = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's layout tag is cleared; the five other views were found by id.
        this.mboundView0.setTag(null);
        this.ok = (android.widget.TextView) bindings[5];
        this.title = (android.widget.TextView) bindings[1];
        // Stores this binding on the root view so the view leads back to it.
        setRootTag(root);
        // Comes after all six fields are set; it replaces the -1 start value of the flags with 0x1
        // and schedules the first rebind.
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
            // True from invalidateAll until executeBindings resets the flags to 0.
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
        // The super call registered 0 observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset share one lock, so an invalidateAll on another thread is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static InputPopInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InputPopInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with root as parent so its layout params apply, and attaches only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<InputPopInfoBinding>inflate(inflater, com.drarotra.broadcast.R.layout.input_pop_info, root, attachToRoot, bindingComponent);
    }
    public static InputPopInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InputPopInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params apply, then binds after the tag
        // check.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.input_pop_info, null, false), bindingComponent);
    }
    public static InputPopInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InputPopInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/input_pop_info_0".equals(view.getTag())) {
            // The message shows the tag found, or null when the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InputPopInfoBinding(bindingComponent, view);
    }
}
