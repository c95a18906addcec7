/*
 * Binds a goods-detail layout to a Good object and a GoodDetailActivity handler through the
 * Android data binding library. The constructor maps 25 views into fields, creates two click
 * forwarders and calls invalidateAll, which schedules the first rebind. Each setter stores its
 * variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, reads the Good's fields and writes formatted text into five TextViews. Clicks
 * on contact and buy come back through _internalCallbackOnClick, which passes them to whichever
 * handler is stored when the click happens.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.drarotra.broadcast.R;

/**
 * Implements OnClickListener.Listener so both click forwarders can call back into this instance
 * with their source id.
 */
public class ActivityGoodsDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id go into slots 9 to 24 of the bindings array; slots 0 to 8
        // hold the tagged views that get bound text or listeners, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.detail_scrollView, 10);
        sViewsWithIds.put(R.id.header, 11);
        sViewsWithIds.put(R.id.heiquan1, 12);
        sViewsWithIds.put(R.id.heidian1, 13);
        sViewsWithIds.put(R.id.heiquan2, 14);
        sViewsWithIds.put(R.id.heidian2, 15);
        sViewsWithIds.put(R.id.heiquan3, 16);
        sViewsWithIds.put(R.id.heidian3, 17);
        sViewsWithIds.put(R.id.heiquan4, 18);
        sViewsWithIds.put(R.id.heidian4, 19);
        sViewsWithIds.put(R.id.heiquan5, 20);
        sViewsWithIds.put(R.id.heidian5, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.detail, 23);
        sViewsWithIds.put(R.id.bottom, 24);
    }
    // views
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.LinearLayout bottom;
    public final android.widget.TextView buy;
    public final android.widget.TextView contact;
    @NonNull
    public final com.drarotra.broadcast.view.NestedListView detail;
    @NonNull
    public final android.widget.ScrollView detailScrollView;
    @NonNull
    public final android.support.v4.view.ViewPager header;
    public final android.widget.ImageView heidian1;
    public final android.widget.ImageView heidian2;
    public final android.widget.ImageView heidian3;
    public final android.widget.ImageView heidian4;
    public final android.widget.ImageView heidian5;
    @NonNull
    public final android.widget.ImageView heiquan1;
    public final android.widget.ImageView heiquan2;
    public final android.widget.ImageView heiquan3;
    public final android.widget.ImageView heiquan4;
    public final android.widget.ImageView heiquan5;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.TextView goodsNameView;
    @NonNull
    private final android.widget.TextView monthSalesView;
    @NonNull
    private final android.widget.TextView freightView;
    @NonNull
    private final android.widget.TextView commissionView;
    @NonNull
    public final android.widget.TextView price;
    @NonNull
    public final android.widget.ImageView share;
    // variables
    private com.drarotra.broadcast.bean.Good mObj;
    private com.drarotra.broadcast.activity.goods.GoodDetailActivity mEvents;
    /**
     * Bit 0x1 marks obj changed, 0x2 events changed and 0x4 a full rebind; starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallbackBuy;

    /**
     * Source id 1, which _internalCallbackOnClick treats as the contact view.
     */
    private final View.OnClickListener mCallbackContact;

    public ActivityGoodsDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 25-slot array from the view tree, using tags for slots 0 to 8 and
        // sViewsWithIds for the rest; each cast below must match the view type in the layout or a
        // ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[3];
        // Clears the binding tag once the view has been found, so the view's own tag is free
        // again.
        this.address.setTag(null);
        this.bottom = (android.widget.LinearLayout) bindings[24];
        this.buy = (android.widget.TextView) bindings[8];
        this.buy.setTag(null);
        this.contact = (android.widget.TextView) bindings[7];
        this.contact.setTag(null);
        this.detail = (com.drarotra.broadcast.view.NestedListView) bindings[23];
        this.detailScrollView = (android.widget.ScrollView) bindings[10];
        this.header = (android.support.v4.view.ViewPager) bindings[11];
        this.heidian1 = (android.widget.ImageView) bindings[13];
        this.heidian2 = (android.widget.ImageView) bindings[15];
        this.heidian3 = (android.widget.ImageView) bindings[17];
        this.heidian4 = (android.widget.ImageView) bindings[19];
        this.heidian5 = (android.widget.ImageView) bindings[21];
        this.heiquan1 = (android.widget.ImageView) bindings[12];
        this.heiquan2 = (android.widget.ImageView) bindings[14];
        this.heiquan3 = (android.widget.ImageView) bindings[16];
        this.heiquan4 = (android.widget.ImageView) bindings[18];
        this.heiquan5 = (android.widget.ImageView) bindings[20];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.goodsNameView = (android.widget.TextView) bindings[2];
        this.goodsNameView.setTag(null);
        this.monthSalesView = (android.widget.TextView) bindings[4];
        this.monthSalesView.setTag(null);
        this.freightView = (android.widget.TextView) bindings[5];
        this.freightView.setTag(null);
        this.commissionView = (android.widget.TextView) bindings[6];
        this.commissionView.setTag(null);
        this.price = (android.widget.TextView) bindings[22];
        this.share = (android.widget.ImageView) bindings[9];
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackBuy = new OnClickListener(this, 2);
        mCallbackContact = new OnClickListener(this, 1);
        // Must come after the listeners exist, because the first executeBindings attaches them
        // under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes both masks used by executeBindings
                // (0x5 and 0x4), so all five texts and both listeners are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet run for some change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 8 carries the Good and id 4 the handler; any other id returns false and changes
        // nothing, while a value of the wrong type fails at the cast.
        switch (variableId) {
            case 8 :
                setObj((com.drarotra.broadcast.bean.Good) variable);
                break;
            case 4 :
                setEvents((com.drarotra.broadcast.activity.goods.GoodDetailActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setObj(@Nullable com.drarotra.broadcast.bean.Good Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Set under the lock so it cannot be lost between executeBindings reading the flags
            // and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public com.drarotra.broadcast.bean.Good getObj() {
        return mObj;
    }

    public void setEvents(@Nullable com.drarotra.broadcast.activity.goods.GoodDetailActivity Events) {
        this.mEvents = Events;
        synchronized(this) {
            // No check in executeBindings reads bit 0x2; the handler is looked up at click time,
            // so a new one takes effect without updating any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.drarotra.broadcast.activity.goods.GoodDetailActivity getEvents() {
        return mEvents;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step; bits set by a setter after this point
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objAddress = null;
        int objMonthSales = 0;
        java.lang.String objGoodsName = null;
        int objFreight = 0;
        java.lang.String yongjinText = null;
        float objCommission = 0;
        java.lang.String kuaidiText = null;
        com.drarotra.broadcast.bean.Good obj = mObj;
        boolean objAddressNull = false;
        java.lang.String yuexiaoText = null;
        com.drarotra.broadcast.activity.goods.GoodDetailActivity events = mEvents;

        // Runs when obj changed (0x1) or a full rebind was asked (0x4); with a null obj the
        // defaults stay, so freight shows the kuaidi string plus 0 and commission the yongjin
        // string plus 0.0.
        if ((dirtyFlags & 0x5L) != 0) {



                // Example: freight 12 and commission 3.5f give the kuaidi string followed by 12
                // and the yongjin string followed by 3.5; the resource strings are fetched again
                // on every pass.
                if (obj != null) {
                    // read obj.address
                    objAddress = obj.getAddress();
                    // read obj.monthSales
                    objMonthSales = obj.getMonthSales();
                    // read obj.goodsName
                    objGoodsName = obj.getGoodsName();
                    // read obj.freight
                    objFreight = obj.getFreight();
                    // read obj.commission
                    objCommission = obj.getCommission();
                }
                // read (@string/kuaidi) + (obj.freight)
                kuaidiText = (getRoot().getResources().getString(R.string.kuaidi)) + (objFreight);
                // read (obj.address) == (null)
                objAddressNull = (objAddress) == (null);
                // read (@string/yuexiao) + (obj.monthSales)
                yuexiaoText = (getRoot().getResources().getString(R.string.yuexiao)) + (objMonthSales);
            if((dirtyFlags & 0x5L) != 0) {
                if(objAddressNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (@string/yongjin) + (obj.commission)
                yongjinText = (getRoot().getResources().getString(R.string.yongjin)) + (objCommission);
        }
        // A null address is shown as the un_write string; an empty address is not null and is
        // shown as it is.
        if ((dirtyFlags & 0x5L) != 0) {

                // read ((obj.address) == (null)) ? (@string/un_write) : (obj.address)
                objAddress = ((objAddressNull) ? (getRoot().getResources().getString(R.string.un_write)) : (objAddress));
        }
        // Listeners are attached only on a full rebind; a call to setObj alone (0x1) skips this
        // block.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buy.setOnClickListener(mCallbackBuy);
            this.contact.setOnClickListener(mCallbackContact);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All five texts are written together whenever obj or a full rebind is pending, even
            // if only one value changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, objAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameView, objGoodsName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.monthSalesView, yuexiaoText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freightView, kuaidiText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.commissionView, yongjinText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is contact and 2 is buy; both hand the clicked view to the handler's
        // onClick, and a click while no handler is set is ignored.
        switch(sourceId) {
        case 1: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.goods.GoodDetailActivity events = mEvents;


            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {




                events.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // events != null
            boolean eventsJavaLangObjectNull = false;
            // events
            com.drarotra.broadcast.activity.goods.GoodDetailActivity events = mEvents;


            eventsJavaLangObjectNull = (events) != (null);
            if (eventsJavaLangObjectNull) {




                events.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil.inflate both inflates the layout and
        // creates this binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoodsDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goods_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the root tag check applies here as
        // well.
        return bind(inflater.inflate(R.layout.activity_goods_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoodsDetailBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout marks its root with this exact tag; a view from any other layout, or an
        // untagged one, is rejected before any field is mapped.
        if (!"layout/activity_goods_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodsDetailBinding(bindingComponent, view);
    }
}
