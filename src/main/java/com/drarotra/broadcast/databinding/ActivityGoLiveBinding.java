/*
 * Binds the activity_go_live layout to Java fields and routes clicks on twelve of its views to a
 * LiveActivity. The constructor resolves every view in the inflated tree into a field, builds one
 * click listener per clickable view, each carrying a numeric source id, and calls invalidateAll.
 * That sets the flag which makes executeBindings attach those listeners on the next rebind. A
 * click then enters _internalCallbackOnClick with the listener's id, which hands the view to the
 * events target if setEvents or setVariable has supplied one. mDirtyFlags, read and written under
 * the instance lock, records which of these steps is still pending.
 */
package com.drarotra.broadcast.databinding;

import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.LiveActivity;

public class ActivityGoLiveBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. These fill slots 13 to 48, while slots 0 to 12 hold the root and the
     * click-wired views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: container is put at slot 13, so the constructor reads it back from bindings[13]
        // and casts it to RelativeLayout.
        sViewsWithIds.put(R.id.container, 13);
        sViewsWithIds.put(R.id.start_broad, 14);
        sViewsWithIds.put(R.id.camera_surface, 15);
        sViewsWithIds.put(R.id.zhibo_desc, 16);
        sViewsWithIds.put(R.id.cal_time, 17);
        sViewsWithIds.put(R.id.group_info, 18);
        sViewsWithIds.put(R.id.group_name, 19);
        sViewsWithIds.put(R.id.group_introduce, 20);
        sViewsWithIds.put(R.id.watch_layout, 21);
        sViewsWithIds.put(R.id.left_oper, 22);
        sViewsWithIds.put(R.id.owner_more, 23);
        sViewsWithIds.put(R.id.oper, 24);
        sViewsWithIds.put(R.id.progress_layout, 25);
        sViewsWithIds.put(R.id.replay_icon, 26);
        sViewsWithIds.put(R.id.current_duration, 27);
        sViewsWithIds.put(R.id.progress, 28);
        sViewsWithIds.put(R.id.total_duration, 29);
        sViewsWithIds.put(R.id.first, 30);
        sViewsWithIds.put(R.id.first_line, 31);
        sViewsWithIds.put(R.id.second, 32);
        sViewsWithIds.put(R.id.second_line, 33);
        sViewsWithIds.put(R.id.third, 34);
        sViewsWithIds.put(R.id.third_line, 35);
        sViewsWithIds.put(R.id.four, 36);
        sViewsWithIds.put(R.id.four_line, 37);
        sViewsWithIds.put(R.id.five_framelayout, 38);
        sViewsWithIds.put(R.id.five, 39);
        sViewsWithIds.put(R.id.five_line, 40);
        sViewsWithIds.put(R.id.my_viewPager, 41);
        sViewsWithIds.put(R.id.bottom, 42);
        sViewsWithIds.put(R.id.broad, 43);
        sViewsWithIds.put(R.id.video, 44);
        sViewsWithIds.put(R.id.audio, 45);
        sViewsWithIds.put(R.id.surface_view_container, 46);
        sViewsWithIds.put(R.id.broad_big_layout, 47);
        sViewsWithIds.put(R.id.cal_time_bak, 48);
    }
    // views
    public final android.widget.LinearLayout addGroup;
    public final android.widget.LinearLayout audio;
    public final android.widget.ImageView back;
    public final android.widget.ImageView big;
    public final android.widget.LinearLayout bottom;
    public final android.widget.LinearLayout broad;
    public final android.widget.RelativeLayout broadBigLayout;
    public final android.widget.ImageView broadTitleImg;
    public final android.widget.TextView calTime;
    public final android.widget.TextView calTimeBak;
    public final android.view.SurfaceView cameraSurface;
    public final android.widget.ImageView change;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView currentDuration;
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
    public final android.widget.LinearLayout leftOper;
    /**
     * Root view at slot 0. It is held privately with no accessor, and the constructor only clears
     * its tag.
     */
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.ImageView more;
    public final android.support.v4.view.ViewPager myViewPager;
    public final android.widget.RelativeLayout oper;
    public final android.widget.LinearLayout ownerMore;
    public final android.widget.SeekBar progress;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.LinearLayout replay;
    public final android.widget.ImageView replayIcon;
    public final android.widget.TextView second;
    public final android.view.View secondLine;
    public final android.widget.ImageView smallRecord;
    public final android.widget.RelativeLayout startBroad;
    public final android.widget.LinearLayout stop;
    public final android.widget.LinearLayout stopBak;
    public final android.widget.LinearLayout surfaceViewContainer;
    public final android.widget.TextView third;
    public final android.view.View thirdLine;
    public final android.widget.TextView totalDuration;
    public final android.widget.LinearLayout video;
    public final android.widget.ImageView voice;
    public final android.widget.LinearLayout watchLayout;
    public final android.widget.TextView zhiboDesc;
    // variables
    private LiveActivity mEvents;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each listener carries the source id given to it in the constructor. The field suffix and
     * that id differ by four, e.g. mCallback10 carries id 6 and mCallback5 carries id 1.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Builds the binding over an already inflated root. mapBindings walks the tree into a 49-slot
     * array, indices 0 to 48. Each cast below assumes the layout holds that view type at that
     * slot, so a mismatch throws ClassCastException. The 0 passed to super means no observable
     * fields are tracked, which is why onFieldChange can always return false.
     */
    public ActivityGoLiveBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds);
        this.addGroup = (android.widget.LinearLayout) bindings[10];
        // Tags are reset only on the views in slots 0 to 12, the root and the views that get click
        // listeners.
        this.addGroup.setTag(null);
        this.audio = (android.widget.LinearLayout) bindings[45];
        this.back = (android.widget.ImageView) bindings[3];
        this.back.setTag(null);
        this.big = (android.widget.ImageView) bindings[9];
        this.big.setTag(null);
        this.bottom = (android.widget.LinearLayout) bindings[42];
        this.broad = (android.widget.LinearLayout) bindings[43];
        this.broadBigLayout = (android.widget.RelativeLayout) bindings[47];
        this.broadTitleImg = (android.widget.ImageView) bindings[1];
        this.broadTitleImg.setTag(null);
        this.calTime = (android.widget.TextView) bindings[17];
        this.calTimeBak = (android.widget.TextView) bindings[48];
        this.cameraSurface = (android.view.SurfaceView) bindings[15];
        this.change = (android.widget.ImageView) bindings[4];
        this.change.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[13];
        this.currentDuration = (android.widget.TextView) bindings[27];
        this.fangda = (android.widget.ImageView) bindings[6];
        this.fangda.setTag(null);
        this.first = (android.widget.TextView) bindings[30];
        this.firstLine = (android.view.View) bindings[31];
        this.five = (android.widget.ImageView) bindings[39];
        this.fiveFramelayout = (android.widget.FrameLayout) bindings[38];
        this.fiveLine = (android.view.View) bindings[40];
        this.four = (android.widget.TextView) bindings[36];
        this.fourLine = (android.view.View) bindings[37];
        this.groupInfo = (android.widget.LinearLayout) bindings[18];
        this.groupIntroduce = (android.widget.TextView) bindings[20];
        this.groupName = (android.widget.TextView) bindings[19];
        this.leftOper = (android.widget.LinearLayout) bindings[22];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more = (android.widget.ImageView) bindings[7];
        this.more.setTag(null);
        this.myViewPager = (android.support.v4.view.ViewPager) bindings[41];
        this.oper = (android.widget.RelativeLayout) bindings[24];
        this.ownerMore = (android.widget.LinearLayout) bindings[23];
        this.progress = (android.widget.SeekBar) bindings[28];
        this.progressLayout = (android.widget.LinearLayout) bindings[25];
        this.replay = (android.widget.LinearLayout) bindings[8];
        this.replay.setTag(null);
        this.replayIcon = (android.widget.ImageView) bindings[26];
        this.second = (android.widget.TextView) bindings[32];
        this.secondLine = (android.view.View) bindings[33];
        this.smallRecord = (android.widget.ImageView) bindings[11];
        this.smallRecord.setTag(null);
        this.startBroad = (android.widget.RelativeLayout) bindings[14];
        this.stop = (android.widget.LinearLayout) bindings[2];
        this.stop.setTag(null);
        this.stopBak = (android.widget.LinearLayout) bindings[12];
        this.stopBak.setTag(null);
        this.surfaceViewContainer = (android.widget.LinearLayout) bindings[46];
        this.third = (android.widget.TextView) bindings[34];
        this.thirdLine = (android.view.View) bindings[35];
        this.totalDuration = (android.widget.TextView) bindings[29];
        this.video = (android.widget.LinearLayout) bindings[44];
        this.voice = (android.widget.ImageView) bindings[5];
        this.voice.setTag(null);
        this.watchLayout = (android.widget.LinearLayout) bindings[21];
        this.zhiboDesc = (android.widget.TextView) bindings[16];
        // Stores this binding on the root view so it can be found again from that view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ids 1 to 12 given here are the sourceId values that _internalCallbackOnClick switches
        // on. For example, mCallback5 with id 1 ends up on broadTitleImg.
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x2 and schedules a rebind, so the listeners are attached in the first
        // executeBindings pass rather than in this constructor.
        invalidateAll();
    }

    /**
     * Replaces every pending flag with 0x2 alone. A pending 0x1 from setEvents is dropped, which
     * changes nothing because executeBindings never tests 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, invalidateAll or setEvents until the next executeBindings clears the
     * flags.
     */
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
     * Accepts only variable id 4, the events variable. Any other id returns false and leaves state
     * unchanged. A value for id 4 that is not a LiveActivity fails the cast with
     * ClassCastException. Null passes the cast and clears the events target.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setEvents((LiveActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the click target, then sets flag 0x1, notifies observers of property 4 and requests a
     * rebind. Clicks read mEvents when they happen, so the new target serves the next click even
     * though executeBindings does no work for 0x1.
     */
    public void setEvents(LiveActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public LiveActivity getEvents() {
        return mEvents;
    }

    /**
     * No observed fields are registered, so every change notification is reported as not handled
     * and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs on rebind. The flags are copied and cleared under the lock, so a flag that another
     * thread sets after the copy stays pending for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveActivity events = mEvents;
        // Listeners are attached only when 0x2 is set, i.e. after the constructor or
        // invalidateAll. They do not depend on events, so they are set once and need no update
        // when the target changes. Example: after setEvents alone dirtyFlags is 0x1, 0x1 & 0x2 is
        // 0, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: broadTitleImg 1, stop 2, back 3, change 4, voice 5, fangda 6,
            // more 7, replay 8, big 9, addGroup 10, smallRecord 11, stopBak 12.
            this.addGroup.setOnClickListener(mCallback14);
            this.back.setOnClickListener(mCallback7);
            this.big.setOnClickListener(mCallback13);
            this.broadTitleImg.setOnClickListener(mCallback5);
            this.change.setOnClickListener(mCallback8);
            this.fangda.setOnClickListener(mCallback10);
            this.more.setOnClickListener(mCallback11);
            this.replay.setOnClickListener(mCallback12);
            this.smallRecord.setOnClickListener(mCallback15);
            this.stop.setOnClickListener(mCallback6);
            this.stopBak.setOnClickListener(mCallback16);
            this.voice.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        LiveActivity events = mEvents;



        // Every case, 1 through 12, does the same thing. If an events target is set it receives
        // the clicked view through onClick; otherwise the click is ignored without error. Ids
        // outside 1 to 12 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    // sourceId is not passed on, so the clicked view is the only thing that tells
                    // LiveActivity.onClick which of the twelve controls fired.
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // events != null
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    // Case 12 belongs to stopBak, the last view wired in executeBindings.
                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component. The four-argument form passes root and attachToRoot
     * through to DataBindingUtil, which inflates R.layout.activity_go_live and creates this
     * binding.
     */
    public static ActivityGoLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoLiveBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGoLiveBinding>inflate(inflater, R.layout.activity_go_live, root, attachToRoot, bindingComponent);
    }
    /**
     * Uses the default binding component and inflates with no parent.
     */
    public static ActivityGoLiveBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoLiveBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container. The result then passes through bind, which checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_go_live, null, false), bindingComponent);
    }
    /**
     * Same check as the two-argument bind, using the default binding component.
     */
    public static ActivityGoLiveBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGoLiveBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the layout's marker string. Any other tag,
        // including null, throws RuntimeException before any field is read.
        if (!"layout/activity_go_live_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoLiveBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
