/*
 * Wraps activity_reset_pwd, exposes the phone and code fields, and sends clicks on the countdown
 * button and on the login_look_for text view to a ForgetActivity held as the events variable. The
 * constructor builds two listeners with source ids 1 and 2, and the first executeBindings after
 * invalidateAll attaches them to useCodeLoginCode and loginLookFor. Each click lands in
 * _internalCallbackOnClick, which forwards the clicked view to the current activity's onClick.
 * Both sources therefore share one handler that tells them apart by the view. setEvents swaps the
 * held activity without reattaching listeners.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_reset_pwd: phone and code fields; clicks on use_code_login_code and
 * login_look_for go to the Events variable's onClick.
 */
public class ActivityResetPwdBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 and 2 are binding tags; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 3 because slots 1 and 2 are useCodeLoginCode and loginLookFor, both
        // found by binding tag.
        sViewsWithIds.put(R.id.tel, 3);
        sViewsWithIds.put(R.id.code, 4);
    }
    // views
    public final android.widget.EditText code;
    public final android.widget.TextView loginLookFor;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText tel;
    public final com.drarotra.broadcast.view.CountDownButton useCodeLoginCode;
    // variables
    private com.drarotra.broadcast.activity.ForgetActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Built once in the constructor; its source id 2 routes clicks to case 2 of the callback.
     */
    private final View.OnClickListener mCallback2;

    public ActivityResetPwdBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, the two tagged clickable views, tel and code.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.code = (android.widget.EditText) bindings[4];
        this.loginLookFor = (android.widget.TextView) bindings[2];
        // The binding tags of both tagged views and of the root are cleared after mapping.
        this.loginLookFor.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tel = (android.widget.EditText) bindings[3];
        this.useCodeLoginCode = (com.drarotra.broadcast.view.CountDownButton) bindings[1];
        this.useCodeLoginCode.setTag(null);
        // Puts this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 2 matches case 2 below; id 1 belongs to the useCodeLoginCode listener built
        // just above.
        mCallback2 = new OnClickListener(this, 2);
        // Replaces the -1L initializer with 0x2L, scheduling the pass that attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full rebind; 0x1L marks a new events.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, invalidateAll or setEvents, until the next pass clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 4 is the BR id of events; other ids are not held here.
            case 4 :
                // A non-null value of another type throws ClassCastException; null is accepted,
                // and clicks are then dropped.
                setEvents((com.drarotra.broadcast.activity.ForgetActivity) variable);
                break;
            default:
                // False signals that this layout has no variable with this id.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.ForgetActivity Events) {
        // No reattachment is needed, because each click reads mEvents afresh.
        this.mEvents = Events;
        synchronized(this) {
            // Only 0x1 is added; for example, 0x0 becomes 0x1, which the listener block skips
            // since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding about id 4.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.ForgetActivity getEvents() {
        // Null until an activity is set.
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by another thread during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the full rebind; they read mEvents at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Both listeners are attached together, and only when bit 0x2 is set, as it is after
            // the constructor's invalidateAll.
            this.useCodeLoginCode.setOnClickListener(mCallback1);
            this.loginLookFor.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drarotra.broadcast.activity.ForgetActivity events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // Every source forwards to events.onClick; with no events set a click does nothing.
        switch(sourceId) {
            // Source 1 is the listener on useCodeLoginCode.
            case 1: {
                // The local copy is checked, so a concurrent setEvents(null) cannot null it
                // between this test and the call.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is the listener on loginLookFor.
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // Same onClick as in case 1; only the view argument distinguishes the two
                    // sources.
                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it.
        return android.databinding.DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_reset_pwd, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPwdBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind checks the root tag before construction.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_reset_pwd, null, false), bindingComponent);
    }
    public static ActivityResetPwdBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPwdBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_reset_pwd_0".equals(view.getTag())) {
            // Also thrown for a null tag, since equals on the literal returns false.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPwdBinding(bindingComponent, view);
    }
}
