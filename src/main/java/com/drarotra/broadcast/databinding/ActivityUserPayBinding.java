/*
 * Binds the activity_user_pay layout to a UserPayActivity, routing taps on weixin, zhifubao, ckl
 * and pay to that activity's onClick. The constructor looks up fourteen views through mapBindings,
 * creates four click callbacks with source ids 1 to 4 and calls invalidateAll. The next
 * executeBindings then attaches the callbacks, and _internalCallbackOnClick forwards each click to
 * whatever handler setEvents last stored. No view content is set from data here, so the other
 * views are exposed only as fields for the activity to fill. The static inflate and bind methods
 * create instances and check the root view tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityUserPayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views with no binding expression are found by id and placed in slots 5 to 13; the root
     * and the four clickable views, slots 0 to 4, are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_type, 5);
        sViewsWithIds.put(R.id.money, 6);
        sViewsWithIds.put(R.id.wxheadpic, 7);
        sViewsWithIds.put(R.id.weixin_button, 8);
        sViewsWithIds.put(R.id.zfbheadpic, 9);
        sViewsWithIds.put(R.id.zhifubao_button, 10);
        sViewsWithIds.put(R.id.use_chekeli, 11);
        sViewsWithIds.put(R.id.cklheadpic, 12);
        sViewsWithIds.put(R.id.ckl_button, 13);
    }
    // views
    public final android.widget.RelativeLayout ckl;
    public final android.widget.ImageView cklButton;
    public final android.widget.ImageView cklheadpic;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView money;
    public final android.widget.TextView pay;
    public final android.widget.TextView payType;
    public final android.widget.LinearLayout useChekeli;
    public final android.widget.RelativeLayout weixin;
    public final android.widget.ImageView weixinButton;
    public final android.widget.ImageView wxheadpic;
    public final android.widget.ImageView zfbheadpic;
    public final android.widget.RelativeLayout zhifubao;
    public final android.widget.ImageView zhifubaoButton;
    // variables
    private com.drarotra.broadcast.activity.goods.UserPayActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback51;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback49;

    public ActivityUserPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots, the highest index 13 plus one; each cast below must match the view type
        // at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ckl = (android.widget.RelativeLayout) bindings[3];
        // Only views located by tag have their tag cleared afterwards, here ckl, the root, pay,
        // weixin and zhifubao.
        this.ckl.setTag(null);
        this.cklButton = (android.widget.ImageView) bindings[13];
        this.cklheadpic = (android.widget.ImageView) bindings[12];
        // mboundView0 is the root LinearLayout in slot 0, kept private because only its tag is
        // touched.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (android.widget.TextView) bindings[6];
        this.pay = (android.widget.TextView) bindings[4];
        this.pay.setTag(null);
        this.payType = (android.widget.TextView) bindings[5];
        this.useChekeli = (android.widget.LinearLayout) bindings[11];
        this.weixin = (android.widget.RelativeLayout) bindings[1];
        this.weixin.setTag(null);
        this.weixinButton = (android.widget.ImageView) bindings[8];
        this.wxheadpic = (android.widget.ImageView) bindings[7];
        this.zfbheadpic = (android.widget.ImageView) bindings[9];
        this.zhifubao = (android.widget.RelativeLayout) bindings[2];
        this.zhifubao.setTag(null);
        this.zhifubaoButton = (android.widget.ImageView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Source ids map to views as follows: 1 on weixin (mCallback49), 2 on zhifubao
        // (mCallback50), 3 on ckl (mCallback51) and 4 on pay (mCallback52).
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first rebind, which is the only step that attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit executeBindings tests before attaching listeners; the
                // events bit 0x1 is cleared by this assignment.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A binding stays pending from construction, where mDirtyFlags starts as all ones,
            // until executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 sets the handler; id 7 is accepted and returns true without storing anything, and
        // any other id returns false.
        switch(variableId) {
            case 7 :
                // accepted but not bound to any view
                return true;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.goods.UserPayActivity) variable);
                return true;
        }
        return false;
    }

    public void setMoney(String Money) {
    }
    public String getMoney() {
        return null;
    }
    public void setEvents(com.drarotra.broadcast.activity.goods.UserPayActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so changing the handler does not
            // reattach listeners; the callbacks read mEvents when a tap arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.goods.UserPayActivity getEvents() {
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
            // Snapshot and reset happen under the same lock as the setters, so bits set during a
            // rebind survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.goods.UserPayActivity events = mEvents;

        // Only a full invalidation attaches the listeners; with just 0x1 set this method changes
        // no view.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ckl.setOnClickListener(mCallback51);
            this.pay.setOnClickListener(mCallback52);
            this.weixin.setOnClickListener(mCallback49);
            this.zhifubao.setOnClickListener(mCallback50);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases pass the tapped view to the same onClick, so the activity distinguishes
        // weixin, zhifubao, ckl and pay by the view it receives.
        switch(sourceId) {
            case 1: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.goods.UserPayActivity events = mEvents;


                // The handler is read once into a local, so a concurrent setEvents(null) cannot
                // cause a call on null after the check; with no handler the tap is dropped.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.goods.UserPayActivity events = mEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.goods.UserPayActivity events = mEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.goods.UserPayActivity events = mEvents;


                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): events
        flag 2 (0x4L): null
    flag mapping end*/
    public static ActivityUserPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserPayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast succeeds only if DataBindingUtil maps R.layout.activity_user_pay to this class.
        return (ActivityUserPayBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserPayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserPayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind verifies the root tag before building the
        // binding.
        return bind(inflater.inflate(R.layout.activity_user_pay, null, false), bindingComponent);
    }
    public static ActivityUserPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the string for this layout; any other tag, including null, throws
        // RuntimeException naming the tag found.
        if (!"layout/activity_user_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserPayBinding(bindingComponent, view);
    }
}
