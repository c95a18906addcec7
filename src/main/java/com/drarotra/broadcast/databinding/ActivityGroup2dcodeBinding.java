/*
 * Binds a group layout to an Association object, loading its headImg and twoGraph values into two
 * ImageViews through Utils.loadImg. The constructor maps eight views, then invalidateAll sets bit
 * 0x4 and requests a rebind, while setObj sets bit 0x1. executeBindings takes and clears the flags
 * under a lock and, when either bit is set, reads both values and passes them to the loader. The
 * static inflate and bind methods create instances, and bind checks the root tag first.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.drarotra.broadcast.R;

/**
 * Only the three tagged views (root, erweima, head) take part in binding; the rest are exposed for
 * direct use.
 */
public class ActivityGroup2dcodeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.groupname, 4);
        sViewsWithIds.put(R.id.person, 5);
        sViewsWithIds.put(R.id.person_2dcode, 6);
        sViewsWithIds.put(R.id.name, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView erweima;
    @NonNull
    public final android.widget.LinearLayout group;
    @NonNull
    public final android.widget.TextView groupname;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout person;
    @NonNull
    public final android.widget.ImageView person2dcode;
    // variables
    private com.drarotra.broadcast.bean.Association mObj;
    /**
     * Bit 0x1 marks obj changed and 0x4 a full rebind; starting at -1 keeps every bit set until
     * the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroup2dcodeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 come from binding tags and slots 3 to 7 from sViewsWithIds; a cast that
        // does not match the layout's view type throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.erweima = (android.widget.ImageView) bindings[1];
        this.erweima.setTag(null);
        this.group = (android.widget.LinearLayout) bindings[3];
        this.groupname = (android.widget.TextView) bindings[4];
        this.head = (android.widget.ImageView) bindings[2];
        this.head.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[7];
        this.person = (android.widget.LinearLayout) bindings[5];
        this.person2dcode = (android.widget.ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, which falls inside the 0x5 mask, so both images are loaded again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 4 return true and other ids return false; a value of the wrong type fails at
        // the cast.
        switch (variableId) {
            case 8 :
                setObj((com.drarotra.broadcast.bean.Association) variable);
                break;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.broad.Group2DCodeActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.Association Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Set under the lock so it cannot be lost between executeBindings reading and clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.Association getObj() {
        return mObj;
    }

    public void setEvents(@Nullable com.drarotra.broadcast.activity.broad.Group2DCodeActivity Events) {
    }
    public com.drarotra.broadcast.activity.broad.Group2DCodeActivity getEvents() {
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
            // Reads and resets the flags together; a setObj call after this point triggers another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.bean.Association obj = mObj;
        java.lang.String objHeadImg = null;
        java.lang.String objTwoGraph = null;

        // With a null obj both image values stay null and are still passed to Utils.loadImg below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (obj != null) {
                    // read obj.headImg
                    objHeadImg = obj.getHeadImg();
                    // read obj.twoGraph
                    objTwoGraph = obj.getTwoGraph();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both images are reloaded whenever obj changes or a full rebind runs, even if only
            // one value differs.
            com.drarotra.broadcast.utils.Utils.loadImg(this.erweima, objTwoGraph);
            com.drarotra.broadcast.utils.Utils.loadImg(this.head, objHeadImg);
        }
    }
    @NonNull
    public static ActivityGroup2dcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroup2dcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroup2dcodeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_group_2dcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroup2dcodeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroup2dcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_group_2dcode, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroup2dcodeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroup2dcodeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other view raises a
        // RuntimeException before fields are mapped.
        if (!"layout/activity_group_2dcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroup2dcodeBinding(bindingComponent, view);
    }
}
