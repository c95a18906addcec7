/*
 * Binds the activity_group_data layout to an Association object so that six text views show its
 * name, number, owner nickname, type, address and introduction. The constructor maps the layout's
 * views into fields and calls invalidateAll. setObj stores a new object and marks it dirty. The
 * data binding runtime later calls executeBindings, which copies and clears the dirty bits under a
 * lock, reads the object once and pushes the texts. A missing string value, or a missing user, is
 * shown as the un_write string resource, and the static inflate and bind methods create the
 * instances.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;

public class ActivityGroupDataBinding extends ViewDataBinding  {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the bindings array; slots 0
     * to 6 are the root and the six bound text views, which are located through their tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qhead, 7);
        sViewsWithIds.put(R.id.my_money, 8);
        sViewsWithIds.put(R.id.activity_groupdata_grouper_layout, 9);
        sViewsWithIds.put(R.id.phead, 10);
        sViewsWithIds.put(R.id.activity_groupdata_code_layout, 11);
        sViewsWithIds.put(R.id.activity_groupdata_group_class_layout, 12);
        sViewsWithIds.put(R.id.activity_groupdata_address_layout, 13);
        sViewsWithIds.put(R.id.my_group, 14);
        sViewsWithIds.put(R.id.activity_groupdata_group_introduce_layout, 15);
        sViewsWithIds.put(R.id.activity_groupdata_edit_group_data_tv, 16);
    }
    // views
    public final android.widget.LinearLayout activityGroupdataAddressLayout;
    public final android.widget.LinearLayout activityGroupdataCodeLayout;
    public final android.widget.TextView activityGroupdataEditGroupDataTv;
    public final android.widget.LinearLayout activityGroupdataGroupClassLayout;
    public final android.widget.LinearLayout activityGroupdataGroupIntroduceLayout;
    public final android.widget.LinearLayout activityGroupdataGrouperLayout;
    /**
     * The root and the six text views are private because only this class sets their content.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    public final android.widget.LinearLayout myGroup;
    public final android.widget.LinearLayout myMoney;
    public final com.drarotra.broadcast.view.CircleImage phead;
    public final com.drarotra.broadcast.view.CircleImage qhead;
    // variables
    private com.drarotra.broadcast.bean.Association mObj;

    public ActivityGroupDataBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 17 slots, one per index used in sViewsWithIds or by
        // a tagged view; each cast below depends on the layout keeping that view type at that
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.activityGroupdataAddressLayout = (android.widget.LinearLayout) bindings[13];
        this.activityGroupdataCodeLayout = (android.widget.LinearLayout) bindings[11];
        this.activityGroupdataEditGroupDataTv = (android.widget.TextView) bindings[16];
        this.activityGroupdataGroupClassLayout = (android.widget.LinearLayout) bindings[12];
        this.activityGroupdataGroupIntroduceLayout = (android.widget.LinearLayout) bindings[15];
        this.activityGroupdataGrouperLayout = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.myGroup = (android.widget.LinearLayout) bindings[14];
        this.myMoney = (android.widget.LinearLayout) bindings[8];
        this.phead = (com.drarotra.broadcast.view.CircleImage) bindings[10];
        this.qhead = (com.drarotra.broadcast.view.CircleImage) bindings[7];
        // Tags the root with this binding so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Schedules the first binding pass; without it the text views would keep their inflated
        // content until setObj is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4 rather than ORing it in, dropping the all-bits-set
                // starting value; 0x4 is the rebind-everything bit, which executeBindings treats
                // like the obj bit through its 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, such as 0x1 from setObj or 0x4 from invalidateAll, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to its typed setter; returns true for ids 4 and 8 and false
     * for any other, so a caller can tell whether this layout accepts that variable.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
            case 4 :
                setEvents((GroupDataActivity) variable);
            break;
            case 8 :
                setObj((com.drarotra.broadcast.bean.Association) variable);
            break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setEvents(GroupDataActivity Events) {

    }
    public GroupDataActivity getEvents() {
        return null;
    }
    public void setObj(com.drarotra.broadcast.bean.Association Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 marks the obj variable as changed; it is ORed in so that a pending 0x4 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 8 changed, then asks the runtime to run
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.Association getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0 local field ids), so a
        // field change never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the bits in one locked step, so a setObj that arrives during
            // this pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objAddress = null;
        java.lang.String stringValueOfObjNum = null;
        java.lang.String objIntroduce = null;
        // Reads mObj once into a local so all six texts come from the same object even if setObj
        // runs meanwhile.
        com.drarotra.broadcast.bean.Association obj = mObj;
        com.drarotra.broadcast.bean.User objUser = null;
        boolean objIntroduceEqualsNull = false;
        boolean objTypeEqualsNull = false;
        java.lang.String objTypeText = null;
        java.lang.String objType = null;
        long objNum = 0L;
        boolean objAddressEqualsNull = false;
        boolean objUserNickNameEqualsNull = false;
        java.lang.String objName = null;
        java.lang.String objUserNickName = null;
        boolean objNameEqualsNull = false;
        java.lang.String objNameText = null;
        java.lang.String objUserNickNameText = null;
        java.lang.String objAddressText = null;
        java.lang.String objIntroduceText = null;

        // Mask 0x5 is the obj bit (0x1) or the full rebind bit (0x4); with neither set, nothing is
        // read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                // With obj null every string stays null and objNum stays 0, so the number view
                // shows "0" and the others show un_write.
                if (obj != null) {
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.introduce
                    objIntroduce = obj.getIntroduce();
                    // read obj.num
                    objNum = obj.getNum();
                    // read obj.name
                    objName = obj.getName();
                    // read obj.type
                    objType = obj.getType();
                    // read obj.user
                    objUser = obj.getUser();
                }
                // read (obj.address) == (null)
                objAddressEqualsNull = (objAddress) == (null);
                // read (obj.introduce) == (null)
                objIntroduceEqualsNull = (objIntroduce) == (null);
                // read String.valueOf(obj.num)
                stringValueOfObjNum = java.lang.String.valueOf(objNum);
                // read (obj.name) == (null)
                objNameEqualsNull = (objName) == (null);
                // read (obj.type) == (null)
                objTypeEqualsNull = (objType) == (null);
            // Records the outcome of each null test in the local flag copy, one bit per branch
            // (for the address 0x10 when null, 0x8 otherwise); this copy is not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(objAddressEqualsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objIntroduceEqualsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objNameEqualsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objTypeEqualsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A null user, like a null obj, leaves the nickname null, so it falls back to
            // un_write.
            if (objUser != null) {
                // read obj.user.nickName
                objUserNickName = objUser.getNickName();
            }
                // read (obj.user.nickName) == (null)
                objUserNickNameEqualsNull = (objUserNickName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(objUserNickNameEqualsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        // Each nullable string falls back to the un_write resource, read through the root view's
        // resources; for example, an Association with name "A", num 12 and a null user gives
        // mboundView1 "A", mboundView2 "12" and mboundView3 the un_write text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ((obj.user.nickName) == (null)) ? (@string/un_write) : (obj.user.nickName)
                objUserNickNameText = ((objUserNickNameEqualsNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objUserNickName));
                // read ((obj.name) == (null)) ? (@string/un_write) : (obj.name)
                objNameText = ((objNameEqualsNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objName));
                // read ((obj.address) == (null)) ? (@string/un_write) : (obj.address)
                objAddressText = ((objAddressEqualsNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objAddress));
                // read ((obj.introduce) == (null)) ? (@string/un_write) : (obj.introduce)
                objIntroduceText = ((objIntroduceEqualsNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objIntroduce));
                // read ((obj.type) == (null)) ? (@string/un_write) : (obj.type)
                objTypeText = ((objTypeEqualsNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objType));
        }
        // Text views 1 to 6 receive the name, number, owner nickname, type, address and
        // introduction in that order; TextViewBindingAdapter.setText leaves a view alone when its
        // text is already equal.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, objNameText);
            TextViewBindingAdapter.setText(this.mboundView2, stringValueOfObjNum);
            TextViewBindingAdapter.setText(this.mboundView3, objUserNickNameText);
            TextViewBindingAdapter.setText(this.mboundView4, objTypeText);
            TextViewBindingAdapter.setText(this.mboundView5, objAddressText);
            TextViewBindingAdapter.setText(this.mboundView6, objIntroduceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates with the default binding component; root and attachToRoot have their usual
     * LayoutInflater meaning.
     */
    public static ActivityGroupDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the runtime creates the binding for this layout id; the
        // cast holds because that id maps to this class.
        return (ActivityGroupDataBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_data, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityGroupDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDataBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and unattached, then checks the tag and binds the
        // detached view.
        return bind(inflater.inflate(R.layout.activity_group_data, null, false), bindingComponent);
    }

    public static ActivityGroupDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries the tag layout/activity_group_data_0; a view from any
        // other layout, or one with no tag, makes this throw a RuntimeException that includes the
        // tag it found.
        if (!"layout/activity_group_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupDataBinding(bindingComponent, view);
    }
}
