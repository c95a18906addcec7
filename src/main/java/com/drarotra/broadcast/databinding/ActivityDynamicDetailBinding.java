/*
 * Binds the activity_dynamic_detail layout to a Dynamic post and to a DynamicDetailActivity that
 * receives clicks. setObj and setEvents store a variable, OR a dirty bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock, reads
 * the post and its user once, and writes counts, title, author fields and the avatar into the
 * views. The transfer, collect and comment rows get click listeners only on a full invalidation;
 * each listener calls back into _internalCallbackOnClick, which forwards to whatever activity
 * mEvents holds at click time.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.DynamicDetailActivity;
import com.drarotra.broadcast.bean.Dynamic;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.CircleImage;
import com.drarotra.broadcast.view.NestedListView;

public class ActivityDynamicDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout collect;
    public final TextView collectNum;
    public final LinearLayout comment;
    public final LinearLayout commentContanier;
    public final FlexboxLayout container;
    public final CircleImage head;
    public final View line;
    public final NestedListView listView;
    public final TextView names;
    public final ImageView pic;
    public final ScrollView scrollView;
    public final TextView time;
    public final TextView total;
    public final LinearLayout transfer;
    public final LinearLayout zan;
    public final ImageView zanImg;
    /**
     * Created once in the constructor; the number passed to each becomes the sourceId that
     * _internalCallbackOnClick switches on, which is 1 for transfer, 2 for collect and 3 for
     * comment, as the setOnClickListener calls show.
     */
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Read again at click time by _internalCallbackOnClick, so replacing it needs no view update.
     */
    private DynamicDetailActivity mEvents;
    /**
     * Supplies every text and image value set in executeBindings; it may be null.
     */
    private Dynamic mObj;
    /**
     * Bit 0x1 marks obj changed, 0x2 events changed and 0x4 a full invalidation; it starts at -1,
     * but the constructor's invalidateAll resets it to 0x4.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView7;

    static {
        // Views that have IDs but no binding expressions sit at indexes 13 to 22; indexes 0 to 12
        // hold the expression-bound views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.zan_img, 16);
        sViewsWithIds.put(R.id.zan, 17);
        sViewsWithIds.put(R.id.pic, 18);
        sViewsWithIds.put(R.id.comment_contanier, 19);
        sViewsWithIds.put(R.id.names, 20);
        sViewsWithIds.put(R.id.line, 21);
        sViewsWithIds.put(R.id.listView, 22);
    }

    public ActivityDynamicDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 23 slots cover indexes 0 to 22.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.collect = (LinearLayout) bindings[8];
        this.collect.setTag(null);
        this.collectNum = (TextView) bindings[9];
        this.collectNum.setTag(null);
        this.comment = (LinearLayout) bindings[10];
        this.comment.setTag(null);
        this.commentContanier = (LinearLayout) bindings[19];
        this.container = (FlexboxLayout) bindings[14];
        this.head = (CircleImage) bindings[1];
        this.head.setTag(null);
        this.line = (View) bindings[21];
        this.listView = (NestedListView) bindings[22];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.names = (TextView) bindings[20];
        this.pic = (ImageView) bindings[18];
        this.scrollView = (ScrollView) bindings[13];
        this.time = (TextView) bindings[15];
        this.total = (TextView) bindings[12];
        this.total.setTag(null);
        this.transfer = (LinearLayout) bindings[6];
        this.transfer.setTag(null);
        this.zan = (LinearLayout) bindings[17];
        this.zanImg = (ImageView) bindings[16];
        setRootTag(root);
        // listeners
        mCallback62 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x4 alone; executeBindings' 0x5 mask includes 0x4,
            // so a full invalidation both refreshes all text and reattaches the listeners.
            mDirtyFlags = 0x4L;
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
        // Routes variable ID 8 to setObj and ID 4 to setEvents; a value of the wrong type throws
        // ClassCastException, and any other ID returns false.
        boolean variableSet = true;
        switch(variableId) {
            case 8 :
                setObj((Dynamic) variable);
                break;
            case 4 :
                setEvents((DynamicDetailActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set, so the pass triggered by requestRebind sees
     * the new post; notifyPropertyChanged(8) informs observers of this binding.
     */
    public void setObj(Dynamic Obj) {
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    public Dynamic getObj() {
        return mObj;
    }

    public void setEvents(DynamicDetailActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 alone matches none of the masks in executeBindings, so a new events object
        // changes no views; the listeners pick it up through mEvents when clicked.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public DynamicDetailActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits that cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer objTranspond = null;
        String objTitle = null;
        String objTranspondString = null;
        String objCompany = null;
        String objCommentString = null;
        Integer objComment = null;
        String objNickName = null;
        String objCollectString = null;
        String objCompanyPosition = null;
        String objHeadPortraitPath = null;
        Dynamic obj = mObj;
        boolean objCompanyIsNull = false;
        Integer objCollect = null;
        DynamicDetailActivity events = mEvents;
        String stringValueOfObjCollect = null;
        boolean objCompanyPositionIsNull = false;
        String companyText = null;
        boolean objNickNameIsNull = false;
        String companyPositionText = null;
        String nickNameText = null;
        User objUser = null;

        // Mask 0x5 means obj changed or a full invalidation happened.
        if ((dirtyFlags & 0x5L) != 0) {

                // When obj is null every field stays null and the concatenations below produce the
                // text "null"; for example, a transpond count of 3 shows "3", but a missing post
                // shows "null".
                if (obj != null) {
                    // read obj.transpond
                    objTranspond = obj.getTranspond();
                    // read obj.title
                    objTitle = obj.getTitle();
                    // read obj.collect
                    objCollect = obj.getCollect();
                    // read obj.comment
                    objComment = obj.getComment();
                    // read obj.user
                    objUser = obj.getUser();
                }

                // read "" + obj.transpond
                objTranspondString = "" + objTranspond;

                // read String.valueOf(obj.collect)
                stringValueOfObjCollect = String.valueOf(objCollect);

                // read "" + obj.collect
                objCollectString = "" + objCollect;

                // read "" + obj.comment
                objCommentString = "" + objComment;

            // This repeats the enclosing mask, so it always holds here; the user fields stay null
            // when obj or obj.user is null.
            if((dirtyFlags & 0x5L) != 0) {
                if(objUser != null) {
                    // read obj.user.company
                    objCompany = objUser.getCompany();
                    // read obj.user.headPortraitPath
                    objHeadPortraitPath = objUser.getHeadPortraitPath();
                    // read obj.user.companyPosition
                    objCompanyPosition = objUser.getCompanyPosition();
                    // read obj.user.nickName
                    objNickName = objUser.getNickName();
                }

                // read obj.user.company == null
                objCompanyIsNull = objCompany == null;
                // read obj.user.companyPosition == null
                objCompanyPositionIsNull = objCompanyPosition == null;
                // read obj.user.nickName == null
                objNickNameIsNull = objNickName == null;
            // These bits record in the local copy which branch each null check took: 0x10 or 0x8
            // for company, 0x40 or 0x20 for position, and 0x100 or 0x80 for nickname.
            if((dirtyFlags & 0x5L) != 0) {
                if(objCompanyIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objCompanyPositionIsNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(objNickNameIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            }
        }
        // Each null author field falls back to the R.string.un_write resource, looked up through
        // the root view's resources; for example, a user with a null company but a set position
        // shows the fallback only in the company view.
        if((dirtyFlags & 0x5L) != 0) {
            // read obj.user.company == null ? getString(R.string.un_write) : obj.user.company
            companyText = objCompanyIsNull ? (getRoot().getResources().getString(R.string.un_write)) : objCompany;
            // read obj.user.companyPosition == null ? getString(R.string.un_write) : obj.user.companyPosition
            companyPositionText = objCompanyPositionIsNull ? (getRoot().getResources().getString(R.string.un_write)) : objCompanyPosition;
            // read obj.user.nickName == null ? getString(R.string.un_write) : obj.user.nickName
            nickNameText = objNickNameIsNull ? (getRoot().getResources().getString(R.string.un_write)) : objNickName;
        }
        // Only bit 0x4 attaches listeners, so setObj alone never rebinds them; they stay attached
        // from the first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.collect.setOnClickListener(mCallback62);
            this.comment.setOnClickListener(mCallback63);
            this.transfer.setOnClickListener(mCallback61);
        }
        // collectNum and total show the same collect count through "" + and String.valueOf, which
        // give equal text: 12 shows as "12" in both, and a missing count shows as "null".
        if ((dirtyFlags & 0x5L) != 0) {
            // read "" + obj.collect
            TextViewBindingAdapter.setText(this.collectNum, objCollectString);
            // read Utils.loadImg(head, obj.user.headPortraitPath)
            Utils.loadImg(this.head, objHeadPortraitPath);
            // read "" + obj.comment
            TextViewBindingAdapter.setText(this.mboundView11, objCommentString);
            // read obj.user.nickName == null ? getString(R.string.un_write) : obj.user.nickName
            TextViewBindingAdapter.setText(this.mboundView2, nickNameText);
            // read obj.user.companyPosition == null ? getString(R.string.un_write) : obj.user.companyPosition
            TextViewBindingAdapter.setText(this.mboundView3, companyPositionText);
            // read obj.user.company == null ? getString(R.string.un_write) : obj.user.company
            TextViewBindingAdapter.setText(this.mboundView4, companyText);
            // read obj.title
            TextViewBindingAdapter.setText(this.mboundView5, objTitle);
            // read "" + obj.transpond
            TextViewBindingAdapter.setText(this.mboundView7, objTranspondString);
            // read String.valueOf(obj.collect)
            TextViewBindingAdapter.setText(this.total, stringValueOfObjCollect);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvents afresh and skips the call when it is null, so clicks before
        // setEvents do nothing; all three rows call the same onClick, which has to tell them apart
        // by the view it receives.
        switch(sourceId) {
            case 2: {
                DynamicDetailActivity events1 = mEvents;
                // events != null
                boolean eventsNotNull = (events1) != (null);
                if (eventsNotNull) {
                    events1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                DynamicDetailActivity events = mEvents;
                // events != null
                boolean eventsNotNull = (events) != (null);
                if (eventsNotNull) {
                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                DynamicDetailActivity events2 = mEvents;
                // events != null
                boolean eventsNotNull = (events2) != (null);
                if (eventsNotNull) {
                    events2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDynamicDetailBinding>inflate(inflater, R.layout.activity_dynamic_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind so that the tag check runs.
        return bind(inflater.inflate(R.layout.activity_dynamic_detail, null, false), bindingComponent);
    }

    public static ActivityDynamicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDynamicDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag means the view did not come from this layout, and the call fails
        // with a RuntimeException.
        if (!"layout/activity_dynamic_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDynamicDetailBinding(bindingComponent, view);
    }
}
