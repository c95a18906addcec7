/*
 * Connects the activity_login view tree to a LoginActivity held as the events variable. The
 * constructor maps eight slots and creates five OnClickListener objects with source ids 1 to 5,
 * which executeBindings attaches to back, loginAction, loginRegister, forgetPassword and
 * weixinLogin in that order. Each click comes back through _internalCallbackOnClick with its
 * source id and is passed to mEvents as read at click time. setEvents only stores the activity and
 * flags it, so listeners need no reattaching when the activity changes. The name and pass fields
 * carry no binding, and their text is read through the public fields. The static inflate and bind
 * overloads create instances, and bind does so only after checking the root tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;

/**
 * Binds activity_login: phone and password fields; clicks on back, login_action, login_register,
 * forget_password and weixin_login go to the Events variable's onClick.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slots 1 to 5 are binding tags; views found by id alone follow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 6);
        // Slots 6 and 7 sit after the five tagged views, so the id table starts numbering at 6.
        sViewsWithIds.put(R.id.pass, 7);
    }
    // views
    public final android.widget.ImageView back;
    public final android.widget.TextView forgetPassword;
    public final android.widget.TextView loginAction;
    public final android.widget.TextView loginRegister;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.EditText name;
    public final android.widget.EditText pass;
    public final android.widget.TextView weixinLogin;
    // variables
    private com.drarotra.broadcast.activity.LoginActivity mEvents;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public ActivityLoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the tagged views back, loginAction, loginRegister,
        // forgetPassword and weixinLogin at 1 to 5, and name and pass at 6 and 7 from the id
        // table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[1];
        // Each tagged view has its layout marker tag cleared after mapping; name and pass are
        // mapped by id and keep their own tags.
        this.back.setTag(null);
        this.forgetPassword = (android.widget.TextView) bindings[4];
        this.forgetPassword.setTag(null);
        this.loginAction = (android.widget.TextView) bindings[2];
        this.loginAction.setTag(null);
        this.loginRegister = (android.widget.TextView) bindings[3];
        this.loginRegister.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.EditText) bindings[6];
        this.pass = (android.widget.EditText) bindings[7];
        this.weixinLogin = (android.widget.TextView) bindings[5];
        this.weixinLogin.setTag(null);
        // Moves the root's tag over to this binding once the marker tag is cleared.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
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
            // Any set bit counts; after construction the value is 0x2L, and setEvents can add
            // 0x1L.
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
                setEvents((com.drarotra.broadcast.activity.LoginActivity) variable);
                break;
            default:
                // Any id other than 4 is refused and leaves the binding unchanged.
                variableSet = false;
                break;
        }
        // The caller learns from this result whether the id belonged to this layout.
        return variableSet;
    }

    public void setEvents(com.drarotra.broadcast.activity.LoginActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Sets only the events bit; since executeBindings acts on 0x2L alone, this change does
            // not rewire any view.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that events changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.LoginActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and zeroed under the same lock that invalidateAll and setEvents take, so none
            // of their bits are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once, on the full rebind; they read mEvents at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: invalidateAll then setEvents gives 0x2L | 0x1L = 0x3L, and the 0x2L bit
            // attaches all five listeners. A later setEvents gives only 0x1L, so this block is
            // skipped and the listeners already attached keep forwarding to the new activity.
            this.back.setOnClickListener(mCallback1);
            this.loginAction.setOnClickListener(mCallback2);
            this.loginRegister.setOnClickListener(mCallback3);
            this.forgetPassword.setOnClickListener(mCallback4);
            this.weixinLogin.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.drarotra.broadcast.activity.LoginActivity events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;

        // Every source forwards to events.onClick; with no events set a click does nothing.
        switch(sourceId) {
            case 1: {
                // The null check runs on the local copy, so a setEvents(null) on another thread
                // cannot clear the reference between the check and the call.
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    // Passes the clicked view through; because all five cases make the same call,
                    // LoginActivity has to tell them apart by the view it receives.
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            // The last known source; any other sourceId matches no case and the click is ignored.
            case 5: {
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true,
        // and returns this binding.
        return android.databinding.DataBindingUtil.<ActivityLoginBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_login, null, false), bindingComponent);
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // The message shows the tag actually found, or null if the view has none.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
