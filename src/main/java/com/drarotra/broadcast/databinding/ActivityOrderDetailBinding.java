/*
 * Binds the activity_order_detail layout to typed view fields, fills text and an image from an
 * OrderDetail and an OrderGood, and forwards taps to an OrderDetailActivity. The constructor maps
 * the tree into a 26-slot array, creates seven click listeners keyed 1 to 7 and calls
 * invalidateAll. Each setter records its own dirty bit and requests a rebind. executeBindings
 * snapshots the bits, reads only the sources whose bits are set, then writes to the matching
 * views. Taps return through _internalCallbackOnClick, which passes the View to the activity held
 * at that moment; instances come from the static inflate and bind methods.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.drarotra.broadcast.R;

public class ActivityOrderDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 25 are located by view id; slots 0 to 12 are located by layout tag and so are
     * absent here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.status, 13);
        sViewsWithIds.put(R.id.customer, 14);
        sViewsWithIds.put(R.id.rest_layout, 15);
        sViewsWithIds.put(R.id.left_price, 16);
        sViewsWithIds.put(R.id.right_price, 17);
        sViewsWithIds.put(R.id.fright, 18);
        sViewsWithIds.put(R.id.money, 19);
        sViewsWithIds.put(R.id.contact_layout, 20);
        sViewsWithIds.put(R.id.create_time, 21);
        sViewsWithIds.put(R.id.pay_time, 22);
        sViewsWithIds.put(R.id.send_time, 23);
        sViewsWithIds.put(R.id.bottom, 24);
        sViewsWithIds.put(R.id.finish, 25);
    }
    // views
    public final android.widget.TextView back;
    public final android.widget.LinearLayout bottom;
    public final android.widget.TextView buyer;
    public final android.widget.LinearLayout callPhone;
    public final android.widget.LinearLayout contact;
    public final android.widget.LinearLayout contactLayout;
    public final android.widget.TextView createTime;
    public final android.widget.LinearLayout customer;
    public final android.widget.LinearLayout finish;
    public final android.widget.TextView fright;
    public final android.widget.ImageView leftImage;
    public final android.widget.TextView leftPrice;
    /**
     * Root in slot 0 and the unnamed text views in slots 1, 2, 3 and 5, which show the order id,
     * tel, shopping address and goods name; they are private because only executeBindings writes
     * to them.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView5;
    public final android.widget.TextView money;
    public final android.widget.TextView pay;
    public final android.widget.TextView payTime;
    public final android.widget.TextView publish;
    public final android.widget.TextView receive;
    public final android.widget.LinearLayout restLayout;
    public final android.widget.TextView rightPrice;
    public final android.widget.TextView sendTime;
    public final android.widget.TextView status;
    // variables
    private com.drarotra.broadcast.bean.order.OrderDetail mObj;
    /**
     * Tap target, read at click time; while it is null, taps do nothing.
     */
    private com.drarotra.broadcast.activity.mine.OrderDetailActivity mEvents;
    /**
     * Source of the goods picture and goods name.
     */
    private com.drarotra.broadcast.bean.order.OrderGood mGood;
    /**
     * Bits: 0x1 obj, 0x2 events, 0x4 good, 0x8 full rebind. It starts at -1, but the constructor's
     * invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback126;

    public ActivityOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 26 slots, one past the highest index, 25, in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.back = (android.widget.TextView) bindings[11];
        // Tag-located views (slots 0 to 12) have their tag cleared after mapping; id-located views
        // are left as they are.
        this.back.setTag(null);
        this.bottom = (android.widget.LinearLayout) bindings[24];
        this.buyer = (android.widget.TextView) bindings[6];
        this.buyer.setTag(null);
        this.callPhone = (android.widget.LinearLayout) bindings[8];
        this.callPhone.setTag(null);
        this.contact = (android.widget.LinearLayout) bindings[7];
        this.contact.setTag(null);
        this.contactLayout = (android.widget.LinearLayout) bindings[20];
        this.createTime = (android.widget.TextView) bindings[21];
        this.customer = (android.widget.LinearLayout) bindings[14];
        this.finish = (android.widget.LinearLayout) bindings[25];
        this.fright = (android.widget.TextView) bindings[18];
        this.leftImage = (android.widget.ImageView) bindings[4];
        this.leftImage.setTag(null);
        this.leftPrice = (android.widget.TextView) bindings[16];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.money = (android.widget.TextView) bindings[19];
        this.pay = (android.widget.TextView) bindings[9];
        this.pay.setTag(null);
        this.payTime = (android.widget.TextView) bindings[22];
        this.publish = (android.widget.TextView) bindings[12];
        this.publish.setTag(null);
        this.receive = (android.widget.TextView) bindings[10];
        this.receive.setTag(null);
        this.restLayout = (android.widget.LinearLayout) bindings[15];
        this.rightPrice = (android.widget.TextView) bindings[17];
        this.sendTime = (android.widget.TextView) bindings[23];
        this.status = (android.widget.TextView) bindings[13];
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from that
        // view.
        setRootTag(root);
        // listeners
        mCallback125 = new OnClickListener(this, 6);
        mCallback124 = new OnClickListener(this, 5);
        mCallback123 = new OnClickListener(this, 4);
        mCallback122 = new OnClickListener(this, 3);
        mCallback121 = new OnClickListener(this, 2);
        mCallback120 = new OnClickListener(this, 1);
        mCallback126 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x8; each mask executeBindings tests (0x9, 0xc and 0x8)
                // includes 0x8, so a full rebind refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 8, 4 and 5 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of the wrong type fails its cast.
        boolean variableSet = true;
        switch (variableId) {
            case 8 :
                setObj((com.drarotra.broadcast.bean.order.OrderDetail) variable);
                break;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.mine.OrderDetailActivity) variable);
                break;
            case 5 :
                setGood((com.drarotra.broadcast.bean.order.OrderGood) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setObj(com.drarotra.broadcast.bean.order.OrderDetail Obj) {
        // The field is written before the flag, and the flag is set under the lock so
        // executeBindings cannot clear it unseen; observers are then told about id 8.
        this.mObj = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.order.OrderDetail getObj() {
        return mObj;
    }
    public void setEvents(com.drarotra.broadcast.activity.mine.OrderDetailActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // Sets 0x2, which no mask in executeBindings tests, so the pass it triggers updates no
            // view; the listeners pick up the new value when tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.mine.OrderDetailActivity getEvents() {
        return mEvents;
    }
    public void setGood(com.drarotra.broadcast.bean.order.OrderGood Good) {
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.order.OrderGood getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step; a setter that runs during the updates
        // below leaves bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfObjId = null;
        com.drarotra.broadcast.bean.order.OrderDetail obj = mObj;
        java.lang.String objShoppingAddress = null;
        com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;
        java.lang.String GoodGoodsPic = null;
        java.lang.String Goodgoodsname = null;
        com.drarotra.broadcast.bean.order.OrderGood good = mGood;
        long objId = 0;
        java.lang.String objTel = null;

        // 0x9 means obj changed or a full rebind. Example: after setGood alone dirtyFlags is 0x4,
        // and 0x4 & 0x9 is 0, so id, tel and address are neither read nor rewritten, while 0x4 &
        // 0xc is 4 and the goods views refresh.
        if ((dirtyFlags & 0x9L) != 0) {
                // With obj null, objId keeps 0, so the id view shows "0", and tel and address stay
                // null.
                if (obj != null) {
                    // read obj.id
                    objId = obj.getId();
                    // read obj.shoppingAddress
                    objShoppingAddress = obj.getShoppingAddress();
                    // read obj.tel
                    objTel = obj.getTel();
                }


                // read String.valueOf(obj.id)
                stringValueOfObjId = java.lang.String.valueOf(objId);
        }
        // 0xc means good changed or a full rebind; a null good leaves the picture and name null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (good != null) {
                    // read good.goodsPic
                    GoodGoodsPic = good.getGoodsPic();
                    // read good.goodsName
                    Goodgoodsname = good.getGoodsName();
                }
        }
        // Listeners are attached only on a full rebind, since they depend on neither obj, good nor
        // events.
        if ((dirtyFlags & 0x8L) != 0) {

            this.back.setOnClickListener(mCallback125);
            this.buyer.setOnClickListener(mCallback120);
            this.callPhone.setOnClickListener(mCallback122);
            this.contact.setOnClickListener(mCallback121);
            this.pay.setOnClickListener(mCallback123);
            this.publish.setOnClickListener(mCallback126);
            this.receive.setOnClickListener(mCallback124);
        }
        // View writes come after all reads and reuse the same masks, so each view changes only
        // when its source's bit or the full-rebind bit is set.
        if ((dirtyFlags & 0xcL) != 0) {

            // Utils.loadImg receives the picture string exactly as read, null when good is null.
            com.drarotra.broadcast.utils.Utils.loadImg(this.leftImage, GoodGoodsPic);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, Goodgoodsname);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // String.valueOf renders the long in decimal, e.g. an id of 1024 shows as "1024".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringValueOfObjId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, objTel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, objShoppingAddress);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All seven ids do the same thing, so the activity tells buyer, contact, callPhone, pay,
        // receive, back and publish apart only by the View it is given.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // events != null
                boolean eventsObjectnull = false;
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;



                // The local copy stops a concurrent setEvents(null) from nulling the target
                // between this check and the call.
                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // events != null
                boolean eventsObjectnull = false;
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // events != null
                boolean eventsObjectnull = false;
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // events
                com.drarotra.broadcast.activity.mine.OrderDetailActivity events = mEvents;
                // events != null
                boolean eventsObjectnull = false;



                eventsObjectnull = (events) != (null);
                if (eventsObjectnull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form inflates into root through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_order_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so the returned tree is detached.
        return bind(inflater.inflate(R.layout.activity_order_detail, null, false), bindingComponent);
    }
    public static ActivityOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // before any slot is mapped.
        if (!"layout/activity_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): obj
        flag 1 (0x2L): events
        flag 2 (0x4L): good
        flag 3 (0x8L): null
    flag mapping end*/
}
