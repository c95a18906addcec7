/*
 * Binds the activity_donate_group layout's root and its nine ID-tagged views to typed fields, so
 * callers can reach the view pager, the rows and their labels and line views without repeated
 * lookups. The static table maps each view ID to a slot in the array that mapBindings fills, and
 * the constructor casts each slot into its field, with slot 0 for the root. The layout has no
 * variables, so setVariable declines every ID and executeBindings only clears the dirty flag that
 * invalidateAll sets. Every inflate and bind factory ends in the tag-checked bind, which builds
 * the instance.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;

public class ActivityDonateGroupBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for that table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its index in the bindings array; indexes 1 to 9 must match the casts in
     * the constructor, and index 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewPager activityGroupDonateViewpager;
    public final TextView invateDonateTotal;
    public final View invateDonateTotalLine;
    public final TextView invateDonateWorkday;
    public final View invateDonateWorkdayLine;
    public final LinearLayout layout1;
    public final LinearLayout online;
    public final RelativeLayout subfirst;
    public final RelativeLayout subsecond;
    /**
     * Starts with all bits set until invalidateAll replaces it with 0x1; any nonzero value means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.online, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.subfirst, 3);
        sViewsWithIds.put(R.id.invate_donate_workday, 4);
        sViewsWithIds.put(R.id.invate_donate_workday_line, 5);
        sViewsWithIds.put(R.id.subsecond, 6);
        sViewsWithIds.put(R.id.invate_donate_total, 7);
        sViewsWithIds.put(R.id.invate_donate_total_line, 8);
        sViewsWithIds.put(R.id.activity_group_donate_viewpager, 9);
    }

    public ActivityDonateGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 10 is one more than the highest index in sViewsWithIds, so it covers slots 0
        // to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.activityGroupDonateViewpager = (ViewPager) bindings[9];
        this.invateDonateTotal = (TextView) bindings[7];
        this.invateDonateTotalLine = (View) bindings[8];
        this.invateDonateWorkday = (TextView) bindings[4];
        this.invateDonateWorkdayLine = (View) bindings[5];
        this.layout1 = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked; setRootTag below then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.online = (LinearLayout) bindings[1];
        this.subfirst = (RelativeLayout) bindings[3];
        this.subsecond = (RelativeLayout) bindings[6];
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 instead of OR-ing it replaces the initial -1; the lock keeps this
            // write ordered with executeBindings, which reads and zeroes the same field.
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
        // The layout declares no variables, so every ID is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions there is nothing to write to views, but zeroing the flags makes
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDonateGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDonateGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDonateGroupBinding>inflate(inflater, R.layout.activity_donate_group, root, attachToRoot, bindingComponent);
    }

    public static ActivityDonateGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDonateGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout parameters are applied before bind checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_donate_group, null, false), bindingComponent);
    }

    public static ActivityDonateGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDonateGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout; a null tag fails too, because equals is
        // called on the literal.
        if (!"layout/activity_donate_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDonateGroupBinding(bindingComponent, view);
    }
}
