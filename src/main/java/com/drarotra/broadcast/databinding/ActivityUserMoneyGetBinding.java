/*
 * Binds the activity_user_money_get layout to a UserGetActivity so that taps on the time, money
 * and confirm views all reach that activity's onClick. The constructor gathers the views through
 * mapBindings, builds one click callback per source id and calls invalidateAll, whose flag makes
 * the next executeBindings attach those callbacks. setEvents only stores the handler, because each
 * click reads mEvents when it happens and is ignored while it is null. The static inflate and bind
 * methods create instances, and bind refuses a root whose tag does not name this layout.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityUserMoneyGetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slot in the bindings array: head
     * goes to slot 4 and the switch view to slot 5, while slots 0 to 3 are found by their layout
     * tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.confer_switchview, 5);
    }
    // views
    public final com.drarotra.broadcast.view.SwitchView conferSwitchview;
    public final android.widget.TextView confirm;
    public final android.widget.RelativeLayout head;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout money;
    public final android.widget.LinearLayout time;
    // variables
    private com.drarotra.broadcast.activity.mine.UserGetActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback34;

    public ActivityUserMoneyGetBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills six slots, indexes 0 to 5, and each cast below depends on its slot holding the
        // view type that the layout declares there.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.conferSwitchview = (com.drarotra.broadcast.view.SwitchView) bindings[5];
        this.confirm = (android.widget.TextView) bindings[3];
        // Clearing the tag removes the marker mapBindings used to locate this view; head and
        // conferSwitchview were found by id and keep their tags.
        this.confirm.setTag(null);
        this.head = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (android.widget.LinearLayout) bindings[2];
        this.money.setTag(null);
        this.time = (android.widget.LinearLayout) bindings[1];
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on, and it
        // does not follow the field number: mCallback33 is id 1 on time, mCallback34 is id 2 on
        // money and mCallback35 is id 3 on confirm.
        mCallback35 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback34 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only 0x2 is left, the bit executeBindings tests
                // before attaching listeners; any pending events bit 0x1 is cleared here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value of mDirtyFlags, so a
            // binding stays pending until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 4 is the events handler, and any other id returns false; a value of the
        // wrong type for id 4 throws ClassCastException from the cast.
        switch(variableId) {
            case 4 :
                setEvents((com.drarotra.broadcast.activity.mine.UserGetActivity) variable);
                return true;
        }
        return false;
    }

    public void setEvents(com.drarotra.broadcast.activity.mine.UserGetActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new handler takes effect at the
            // next click without reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.UserGetActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during the rebind
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.activity.mine.UserGetActivity events = mEvents;

        // True after invalidateAll, so listeners are attached on each full invalidation and not
        // when only the handler changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirm.setOnClickListener(mCallback35);
            this.money.setOnClickListener(mCallback34);
            this.time.setOnClickListener(mCallback33);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case calls the same onClick with the tapped view, so the activity must tell time,
        // money and confirm apart by that view.
        switch(sourceId) {
            case 1: {
                // events != null
                boolean eventsJavaLangObjectNull = false;
                // events
                com.drarotra.broadcast.activity.mine.UserGetActivity events = mEvents;


                // mEvents is read into a local first, so the null check and the call use the same
                // reference even if setEvents runs in between.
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
                com.drarotra.broadcast.activity.mine.UserGetActivity events = mEvents;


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
                com.drarotra.broadcast.activity.mine.UserGetActivity events = mEvents;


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
        flag 1 (0x2L): null
    flag mapping end*/
    public static ActivityUserMoneyGetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyGetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the layout id, and the cast assumes that layout
        // maps to this class.
        return (ActivityUserMoneyGetBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_user_money_get, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserMoneyGetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyGetBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_money_get, null, false), bindingComponent);
    }
    public static ActivityUserMoneyGetBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserMoneyGetBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root from another layout, or with no tag, throws here instead of letting the
        // constructor cast the wrong views.
        if (!"layout/activity_user_money_get_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserMoneyGetBinding(bindingComponent, view);
    }
}
