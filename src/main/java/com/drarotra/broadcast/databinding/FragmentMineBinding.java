/*
 * Binds the views of the fragment_mine layout to a User and a MineFragment click handler. The
 * constructor finds the views with mapBindings, creates twelve click callbacks with source ids 1
 * to 12, and calls invalidateAll to schedule a first binding pass. setObj and setEvents store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings reads and clears
 * those bits under the lock, writes the company and nickName text, and attaches the listeners only
 * on a full invalidation. A click goes through _internalCallbackOnClick, which passes it to the
 * current MineFragment's onClick if one is set.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.MineFragment;
import com.drarotra.broadcast.view.CircleImage;

public class FragmentMineBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed here, each with its slot
        // in the bindings array: head at 15 and erweima at 16; mapBindings finds the other slots,
        // 0 to 14, from the layout's tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 15);
        sViewsWithIds.put(R.id.erweima, 16);
    }
    public final LinearLayout address;
    public final TextView company;
    public final LinearLayout erweima;
    public final CircleImage head;
    public final LinearLayout myDynamic;
    public final LinearLayout myFenxiao;
    public final LinearLayout myGoods;
    public final LinearLayout myGroup;
    public final LinearLayout myMoney;
    public final LinearLayout myOrder;
    public final LinearLayout myRenmai;
    public final TextView nickName;
    private final LinearLayout mboundView0;
    public final LinearLayout setting;
    public final LinearLayout userCard;
    public final LinearLayout userConfirm;
    public final LinearLayout userDetail;
    /**
     * Source of the company and nickName text; may be null, and then both views get null text.
     */
    private User mObj;
    /**
     * Click target; it is read when a click happens, not when views are bound, so it can be
     * swapped at any time.
     */
    private MineFragment mEvents;
    /**
     * The number in a callback's name is not its source id: mCallback37 carries id 1 and
     * mCallback48 carries id 12, always 36 apart.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Bits: 0x1 means obj changed, 0x2 means events changed, 0x4 means full invalidation. It
     * starts at -1 (all bits set) until invalidateAll in the constructor replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 17 is the slot count, indices 0 to 16, matching the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (LinearLayout) bindings[13];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again;
        // head and erweima are skipped because they were found by id.
        this.address.setTag(null);
        this.company = (TextView) bindings[3];
        this.company.setTag(null);
        this.erweima = (LinearLayout) bindings[16];
        this.head = (CircleImage) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myDynamic = (LinearLayout) bindings[11];
        this.myDynamic.setTag(null);
        this.myFenxiao = (LinearLayout) bindings[8];
        this.myFenxiao.setTag(null);
        this.myGoods = (LinearLayout) bindings[12];
        this.myGoods.setTag(null);
        this.myGroup = (LinearLayout) bindings[9];
        this.myGroup.setTag(null);
        this.myMoney = (LinearLayout) bindings[6];
        this.myMoney.setTag(null);
        this.myOrder = (LinearLayout) bindings[7];
        this.myOrder.setTag(null);
        this.myRenmai = (LinearLayout) bindings[10];
        this.myRenmai.setTag(null);
        this.nickName = (TextView) bindings[2];
        this.nickName.setTag(null);
        this.setting = (LinearLayout) bindings[14];
        this.setting.setTag(null);
        this.userCard = (LinearLayout) bindings[4];
        this.userCard.setTag(null);
        this.userConfirm = (LinearLayout) bindings[5];
        this.userConfirm.setTag(null);
        this.userDetail = (LinearLayout) bindings[1];
        this.userDetail.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback37 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback39 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback38 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback44 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback43 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback46 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback45 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback42 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback41 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 12);
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 11);
        // Runs last, after every field above is set, because the binding pass it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending 0x1 or 0x2 bit; that is
                // harmless because 4 passes both tests in executeBindings: 4 & 0x5 = 4 and 4 & 0x4
                // = 4, so text and listeners are both set.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial -1 before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 4 goes to events and id 8 to obj; any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type throws ClassCastException in the
        // cast.
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setEvents((MineFragment) variable);
                break;
            case 8 :
                setObj((User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setObj(User Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x1 makes the next pass rewrite both TextViews. Bit 0x2 from setEvents triggers
            // a pass that changes no view, because clicks read mEvents directly.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers with the same id 8 that setVariable uses for obj.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public User getObj() {
        return mObj;
    }
    public void setEvents(MineFragment Events) {
        this.mEvents = Events;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public MineFragment getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a change inside a User already bound shows only after
        // setObj is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits and schedules another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.drarotra.broadcast.bean.User oObj = mObj;
        java.lang.String androidDatabindingsTextViewAndroidTextObjGetCompany = null;
        com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
        java.lang.String androidDatabindingsTextNickNameObjGetNickNa = null;

        // 0x5 matches the obj bit or the full-invalidation bit. When oObj is null, both strings
        // stay null and null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {
                if (oObj != null) {
                    // read obj.company
                    androidDatabindingsTextViewAndroidTextObjGetCompany = oObj.getCompany();
                    // read obj.nickName
                    androidDatabindingsTextNickNameObjGetNickNa = oObj.getNickName();
                }
        }
        // Only a full invalidation attaches listeners. The callbacks are final and forward through
        // mEvents, so attaching them once is enough, even when the handler changes later.
        if ((dirtyFlags & 0x4L) != 0) {
            this.address.setOnClickListener(mCallback47);
            this.myDynamic.setOnClickListener(mCallback45);
            this.myFenxiao.setOnClickListener(mCallback42);
            this.myGoods.setOnClickListener(mCallback46);
            this.myGroup.setOnClickListener(mCallback43);
            this.myMoney.setOnClickListener(mCallback40);
            this.myOrder.setOnClickListener(mCallback41);
            this.myRenmai.setOnClickListener(mCallback44);
            this.setting.setOnClickListener(mCallback48);
            this.userCard.setOnClickListener(mCallback38);
            this.userConfirm.setOnClickListener(mCallback39);
            this.userDetail.setOnClickListener(mCallback37);
        }
        // Uses the strings read above; the same mask as the read block, so text is never written
        // from stale locals.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.company, androidDatabindingsTextViewAndroidTextObjGetCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, androidDatabindingsTextNickNameObjGetNickNa);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case does the same thing: copy mEvents into a local once, then call its onClick
        // with the clicked view if it is non-null, and otherwise ignore the click. An id outside 1
        // to 12 does nothing. For example, userDetail uses mCallback37, which has id 1 and lands
        // in case 1.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                // The local copy keeps the null check and the call on the same object, even if
                // setEvents runs on another thread between them.
                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.fragment.MineFragment eEvents = mEvents;
                // events != null
                boolean eEventsJavaLangObjectNull = false;



                eEventsJavaLangObjectNull = (eEvents) != (null);
                if (eEventsJavaLangObjectNull) {




                    // Case 12 is reached only from setting, through mCallback48.
                    eEvents.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the four-argument overload does the work.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id; the cast relies on
        // fragment_mine being bound by this class.
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check below applies.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; any other tag, or a null tag, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}
