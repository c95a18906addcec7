/*
 * Binds the activity_asso_msg layout, which has no data variables. It resolves 13 view slots by ID
 * so callers can reach the ViewPager, the three message text views with their line views, and the
 * surrounding layouts. The dirty-flag cycle still runs (invalidateAll sets a bit and
 * executeBindings clears it), but no view is ever written by it. The static inflate and bind
 * methods create instances, and bind throws unless the root carries this layout's tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityAssoMsgBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1–12 come from these IDs; slot 0 is the root LinearLayout, which is not in the map.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.online, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.subfirst, 3);
        sViewsWithIds.put(R.id.system_massage, 4);
        sViewsWithIds.put(R.id.system_massage_line, 5);
        sViewsWithIds.put(R.id.subsecond, 6);
        sViewsWithIds.put(R.id.invite_message, 7);
        sViewsWithIds.put(R.id.invite_message_line, 8);
        sViewsWithIds.put(R.id.subthird, 9);
        sViewsWithIds.put(R.id.audit_message, 10);
        sViewsWithIds.put(R.id.audit_message_line, 11);
        sViewsWithIds.put(R.id.activity_ass_msg_viewPager, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager activityAssMsgViewPager;
    @NonNull
    public final android.widget.TextView auditMessage;
    @NonNull
    public final android.view.View auditMessageLine;
    @NonNull
    public final android.widget.TextView inviteMessage;
    @NonNull
    public final android.view.View inviteMessageLine;
    @NonNull
    public final android.widget.LinearLayout layout1;
    @NonNull
    public final android.widget.LinearLayout online;
    @NonNull
    public final android.widget.RelativeLayout subfirst;
    @NonNull
    public final android.widget.RelativeLayout subsecond;
    @NonNull
    public final android.widget.RelativeLayout subthird;
    @NonNull
    public final android.widget.TextView systemMassage;
    @NonNull
    public final android.view.View systemMassageLine;

    /**
     * The constructor only casts slots, so if the layout changes a view's widget type, it fails
     * here with a ClassCastException.
     */
    public ActivityAssoMsgBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses 13 slots, indices 0–12, matching the highest index, 12, in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.activityAssMsgViewPager = (android.support.v4.view.ViewPager) bindings[12];
        this.auditMessage = (android.widget.TextView) bindings[10];
        this.auditMessageLine = (android.view.View) bindings[11];
        this.inviteMessage = (android.widget.TextView) bindings[7];
        this.inviteMessageLine = (android.view.View) bindings[8];
        this.layout1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared, since it is the one view not located by ID.
        this.mboundView0.setTag(null);
        this.online = (android.widget.LinearLayout) bindings[1];
        this.subfirst = (android.widget.RelativeLayout) bindings[3];
        this.subsecond = (android.widget.RelativeLayout) bindings[6];
        this.subthird = (android.widget.RelativeLayout) bindings[9];
        this.systemMassage = (android.widget.TextView) bindings[4];
        this.systemMassageLine = (android.view.View) bindings[5];
        setRootTag(root);
        // Schedules one executeBindings pass, which here does nothing but clear the flag.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1; that bit only keeps hasPendingBindings true until the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout has no variables, so every id with any value is rejected with false and nothing
     * is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so this always reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only consumes the dirty bits; with no expressions, nothing is written to any view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAssoMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssoMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAssoMsgBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_asso_msg, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAssoMsgBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAssoMsgBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_asso_msg, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAssoMsgBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws before any slot casting when the root's tag is not this layout's tag, for example on
     * a view inflated from activity_bill_detail_info.
     */
    @NonNull
    public static ActivityAssoMsgBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_asso_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAssoMsgBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
