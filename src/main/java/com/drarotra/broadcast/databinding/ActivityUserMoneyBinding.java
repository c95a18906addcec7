/*
 * Connects the activity_user_money layout to a MyMoneyActivity, sending taps on the refresh,
 * history and get views to the activity's onClick. The money amount, the two totals and the two
 * label images are found by id and exposed for the activity to set itself; nothing in the binding
 * writes to them. The constructor maps nine views, makes one listener per clickable view and
 * forces a full rebind. executeBindings attaches the three listeners on that rebind. Each click
 * reads the current events object, so an activity set after creation still receives taps and a
 * null one drops them.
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
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;

public class ActivityUserMoneyBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These five views have no binding tags, so mapBindings places them by id into slots 4–8.
        // The tagged views fill slots 0–3: root, refresh, history and get.
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.all_income, 5);
        sViewsWithIds.put(R.id.all_output, 6);
        sViewsWithIds.put(R.id.label, 7);
        sViewsWithIds.put(R.id.label1, 8);
    }
    // views
    public final android.widget.TextView allIncome;
    public final android.widget.TextView allOutput;
    public final android.widget.RelativeLayout get;
    public final android.widget.RelativeLayout history;
    public final android.widget.ImageView label;
    public final android.widget.ImageView label1;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private MyMoneyActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener refreshClickListener;
    private final android.view.View.OnClickListener getClickListener;
    private final android.view.View.OnClickListener historyClickListener;
    /**
     * Begins with all bits set; the constructor's invalidateAll narrows it to 0x2. Bit 0x1 comes
     * only from setEvents and has no effect in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView money;
    public final android.widget.LinearLayout refresh;

    public void setEvents(MyMoneyActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses id 4, the same value setVariable accepts. The rebind it schedules leaves the
        // listeners alone, since they look up mEvents when tapped.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public MyMoneyActivity getEvents() {
        return mEvents;
    }

    public ActivityUserMoneyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Nine slots. Only the four views found by binding tag (root, history, get, refresh) have
        // their tags cleared afterwards; the id-found views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
            this.allIncome = (android.widget.TextView) bindings[5];
            this.allOutput = (android.widget.TextView) bindings[6];
            this.get = (android.widget.RelativeLayout) bindings[3];
        this.get.setTag(null);
            this.history = (android.widget.RelativeLayout) bindings[2];
        this.history.setTag(null);
            this.label = (android.widget.ImageView) bindings[7];
            this.label1 = (android.widget.ImageView) bindings[8];
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.money = (android.widget.TextView) bindings[4];
            this.refresh = (android.widget.LinearLayout) bindings[1];
        this.refresh.setTag(null);



        setRootTag(root);
        // listeners
        refreshClickListener = new OnClickListener(this, 1);
        getClickListener = new OnClickListener(this, 3);
        historyClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment wipes a pending 0x1; that loses nothing, because the 0x2 pass
                // does all the work executeBindings has.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit remains, for example straight after setEvents and before the
                // next executeBindings.
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setEvents((MyMoneyActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // Zero fields are observed (as passed to super), so field changes never reach this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Swaps the flags for zero inside the lock so that a bit set concurrently is kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        MyMoneyActivity events = mEvents;


        // full rebind: attach the click listeners
        if ((dirtyFlags & 0x2L) != 0) {

            // The order of these calls does not matter; each listener belongs to a separate view.
            this.get.setOnClickListener(getClickListener);
            this.history.setOnClickListener(historyClickListener);
            this.refresh.setOnClickListener(refreshClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A sourceId other than 1, 2 or 3 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                MyMoneyActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                // Guards against a tap arriving before setEvents has been called; such taps are
                // dropped.
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                MyMoneyActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                MyMoneyActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityUserMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserMoneyBinding>inflate(inflater, R.layout.activity_user_money, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserMoneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_user_money, null, false), bindingComponent);
    }
    public static ActivityUserMoneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this exact string, null included, by throwing a
        // RuntimeException that shows the tag it saw.
        if (!"layout/activity_user_money_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserMoneyBinding(bindingComponent, view);
    }
}
