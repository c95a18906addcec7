/*
 * Holds typed references to the pop_show_time layout: a btn TextView, a select LinearLayout, a
 * selectImg ImageView and the root. The inflate overloads end either in DataBindingUtil or in
 * bind, which rejects a root whose tag is not this layout's and otherwise runs the constructor.
 * Construction maps the views, records the binding on the root and marks one dirty bit.
 * executeBindings clears that bit and sets nothing on the views, and the events accessors keep no
 * value.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.AddBroadActivity;

public class PopShowTimeBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers select, select_img and btn at slots 1, 2 and 3; the root takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.select, 1);
        sViewsWithIds.put(R.id.select_img, 2);
        sViewsWithIds.put(R.id.btn, 3);
    }
    // views
    public final TextView btn;
    private final LinearLayout rootLayout;
    public final LinearLayout select;
    public final ImageView selectImg;

    public PopShowTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots cover the root plus the three registered ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btn = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.select = (LinearLayout) bindings[1];
        this.selectImg = (ImageView) bindings[2];
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2 so a pending pass is recorded before requestRebind
                // schedules it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means work is queued; executeBindings is the only place that sets the flags
            // back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // the events variable is accepted but not bound to anything
        boolean variableSet = true;
        // Any id but 4 returns false.
        if (4 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvents(AddBroadActivity events) {
    }
    public AddBroadActivity getEvents() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The lock makes reading and clearing one step, so a bit arriving later is kept for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static PopShowTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopShowTimeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopShowTimeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.pop_show_time, root, attachToRoot, bindingComponent);
    }
    public static PopShowTimeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then hands the view to bind for the tag check.
     */
    public static PopShowTimeBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.pop_show_time, null, false), bindingComponent);
    }
    public static PopShowTimeBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopShowTimeBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The tag must equal layout/pop_show_time_0; otherwise, even when the tag is null, a
        // RuntimeException carrying that tag is thrown.
        if (!"layout/pop_show_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShowTimeBinding(bindingComponent, view);
    }
}
