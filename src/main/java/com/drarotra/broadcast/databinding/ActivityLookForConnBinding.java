/*
 * Wraps the inflated activity_look_for_conn layout and gives callers typed references to its
 * search box, the provide and need rows with their text labels, and the pull-to-refresh list. The
 * constructor finds every view in one mapBindings pass, then invalidateAll schedules a rebind. The
 * layout binds no variables, so that rebind only clears the dirty flags. Instances come from the
 * static inflate and bind methods, and the overloads that inflate without a parent pass through
 * bind's root-tag check.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.SearchEditText;

public class ActivityLookForConnBinding extends ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the mapBindings array; slot 0 is left for the root, which is
     * located by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.activity_association_search, 1);
        sViewsWithIds.put(R.id.activity_lookfor_provide, 2);
        sViewsWithIds.put(R.id.supply_text, 3);
        sViewsWithIds.put(R.id.activity_lookfor_need, 4);
        sViewsWithIds.put(R.id.require_text, 5);
        sViewsWithIds.put(R.id.lookfor_connection_listview, 6);
    }

    public final SearchEditText activityAssociationSearch;

    public final LinearLayout activityLookforNeed;

    public final LinearLayout activityLookforProvide;

    public final PullToRefreshListView lookforConnectionListview;

    /**
     * The root LinearLayout in slot 0, held only so its tag can be cleared after mapping.
     */
    private final LinearLayout mboundView0;

    public final TextView requireText;

    public final TextView supplyText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; 0x1 is the only bit invalidateAll sets.
     */
    private long mDirtyFlags = -1;

    public ActivityLookForConnBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root at 0 plus the six ids above, so it must reach the highest
        // index, 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityAssociationSearch = (SearchEditText) bindings[1];
        this.activityLookforNeed = (LinearLayout) bindings[4];
        this.activityLookforProvide = (LinearLayout) bindings[2];
        this.lookforConnectionListview = (PullToRefreshListView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to locate this view during mapping and is cleared once it is
        // found.
        this.mboundView0.setTag(null);
        this.requireText = (TextView) bindings[5];
        this.supplyText = (TextView) bindings[3];
        // Associates this binding with the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced by the single 0x1
            // bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLookForConnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookForConnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLookForConnBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_look_for_conn, root, attachToRoot, bindingComponent);
    }
    public static ActivityLookForConnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookForConnBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then hands the root to bind for the tag check.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_look_for_conn, null, false), bindingComponent);
    }
    public static ActivityLookForConnBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLookForConnBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for variant 0 of this layout; any other view, including one
        // with no tag at all, causes a RuntimeException.
        if (!"layout/activity_look_for_conn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLookForConnBinding(bindingComponent, view);
    }
}
