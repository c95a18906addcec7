/*
 * Shows five text fields of a User in the fragment_detail_more layout, using the un_write string
 * in place of any field that is null. setObj stores the User and marks it dirty. The scheduled
 * executeBindings then reads area, address, idiograph, hobby and email, picks either the value or
 * the resource string for each, and writes them to five TextViews through
 * TextViewBindingAdapter.setText. The erweima layout is only looked up by id and exposed, with
 * nothing bound to it. In mDirtyFlags, bit 0x1 marks a new User and 0x2 a full refresh.
 */
package com.drarotra.broadcast.databinding;

import android.view.View;

import com.drarotra.broadcast.R;

public class FragmentDetailMoreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only erweima is found by id, at slot 6. Slots 1 to 5 are the TextViews filled from the
        // User, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.erweima, 6);
    }
    // views
    public final android.widget.LinearLayout erweima;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    // variables
    private com.drarotra.broadcast.bean.User mObj;

    public FragmentDetailMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots, indexes 0 to 6, matching the highest index assigned below.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.erweima = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The five text views and the root have their tags cleared after mapping; erweima, found
        // by id, keeps its own.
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
        setRootTag(root);
        // Sets 0x2 so the first pass fills the five TextViews even before setObj is called. With
        // no User yet, every one shows the un_write string.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. Either this bit or the 0x1 set by setObj passes the 0x3 mask
     * in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only variable id 8 and hands it to setObj; the cast throws ClassCastException if the
     * value is not a User. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setObj((com.drarotra.broadcast.bean.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The reference is stored outside the lock, while the flag is set inside it; requestRebind
     * then schedules the pass that reads mObj. Null is allowed and turns all five views to the
     * un_write string.
     */
    public void setObj(com.drarotra.broadcast.bean.User obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.User getObj() {
        return mObj;
    }

    /**
     * The User is not observed, so changing its fields after setObj does not refresh the views.
     * Only another setObj or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot then clear, so a setObj that arrives during this pass sets a fresh flag and
        // leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objEmail = null;
        boolean objAddressJavaLangObjectNull = false;
        com.drarotra.broadcast.bean.User obj = mObj;
        java.lang.String objIdiograph = null;
        boolean objEmailJavaLangObjectNull = false;
        java.lang.String objIdiographJavaLangObjectNullObjIdiographGetResourcesGetStringUnWrite = null;
        boolean objHobbyJavaLangObjectNull = false;
        java.lang.String objAddressJavaLangObjectNullObjAddressGetResourcesGetStringUnWriteObjAddress = null;
        java.lang.String objEmailJavaLangObjectNullObjEmailGetResourcesGetStringUnWrite = null;
        java.lang.String objHobby = null;
        java.lang.String objHobbyJavaLangObjectNullObjHobbyGetResourcesGetStringUnWrite = null;
        java.lang.String objArea = null;
        java.lang.String objAreaJavaLangObjectNullObjAreaGetResourcesGetStringUnWrite = null;
        java.lang.String objAddress = null;
        boolean objAreaJavaLangObjectNull = false;
        boolean objIdiographJavaLangObjectNull = false;

        // Runs when the User changed (0x1), everything was invalidated (0x2), or both; any other
        // state leaves all five text values null and the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null User none of the getters run, so all five values stay null and the
                // null checks below send every view to the un_write string.
                if (obj != null) {
                    // read obj.email
                    objEmail = obj.getEmail();
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.hobby
                    objHobby = obj.getHobby();
                    // read obj.idiograph
                    objIdiograph = obj.getIdiograph();
                    // read obj.area
                    objArea = obj.getArea();
                }


                // read (obj.email) == (null)
                objEmailJavaLangObjectNull = (objEmail) == (null);
                // read (obj.address) == (null)
                objAddressJavaLangObjectNull = (objAddress) == (null);
                // read (obj.hobby) == (null)
                objHobbyJavaLangObjectNull = (objHobby) == (null);
                // read (obj.idiograph) == (null)
                objIdiographJavaLangObjectNull = (objIdiograph) == (null);
                // read (obj.area) == (null)
                objAreaJavaLangObjectNull = (objArea) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(objEmailJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objAddressJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objHobbyJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objIdiographJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(objAreaJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (obj.email) == (null) ? @string/un_write : (obj.email)
                objEmailJavaLangObjectNullObjEmailGetResourcesGetStringUnWrite = ((objEmailJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objEmail));
                // read (obj.address) == (null) ? @string/un_write : (obj.address)
                objAddressJavaLangObjectNullObjAddressGetResourcesGetStringUnWriteObjAddress = ((objAddressJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objAddress));
                // read (obj.hobby) == (null) ? @string/un_write : (obj.hobby)
                objHobbyJavaLangObjectNullObjHobbyGetResourcesGetStringUnWrite = ((objHobbyJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objHobby));
                // read (obj.idiograph) == (null) ? @string/un_write : (obj.idiograph)
                objIdiographJavaLangObjectNullObjIdiographGetResourcesGetStringUnWrite = ((objIdiographJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objIdiograph));
                // read (obj.area) == (null) ? @string/un_write : (obj.area)
                objAreaJavaLangObjectNullObjAreaGetResourcesGetStringUnWrite = ((objAreaJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objArea));
        }
        // Only an actual null is replaced; an empty string is shown as an empty field. For
        // example, a User with area "North" and a null email gives mboundView1 "North" and
        // mboundView5 the un_write text, looked up from the root's resources.
        if ((dirtyFlags & 0x3L) != 0) {

            // Views map to fields as 1 area, 2 address, 3 idiograph, 4 hobby, 5 email. Reordering
            // these calls changes which text lands in which row.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, objAreaJavaLangObjectNullObjAreaGetResourcesGetStringUnWrite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objAddressJavaLangObjectNullObjAddressGetResourcesGetStringUnWriteObjAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objIdiographJavaLangObjectNullObjIdiographGetResourcesGetStringUnWrite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objHobbyJavaLangObjectNullObjHobbyGetResourcesGetStringUnWrite);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objEmailJavaLangObjectNullObjEmailGetResourcesGetStringUnWrite);
        }
    }

    public static FragmentDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDetailMoreBinding>inflate(inflater, com.drarotra.broadcast.R.layout.fragment_detail_more, root, attachToRoot, bindingComponent);
    }
    public static FragmentDetailMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.fragment_detail_more, null, false), bindingComponent);
    }
    public static FragmentDetailMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not layout/fragment_detail_more_0 is rejected with a
        // RuntimeException before a binding is built.
        if (!"layout/fragment_detail_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailMoreBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
