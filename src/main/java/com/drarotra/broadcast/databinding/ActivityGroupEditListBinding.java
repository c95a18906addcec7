/*
 * Binds the activity_group_edit_list layout without any data. It only exposes the search field,
 * pull-to-refresh list, bottom bar, container and oper text view as fields for the activity to
 * use. The constructor locates the views and schedules one binding pass, which just clears the
 * dirty bits because the layout has no expressions. Instances come from the static inflate and
 * bind methods, which check that the view belongs to this layout.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityGroupEditListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.search_text, 1);
        sViewsWithIds.put(R.id.pulltorefresh_list, 2);
        sViewsWithIds.put(R.id.bottom, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.oper, 5);
    }
    // views
    public final android.widget.RelativeLayout bottom;
    public final android.widget.LinearLayout container;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView oper;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView pulltorefreshList;
    public final com.drarotra.broadcast.view.SearchEditText searchText;

    public ActivityGroupEditListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.RelativeLayout) bindings[3];
        this.container = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        this.oper = (android.widget.TextView) bindings[5];
        this.pulltorefreshList = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[2];
        this.searchText = (com.drarotra.broadcast.view.SearchEditText) bindings[1];
        // Tags the root with this binding so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used here; it just marks a pending pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // No view depends on data, so the pass only resets the flags, after which
            // hasPendingBindings returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityGroupEditListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupEditListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the runtime creates the binding for this layout id.
        return (ActivityGroupEditListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_edit_list, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityGroupEditListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupEditListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then checks the tag and binds.
        return bind(inflater.inflate(R.layout.activity_group_edit_list, null, false), bindingComponent);
    }

    public static ActivityGroupEditListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupEditListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that includes the tag it found.
        if (!"layout/activity_group_edit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupEditListBinding(bindingComponent, view);
    }
}
