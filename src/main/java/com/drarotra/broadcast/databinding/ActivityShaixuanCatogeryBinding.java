/*
 * Holds typed references to the views of the activity_shaixuan_catogery layout: four TextView
 * labels, each paired with a separate line View, and a pull-to-refresh list. The static inflate
 * and bind factories produce an instance. Its constructor collects the views through mapBindings
 * using the id-to-slot table and then marks everything dirty. The layout declares no variables or
 * listeners. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * therefore only sets and clears one bit and never touches a view.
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

public class ActivityShaixuanCatogeryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array returned by mapBindings. Slot 0 is
     * taken by the root LinearLayout, so these ids use slots 1 to 9 and the array size passed to
     * mapBindings is 10.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shaixuan_catogery_total_line, 1);
        sViewsWithIds.put(R.id.shaixuan_catogery_total, 2);
        sViewsWithIds.put(R.id.shaixuan_catogery_life_line, 3);
        sViewsWithIds.put(R.id.shaixuan_catogery_life, 4);
        sViewsWithIds.put(R.id.shaixuan_catogery_hangye_line, 5);
        sViewsWithIds.put(R.id.shaixuan_catogery_hangye, 6);
        sViewsWithIds.put(R.id.shaixuan_catogery_job_line, 7);
        sViewsWithIds.put(R.id.shaixuan_catogery_job, 8);
        sViewsWithIds.put(R.id.activity_shaixuan_catogery_listview, 9);
    }

    /**
     * Bit set of pending rebinds, where only bit 0x1 (full invalidation) is used. It starts as -1,
     * but the constructor's invalidateAll call replaces that with 0x1 before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final PullToRefreshListView activityShaixuanCatogeryListview;
    public final TextView shaixuanCatogeryHangye;
    public final View shaixuanCatogeryHangyeLine;
    public final TextView shaixuanCatogeryJob;
    public final View shaixuanCatogeryJobLine;
    public final TextView shaixuanCatogeryLife;
    public final View shaixuanCatogeryLifeLine;
    public final TextView shaixuanCatogeryTotal;
    public final View shaixuanCatogeryTotalLine;

    public ActivityShaixuanCatogeryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The slot numbers read below must match sViewsWithIds; casting a slot to the wrong view
        // type would throw ClassCastException during construction.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityShaixuanCatogeryListview = (PullToRefreshListView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping; setRootTag then attaches this binding to the
        // root view so later lookups can find it.
        this.rootLayout.setTag(null);
        this.shaixuanCatogeryHangye = (TextView) bindings[6];
        this.shaixuanCatogeryHangyeLine = (View) bindings[5];
        this.shaixuanCatogeryJob = (TextView) bindings[8];
        this.shaixuanCatogeryJobLine = (View) bindings[7];
        this.shaixuanCatogeryLife = (TextView) bindings[4];
        this.shaixuanCatogeryLifeLine = (View) bindings[3];
        this.shaixuanCatogeryTotal = (TextView) bindings[2];
        this.shaixuanCatogeryTotalLine = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the instance lock, the same lock hasPendingBindings and
        // executeBindings use, so a concurrent read never sees a half-finished update.
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout has no variables, so every variable id is rejected.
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
            // Takes and clears the flags in one locked step; since no expressions are bound,
            // nothing is applied to the views afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityShaixuanCatogeryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShaixuanCatogeryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShaixuanCatogeryBinding)DataBindingUtil.<ActivityShaixuanCatogeryBinding>inflate(inflater, R.layout.activity_shaixuan_catogery, root, attachToRoot, bindingComponent);
    }
    public static ActivityShaixuanCatogeryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShaixuanCatogeryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied; bind then checks the
        // resulting view's tag.
        return bind(inflater.inflate(R.layout.activity_shaixuan_catogery, null, false), bindingComponent);
    }
    public static ActivityShaixuanCatogeryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShaixuanCatogeryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not name this layout, such as the root of a different
        // layout, with a RuntimeException that reports the tag found.
        if (!"layout/activity_shaixuan_catogery_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShaixuanCatogeryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
