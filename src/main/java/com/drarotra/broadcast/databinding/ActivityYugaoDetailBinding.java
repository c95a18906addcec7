/*
 * Binds the activity_yugao_detail layout to a LiveTelecast and a YuGaoActivity: the LiveTelecast's
 * introduce, title and cover picture path fill the introduce, name and pic views, and a tap on
 * start goes to the activity's onClick. setObj and setEvents store their value, set their own
 * dirty bit and request a rebind. executeBindings then reads the flags once and refreshes only
 * what those bits select. The start listener is attached only after invalidateAll, which the
 * constructor calls, and a rebind with no LiveTelecast passes null to all three views.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityYugaoDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only time lacks a binding expression, so it alone is found by id, at slot 5; slots 0 to 4
     * come from layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    public final android.widget.TextView introduce;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.ImageView pic;
    public final android.widget.TextView start;
    public final android.widget.TextView time;
    // variables
    private com.drarotra.broadcast.bean.LiveTelecast mObj;
    private com.drarotra.broadcast.activity.broad.YuGaoActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback74;

    public ActivityYugaoDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.introduce = (android.widget.TextView) bindings[3];
        this.introduce.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.pic = (android.widget.ImageView) bindings[1];
        this.pic.setTag(null);
        this.start = (android.widget.TextView) bindings[4];
        this.start.setTag(null);
        // time keeps its tag because it was found by id, and nothing in this binding writes to it.
        this.time = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback74 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, which is part of the 0x5 mask, so the first rebind both fills the texts
        // and image and attaches the start listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 8 takes the LiveTelecast and id 4 the handler; any other id returns false, and a
        // mistyped value throws ClassCastException.
        switch(variableId) {
            case 8 :
                setObj((com.drarotra.broadcast.bean.LiveTelecast) variable);
                return true;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.broad.YuGaoActivity) variable);
                return true;
        }
        return false;
    }

    public void setObj(com.drarotra.broadcast.bean.LiveTelecast Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 is inside the 0x5 mask, so a new LiveTelecast refreshes introduce, name and
            // pic on the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.LiveTelecast getObj() {
        return mObj;
    }
    public void setEvents(com.drarotra.broadcast.activity.broad.YuGaoActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so a new handler causes a rebind
            // that changes no view; clicks read mEvents directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.YuGaoActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked block keeps bits set by a setter during this
        // pass for the following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.bean.LiveTelecast obj = mObj;
        java.lang.String objIntroduce = null;
        com.drarotra.broadcast.activity.broad.YuGaoActivity events = mEvents;
        java.lang.String objCoverPicPath = null;
        java.lang.String objLiveTelecastTitle = null;

        // 0x5 combines the LiveTelecast bit 0x1 and the full bit 0x4. Example: after setObj alone
        // the flags are 0x1 and 0x1 & 0x5 = 0x1, so the texts refresh; after setEvents alone they
        // are 0x2 and 0x2 & 0x5 = 0, so nothing is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With no LiveTelecast the three values stay null and are still passed on below,
                // so the views receive null rather than keeping their previous contents.
                if (obj != null) {
                    // read obj.introduce
                    objIntroduce = obj.getIntroduce();
                    // read obj.coverPicPath
                    objCoverPicPath = obj.getCoverPicPath();
                    // read obj.liveTelecastTitle
                    objLiveTelecastTitle = obj.getLiveTelecastTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.introduce, objIntroduce);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, objLiveTelecastTitle);
            // The cover picture path, possibly null, is handed to Utils.loadImg to show in pic.
            com.drarotra.broadcast.utils.Utils.loadImg(this.pic, objCoverPicPath);
        }
        // The start listener is attached only on full invalidation, not when either variable
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.start.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.broad.YuGaoActivity events = mEvents;


        // With one callback the source id is not checked; the handler is read into a local once so
        // the null test and the call agree, and a tap with no handler does nothing.
        eventsJavaLangObjectNull = (events) != (null);
        if (eventsJavaLangObjectNull) {




            events.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Obj
        flag 1 (0x2L): events
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityYugaoDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityYugaoDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityYugaoDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_yugao_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityYugaoDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityYugaoDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_yugao_detail, null, false), bindingComponent);
    }
    public static ActivityYugaoDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityYugaoDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, or is null, throws RuntimeException before
        // any view is cast.
        if (!"layout/activity_yugao_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityYugaoDetailBinding(bindingComponent, view);
    }
}
