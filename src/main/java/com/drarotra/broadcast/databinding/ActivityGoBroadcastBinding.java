/*
 * Data-binding class for the activity_go_broadcast layout: it finds the layout's views once,
 * exposes them as public fields, and sends clicks from fourteen of them to a GoBroadcastActivity
 * held in the "events" variable. The constructor maps the inflated view tree into a 64-slot array,
 * stores each slot in its field, builds one click listener per source id, then calls
 * invalidateAll. A rebind runs executeBindings, which attaches those listeners when dirty bit 0x2
 * is set. Each click goes through _internalCallbackOnClick, which reads mEvents at that moment, so
 * setEvents can replace or clear the handler at any time without rewiring views. The static
 * inflate and bind methods are the entry points, and bind rejects any view whose root tag does not
 * name this layout.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;

/**
 * Holds the view references for one inflated copy of the layout and acts as the shared click
 * target for all of its listeners, which call back with a small integer source id.
 */
public class ActivityGoBroadcastBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include layouts, so mapBindings has nothing to expand into
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps each view resource id that has no binding expression to its slot in the bindings array,
     * from 15 to 63. Slots 0 to 14 are left to the views the layout tags for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must match the casts in the constructor; for example R.id.container
        // goes to slot 15, and the constructor reads bindings[15] as a RelativeLayout. Moving a
        // view here without changing the constructor would cast the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.yugao, 16);
        sViewsWithIds.put(R.id.yugao_back, 17);
        sViewsWithIds.put(R.id.yugao_1, 18);
        sViewsWithIds.put(R.id.yugao_title, 19);
        sViewsWithIds.put(R.id.yugao_shijian, 20);
        sViewsWithIds.put(R.id.yugao_jieshao, 21);
        sViewsWithIds.put(R.id.pay_broad, 22);
        sViewsWithIds.put(R.id.id2, 23);
        sViewsWithIds.put(R.id.pay_money, 24);
        sViewsWithIds.put(R.id.input_password, 25);
        sViewsWithIds.put(R.id.id1, 26);
        sViewsWithIds.put(R.id.video_info, 27);
        sViewsWithIds.put(R.id.video_back, 28);
        sViewsWithIds.put(R.id.bofang_layout, 29);
        sViewsWithIds.put(R.id.not_member_top, 30);
        sViewsWithIds.put(R.id.tip_name, 31);
        sViewsWithIds.put(R.id.tip_content, 32);
        sViewsWithIds.put(R.id.group_info, 33);
        sViewsWithIds.put(R.id.group_name, 34);
        sViewsWithIds.put(R.id.group_introduce, 35);
        sViewsWithIds.put(R.id.watch_layout, 36);
        sViewsWithIds.put(R.id.left_oper, 37);
        sViewsWithIds.put(R.id.owner_more, 38);
        sViewsWithIds.put(R.id.oper, 39);
        sViewsWithIds.put(R.id.progress_layout, 40);
        sViewsWithIds.put(R.id.replay_icon, 41);
        sViewsWithIds.put(R.id.current_duration, 42);
        sViewsWithIds.put(R.id.progress, 43);
        sViewsWithIds.put(R.id.total_duration, 44);
        sViewsWithIds.put(R.id.first, 45);
        sViewsWithIds.put(R.id.first_line, 46);
        sViewsWithIds.put(R.id.second, 47);
        sViewsWithIds.put(R.id.second_line, 48);
        sViewsWithIds.put(R.id.third, 49);
        sViewsWithIds.put(R.id.third_line, 50);
        sViewsWithIds.put(R.id.four, 51);
        sViewsWithIds.put(R.id.four_line, 52);
        sViewsWithIds.put(R.id.five_framelayout, 53);
        sViewsWithIds.put(R.id.five, 54);
        sViewsWithIds.put(R.id.five_line, 55);
        sViewsWithIds.put(R.id.not_member_pager, 56);
        sViewsWithIds.put(R.id.my_viewPager, 57);
        sViewsWithIds.put(R.id.bottom, 58);
        sViewsWithIds.put(R.id.broad, 59);
        sViewsWithIds.put(R.id.video, 60);
        sViewsWithIds.put(R.id.audio, 61);
        sViewsWithIds.put(R.id.dashang, 62);
        sViewsWithIds.put(R.id.surface_view_container, 63);
    }
    // views
    public final android.widget.FrameLayout GLViewContainer;
    /**
     * The view fields are final and set only in the constructor, so each keeps pointing at the
     * same view for the life of this binding.
     */
    public final android.widget.LinearLayout addGroup;
    public final android.widget.LinearLayout audio;
    public final android.widget.ImageView back;
    public final android.widget.ImageView big;
    public final android.widget.ImageView bofang;
    public final android.widget.RelativeLayout bofangLayout;
    public final android.widget.LinearLayout bottom;
    public final android.widget.LinearLayout broad;
    public final android.widget.ImageView close;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView currentDuration;
    public final android.widget.ImageView dashang;
    public final android.widget.ImageView fangda;
    public final android.widget.TextView first;
    public final android.view.View firstLine;
    public final android.widget.ImageView five;
    public final android.widget.FrameLayout fiveFramelayout;
    public final android.view.View fiveLine;
    public final android.widget.TextView four;
    public final android.view.View fourLine;
    public final android.widget.LinearLayout groupInfo;
    public final android.widget.TextView groupIntroduce;
    public final android.widget.TextView groupName;
    public final android.widget.ImageView id1;
    public final android.widget.ImageView id2;
    public final android.widget.LinearLayout inputPassword;
    public final android.widget.LinearLayout leftOper;
    /**
     * Root RelativeLayout of the layout, slot 0. It is kept private because callers reach the root
     * through getRoot().
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView more;
    public final android.support.v4.view.ViewPager myViewPager;
    public final android.widget.LinearLayout notMemberPager;
    public final android.widget.LinearLayout notMemberTop;
    public final android.widget.RelativeLayout oper;
    public final android.widget.LinearLayout ownerMore;
    public final android.widget.EditText password;
    public final android.widget.TextView passwordSee;
    public final android.widget.TextView pay;
    public final android.widget.LinearLayout payBroad;
    public final android.widget.TextView payMoney;
    public final android.widget.SeekBar progress;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.LinearLayout replay;
    public final android.widget.ImageView replayIcon;
    public final android.widget.TextView second;
    public final android.view.View secondLine;
    public final android.widget.LinearLayout surfaceViewContainer;
    public final android.widget.TextView third;
    public final android.view.View thirdLine;
    public final android.widget.TextView tipContent;
    public final android.widget.TextView tipName;
    public final android.widget.TextView totalDuration;
    public final android.widget.ImageView transfer;
    public final android.widget.LinearLayout video;
    public final android.widget.ImageView videoBack;
    public final android.widget.RelativeLayout videoInfo;
    public final android.widget.ImageView voice;
    public final android.widget.LinearLayout watchLayout;
    public final android.widget.RelativeLayout yugao;
    public final android.widget.LinearLayout yugao1;
    public final android.widget.ImageView yugaoBack;
    public final android.widget.TextView yugaoJieshao;
    public final android.widget.TextView yugaoShijian;
    public final android.widget.TextView yugaoTitle;
    // variables
    private GoBroadcastActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback99;
    /**
     * Each mCallbackN wraps source id N minus 92; for example, mCallback93 carries id 1 and
     * mCallback106 carries id 14. executeBindings attaches them, and _internalCallbackOnClick
     * switches on the id.
     */
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback103;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback104;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Stores views by the slot numbers that mapBindings assigns. It must only receive a root
     * inflated from activity_go_broadcast, which bind checks before it calls this.
     */
    public ActivityGoBroadcastBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 64 is the slot count: 15 tagged views (0 to 14) plus 49 id-only views (15 to 63). The
        // casts below depend on each slot holding the expected widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds);
        // Only the tagged views, slots 0 to 14, get setTag(null). That removes the binding marker
        // the layout placed on them, so their tag is free once binding is done. The id-only views
        // have no marker to clear.
        this.GLViewContainer = (android.widget.FrameLayout) bindings[1];
        this.GLViewContainer.setTag(null);
        this.addGroup = (android.widget.LinearLayout) bindings[14];
        this.addGroup.setTag(null);
        this.audio = (android.widget.LinearLayout) bindings[61];
        this.back = (android.widget.ImageView) bindings[6];
        this.back.setTag(null);
        this.big = (android.widget.ImageView) bindings[13];
        this.big.setTag(null);
        this.bofang = (android.widget.ImageView) bindings[5];
        this.bofang.setTag(null);
        this.bofangLayout = (android.widget.RelativeLayout) bindings[29];
        this.bottom = (android.widget.LinearLayout) bindings[58];
        this.broad = (android.widget.LinearLayout) bindings[59];
        this.close = (android.widget.ImageView) bindings[10];
        this.close.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[15];
        this.currentDuration = (android.widget.TextView) bindings[42];
        this.dashang = (android.widget.ImageView) bindings[62];
        this.fangda = (android.widget.ImageView) bindings[9];
        this.fangda.setTag(null);
        this.first = (android.widget.TextView) bindings[45];
        this.firstLine = (android.view.View) bindings[46];
        this.five = (android.widget.ImageView) bindings[54];
        this.fiveFramelayout = (android.widget.FrameLayout) bindings[53];
        this.fiveLine = (android.view.View) bindings[55];
        this.four = (android.widget.TextView) bindings[51];
        this.fourLine = (android.view.View) bindings[52];
        this.groupInfo = (android.widget.LinearLayout) bindings[33];
        this.groupIntroduce = (android.widget.TextView) bindings[35];
        this.groupName = (android.widget.TextView) bindings[34];
        this.id1 = (android.widget.ImageView) bindings[26];
        this.id2 = (android.widget.ImageView) bindings[23];
        this.inputPassword = (android.widget.LinearLayout) bindings[25];
        this.leftOper = (android.widget.LinearLayout) bindings[37];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[11];
        this.more.setTag(null);
        this.myViewPager = (android.support.v4.view.ViewPager) bindings[57];
        this.notMemberPager = (android.widget.LinearLayout) bindings[56];
        this.notMemberTop = (android.widget.LinearLayout) bindings[30];
        this.oper = (android.widget.RelativeLayout) bindings[39];
        this.ownerMore = (android.widget.LinearLayout) bindings[38];
        this.password = (android.widget.EditText) bindings[3];
        this.password.setTag(null);
        this.passwordSee = (android.widget.TextView) bindings[4];
        this.passwordSee.setTag(null);
        this.pay = (android.widget.TextView) bindings[2];
        this.pay.setTag(null);
        this.payBroad = (android.widget.LinearLayout) bindings[22];
        this.payMoney = (android.widget.TextView) bindings[24];
        this.progress = (android.widget.SeekBar) bindings[43];
        this.progressLayout = (android.widget.LinearLayout) bindings[40];
        this.replay = (android.widget.LinearLayout) bindings[12];
        this.replay.setTag(null);
        this.replayIcon = (android.widget.ImageView) bindings[41];
        this.second = (android.widget.TextView) bindings[47];
        this.secondLine = (android.view.View) bindings[48];
        this.surfaceViewContainer = (android.widget.LinearLayout) bindings[63];
        this.third = (android.widget.TextView) bindings[49];
        this.thirdLine = (android.view.View) bindings[50];
        this.tipContent = (android.widget.TextView) bindings[32];
        this.tipName = (android.widget.TextView) bindings[31];
        this.totalDuration = (android.widget.TextView) bindings[44];
        this.transfer = (android.widget.ImageView) bindings[8];
        this.transfer.setTag(null);
        this.video = (android.widget.LinearLayout) bindings[60];
        this.videoBack = (android.widget.ImageView) bindings[28];
        this.videoInfo = (android.widget.RelativeLayout) bindings[27];
        this.voice = (android.widget.ImageView) bindings[7];
        this.voice.setTag(null);
        this.watchLayout = (android.widget.LinearLayout) bindings[36];
        this.yugao = (android.widget.RelativeLayout) bindings[16];
        this.yugao1 = (android.widget.LinearLayout) bindings[18];
        this.yugaoBack = (android.widget.ImageView) bindings[17];
        this.yugaoJieshao = (android.widget.TextView) bindings[21];
        this.yugaoShijian = (android.widget.TextView) bindings[20];
        this.yugaoTitle = (android.widget.TextView) bindings[19];
        // Records this binding on the root view, so looking up the binding from the same root
        // later returns this instance and does not map the tree again.
        setRootTag(root);
        // listeners
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Each listener gets this binding and a fixed source id, so one callback method serves all
        // fourteen clickable views. The ids must match the case labels in
        // _internalCallbackOnClick.
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback103 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 14);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 13);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 12);
        // Called last, after every field and listener is set, so the first executeBindings finds
        // non-null listeners to attach.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework. Only variable id 4, "events", is known here.
     * Any other id returns false and changes nothing. A value of the wrong type for id 4 fails the
     * cast and throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 4 is the id of the "events" variable
        if (4 == variableId) {
            setEvents((com.drarotra.broadcast.activity.broad.GoBroadcastActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler first and then sets dirty bit 0x1. A listener that runs later already
     * sees the new object, because the callbacks read mEvents at click time. Passing null is
     * allowed, and clicks are then ignored.
     */
    public void setEvents(com.drarotra.broadcast.activity.broad.GoBroadcastActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that property 4 changed and asks for a rebind. The rebind has no view
        // work for bit 0x1 alone, since listeners are attached only under bit 0x2.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.broad.GoBroadcastActivity getEvents() {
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
        com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
        // Listeners are attached only when bit 0x2 is set, which invalidateAll does at
        // construction. With only 0x1 set, as after setEvents, the existing listeners stay, which
        // is enough because they look up mEvents on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source-id mapping for reference: 1 GLViewContainer, 2 pay, 3 password, 4
            // passwordSee, 5 bofang, 6 back, 7 voice, 8 transfer, 9 fangda, 10 close, 11 more, 12
            // replay, 13 big, 14 addGroup.
            this.GLViewContainer.setOnClickListener(mCallback93);
            this.addGroup.setOnClickListener(mCallback106);
            this.back.setOnClickListener(mCallback98);
            this.big.setOnClickListener(mCallback105);
            this.bofang.setOnClickListener(mCallback97);
            this.close.setOnClickListener(mCallback102);
            this.fangda.setOnClickListener(mCallback101);
            this.more.setOnClickListener(mCallback103);
            // Here password, an EditText, gets a click listener too, so taps on the field also
            // reach the handler with that view as the argument.
            this.password.setOnClickListener(mCallback95);
            this.passwordSee.setOnClickListener(mCallback96);
            this.pay.setOnClickListener(mCallback94);
            this.replay.setOnClickListener(mCallback104);
            this.transfer.setOnClickListener(mCallback100);
            this.voice.setOnClickListener(mCallback99);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from GLViewContainer. Reading mEvents inside the case, not caching it,
            // means a handler set or cleared after binding takes effect on the next click.
            case 1: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 14 comes from addGroup. A null handler drops the click silently rather than
            // throwing.
            case 14: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from transfer, through mCallback100.
            case 8: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from back, through mCallback98.
            case 6: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from passwordSee, through mCallback96.
            case 4: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from close, through mCallback102.
            case 10: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from the replay layout, through mCallback104.
            case 12: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from the password EditText, through mCallback95.
            case 3: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from fangda, through mCallback101.
            case 9: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from bofang, through mCallback97.
            case 5: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 13 comes from big, through mCallback105.
            case 13: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from more, through mCallback103.
            case 11: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from voice, through mCallback99.
            case 7: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from pay, through mCallback94.
            case 2: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.broad.GoBroadcastActivity events = mEvents;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // events.onClick(callbackArg_0)
                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Inflates with the process-wide default binding component. The root and attachToRoot
     * arguments behave as in LayoutInflater.inflate.
     */
    public static ActivityGoBroadcastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding through the framework's lookup.
     * The cast holds because activity_go_broadcast maps to this class.
     */
    public static ActivityGoBroadcastBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGoBroadcastBinding)DataBindingUtil.<ActivityGoBroadcastBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_go_broadcast, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    public static ActivityGoBroadcastBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot false, then hands the root to bind. The root
     * therefore gets no layout params from a parent.
     */
    public static ActivityGoBroadcastBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_go_broadcast, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component. It throws the same
     * RuntimeException as the two-argument bind when the tag does not match.
     */
    public static ActivityGoBroadcastBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoBroadcastBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag must be exactly "layout/activity_go_broadcast_0". Any other view, including
        // one with a null tag, is rejected before the constructor casts slots to the wrong widget
        // types.
        if (!"layout/activity_go_broadcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoBroadcastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
