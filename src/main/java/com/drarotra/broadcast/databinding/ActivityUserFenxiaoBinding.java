/*
 * Binds the user-fenxiao layout and forwards clicks on its myTeam FrameLayout to a
 * MyFenxiaoActivity held as the events variable. The constructor maps the two views, creates one
 * click listener with source id 1 and calls invalidateAll. The pass that follows attaches the
 * listener to myTeam. Each click then reads mEvents when it happens, so the events object can be
 * set or replaced at any time without rebinding.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

public class ActivityUserFenxiaoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone. Both the root and myTeam are located through binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.FrameLayout myTeam;
    // variables
    private com.drarotra.broadcast.activity.mine.MyFenxiaoActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback73;

    public ActivityUserFenxiaoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has size 2: the root at slot 0 and myTeam at slot 1. A layout declaring other
        // view types at those slots makes the casts below throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTeam = (android.widget.FrameLayout) bindings[1];
        // Each binding tag is cleared once its view is mapped. setRootTag then records this
        // binding on the root view.
        this.myTeam.setTag(null);
        setRootTag(root);
        // listeners
        mCallback73 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag that makes executeBindings attach the myTeam
                // listener.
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
        boolean variableSet = true;
        switch(variableId) {
        
            case 4 : {
                // Id 4 is the only accepted variable, and the cast throws ClassCastException for
                // any object that is not a MyFenxiaoActivity. Other ids return false and leave the
                // binding unchanged.
                setEvents((com.drarotra.broadcast.activity.mine.MyFenxiaoActivity) variable);
                break;
            }
            default: {
                variableSet = false;
            }
        }
            return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.MyFenxiaoActivity Events) {
        // Null is allowed and makes myTeam clicks a no-op. Bit 0x1 schedules a pass, but the
        // listener is not reattached, because executeBindings acts only on 0x2 and clicks read
        // mEvents directly.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.MyFenxiaoActivity getEvents() {
        return mEvents;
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
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.mine.MyFenxiaoActivity events = mEvents;

        // Set on the pass after invalidateAll, including the constructor's first pass. A pass
        // triggered only by setEvents carries just 0x1 and skips this.
        if ((dirtyFlags & 0x2L) != 0) {
            this.myTeam.setOnClickListener(mCallback73);
        }
    }
        // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.mine.MyFenxiaoActivity events = mEvents;

        // events.onClick(callbackArg_0)
        eventsJavaLangObjectNull = (events) != (null);
        // A tap on myTeam arrives here through mCallback73. It is passed to events.onClick with
        // the tapped view, or dropped when no events object is set.
        if (eventsJavaLangObjectNull) {
            events.onClick(callbackArg_0);
        }
    }

    public static ActivityUserFenxiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserFenxiaoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityUserFenxiaoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_fenxiao, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityUserFenxiaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserFenxiaoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the root element's layout_
        // attributes are not applied, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_user_fenxiao, null, false), bindingComponent);
    }

    public static ActivityUserFenxiaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityUserFenxiaoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_user_fenxiao passes this check. Any other view, or a
        // null tag, throws a RuntimeException.
        if (!"layout/activity_user_fenxiao_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserFenxiaoBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
