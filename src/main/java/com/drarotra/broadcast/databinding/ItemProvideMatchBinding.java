/*
 * Binds one AssociationMember to a list row: the member's portrait path goes to the circular head
 * image, and its nickname, company position and company fill three text views. Callers get an
 * instance from inflate or bind, then call setObj, which marks the binding dirty and requests a
 * rebind; executeBindings later copies the member's fields into the views. The setter and the
 * binding pass share only a long bit mask guarded by the instance lock, where bit 1 means the
 * member changed and bit 2 means every view must be refreshed.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.CircleImage;

public class ItemProvideMatchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.select, 5);
        sViewsWithIds.put(R.id.un_selected_imag, 6);
        sViewsWithIds.put(R.id.select_img, 7);
    }


    @NonNull
    public final CircleImage head;

    @NonNull
    public final LinearLayout select;

    @NonNull
    public final ImageView selectImg;


    @NonNull
    public final ImageView unSelectedImag;


    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;


    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;


    @Nullable
    private AssociationMember mObj;


    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask to 2.
     */
    private long mDirtyFlags = -1L;

    public ItemProvideMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // mapBindings walks the inflated tree once and fills an array of 8 slots, which must be
        // the highest slot index plus one (7 + 1).
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.head = (CircleImage) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, so the tag no
        // longer holds it.
        this.head.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.select = (LinearLayout) bindings[5];
        this.selectImg = (ImageView) bindings[7];
        this.unSelectedImag = (ImageView) bindings[6];

        // Stores this binding on the root so a later lookup from the view returns this same
        // instance.
        setRootTag(root);
        
        // Schedules a first pass so the views are written even if setObj is never called; mObj is
        // still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings to refresh every view, because 2 & 0x3 =
            // 2, which is nonzero.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            // Only id 8 is accepted, and its value is cast to AssociationMember, so a value of
            // another type under id 8 throws ClassCastException; every other id returns false and
            // changes nothing.
            case 8:
                setObj((AssociationMember)variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable AssociationMember Obj) {

        // The field is written outside the lock; only the dirty mask is guarded.
        this.mObj = Obj;
        synchronized (this) {
            // OR keeps any pending full refresh: with bit 2 still set, 2 | 1 = 3, so both reasons
            // survive until the next pass.
            mDirtyFlags |= 1L;
        }
        // Uses the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AssociationMember getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing under the lock means a setObj that arrives after this
        // point sets bit 1 again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String objHeadPortraitPath = null;
        java.lang.String objNickName = null;
        // mObj is read once, so all four values come from the same object even if setObj runs
        // during the pass.
        com.drarotra.broadcast.bean.AssociationMember obj = mObj;
        java.lang.String objCompanyPosition = null;
        java.lang.String objCompany = null;

        // Fires on either bit, for example mask 1 after setObj or mask 2 after invalidateAll; with
        // mask 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null member leaves all four strings null, and those nulls are still passed to
                // the image loader and the text setters below.
                if (obj != null) {
                    // read obj.head_portrait_path
                    objHeadPortraitPath = obj.getHead_portrait_path();
                    // read obj.nick_name
                    objNickName = obj.getNick_name();
                    // read obj.company_position
                    objCompanyPosition = obj.getCompany_position();
                    // read obj.company
                    objCompany = obj.getCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The portrait path goes to Utils.loadImg rather than being set on the view directly.
            Utils.loadImg(this.head, objHeadPortraitPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objCompanyPosition);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objCompany);
        }
    }


    @NonNull
    public static ItemProvideMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding for it; attachToRoot
        // decides whether the view is added to root.
        return (ItemProvideMatchBinding)DataBindingUtil.inflate(inflater, R.layout.item_provide_match, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemProvideMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the layout tag.
        return bind(inflater.inflate(R.layout.item_provide_match, null, false), bindingComponent);
    }
    @NonNull
    public static ItemProvideMatchBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemProvideMatchBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_provide_match carries this exact tag; any other view,
        // including one with no tag, throws before the constructor runs.
        if (!"layout/item_provide_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProvideMatchBinding(bindingComponent, view);
    }

}
