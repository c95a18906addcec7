/*
 * Binds the activity_update_needs layout to an EditNeedsActivity handler. The layout holds a
 * description EditText and three LinearLayout sections, each with its own NestedListView. The
 * constructor builds one OnClickListener per section with source ids 1, 2 and 3, and
 * executeBindings attaches them to service, it and spend on full invalidation. Each click comes
 * back through _internalCallbackOnClick, which passes the clicked view to the handler's onClick,
 * so the handler tells the sections apart by that view. Changing the handler only sets a dirty
 * bit; the existing listeners pick up the new value on the next click.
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

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.EditNeedsActivity;
import com.drarotra.broadcast.view.NestedListView;

public class ActivityUpdateNeedsBinding extends ViewDataBinding implements OnClickListener.Listener{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fixed slots 4 to 7 hold views without bindings. Slots 1 to 3 are the clickable sections and
     * slot 0 is the root; the constructor clears their tags after mapping.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.need_desc, 4);
        sViewsWithIds.put(R.id.service_listview, 5);
        sViewsWithIds.put(R.id.it_listview, 6);
        sViewsWithIds.put(R.id.spend_listview, 7);
    }

    /**
     * Starts at -1; invalidateAll in the constructor narrows it to 0x2, so the first
     * executeBindings attaches all three listeners.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout it;
    public final NestedListView itListview;
    private final android.widget.LinearLayout rootLayout;
    public final EditText needDesc;
    public final android.widget.LinearLayout service;
    public final NestedListView serviceListview;
    public final android.widget.LinearLayout spend;
    public final NestedListView spendListview;
    // listeners
    private final OnClickListener mClickCallback2;
    /**
     * Source ids: 1 belongs to service, 2 to it and 3 to spend; _internalCallbackOnClick switches
     * on these values.
     */
    private final OnClickListener mClickCallback1;
    private final OnClickListener mClickCallback3;
    // variables
    private EditNeedsActivity mEvents;

    public ActivityUpdateNeedsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root, the three sections, the EditText and the three lists. The indices
        // in the casts below must agree with sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.it = (android.widget.LinearLayout) bindings[2];
        this.it.setTag(null);
        this.itListview = (NestedListView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.needDesc = (EditText) bindings[4];
        this.service = (android.widget.LinearLayout) bindings[1];
        this.service.setTag(null);
        this.serviceListview = (NestedListView) bindings[5];
        this.spend = (android.widget.LinearLayout) bindings[3];
        this.spend.setTag(null);
        this.spendListview = (NestedListView) bindings[7];
        setRootTag(root);
        // listeners
        mClickCallback2 = new OnClickListener(this, 2);
        mClickCallback1 = new OnClickListener(this, 1);
        mClickCallback3 = new OnClickListener(this, 3);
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
        // Only id 4, the events variable, is accepted. A value of another type fails the cast with
        // ClassCastException, and every other id returns false.
        if (4 == variableId) {
            setEvents((EditNeedsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvents(EditNeedsActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // executeBindings never tests bit 0x1 (0x1 & 0x2 = 0), so this rebind changes no view;
            // the listeners already read mEvents on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public EditNeedsActivity getEvents() {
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
        com.drarotra.broadcast.activity.mine.EditNeedsActivity events = mEvents;

        // Only full invalidation attaches the listeners, so they are set once per invalidateAll
        // and not on each handler change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.it.setOnClickListener(mClickCallback2);
            this.service.setOnClickListener(mClickCallback1);
            this.spend.setOnClickListener(mClickCallback3);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases do the same null check and forwarding. The source id only picks which
        // case runs; the handler receives nothing but the view.
        switch(sourceId) {
            case 2: {
                boolean eventsJavaLangObjectNull = false;
                com.drarotra.broadcast.activity.mine.EditNeedsActivity events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                // A click while no handler is set is ignored rather than throwing.
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean eventsJavaLangObjectNull = false;
                com.drarotra.broadcast.activity.mine.EditNeedsActivity events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean eventsJavaLangObjectNull = false;
                com.drarotra.broadcast.activity.mine.EditNeedsActivity events = mEvents;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {




                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityUpdateNeedsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateNeedsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUpdateNeedsBinding)DataBindingUtil.<ActivityUpdateNeedsBinding>inflate(inflater, R.layout.activity_update_needs, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateNeedsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateNeedsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_update_needs, null, false), bindingComponent);
    }
    public static ActivityUpdateNeedsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateNeedsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException when the view's tag does not name this layout, for
        // example when bind is given the root of another layout.
        if (!"layout/activity_update_needs_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateNeedsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): events
        flag 1 (0x2L): null
    flag mapping end*/
}
