/*
 * Binds the activity_edit_groupdata layout to an Association and an EditGroupDataActivity. The
 * association's address, introduce, name and type fill four text views, and five row layouts
 * forward their clicks to the activity. setObj, setEvents and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits. Each click callback
 * reports its own id to _internalCallbackOnClick, which reads the current events object at click
 * time, so the click target can change without rebinding.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.EditGroupDataActivity;
import com.drarotra.broadcast.bean.Association;

/**
 * Implementing Listener lets the callback objects created in the constructor route every click
 * back into _internalCallbackOnClick.
 */
public class ActivityEditGroupdataBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 10-15 are found by id. Slots 0-9 are found through layout tags, and those views get
     * setTag(null) below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 10);
        sViewsWithIds.put(R.id.my_money, 11);
        sViewsWithIds.put(R.id.bottom, 12);
        sViewsWithIds.put(R.id.id_province, 13);
        sViewsWithIds.put(R.id.id_city, 14);
        sViewsWithIds.put(R.id.id_district, 15);
    }
    // views
    public final android.widget.LinearLayout bottom;
    public final android.widget.TextView groupAddress;
    public final android.widget.TextView groupIntroduce;
    public final android.widget.TextView groupName;
    public final android.widget.TextView groupType;
    public final android.widget.LinearLayout head;
    public final com.drarotra.broadcast.view.CircleImage headImg;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idCity;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idDistrict;
    public final com.drarotra.broadcast.view.date.wheelview.WheelView idProvince;
    public final android.widget.LinearLayout introduce;
    public final android.widget.LinearLayout location;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout myMoney;
    public final android.widget.LinearLayout name;
    public final android.widget.LinearLayout type;
    // variables
    private Association mObj;
    private com.drarotra.broadcast.activity.broad.EditGroupDataActivity mEvents;
    // listeners
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;

    /**
     * Bit 0x1 marks a changed obj, 0x2 changed events and 0x4 a full invalidate. The initial -1
     * sets every bit.
     */
    private long mDirtyFlags = -1L;
    public ActivityEditGroupdataBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 16 slots cover indexes 0 to 15, and 15 is the largest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottom = (android.widget.LinearLayout) bindings[12];
        this.groupAddress = (android.widget.TextView) bindings[7];
        this.groupAddress.setTag(null);
        this.groupIntroduce = (android.widget.TextView) bindings[9];
        this.groupIntroduce.setTag(null);
        this.groupName = (android.widget.TextView) bindings[3];
        this.groupName.setTag(null);
        this.groupType = (android.widget.TextView) bindings[5];
        this.groupType.setTag(null);
        this.head = (android.widget.LinearLayout) bindings[1];
        this.head.setTag(null);
        this.headImg = (com.drarotra.broadcast.view.CircleImage) bindings[10];
        this.idCity = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[14];
        this.idDistrict = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[15];
        this.idProvince = (com.drarotra.broadcast.view.date.wheelview.WheelView) bindings[13];
        this.introduce = (android.widget.LinearLayout) bindings[8];
        this.introduce.setTag(null);
        this.location = (android.widget.LinearLayout) bindings[6];
        this.location.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myMoney = (android.widget.LinearLayout) bindings[11];
        this.name = (android.widget.LinearLayout) bindings[2];
        this.name.setTag(null);
        this.type = (android.widget.LinearLayout) bindings[4];
        this.type.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback31 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback30 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 8 routes to setObj and id 4 to setEvents. A value of the wrong type throws
            // ClassCastException, and unknown ids return false.
            if (8 == variableId) {
                setObj((Association) variable);
            }
            else if (4 == variableId) {
                setEvents((EditGroupDataActivity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Raises bit 0x1, which the 0x5 mask in executeBindings picks up to refresh the four text
     * views.
     */
    public void setObj(Association Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public Association getObj() {
        return mObj;
    }

    /**
     * Bit 0x2 is never tested on its own in executeBindings. A new events object still takes
     * effect at once, because each click reads mEvents when it fires.
     */
    public void setEvents(EditGroupDataActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public EditGroupDataActivity getEvents() {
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
        com.drarotra.broadcast.bean.Association obj = mObj;
        java.lang.String objAddress = null;
        java.lang.String objIntroduce = null;
        com.drarotra.broadcast.activity.broad.EditGroupDataActivity events = mEvents;
        java.lang.String objName = null;
        java.lang.String objType = null;

        // The 0x5 mask matches a changed obj or a full invalidate. For example, after setObj alone
        // the flags are 0x1, and 0x1 & 0x5 = 1, so the texts refresh while the listener branch
        // (0x4) is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null obj leaves all four strings null, and those nulls are passed to setText.
                if (obj != null) {
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.introduce
                    objIntroduce = obj.getIntroduce();
                    // read obj.name
                    objName = obj.getName();
                    // read obj.type
                    objType = obj.getType();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupAddress, objAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupIntroduce, objIntroduce);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, objName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupType, objType);
        }
        // Listeners are attached only on a full invalidate. They stay on their views, so later
        // setObj or setEvents calls need not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.head.setOnClickListener(mCallback28);
            this.introduce.setOnClickListener(mCallback32);
            this.location.setOnClickListener(mCallback31);
            this.name.setOnClickListener(mCallback29);
            this.type.setOnClickListener(mCallback30);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All five source ids share one path, so each row reports to the same onClick with its own
        // view as the argument. Ids outside 1-5 are ignored.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                // localize variables for thread safety
                com.drarotra.broadcast.activity.broad.EditGroupDataActivity events = mEvents;
                // If no events object has been set, the click is dropped.
                boolean eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component. This one goes through
     * DataBindingUtil.inflate, so it can attach to the given parent.
     */
    public static ActivityEditGroupdataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditGroupdataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityEditGroupdataBinding)android.databinding.DataBindingUtil.<ActivityEditGroupdataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.activity_edit_groupdata, root, attachToRoot, bindingComponent);
    }
    public static ActivityEditGroupdataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then validates and wraps the root through bind.
     */
    public static ActivityEditGroupdataBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.activity_edit_groupdata, null, false), bindingComponent);
    }
    public static ActivityEditGroupdataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEditGroupdataBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/activity_edit_groupdata_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditGroupdataBinding(bindingComponent, view);
    }
}
