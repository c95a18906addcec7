/*
 * Binds the activity_update_pay_password layout to an UpdatePayPasswordActivity handler. The
 * layout has three EditText fields, a CountDownButton and a finishing TextView. Two click
 * callbacks are built in the constructor: source id 1 for useCodeLoginCode and id 2 for finish.
 * executeBindings attaches them on full invalidation. A click is routed through
 * _internalCallbackOnClick to the handler's onClick with the clicked view, and is dropped while no
 * handler is set. The handler can be replaced through setEvents or setVariable without reattaching
 * listeners, because each click reads mEvents afresh.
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
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity;
import com.drarotra.broadcast.view.CountDownButton;

public class ActivityUpdatePayPasswordBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no bound attributes are listed, in slots 3 to 7. Slots 1 and 2
     * (useCodeLoginCode and finish) are located by their binding tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.desc, 3);
        sViewsWithIds.put(R.id.valide, 4);
        sViewsWithIds.put(R.id.clear, 5);
        sViewsWithIds.put(R.id.pass, 6);
        sViewsWithIds.put(R.id.repass, 7);
    }

    /**
     * Bit 0x1 marks a handler change and 0x2 a full invalidation; the initial -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout clear;
    public final TextView desc;
    public final TextView finish;
    private final android.widget.LinearLayout rootLayout;
    public final EditText pass;
    public final EditText repass;
    public final CountDownButton useCodeLoginCode;
    public final EditText valide;
    // listeners
    private final OnClickListener mClickCallback2;
    /**
     * Source id 2 goes with finish and id 1 with useCodeLoginCode, matching the setOnClickListener
     * calls in executeBindings.
     */
    private final OnClickListener mClickCallback1;
    // variables
    private UpdatePayPasswordActivity mEvents;

    public ActivityUpdatePayPasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clear = (android.widget.LinearLayout) bindings[5];
        this.desc = (TextView) bindings[3];
        this.finish = (TextView) bindings[2];
        // After mapping, the tags of the views that take listeners are cleared; views found by id
        // keep theirs.
        this.finish.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pass = (EditText) bindings[6];
        this.repass = (EditText) bindings[7];
        this.useCodeLoginCode = (CountDownButton) bindings[1];
        this.useCodeLoginCode.setTag(null);
        this.valide = (EditText) bindings[4];
        setRootTag(root);
        // listeners
        mClickCallback2 = new OnClickListener(this, 2);
        // Created before invalidateAll, so the rebind it requests finds both callbacks assigned.
        mClickCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the events handler. Any other id returns false, and a value that is not
        // an UpdatePayPasswordActivity fails the cast with ClassCastException.
        if (4 == variableId) {
            setEvents((UpdatePayPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(UpdatePayPasswordActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test, so the requested rebind clears
            // the flag without touching the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public UpdatePayPasswordActivity getEvents() {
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
        com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity events = mEvents;

        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so both
        // listeners are attached. After only setEvents the flags are 0x1 and this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.finish.setOnClickListener(mClickCallback2);
            this.useCodeLoginCode.setOnClickListener(mClickCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases forward the same view argument, so the handler tells finish from
        // useCodeLoginCode by that view, not by the source id.
        switch(sourceId) {
            case 2: {
                boolean eventsJavaLangObjectNull = false;
                com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean eventsJavaLangObjectNull = false;
                com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityUpdatePayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePayPasswordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdatePayPasswordBinding)DataBindingUtil.<ActivityUpdatePayPasswordBinding>inflate(inflater, R.layout.activity_update_pay_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdatePayPasswordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePayPasswordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_pay_password, null, false), bindingComponent);
    }
    public static ActivityUpdatePayPasswordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdatePayPasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException; this
        // includes an untagged view, whose getTag returns null.
        if (!"layout/activity_update_pay_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdatePayPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
