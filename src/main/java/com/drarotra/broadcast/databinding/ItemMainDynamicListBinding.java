/*
 * Fills the item_main_dynamic_list row from a Dynamic: the author's avatar path and nickname come
 * from obj.user, and the title and three counts go into five TextViews as text. Five more views
 * with ids only (image, zhuanfa, comments, zan_layout, zan_img) are public fields for the caller.
 * setObj and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings then snapshots and clears the bits and, when any is set, reads the whole chain
 * and writes all six bound views.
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
import com.drarotra.broadcast.utils.Utils;

/**
 * Binding for item_main_dynamic_list: shows the author (obj.user), title and forward, comment and
 * like counts from obj; the caller handles picture, like icon and clicks.
 */
public class ItemMainDynamicListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id alone follow the 7 tagged slots.
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.zhuanfa, 8);
        sViewsWithIds.put(R.id.comments, 9);
        sViewsWithIds.put(R.id.zan_layout, 10);
        sViewsWithIds.put(R.id.zan_img, 11);
    }

    @NonNull
    public final LinearLayout comments;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView zanImg;
    @NonNull
    public final LinearLayout zanLayout;
    @NonNull
    public final LinearLayout zhuanfa;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;

    @Nullable
    private com.drarotra.broadcast.bean.Dynamic mObj;

    /** Dirty bits: 0x1 obj, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ItemMainDynamicListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Twelve slots: 0 to 6 are the root and six bound views found by tag, and 7 to 11 are the
        // id-only views placed by sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(
                bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.comments = (LinearLayout) bindings[9];
        this.image = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is an ImageView that executeBindings hands to Utils.loadImg rather than to
        // setText.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.zanImg = (ImageView) bindings[11];
        this.zanLayout = (LinearLayout) bindings[10];
        // The id-only views keep their tags; only the seven tagged views above had theirs cleared.
        this.zhuanfa = (LinearLayout) bindings[8];

        setRootTag(root);

        // The full-rebind bit makes the first pass run before any Dynamic is set, and the counts
        // then appear as "null".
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 8:
                // Only id 8 reaches setObj; other ids return false, and a non-null value that is
                // not a Dynamic throws at the cast.
                setObj((com.drarotra.broadcast.bean.Dynamic) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.Dynamic Obj) {
        this.mObj = Obj;
        synchronized (this) {
            // Example: invalidateAll left 0x2, so this gives 0x3; executeBindings sees a nonzero
            // result under the 0x3 mask and clears the bits back to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Nothing is drawn here; the six views update when the scheduled pass runs or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Nullable
    public com.drarotra.broadcast.bean.Dynamic getObj() {
        return mObj;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, changes inside the Dynamic or its User are not
        // picked up until setObj or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset share one lock, so a setObj that lands mid-pass raises a new bit
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.bean.User objUser = null;
        java.lang.String objUserHeadPortraitPath = null;
        java.lang.String objUserNickName = null;
        java.lang.String objTitle = null;
        java.lang.Integer objTranspond = null;
        java.lang.Integer objComment = null;
        java.lang.Integer objCollect = null;
        java.lang.String objTranspondString = null;
        java.lang.String objCommentString = null;
        java.lang.String objCollectString = null;
        // One read of mObj keeps every value in the pass from the same Dynamic.
        com.drarotra.broadcast.bean.Dynamic obj = mObj;

        if ((dirtyFlags & 0x3L) != 0) {
            if (obj != null) {
                // read obj.user
                objUser = obj.getUser();
                // read obj.title
                objTitle = obj.getTitle();
                // read obj.transpond
                objTranspond = obj.getTranspond();
                // read obj.comment
                objComment = obj.getComment();
                // read obj.collect
                objCollect = obj.getCollect();
            }
            // Checked apart from obj, so both a null obj and a Dynamic with no user leave the
            // avatar path and nickname null.
            if (objUser != null) {
                // read obj.user.headPortraitPath
                objUserHeadPortraitPath = objUser.getHeadPortraitPath();
                // read obj.user.nickName
                objUserNickName = objUser.getNickName();
            }
            // read "" + obj.transpond
            objTranspondString = "" + objTranspond;
            // read "" + obj.comment
            objCommentString = "" + objComment;
            // read "" + obj.collect
            objCollectString = "" + objCollect;
        }
        // The counts were turned into text by string concatenation, so an Integer of 12 becomes
        // "12" and a null one becomes the four letters "null"; the same happens to all three when
        // obj itself is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar path is passed as it is, null included, to Utils.loadImg with the
            // ImageView as target.
            Utils.loadImg(this.mboundView1, objUserHeadPortraitPath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objUserNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, objTranspondString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, objCommentString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, objCollectString);
        }
    }

    @NonNull
    public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainDynamicListBinding)DataBindingUtil.inflate(inflater, R.layout.item_main_dynamic_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout_ attributes are dropped, and the view
        // then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_main_dynamic_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMainDynamicListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainDynamicListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_main_dynamic_list carries this tag.
        if (!"layout/item_main_dynamic_list_0".equals(view.getTag())) {
            // The message carries the tag actually found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainDynamicListBinding(bindingComponent, view);
    }

}
