/*
 * Holds direct references to the views of the activity_borad_setting layout: a LinearLayout root,
 * two RelativeLayouts each paired with a text view and a line view, and a ViewPager. It binds no
 * data and attaches no listeners, so executeBindings only clears the dirty flags. The events
 * accessors take an AddBroadActivity but keep nothing. Instances come from the static inflate and
 * bind factories, which check that the root view carries this layout's tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityBoradSettingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are found by view id; only the root in slot 0 is found by tag, which is why
        // it alone has its tag cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.secfirst, 1);
        sViewsWithIds.put(R.id.secfirst_text, 2);
        sViewsWithIds.put(R.id.secfirst_line, 3);
        sViewsWithIds.put(R.id.secsecond, 4);
        sViewsWithIds.put(R.id.secsecond_text, 5);
        sViewsWithIds.put(R.id.secsecond_line, 6);
        sViewsWithIds.put(R.id.sec_viewPager, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v4.view.ViewPager secViewPager;
    public final android.widget.RelativeLayout secfirst;
    public final android.view.View secfirstLine;
    public final android.widget.TextView secfirstText;
    public final android.widget.RelativeLayout secsecond;
    public final android.view.View secsecondLine;
    public final android.widget.TextView secsecondText;

    public ActivityBoradSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7: the root plus the seven id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secViewPager = (android.support.v4.view.ViewPager) bindings[7];
        this.secfirst = (android.widget.RelativeLayout) bindings[1];
        this.secfirstLine = (android.view.View) bindings[3];
        this.secfirstText = (android.widget.TextView) bindings[2];
        this.secsecond = (android.widget.RelativeLayout) bindings[4];
        this.secsecondLine = (android.view.View) bindings[6];
        this.secsecondText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Replaces the -1 starting value of mDirtyFlags with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from invalidateAll until executeBindings clears the flags.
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
            // Id 4 is reported as handled, but the object is neither cast nor stored, so any value
            // returns true.
            case 4 :
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.broad.AddBroadActivity Events) {
    }
    /**
     * Returns null whatever was passed to setEvents.
     */
    public com.drarotra.broadcast.activity.broad.AddBroadActivity getEvents() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags under the lock; no view is updated from them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityBoradSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBoradSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBoradSettingBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_borad_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivityBoradSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBoradSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result to bind for the tag check.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_borad_setting, null, false), bindingComponent);
    }
    public static ActivityBoradSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBoradSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's root tag, including a view with no
        // tag.
        if (!"layout/activity_borad_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBoradSettingBinding(bindingComponent, view);
    }
}
