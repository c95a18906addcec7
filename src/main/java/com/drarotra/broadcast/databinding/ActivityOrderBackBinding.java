/*
 * Binds the activity_order_back layout to typed view fields and forwards taps to an
 * OrderBackActivity. The constructor maps the inflated tree into a 22-slot array and copies each
 * slot into a field. It then builds seven click listeners keyed 1 to 7 and calls invalidateAll,
 * which sets the full-rebind bit and requests a rebind. executeBindings then attaches the
 * listeners to the six option layouts and the sure button. Each tap comes back through
 * _internalCallbackOnClick, which reads mEvents at that moment and hands the tapped View to its
 * onClick; the static inflate and bind methods are how callers obtain an instance.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityOrderBackBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 8 to 21 are found by id,
     * while slots 0 to 7 are found through layout tags and so do not appear here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.first_text, 8);
        sViewsWithIds.put(R.id.first, 9);
        sViewsWithIds.put(R.id.second_text, 10);
        sViewsWithIds.put(R.id.second, 11);
        sViewsWithIds.put(R.id.third_text, 12);
        sViewsWithIds.put(R.id.third, 13);
        sViewsWithIds.put(R.id.four_text, 14);
        sViewsWithIds.put(R.id.four, 15);
        sViewsWithIds.put(R.id.five_text, 16);
        sViewsWithIds.put(R.id.five, 17);
        sViewsWithIds.put(R.id.six_text, 18);
        sViewsWithIds.put(R.id.six, 19);
        sViewsWithIds.put(R.id.other, 20);
        sViewsWithIds.put(R.id.text, 21);
    }
    // views
    public final android.widget.ImageView first;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.TextView firstText;
    public final android.widget.ImageView five;
    public final android.widget.LinearLayout fiveLayout;
    public final android.widget.TextView fiveText;
    public final android.widget.ImageView four;
    public final android.widget.LinearLayout fourLayout;
    public final android.widget.TextView fourText;
    /**
     * Root LinearLayout in slot 0; it is private because the binding only needs it to clear its
     * tag.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView other;
    public final android.widget.ImageView second;
    public final android.widget.LinearLayout secondLayout;
    public final android.widget.TextView secondText;
    public final android.widget.ImageView six;
    public final android.widget.LinearLayout sixLayout;
    public final android.widget.TextView sixText;
    public final android.widget.TextView sure;
    public final android.widget.EditText text;
    public final android.widget.ImageView third;
    public final android.widget.LinearLayout thirdLayout;
    public final android.widget.TextView thirdText;
    // variables
    private com.drarotra.broadcast.activity.goods.OrderBackActivity mEvents;
    /**
     * Bit 0x1 marks events changed and 0x2 marks a full rebind; it starts at -1 (every bit) but
     * the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback69;

    public ActivityOrderBackBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the slot count, one past the highest index, 21, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.first = (android.widget.ImageView) bindings[9];
        this.firstLayout = (android.widget.LinearLayout) bindings[1];
        // Views placed by tag (slots 0 to 7) have the tag cleared once mapped; views placed by id
        // keep theirs.
        this.firstLayout.setTag(null);
        this.firstText = (android.widget.TextView) bindings[8];
        this.five = (android.widget.ImageView) bindings[17];
        this.fiveLayout = (android.widget.LinearLayout) bindings[5];
        this.fiveLayout.setTag(null);
        this.fiveText = (android.widget.TextView) bindings[16];
        this.four = (android.widget.ImageView) bindings[15];
        this.fourLayout = (android.widget.LinearLayout) bindings[4];
        this.fourLayout.setTag(null);
        this.fourText = (android.widget.TextView) bindings[14];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.other = (android.widget.TextView) bindings[20];
        this.second = (android.widget.ImageView) bindings[11];
        this.secondLayout = (android.widget.LinearLayout) bindings[2];
        this.secondLayout.setTag(null);
        this.secondText = (android.widget.TextView) bindings[10];
        this.six = (android.widget.ImageView) bindings[19];
        this.sixLayout = (android.widget.LinearLayout) bindings[6];
        this.sixLayout.setTag(null);
        this.sixText = (android.widget.TextView) bindings[18];
        this.sure = (android.widget.TextView) bindings[7];
        this.sure.setTag(null);
        this.text = (android.widget.EditText) bindings[21];
        this.third = (android.widget.ImageView) bindings[13];
        this.thirdLayout = (android.widget.LinearLayout) bindings[3];
        this.thirdLayout.setTag(null);
        this.thirdText = (android.widget.TextView) bindings[12];
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 7);
        mCallback71 = new OnClickListener(this, 6);
        mCallback70 = new OnClickListener(this, 5);
        mCallback66 = new OnClickListener(this, 1);
        mCallback68 = new OnClickListener(this, 3);
        mCallback67 = new OnClickListener(this, 2);
        mCallback69 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, replacing any other bit; executeBindings
                // acts only on 0x2, so none of its work depends on the replaced bits.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings later instead of updating views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than 4, the id setEvents announces through
        // notifyPropertyChanged; a value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setEvents((com.drarotra.broadcast.activity.goods.OrderBackActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.goods.OrderBackActivity Events) {
        // The field is written before the flag, and the flag is set under the lock so it cannot
        // interleave with executeBindings resetting mDirtyFlags to zero.
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.goods.OrderBackActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears every dirty bit in one locked step, so a setter that runs during the
        // view updates leaves fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
        // Only a full rebind attaches listeners. After setEvents alone, dirtyFlags is 0x1 and 0x1
        // & 0x2 is 0, so this block is skipped; the listeners need no update because they read
        // mEvents when tapped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstLayout.setOnClickListener(mCallback66);
            this.fiveLayout.setOnClickListener(mCallback70);
            this.fourLayout.setOnClickListener(mCallback69);
            this.secondLayout.setOnClickListener(mCallback67);
            this.sixLayout.setOnClickListener(mCallback71);
            this.sure.setOnClickListener(mCallback72);
            this.thirdLayout.setOnClickListener(mCallback68);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven ids take the same path, so the OrderBackActivity tells the taps apart only by
        // the View it receives: ids 1 to 6 come from the first through six layouts and id 7 from
        // sure.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                // Working from the local copy means a concurrent setEvents(null) cannot null the
                // target between this check and the call.
                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.goods.OrderBackActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityOrderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates into root through
        // DataBindingUtil, attaching when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBackBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderBackBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_back, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderBackBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBackBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the returned tree is not attached
        // anywhere.
        return bind(inflater.inflate(R.layout.activity_order_back, null, false), bindingComponent);
    }
    public static ActivityOrderBackBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderBackBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // before any slot is mapped.
        if (!"layout/activity_order_back_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderBackBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
