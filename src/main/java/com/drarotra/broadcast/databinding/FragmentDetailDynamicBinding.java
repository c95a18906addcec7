/*
 * Gives typed access to the views of the fragment_detail_dynamic layout without binding any data
 * to them. The constructor looks up the root and ten views by id, stores them in fields and
 * schedules one binding pass. That pass only clears the dirty flags, since the class takes no
 * variables and attaches no listeners.
 */
package com.drarotra.broadcast.databinding;

import android.view.View;

import com.drarotra.broadcast.R;

public class FragmentDetailDynamicBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array, from 1 to 10; slot 0 is the root
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.connection_layout, 1);
        sViewsWithIds.put(R.id.need_provide_renmai, 2);
        sViewsWithIds.put(R.id.connection_image, 3);
        sViewsWithIds.put(R.id.connetion_name, 4);
        sViewsWithIds.put(R.id.connection_company_name, 5);
        sViewsWithIds.put(R.id.association_layout, 6);
        sViewsWithIds.put(R.id.need_provide_asscoation, 7);
        sViewsWithIds.put(R.id.association_image, 8);
        sViewsWithIds.put(R.id.association_name, 9);
        sViewsWithIds.put(R.id.association_status, 10);
    }
    // views
    public final com.drarotra.broadcast.view.CircleImage associationImage;
    public final android.widget.LinearLayout associationLayout;
    public final android.widget.TextView associationName;
    public final android.widget.TextView associationStatus;
    public final android.widget.TextView connectionCompanyName;
    public final com.drarotra.broadcast.view.CircleImage connectionImage;
    public final android.widget.LinearLayout connectionLayout;
    public final android.widget.TextView connetionName;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView needProvideAsscoation;
    public final android.widget.TextView needProvideRenmai;

    public FragmentDetailDynamicBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ten id-mapped views at 1 to 10. The count must cover
        // the highest index used in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.associationImage = (com.drarotra.broadcast.view.CircleImage) bindings[8];
        this.associationLayout = (android.widget.LinearLayout) bindings[6];
        this.associationName = (android.widget.TextView) bindings[9];
        this.associationStatus = (android.widget.TextView) bindings[10];
        this.connectionCompanyName = (android.widget.TextView) bindings[5];
        this.connectionImage = (com.drarotra.broadcast.view.CircleImage) bindings[3];
        this.connectionLayout = (android.widget.LinearLayout) bindings[1];
        this.connetionName = (android.widget.TextView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared, because it is the only one not located
        // through sViewsWithIds.
        this.mboundView0.setTag(null);
        this.needProvideAsscoation = (android.widget.TextView) bindings[7];
        this.needProvideRenmai = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind; hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only bit this binding uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
     * There are no layout variables, so every id is rejected and false is returned.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }


    /**
     * Nothing is observed, so no field change is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only takes and zeroes the flags under the lock. There are no expressions to evaluate, so the
     * pass changes nothing on screen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentDetailDynamicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout into root, attaching it if
     * attachToRoot is true, and returns this binding type.
     */
    public static FragmentDetailDynamicBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentDetailDynamicBinding>inflate(inflater, com.drarotra.broadcast.R.layout.fragment_detail_dynamic, root, attachToRoot, bindingComponent);
    }
    public static FragmentDetailDynamicBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailDynamicBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through the tag
        // check in bind.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.fragment_detail_dynamic, null, false), bindingComponent);
    }
    public static FragmentDetailDynamicBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDetailDynamicBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not layout/fragment_detail_dynamic_0, throwing a
        // RuntimeException before any field is set.
        if (!"layout/fragment_detail_dynamic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDetailDynamicBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
