/*
 * Binds the activity_grouper_detail layout to a User and a GrouperDetailActivity. executeBindings
 * copies the user's avatar path, nickname, position, phone and company into views, and shows the
 * un_write string in place of a null position, phone or company. It also attaches seven click
 * listeners, and each one forwards to the activity's onClick. Setters record what changed as bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views tied to the bits that were set. Instances come from the
 * static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.CircleImage;

/**
 * Implementing the Listener interface lets each OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityGrouperDetailBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Null because the layout includes no other bound layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13–26 of the bindings array, so mapBindings can find views that have
     * an id but no bound expression; slots 0–12 hold the tagged views that the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 13);
        sViewsWithIds.put(R.id.back, 14);
        sViewsWithIds.put(R.id.head, 15);
        sViewsWithIds.put(R.id.company_sig, 16);
        sViewsWithIds.put(R.id.group_detail_provate_need, 17);
        sViewsWithIds.put(R.id._group_detail_provide_need_line, 18);
        sViewsWithIds.put(R.id.group_detail_dynamic, 19);
        sViewsWithIds.put(R.id._group_detail_dynamic_line, 20);
        sViewsWithIds.put(R.id.group_detail_more, 21);
        sViewsWithIds.put(R.id._group_detail_more_line, 22);
        sViewsWithIds.put(R.id.activity_grouper_detail_pager, 23);
        sViewsWithIds.put(R.id.friend_layout, 24);
        sViewsWithIds.put(R.id.grouper_detail_bottom, 25);
        sViewsWithIds.put(R.id.my_grouper_detail_bottom, 26);
    }
    private com.drarotra.broadcast.activity.broad.GrouperDetailActivity mEvents;
    private com.drarotra.broadcast.bean.User mObj;
    /**
     * Bits: 0x1 means a new user was set, 0x2 a new activity, and 0x4 a full rebind. The field
     * starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    public final android.view.View GroupDetailDynamicLine;
    public final android.view.View GroupDetailMoreLine;
    public final android.view.View GroupDetailProvideNeedLine;
    public final android.support.v4.view.ViewPager activityGrouperDetailPager;
    public final android.widget.ImageView back;
    public final android.widget.RelativeLayout background;
    public final android.widget.TextView change;
    public final android.widget.TextView changeBack;
    public final android.widget.TextView collect;
    public final android.widget.TextView companySig;
    public final android.widget.TextView deleteFriend;
    public final android.widget.TextView edit;
    public final android.widget.LinearLayout friendLayout;
    public final android.widget.LinearLayout groupDetailDynamic;
    public final android.widget.LinearLayout groupDetailMore;
    public final android.widget.LinearLayout groupDetailProvateNeed;
    public final android.widget.LinearLayout grouperDetailBottom;
    public final android.widget.FrameLayout head;
    /**
     * Filled from slot 1 and shows the user's avatar through Utils.loadImg.
     */
    public final CircleImage head1;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final android.widget.LinearLayout myGrouperDetailBottom;
    public final android.widget.TextView sendMessage;
    public final android.widget.TextView sendMsg;
    // listeners
    private final android.view.View.OnClickListener mCallback147;
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback145;
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback143;
    private final android.view.View.OnClickListener mCallback149;
    private final android.view.View.OnClickListener mCallback148;

    /**
     * Passes 0 observable fields to the superclass, which is why onFieldChange never has anything
     * to handle; mapBindings returns a 27-slot array laid out as described for sViewsWithIds.
     */
    public ActivityGrouperDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.GroupDetailDynamicLine = (android.view.View) bindings[20];
        this.GroupDetailMoreLine = (android.view.View) bindings[22];
        this.GroupDetailProvideNeedLine = (android.view.View) bindings[18];
        this.activityGrouperDetailPager = (android.support.v4.view.ViewPager) bindings[23];
        this.back = (android.widget.ImageView) bindings[14];
        this.background = (android.widget.RelativeLayout) bindings[13];
        this.change = (android.widget.TextView) bindings[9];
        // Clears the tag that marked this view for binding; every view in slots 0–12 gets the same
        // treatment.
        this.change.setTag(null);
        this.changeBack = (android.widget.TextView) bindings[11];
        this.changeBack.setTag(null);
        this.collect = (android.widget.TextView) bindings[10];
        this.collect.setTag(null);
        this.companySig = (android.widget.TextView) bindings[16];
        this.deleteFriend = (android.widget.TextView) bindings[7];
        this.deleteFriend.setTag(null);
        this.edit = (android.widget.TextView) bindings[12];
        this.edit.setTag(null);
        this.friendLayout = (android.widget.LinearLayout) bindings[24];
        this.groupDetailDynamic = (android.widget.LinearLayout) bindings[19];
        this.groupDetailMore = (android.widget.LinearLayout) bindings[21];
        this.groupDetailProvateNeed = (android.widget.LinearLayout) bindings[17];
        this.grouperDetailBottom = (android.widget.LinearLayout) bindings[25];
        this.head = (android.widget.FrameLayout) bindings[15];
        this.head1 = (com.drarotra.broadcast.view.CircleImage) bindings[1];
        this.head1.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.myGrouperDetailBottom = (android.widget.LinearLayout) bindings[26];
        this.sendMessage = (android.widget.TextView) bindings[6];
        this.sendMessage.setTag(null);
        this.sendMsg = (android.widget.TextView) bindings[8];
        this.sendMsg.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can look it up from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback147 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback146 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback145 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback144 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback143 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback149 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback148 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Sets only the 0x4 bit and schedules the first rebind, so the first executeBindings both
        // attaches the listeners and fills the user fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in: 0x4 alone passes both the 0x4 and
                // the 0x5 tests in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 selects the user and id 4 the activity; any other id is ignored and reported with
        // false, so the caller knows this layout has no such variable.
        if (8 == variableId) {
            setObj((com.drarotra.broadcast.bean.User) variable);
        }
        else if (4 == variableId) {
            setEvents((com.drarotra.broadcast.activity.broad.GrouperDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setObj(com.drarotra.broadcast.bean.User obj) {
        this.mObj = obj;
        synchronized(this) {
            // Marks the user-dependent views dirty: 0x1 passes the 0x5 checks in executeBindings
            // but not the 0x4 listener check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.User getObj() {
        return mObj;
    }
    public void setEvents(com.drarotra.broadcast.activity.broad.GrouperDetailActivity events) {
        this.mEvents = events;
        synchronized(this) {
            // No branch in executeBindings tests 0x2. The listeners read mEvents when clicked, so
            // a new activity takes effect without reattaching them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.GrouperDetailActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside a User shows only after setObj
        // or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyText = null;
        boolean CompanyPositionNull = false;
        boolean CompanyNull = false;
        java.lang.String PhoneText = null;
        // Reads the user and the activity into locals once, so every value below comes from the
        // same User even if setObj runs meanwhile.
        com.drarotra.broadcast.bean.User obj = this.mObj;
        java.lang.String HeadPortraitPathObj = null;
        java.lang.String CompanyPositionText = null;
        java.lang.String CompanyPositionObj = null;
        java.lang.String CompanyObj = null;
        com.drarotra.broadcast.activity.broad.GrouperDetailActivity events = this.mEvents;
        java.lang.String NickNameObj = null;
        boolean PhoneNull = false;
        java.lang.String PhoneObj = null;

        // 0x5 covers a new user (0x1) or a full rebind (0x4). With a null user every read value
        // stays null: position, phone and company then fall back to un_write, while the nickname
        // and avatar path are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (obj != null) {
                    // read obj.HeadPortraitPath
                    HeadPortraitPathObj = obj.getHeadPortraitPath();
                    // read obj.CompanyPosition
                    CompanyPositionObj = obj.getCompanyPosition();
                    // read obj.Company
                    CompanyObj = obj.getCompany();
                    // read obj.NickName
                    NickNameObj = obj.getNickName();
                    // read obj.Phone
                    PhoneObj = obj.getPhone();
                }


                // read obj.CompanyPosition == null
                CompanyPositionNull = (CompanyPositionObj) == (null);
                // read obj.Company == null
                CompanyNull = (CompanyObj) == (null);
                // read obj.Phone == null
                PhoneNull = (PhoneObj) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(CompanyPositionNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(CompanyNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(PhoneNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read obj.CompanyPosition == null ? un_write : obj.CompanyPosition
                CompanyPositionText = ((CompanyPositionNull) ? (getRoot().getResources().getString(R.string.un_write)) : (CompanyPositionObj));
                // read obj.Company == null ? un_write : obj.Company
                companyText = ((CompanyNull) ? (getRoot().getResources().getString(R.string.un_write)) : (CompanyObj));
                // read obj.Phone == null ? un_write : obj.Phone
                PhoneText = ((PhoneNull) ? (getRoot().getResources().getString(R.string.un_write)) : (PhoneObj));
        }
        // Listeners are attached only on a full rebind. Source ids map sendMessage to 1,
        // deleteFriend to 2, sendMsg to 3, change to 4, collect to 5, changeBack to 6 and edit to
        // 7.
        if ((dirtyFlags & 0x4L) != 0) {

            this.change.setOnClickListener(mCallback146);
            this.changeBack.setOnClickListener(mCallback148);
            this.collect.setOnClickListener(mCallback147);
            this.deleteFriend.setOnClickListener(mCallback144);
            this.edit.setOnClickListener(mCallback149);
            this.sendMessage.setOnClickListener(mCallback143);
            this.sendMsg.setOnClickListener(mCallback145);
        }
        // Writes the avatar, nickname, position, phone and company into head1 and mboundView2–5,
        // in that order. Example: a user with phone null and company "abc" shows the un_write
        // string in mboundView4 and "abc" in mboundView5.
        if ((dirtyFlags & 0x5L) != 0) {

            com.drarotra.broadcast.utils.Utils.loadImg(this.head1, HeadPortraitPathObj);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, NickNameObj);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, CompanyPositionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, PhoneText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, companyText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing, so the activity's onClick must tell the buttons apart by
        // the view it receives; a click while no activity is set is dropped.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                // mEvents was read once into a local, so the null check and the call use the same
                // reference even if setEvents(null) runs on another thread in between.
                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GrouperDetailActivity eventsLocal = mEvents;



                eventsJavaLangObjectNull = (eventsLocal) != (null);
                if (eventsJavaLangObjectNull) {



                    eventsLocal.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent and passes the parent on, so DataBindingUtil inflates
     * the layout against root and attaches it only when attachToRoot is true.
     */
    public static ActivityGrouperDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouperDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGrouperDetailBinding>inflate(inflater, R.layout.activity_grouper_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityGrouperDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouperDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // check still applies.
        return bind(inflater.inflate(R.layout.activity_grouper_detail, null, false), bindingComponent);
    }
    public static ActivityGrouperDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGrouperDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag of the layout this class binds; a view from another layout,
        // or one with no tag, makes this throw a RuntimeException that names the tag it found.
        if (!"layout/activity_grouper_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGrouperDetailBinding(bindingComponent, view);
    }
}
