/*
 * Connects the activity_user_identify_upload layout to an IdentifyUploadInfoActivity, sending taps
 * on three views to its single onClick method: the company and idcard rows and the oper text. The
 * constructor maps five views and builds one listener per clickable view, each with its own source
 * id. It then forces a full rebind, and executeBindings attaches all three listeners in that
 * rebind. When a click arrives, _internalCallbackOnClick reads the current events object. Because
 * every branch passes the tapped view to the same method, the activity has to tell the three apart
 * by that view.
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
import com.drarotra.broadcast.activity.mine.IdentifyUploadInfoActivity;

public class ActivityUserIdentifyUploadBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The left image has no binding tag, so mapBindings finds it by this id and puts it in
        // slot 4.
        sViewsWithIds.put(R.id.left, 4);
    }
    private final android.widget.LinearLayout rootLayout;
    private IdentifyUploadInfoActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener operClickListener;
    private final android.view.View.OnClickListener idcardClickListener;
    private final android.view.View.OnClickListener companyClickListener;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2, the only bit
     * executeBindings acts on. setEvents adds 0x1, which only makes hasPendingBindings return true
     * until the next pass.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.RelativeLayout company;
    public final android.widget.RelativeLayout idcard;
    public final android.widget.ImageView left;
    public final android.widget.TextView oper;

    public void setEvents(IdentifyUploadInfoActivity Events) {
        this.mEvents = Events;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Variable id 4 matches the case in setVariable. The rebind that follows leaves the
        // listeners as they are, since they fetch mEvents when clicked.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public IdentifyUploadInfoActivity getEvents() {
        return mEvents;
    }

    public ActivityUserIdentifyUploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Five slots. Slots 0–3 (root, company, idcard, oper) come from binding tags, and each of
        // those tags is cleared afterwards. Slot 4 (left) is found by id, so its tag is left
        // untouched.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
            this.company = (android.widget.RelativeLayout) bindings[1];
        this.company.setTag(null);
            this.idcard = (android.widget.RelativeLayout) bindings[2];
        this.idcard.setTag(null);
            this.left = (android.widget.ImageView) bindings[4];
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
            this.oper = (android.widget.TextView) bindings[3];
        this.oper.setTag(null);



        setRootTag(root);
        // listeners
        operClickListener = new OnClickListener(this, 3);
        idcardClickListener = new OnClickListener(this, 2);
        companyClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them, which is enough because 0x2 alone
                // triggers the full listener attachment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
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
                setEvents((IdentifyUploadInfoActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        // The super call declared zero observed fields, so no field change can ever schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing happen in one locked step, so a bit set by another thread
            // during this pass is kept for the next one.
            mDirtyFlags = 0;
        }
        IdentifyUploadInfoActivity events = mEvents;


        // full rebind: attach the click listeners
        if ((dirtyFlags & 0x2L) != 0) {

            this.company.setOnClickListener(companyClickListener);
            this.idcard.setOnClickListener(idcardClickListener);
            this.oper.setOnClickListener(operClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                IdentifyUploadInfoActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                // With no events object set yet, the tap is dropped rather than causing a
                // NullPointerException.
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                IdentifyUploadInfoActivity events = mEvents;
                // events != null
                boolean eventsJavaLangObjectNull = false;
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                IdentifyUploadInfoActivity events = mEvents;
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
    public static ActivityUserIdentifyUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityUserIdentifyUploadBinding>inflate(inflater, R.layout.activity_user_identify_upload, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserIdentifyUploadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check that bind applies to any view.
        return bind(inflater.inflate(R.layout.activity_user_identify_upload, null, false), bindingComponent);
    }
    public static ActivityUserIdentifyUploadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserIdentifyUploadBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root view tagged for another layout, or with no tag, fails this check and throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/activity_user_identify_upload_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserIdentifyUploadBinding(bindingComponent, view);
    }
}
