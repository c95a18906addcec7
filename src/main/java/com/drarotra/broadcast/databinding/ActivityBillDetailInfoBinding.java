/*
 * Binds the activity_bill_detail_info layout to two independent variables, a TradeDetail and a
 * User. The constructor resolves ten view slots, and setObj and setUser each store their value,
 * set their own dirty bit and request a rebind. executeBindings uses separate masks, so a User
 * change only reloads the head image and a TradeDetail change only rewrites the three text views,
 * while invalidateAll refreshes both. The static inflate and bind methods create instances, and
 * bind checks the root's tag first.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityBillDetailInfoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–9 are found by ID; slots 0–4 are the root and the four views written by
        // executeBindings, which are located by their layout tags instead.
        sViewsWithIds.put(R.id.trade_money, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.trade_paymethod, 7);
        sViewsWithIds.put(R.id.trade_time, 8);
        sViewsWithIds.put(R.id.trade_status, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private slots 1–4 receive the bound data: slot 1 gets the head image, and slots 2–4 get the
     * deal name, id and remark.
     */
    @NonNull
    private final com.drarotra.broadcast.view.CircleImage mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * These views are looked up by ID only; no expression in this class writes to them.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView tradeMoney;
    @NonNull
    public final android.widget.TextView tradePaymethod;
    @NonNull
    public final android.widget.TextView tradeStatus;
    @NonNull
    public final android.widget.TextView tradeTime;
    // variables
    private com.drarotra.broadcast.bean.trade.TradeDetail mObj;
    private com.drarotra.broadcast.bean.User mUser;

    /**
     * The 0 passed to super means no observable fields, so only the two setters and invalidateAll
     * can schedule work.
     */
    public ActivityBillDetailInfoBinding(android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses ten slots, indices 0–9; the casts below throw ClassCastException if the layout's
        // widget types change.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tag-located views have their tags cleared right after being cast.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.drarotra.broadcast.view.CircleImage) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.name = (android.widget.TextView) bindings[6];
        this.tradeMoney = (android.widget.TextView) bindings[5];
        this.tradePaymethod = (android.widget.TextView) bindings[7];
        this.tradeStatus = (android.widget.TextView) bindings[9];
        this.tradeTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass fills both the image and the texts even if
        // no variable is ever set.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x4, which lies in both masks 0x5 and 0x6, so the next pass refreshes
     * every bound view.
     */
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

    /**
     * Id 8 maps to setObj and id 11 to setUser; other ids return false with no change, and a value
     * of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (8 == variableId) {
                setObj((com.drarotra.broadcast.bean.trade.TradeDetail) variable);
            }
            else if (11 == variableId) {
                setUser((com.drarotra.broadcast.bean.User) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x1 is the TradeDetail bit; null is allowed and leads to the defaults set in
     * executeBindings.
     */
    public void setObj(@Nullable com.drarotra.broadcast.bean.trade.TradeDetail Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Nullable
    public com.drarotra.broadcast.bean.trade.TradeDetail getObj() {
        return mObj;
    }
    /**
     * Bit 0x2 is the User bit; it triggers only the image branch of executeBindings.
     */
    public void setUser(@Nullable com.drarotra.broadcast.bean.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public com.drarotra.broadcast.bean.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Consumes the dirty bits under the lock and recomputes only the groups whose bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userHeadPortraitPath = null;
        java.lang.String objDealName = null;
        java.lang.String objId = null;
        java.lang.String objRemark = null;
        // Both variables are read into locals once, so each branch works on a single snapshot.
        com.drarotra.broadcast.bean.User user = mUser;
        com.drarotra.broadcast.bean.trade.TradeDetail obj = mObj;
        long objIdLong = 0;

        // 0x6 means the User bit or a full refresh; after only setUser, dirtyFlags is 0x2, so 0x2
        // & 0x6 = 0x2 reads the path, while 0x2 & 0x5 = 0 leaves the texts alone.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null User the path stays null, and loadImg is still called with that
                // null.
                if (user != null) {
                    // read user.headPortraitPath
                    userHeadPortraitPath = user.getHeadPortraitPath();
                }
        }
        // 0x5 means the TradeDetail bit or a full refresh; after only setObj, 0x1 & 0x5 = 0x1 but
        // 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null TradeDetail leaves the name and remark null but objIdLong at 0, so the id
                // view shows "0"; an id of 42 would show "42".
                if (obj != null) {
                    // read obj.dealName
                    objDealName = obj.getDealName();
                    // read obj.id
                    objIdLong = obj.getId();
                    // read obj.remark
                    objRemark = obj.getRemark();
                }


                // read String.valueOf(obj.id)
                objId = java.lang.String.valueOf(objIdLong);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image is set through the project's Utils.loadImg, which receives the view and
            // the possibly null path.
            com.drarotra.broadcast.utils.Utils.loadImg(this.mboundView1, userHeadPortraitPath);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The long id reaches mboundView3 as its decimal string from String.valueOf.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objDealName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objRemark);
        }
    }
    @NonNull
    public static ActivityBillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityBillDetailInfoBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_bill_detail_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_bill_detail_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBillDetailInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBillDetailInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws before construction when the root's tag is not this layout's tag, so the slot
        // casts never see another layout's tree.
        if (!"layout/activity_bill_detail_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBillDetailInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
