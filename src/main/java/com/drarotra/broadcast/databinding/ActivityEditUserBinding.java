/*
 * Binds the edit-user layout's views to typed fields and routes taps on its eleven clickable rows
 * to an EditUserActivity. The constructor maps the inflated view tree into a 33-slot array, takes
 * typed references out of it and creates one click listener per row, each carrying a source id
 * from 1 to 11. setEvents stores the handler, and an executeBindings pass after invalidateAll
 * attaches the listeners. Every tap then goes through _internalCallbackOnClick, which reads the
 * handler current at tap time. The static inflate and bind methods are the entry points, and bind
 * rejects views that were not inflated from this layout.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.EditUserActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.view.CircleImage;

/**
 * Implements the click Listener interface so that every row listener can call back into this one
 * object with its source id, instead of each row holding its own handler logic.
 */
public class ActivityEditUserBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings; the views listed here fill slots
     * 12 to 32, while slots 0 to 11 hold the root and the clickable rows.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView account;
    public final TextView account1;
    public final TextView company;
    public final TextView company1;
    public final RelativeLayout companyNeed;
    public final RelativeLayout companySell;
    public final RelativeLayout companySig;
    public final TextView detai;
    public final TextView detail;
    public final RelativeLayout detailLocation;
    public final CircleImage head;
    public final TextView location;
    public final TextView location1;

    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView need;
    public final TextView need1;
    public final TextView position;
    public final TextView position1;
    public final TextView resource;
    public final TextView resource1;
    public final TextView showName;
    public final TextView signature;
    public final TextView signature1;
    public final TextView tel;
    public final TextView tel1;
    public final RelativeLayout userAccount;
    public final RelativeLayout userCompany;
    public final RelativeLayout userHead;
    public final RelativeLayout userLocation;
    public final RelativeLayout userName;
    public final RelativeLayout userPosition;
    public final RelativeLayout userTel;
    /**
     * Handler that receives every row tap; it may be null, and taps are then dropped.
     */
    private EditUserActivity mEvents;
    /**
     * Bit set of pending work: bit 4 means the listeners must be (re)attached and bit 2 means the
     * handler changed; zero means nothing is pending. It is read and written only while holding
     * this object's lock.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.head, 12);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.name, 13);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.show_name, 14);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.tel1, 15);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.tel, 16);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.company1, 17);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.company, 18);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.position1, 19);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.position, 20);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.signature1, 21);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.signature, 22);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.resource1, 23);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.resource, 24);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.need1, 25);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.need, 26);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.location1, 27);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.location, 28);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.detail, 29);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.detai, 30);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.account1, 31);
        ActivityEditUserBinding.sViewsWithIds.put(R.id.account, 32);
    }

    /**
     * The listener fields are numbered 16 above the source id they pass, so mCallback17 reports id
     * 1 and mCallback27 reports id 11.
     */
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback27;

    public ActivityEditUserBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        mDirtyFlags = -1L;
        // The slot count 33 covers indexes 0 to 32, the highest slot used by the id table and by
        // the casts below.
        final Object[] bindings = mapBindings(component, root, 33, sIncludes, sViewsWithIds);
        account = (TextView) bindings[32];
        account1 = (TextView) bindings[31];
        company = (TextView) bindings[18];
        company1 = (TextView) bindings[17];
        companyNeed = (RelativeLayout) bindings[8];
        // Each row that receives a listener had a layout tag so mapBindings could find it;
        // clearing the tag here leaves the view's tag free again.
        companyNeed.setTag(null);
        companySell = (RelativeLayout) bindings[7];
        companySell.setTag(null);
        companySig = (RelativeLayout) bindings[6];
        companySig.setTag(null);
        detai = (TextView) bindings[30];
        detail = (TextView) bindings[29];
        detailLocation = (RelativeLayout) bindings[10];
        detailLocation.setTag(null);
        head = (CircleImage) bindings[12];
        location = (TextView) bindings[28];
        location1 = (TextView) bindings[27];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        name = (TextView) bindings[13];
        need = (TextView) bindings[26];
        need1 = (TextView) bindings[25];
        position = (TextView) bindings[20];
        position1 = (TextView) bindings[19];
        resource = (TextView) bindings[24];
        resource1 = (TextView) bindings[23];
        showName = (TextView) bindings[14];
        signature = (TextView) bindings[22];
        signature1 = (TextView) bindings[21];
        tel = (TextView) bindings[16];
        tel1 = (TextView) bindings[15];
        userAccount = (RelativeLayout) bindings[11];
        userAccount.setTag(null);
        userCompany = (RelativeLayout) bindings[4];
        userCompany.setTag(null);
        userHead = (RelativeLayout) bindings[1];
        userHead.setTag(null);
        userLocation = (RelativeLayout) bindings[9];
        userLocation.setTag(null);
        userName = (RelativeLayout) bindings[2];
        userName.setTag(null);
        userPosition = (RelativeLayout) bindings[5];
        userPosition.setTag(null);
        userTel = (RelativeLayout) bindings[3];
        userTel.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        mCallback19 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback18 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback17 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback22 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback21 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback24 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback23 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback20 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback26 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback25 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 11);
        // Runs last so the first pass has every listener field ready; it overwrites the -1 set
        // above with just bit 4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier pending bits are replaced by the single
            // "attach listeners" bit.
            mDirtyFlags = 4L;
        }
        // Schedules executeBindings rather than running it now, so several changes in a row lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example 4 after construction until the first
            // executeBindings pass clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids outside the cases below return false, which tells the caller that this
        // layout does not use that variable.
        switch (variableId) {
            case 4:
                setEvents((EditUserActivity) variable);
                break;
            case 8:
                // the obj variable is accepted but not stored
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setObj(User Obj) {
    }

    public User getObj() {
        return null;
    }

    /**
     * The new handler takes effect for the next tap even without a rebind, because the click path
     * reads mEvents each time.
     */
    public void setEvents(EditUserActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            // Bit 2 marks the handler change, but executeBindings only acts on bit 4, so this
            // alone does not reattach the listeners.
            mDirtyFlags |= 2L;
        }
        // Reports the change under the same id 4 that setVariable routes here.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public EditUserActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are tracked, matching the 0 passed to the
        // superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a setEvents call that arrives during this
        // pass sets its bit again and gets its own later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final EditUserActivity events = mEvents;
        // With flags 4 (after construction or invalidateAll) all eleven listeners are attached;
        // with flags 2 alone (only setEvents) this block is skipped and the listeners already
        // attached stay.
        if ((dirtyFlags & 4L) != 0L) {
            companyNeed.setOnClickListener(mCallback24);
            companySell.setOnClickListener(mCallback23);
            companySig.setOnClickListener(mCallback22);
            detailLocation.setOnClickListener(mCallback26);
            userAccount.setOnClickListener(mCallback27);
            userCompany.setOnClickListener(mCallback20);
            userHead.setOnClickListener(mCallback17);
            userLocation.setOnClickListener(mCallback25);
            userName.setOnClickListener(mCallback18);
            userPosition.setOnClickListener(mCallback21);
            userTel.setOnClickListener(mCallback19);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case does the same thing: pass the tapped view to the handler's onClick. The
        // handler therefore tells rows apart by the view it gets, not by the source id. For
        // example, a tap on companyNeed arrives here as id 8 through mCallback24.
        switch (sourceId) {
            case 1:
                final EditUserActivity events1 = mEvents;
                final boolean eventsJavaLangObjectNull1 = events1 != null;
                // A null handler, before setEvents or after setting null, makes the tap a no-op
                // instead of throwing.
                if (eventsJavaLangObjectNull1) {
                    events1.onClick(callbackArg_0);
                }
                break;
            case 2:
                final EditUserActivity events2 = mEvents;
                final boolean eventsJavaLangObjectNull2 = events2 != null;
                if (eventsJavaLangObjectNull2) {
                    events2.onClick(callbackArg_0);
                }
                break;
            case 3:
                final EditUserActivity events3 = mEvents;
                final boolean eventsJavaLangObjectNull3 = events3 != null;
                if (eventsJavaLangObjectNull3) {
                    events3.onClick(callbackArg_0);
                }
                break;
            case 4:
                final EditUserActivity events4 = mEvents;
                final boolean eventsJavaLangObjectNull4 = events4 != null;
                if (eventsJavaLangObjectNull4) {
                    events4.onClick(callbackArg_0);
                }
                break;
            case 5:
                final EditUserActivity events5 = mEvents;
                final boolean eventsJavaLangObjectNull5 = events5 != null;
                if (eventsJavaLangObjectNull5) {
                    events5.onClick(callbackArg_0);
                }
                break;
            case 6:
                final EditUserActivity events6 = mEvents;
                final boolean eventsJavaLangObjectNull6 = events6 != null;
                if (eventsJavaLangObjectNull6) {
                    events6.onClick(callbackArg_0);
                }
                break;
            case 7:
                final EditUserActivity events7 = mEvents;
                final boolean eventsJavaLangObjectNull7 = events7 != null;
                if (eventsJavaLangObjectNull7) {
                    events7.onClick(callbackArg_0);
                }
                break;
            case 8:
                final EditUserActivity events8 = mEvents;
                final boolean eventsJavaLangObjectNull8 = events8 != null;
                if (eventsJavaLangObjectNull8) {
                    events8.onClick(callbackArg_0);
                }
                break;
            case 9:
                final EditUserActivity events9 = mEvents;
                final boolean eventsJavaLangObjectNull9 = events9 != null;
                if (eventsJavaLangObjectNull9) {
                    events9.onClick(callbackArg_0);
                }
                break;
            case 10:
                final EditUserActivity events10 = mEvents;
                final boolean eventsJavaLangObjectNull10 = events10 != null;
                if (eventsJavaLangObjectNull10) {
                    events10.onClick(callbackArg_0);
                }
                break;
            case 11:
                final EditUserActivity events11 = mEvents;
                final boolean eventsJavaLangObjectNull11 = events11 != null;
                if (eventsJavaLangObjectNull11) {
                    events11.onClick(callbackArg_0);
                }
                break;
        }
    }

    public static ActivityEditUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with an optional parent lets the caller choose whether
        // the new view is attached to root.
        return (ActivityEditUserBinding) DataBindingUtil.<ActivityEditUserBinding>inflate(inflater, R.layout.activity_edit_user, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same tag check as a direct bind
        // call.
        return bind(inflater.inflate(R.layout.activity_edit_user, null, false), bindingComponent);
    }

    public static ActivityEditUserBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditUserBinding bind(View view, DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Views inflated from this layout carry this exact root tag; a view from any other layout,
        // or one with no tag, fails here and the message includes the tag that was found, for
        // example null.
        if (!"layout/activity_edit_user_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // Each call builds a fresh binding, so binding the same view twice yields two objects that
        // both set listeners on its rows.
        return new ActivityEditUserBinding(bindingComponent, view);
    }
}
