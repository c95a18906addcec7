/*
 * Connects the activity_user_identify_upload_detail layout to an IdentifyUploadActivity. The only
 * thing wired up is a tap on the oper text view, which goes to the activity's onClick. The idcard
 * and company containers and their images are found by id and exposed as fields for the activity
 * to fill in itself; the binding never writes to them. The constructor maps six views, creates the
 * single listener with source id 1 and forces a full rebind, and executeBindings then attaches
 * that listener.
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
import com.drarotra.broadcast.activity.mine.IdentifyUploadActivity;

public class ActivityUserIdentifyUploadDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views are looked up by resource id into slots 2–5. Views without a listed id
        // must carry binding tags instead, here root (0) and oper (1).
        sViewsWithIds.put(R.id.idcard, 2);
        sViewsWithIds.put(R.id.idcard_image, 3);
        sViewsWithIds.put(R.id.company, 4);
        sViewsWithIds.put(R.id.company_image, 5);
    }
    // views
    public final android.widget.LinearLayout company;
    public final android.widget.ImageView companyImage;
    public final android.widget.LinearLayout idcard;
    public final android.widget.ImageView idcardImage;
    private IdentifyUploadActivity mEvents;
    private final android.view.View.OnClickListener operClickListener;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (every bit set) and becomes 0x2 inside the constructor. setEvents later ORs in
     * 0x1, which only marks the binding as pending.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView oper;

    public void setEvents(IdentifyUploadActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the one setVariable maps to this setter. The requested rebind does not reattach
        // the listener, which picks up mEvents when the view is tapped.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public IdentifyUploadActivity getEvents() {
        return mEvents;
    }

    public ActivityUserIdentifyUploadDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Six slots. Only the root and oper came from binding tags, so only those two have their
        // tags cleared; the id-found views keep whatever tags the layout gave them.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
            this.company = (android.widget.LinearLayout) bindings[4];
            this.companyImage = (android.widget.ImageView) bindings[5];
            this.idcard = (android.widget.LinearLayout) bindings[2];
            this.idcardImage = (android.widget.ImageView) bindings[3];
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.oper = (android.widget.TextView) bindings[1];
        this.oper.setTag(null);



        setRootTag(root);
        // listeners
        operClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; the next executeBindings therefore runs
                // the full attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including 0x1 from setEvents, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setEvents((IdentifyUploadActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // No observable fields were registered (zero in the super call), so this has nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copies and resets the flags under the lock before any view work, so a change made
            // during the pass schedules another one instead of being wiped.
            mDirtyFlags = 0;
        }
        IdentifyUploadActivity events = mEvents;


        // full rebind: attach the click listener
        if ((dirtyFlags & 0x2L) != 0) {

            // Done only on a full rebind; a later setEvents leaves this listener in place.
            this.oper.setOnClickListener(operClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        IdentifyUploadActivity events = mEvents;
        // events != null
        boolean eventsJavaLangObjectNull = false;
        eventsJavaLangObjectNull = (events) != (null);
        // If no events object has been set, the tap on oper is silently dropped.
        if (eventsJavaLangObjectNull) {


            events.onClick(callbackArg_0);
        }
    }
    public static ActivityUserIdentifyUploadDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserIdentifyUploadDetailBinding>inflate(inflater, R.layout.activity_user_identify_upload_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserIdentifyUploadDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, and bind then validates the root tag.
        return bind(inflater.inflate(R.layout.activity_user_identify_upload_detail, null, false), bindingComponent);
    }
    public static ActivityUserIdentifyUploadDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this exact string is accepted. Any other tag, including null,
        // throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_user_identify_upload_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIdentifyUploadDetailBinding(bindingComponent, view);
    }
}
