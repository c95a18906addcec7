/*
 * Binds the user-dynamic layout, exposing its RelativeLayout, PullToRefreshListView and ImageView
 * as fields. A static inflate or bind method creates the instance, which maps the views once, tags
 * the root and schedules a first pass. Variable id 4 is recognised by setVariable, but
 * executeBindings applies nothing to the views, so each pass only clears the dirty flags.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.IdentifyDescActivity;

public class ActivityUserDynamicBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout and these three ids fill slots 1 to 3, so the array passed
     * to mapBindings has size 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dynamic, 1);
        sViewsWithIds.put(R.id.dynamic_pulltorefresh_list, 2);
        sViewsWithIds.put(R.id.write_dynamic, 3);
    }

    public final android.widget.RelativeLayout dynamic;
    public final com.handmark.pulltorefresh.library.PullToRefreshListView dynamicPulltorefreshList;
    private final android.widget.LinearLayout mboundView0;
    public final ImageView writeDynamic;

    public ActivityUserDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type declared at that slot, or construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.dynamic = (android.widget.RelativeLayout) bindings[1];
        this.dynamicPulltorefreshList = (com.handmark.pulltorefresh.library.PullToRefreshListView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapped, and setRootTag stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        this.writeDynamic = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 and schedules a pass. hasPendingBindings returns true until
                // executeBindings zeroes the flags.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for variable id 4 and false for every other id. The passed object is
        // not read in either case.
        boolean variableSet = true;
        switch(variableId) {
            case 4 : {
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setEvents(IdentifyDescActivity Events) {
    }
    public IdentifyDescActivity getEvents() {
        return null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock invalidateAll uses, so a racing
            // invalidate is either consumed here or kept for the next pass.
            mDirtyFlags = 0;
        }
    }

    public static ActivityUserDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserDynamicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUserDynamicBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_dynamic, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUserDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserDynamicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root element's layout_ attributes
        // are ignored, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_user_dynamic, null, false), bindingComponent);
    }

    public static ActivityUserDynamicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserDynamicBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from activity_user_dynamic, or one with a null tag, is rejected with
        // a RuntimeException before any field is cast.
        if (!"layout/activity_user_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserDynamicBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
