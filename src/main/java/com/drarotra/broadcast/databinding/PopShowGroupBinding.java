/*
 * Exposes the six LinearLayout children of the pop_show_group layout (shezhi, shequn, zhuye,
 * zhibo, gongxian, shangchang) and the root as fields. Instances come from the inflate overloads
 * or from bind, which accepts a view only if its root tag matches this layout. The constructor
 * then fills the fields from mapBindings and schedules a first pass. No data reaches the views:
 * the events setter is empty, and executeBindings just resets the dirty flags under the binding's
 * lock.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.AddBroadActivity;

public class PopShowGroupBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the six ids; mapBindings places each matching view at its number and the
     * root at 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shezhi, 1);
        sViewsWithIds.put(R.id.shequn, 2);
        sViewsWithIds.put(R.id.zhuye, 3);
        sViewsWithIds.put(R.id.zhibo, 4);
        sViewsWithIds.put(R.id.gongxian, 5);
        sViewsWithIds.put(R.id.shangchang, 6);
    }
    // views
    public final LinearLayout gongxian;
    private final LinearLayout rootLayout;
    public final LinearLayout shangchang;
    public final LinearLayout shequn;
    public final LinearLayout shezhi;
    public final LinearLayout zhibo;
    public final LinearLayout zhuye;

    public PopShowGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 for the root and 1 to 6 for the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.gongxian = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root tag is not needed once mapping is done, since bind checked it before this
        // point.
        this.rootLayout.setTag(null);
        this.shangchang = (LinearLayout) bindings[6];
        this.shequn = (LinearLayout) bindings[2];
        this.shezhi = (LinearLayout) bindings[1];
        this.zhibo = (LinearLayout) bindings[4];
        this.zhuye = (LinearLayout) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, dropping whatever bits were there; the binding stays pending
                // until the next executeBindings.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, Object variable) {
        // the events variable is accepted but not bound to anything
        boolean variableSet = true;
        // Any id other than 4 is refused with false.
        if (4 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEvents(AddBroadActivity events) {
    }
    /**
     * Always null, because setEvents keeps nothing.
     */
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
        // Snapshot and reset happen together under the lock, so hasPendingBindings turns false and
        // no concurrently set bit is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static PopShowGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The DataBindingUtil route, where the caller picks the parent and whether to attach; the
     * returned binding is cast to this class.
     */
    public static PopShowGroupBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopShowGroupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.pop_show_group, root, attachToRoot, bindingComponent);
    }
    public static PopShowGroupBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PopShowGroupBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.pop_show_group, null, false), bindingComponent);
    }
    public static PopShowGroupBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PopShowGroupBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root without the tag layout/pop_show_group_0, null included, makes bind throw a
        // RuntimeException quoting the tag it found.
        if (!"layout/pop_show_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopShowGroupBinding(bindingComponent, view);
    }
}
