/*
 * Binds the broad_setting layout to an AddBroadFragment that handles its clicks. The constructor
 * finds the layout's views, keeps twelve of them as fields, and builds four click wrappers, each
 * with its own source id. invalidateAll then schedules executeBindings, which attaches those
 * wrappers to selectTime, addPic, right and submit. A click enters _internalCallbackOnClick, which
 * reads the current events field and passes the clicked view to its onClick. Pending work is
 * tracked in mDirtyFlags, which is read and cleared under the object's lock.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.drarotra.broadcast.R;

public class BroadSettingBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression are found by id and placed at slots 5 to 11.
        // Slots 0 to 4 hold the root and the four clickable views, and each of those has its tag
        // cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.show_time, 7);
        sViewsWithIds.put(R.id.pic, 8);
        sViewsWithIds.put(R.id.image_add, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.scope, 11);
    }
    // views
    public final android.widget.LinearLayout addPic;
    public final android.widget.EditText content;
    public final android.widget.ImageView imageAdd;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.ImageView pic;
    public final android.widget.RelativeLayout right;
    public final android.widget.TextView scope;
    public final android.widget.LinearLayout selectTime;
    public final android.widget.TextView showTime;
    public final android.widget.TextView submit;
    public final android.widget.LinearLayout time;
    public final android.widget.EditText title;
    // variables
    private com.drarotra.broadcast.fragment.AddBroadFragment mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback84;
    /**
     * Each wrapper calls back into this binding with a fixed source id: 83 uses 1, 84 uses 2, 85
     * uses 3 and 86 uses 4. _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback85;

    public BroadSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-slot array, indexes 0 to 11. The slot index, not the field order, decides
        // which view each field gets, so a new view needs a free index and a larger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addPic = (android.widget.LinearLayout) bindings[2];
        // Clears the tag that mapBindings used to find this view.
        this.addPic.setTag(null);
        this.content = (android.widget.EditText) bindings[10];
        this.imageAdd = (android.widget.ImageView) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pic = (android.widget.ImageView) bindings[8];
        this.right = (android.widget.RelativeLayout) bindings[3];
        this.right.setTag(null);
        this.scope = (android.widget.TextView) bindings[11];
        this.selectTime = (android.widget.LinearLayout) bindings[1];
        this.selectTime.setTag(null);
        this.showTime = (android.widget.TextView) bindings[7];
        this.submit = (android.widget.TextView) bindings[4];
        this.submit.setTag(null);
        this.time = (android.widget.LinearLayout) bindings[6];
        this.title = (android.widget.EditText) bindings[5];
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 2);
        mCallback83 = new OnClickListener(this, 1);
        mCallback86 = new OnClickListener(this, 4);
        mCallback85 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners. Until that
        // pass runs, the four views have no click handlers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing into them; 0x2 is the only bit that makes
     * executeBindings reattach the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, after invalidateAll or setEvents and before
     * executeBindings clears the flags.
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
     * Only variable id 4 is accepted and routed to setEvents. Any other id leaves the binding
     * untouched and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setEvents((com.drarotra.broadcast.fragment.AddBroadFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings does not act on. That is enough because the click
     * handlers read mEvents when the click happens, so a new fragment takes effect on the next
     * click without rewiring. Passing null makes later clicks do nothing.
     */
    public void setEvents(com.drarotra.broadcast.fragment.AddBroadFragment events) {
        this.mEvents = events;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.fragment.AddBroadFragment getEvents() {
        return mEvents;
    }

    /**
     * The super constructor is given 0 observed fields, so there is never a field change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a flag set concurrently by setEvents is
     * kept for the next pass. Flags of 0x1 alone reapply nothing; 0x2 sets all four listeners
     * again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.fragment.AddBroadFragment events = mEvents;
        if ((dirtyFlags & 0x2L) != 0) {

            this.addPic.setOnClickListener(mCallback84);
            this.right.setOnClickListener(mCallback85);
            this.selectTime.setOnClickListener(mCallback83);
            this.submit.setOnClickListener(mCallback86);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four cases read mEvents once and, if it is non-null, pass the clicked view to its
        // onClick. The fragment must therefore tell the four views apart by the view it receives.
        // A sourceId outside 1 to 4 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.drarotra.broadcast.fragment.AddBroadFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.drarotra.broadcast.fragment.AddBroadFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.drarotra.broadcast.fragment.AddBroadFragment events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;



                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {



                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.drarotra.broadcast.fragment.AddBroadFragment events = mEvents;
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

    public static BroadSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BroadSettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<BroadSettingBinding>inflate(inflater, com.drarotra.broadcast.R.layout.broad_setting, root, attachToRoot, bindingComponent);
    }
    public static BroadSettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then checks and binds the resulting root.
     */
    public static BroadSettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.broad_setting, null, false), bindingComponent);
    }
    public static BroadSettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BroadSettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/broad_setting_0, including one with no tag, is rejected
        // with a RuntimeException before a binding is built.
        if (!"layout/broad_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BroadSettingBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
