/*
 * Fills the submit_order layout from three variables: an Address, a Good and a SubmitOrderActivity
 * used as the click handler. Each setter stores its value, ORs its dirty bit under the binding's
 * lock and requests a rebind. executeBindings later snapshots the bits and updates only the views
 * whose masks match, writing the address into three text views and the good's name into a fourth.
 * On a full invalidate it also attaches three click listeners, which call _internalCallbackOnClick
 * with their source id. That method hands the clicked view to whichever handler is held at click
 * time. bind creates instances only after checking the root tag.
 */
package com.drarotra.broadcast.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.SubmitOrderActivity;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.address.Address;

public class SubmitOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only ids 8 to 19 are listed here; slots 1 to 7 are not, and the constructor clears the
        // tags on exactly those views and on the root at slot 0.
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.location, 9);
        sViewsWithIds.put(R.id.address_content, 10);
        sViewsWithIds.put(R.id.more_image, 11);
        sViewsWithIds.put(R.id.submit_order_container, 12);
        sViewsWithIds.put(R.id.img, 13);
        sViewsWithIds.put(R.id.price, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.remark, 16);
        sViewsWithIds.put(R.id.total_desc, 17);
        sViewsWithIds.put(R.id.total_money, 18);
        sViewsWithIds.put(R.id.total_money1, 19);
    }
    // views
    public final RelativeLayout address;
    public final TextView addressAddress;
    public final LinearLayout addressContent;
    public final TextView addressTel;
    public final TextView addressUsername;
    public final ScrollView contentLayout;
    public final LinearLayout emptyAddress;
    public final ImageView img;
    public final ImageView location;
    private final LinearLayout rootLayout;
    private final TextView goodsName;
    public final ImageView moreImage;
    public final TextView num;
    public final TextView price;
    public final EditText remark;
    public final Button submit;
    public final LinearLayout submitOrderContainer;
    public final TextView totalDesc;
    public final TextView totalMoney;
    public final TextView totalMoney1;
    // variables
    private Address mAddress;
    private SubmitOrderActivity mEvents;
    private Good mGoods;
    // listeners
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener addressClickListener;
    private final android.view.View.OnClickListener emptyAddressClickListener;

    public SubmitOrderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots, indices 0 to 19, matching the highest index registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (RelativeLayout) bindings[2];
        this.address.setTag(null);
        this.addressAddress = (TextView) bindings[5];
        this.addressAddress.setTag(null);
        this.addressContent = (LinearLayout) bindings[10];
        this.addressTel = (TextView) bindings[4];
        this.addressTel.setTag(null);
        this.addressUsername = (TextView) bindings[3];
        this.addressUsername.setTag(null);
        this.contentLayout = (ScrollView) bindings[8];
        this.emptyAddress = (LinearLayout) bindings[1];
        this.emptyAddress.setTag(null);
        this.img = (ImageView) bindings[13];
        this.location = (ImageView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsName = (TextView) bindings[6];
        this.goodsName.setTag(null);
        this.moreImage = (ImageView) bindings[11];
        this.num = (TextView) bindings[15];
        this.price = (TextView) bindings[14];
        this.remark = (EditText) bindings[16];
        this.submit = (Button) bindings[7];
        this.submit.setTag(null);
        this.submitOrderContainer = (LinearLayout) bindings[12];
        this.totalDesc = (TextView) bindings[17];
        this.totalMoney = (TextView) bindings[18];
        this.totalMoney1 = (TextView) bindings[19];
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 3);
        // Source ids 3, 2 and 1 select the case in _internalCallbackOnClick for submit, address
        // and emptyAddress.
        addressClickListener = new OnClickListener(this, 2);
        emptyAddressClickListener = new OnClickListener(this, 1);
        // Runs after the three listeners exist, because the first pass, driven by the 0x8 bit set
        // here, attaches them to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit: both masks 0x9 and 0xc include it, so the address
                // texts, the goods name and the listeners are all refreshed. Overwriting earlier
                // bits loses no work, because 0x8 covers every view those bits would update.
                mDirtyFlags = 0x8L;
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
     * Ids 1, 4 and 6 map to address, events and goods. A value of the wrong type for its id fails
     * the cast with a ClassCastException, and any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (1 == variableId) {
                setAddress((Address) variable);
            }
            else if (4 == variableId) {
                setEvents((SubmitOrderActivity) variable);
            }
            else if (6 == variableId) {
                setGoods((Good) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddress(Address address) {
        this.mAddress = address;
        synchronized(this) {
            // ORs bit 0x1 so bits from other setters survive until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public Address getAddress() {
        return mAddress;
    }
    public void setEvents(SubmitOrderActivity events) {
        this.mEvents = events;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks in executeBindings, so a new handler changes no
            // view; clicks still reach it because _internalCallbackOnClick reads mEvents when each
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public SubmitOrderActivity getEvents() {
        return mEvents;
    }
    public void setGoods(Good goods) {
        this.mGoods = goods;
        synchronized(this) {
            // Bit 0x4 falls inside mask 0xc, so the next pass rewrites the goods name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public Good getGoods() {
        return mGoods;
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
        java.lang.String addressGetDetailedAddress = null;
        java.lang.String addressPhone = null;
        // Each variable field is read once into a local, so the null checks and getter calls below
        // work on one reference even if a setter runs meanwhile.
        com.drarotra.broadcast.bean.address.Address address = mAddress;
        String addressGetResourcesGetStringRStringShouhuodizhiAddressGetDetailedAddress = null;
        com.drarotra.broadcast.activity.goods.SubmitOrderActivity events = mEvents;
        java.lang.String addressConsignee = null;
        java.lang.String goodsGoodsName = null;
        Good goods = mGoods;

        // Mask 0x9 is address (0x1) or full rebind (0x8). For example, after only setAddress the
        // flags are 0x1, so 0x1 & 0x9 is non-zero and the address work runs, while 0x1 & 0xc is
        // zero and the goods blocks are skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null address all three strings stay null. The phone and consignee views
                // then get null text, and the concatenation below turns the label into the
                // R.string.shouhuodizhi text followed by the word null.
                if (address != null) {
                    // read address.getDetailedAddress()
                    addressGetDetailedAddress = address.getDetailedAddress();
                    // read address.getPhone()
                    addressPhone = address.getPhone();
                    // read address.getConsignee()
                    addressConsignee = address.getConsignee();
                }


            // read @{@string/shouhuodizhi + address.getDetailedAddress()}
            addressGetResourcesGetStringRStringShouhuodizhiAddressGetDetailedAddress = getRoot().getResources().getString(R.string.shouhuodizhi) + addressGetDetailedAddress;
        }
        // Mask 0xc is goods (0x4) or full rebind (0x8); a null goods leaves goodsGoodsName null,
        // and that null is set as the name text.
        if ((dirtyFlags & 0xcL) != 0) {



                if (goods != null) {
                    // read goods.getGoodsName()
                    goodsGoodsName = goods.getGoodsName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressAddress, addressGetResourcesGetStringRStringShouhuodizhiAddressGetDetailedAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressTel, addressPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressUsername, addressConsignee);
        }
        // Only invalidateAll sets 0x8, so listeners are attached on the first pass and after any
        // later invalidateAll, but not when a single variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.address.setOnClickListener(addressClickListener);
            this.emptyAddress.setOnClickListener(emptyAddressClickListener);
            this.submit.setOnClickListener(submitClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGoodsName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // events != null
        boolean eventsJavaLangObjectNull = false;
        // events
        com.drarotra.broadcast.activity.goods.SubmitOrderActivity events = mEvents;


        // Cases 1, 2 and 3 (emptyAddress, address, submit) each forward the clicked view to
        // events.onClick, so the handler tells them apart by that view. With no handler set the
        // click does nothing, and any other source id matches no case.
        switch(sourceId) {
            case 1: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // events.onClick(callbackArg_0)
                eventsJavaLangObjectNull = (events) != (null);
                if (eventsJavaLangObjectNull) {


                    events.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address
        flag 1 (0x2L): events
        flag 2 (0x4L): goods
        flag 3 (0x8L): null
    flag mapping end*/

    public static SubmitOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The DataBindingUtil route, letting the caller choose the parent and whether to attach; the
     * result is cast to this class.
     */
    public static SubmitOrderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SubmitOrderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.drarotra.broadcast.R.layout.submit_order, root, attachToRoot, bindingComponent);
    }
    public static SubmitOrderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static SubmitOrderBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the view to bind for its tag check.
        return bind(inflater.inflate(com.drarotra.broadcast.R.layout.submit_order, null, false), bindingComponent);
    }
    public static SubmitOrderBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SubmitOrderBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Any root tag other than layout/submit_order_0, including null, makes bind throw a
        // RuntimeException that quotes the tag found.
        if (!"layout/submit_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubmitOrderBinding(bindingComponent, view);
    }
}
