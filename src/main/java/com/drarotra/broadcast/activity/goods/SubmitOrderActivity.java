/*
 * Shows a checkout for the single goods item and quantity passed in the intent, loads the user's
 * default delivery address, and submits the order as JSON before opening the payment screen. The
 * `address` field is filled either by the default-address request or by the address picker's
 * result, and createOrder refuses to run until it holds an address with a nonzero id. On-screen
 * totals are quantity times unit price divided by 100. The amount handed to the payment screen is
 * the same product without that division.
 */
package com.drarotra.broadcast.activity.goods;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.mine.MyAddressActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.address.Address;
import com.drarotra.broadcast.bean.order.OrderDTO;
import com.drarotra.broadcast.bean.order.OrderGoods;
import com.drarotra.broadcast.databinding.SubmitOrderBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SubmitOrderActivity extends BaseActivity<SubmitOrderBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.submit_order;
    }

    int num;
    Good good;

    @Override
    protected void onCreate() {
        mHeadView.setTitle("提交订单");
        good = getIntent().getParcelableExtra("good");
        // Quantity defaults to 1 when the caller passed no "num".
        num = getIntent().getIntExtra("num", 1);
        binding.setEvents(this);
        binding.setGoods(good);
        ((SubmitOrderBinding) binding).price.setText(Utils.floatFormat(good.getGoodsPrice()));
        getAddress();
        initPrice();
    }

    private void initPrice() {
        // Only the first head image is shown; with no images the view keeps its layout default.
        if (good.getHead() != null && good.getHead().size() > 0)
            ImageLoaderUtil.displayImage(good.getHead().get(0).toString(), ((SubmitOrderBinding) binding).img);
        // Example: num 3 and price 1250 give a total of 3750, shown as ￥37.5 in both total fields.
        double total = num * good.getGoodsPrice();
        ((SubmitOrderBinding) binding).totalDesc.setText("共" + num + "件商品 合计：");
        ((SubmitOrderBinding) binding).totalMoney.setText("￥" + (total / 100));
        ((SubmitOrderBinding) binding).totalMoney1.setText("￥" + (total / 100));
    }


    /**
     * Fetches the logged-in user's default address. A null or empty list swaps the address card
     * for the empty placeholder. Otherwise the first entry is bound and also stored for
     * createOrder.
     */
    public void getAddress() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/queryDefaultAddress", map, new MyCallBack<CommonListBeanBase<Address>>() {
            @Override
            public void onSuccess(CommonListBeanBase<Address> result) {
                if (result.getData() == null || result.getData().size() == 0) {
                    ((SubmitOrderBinding) binding).address.setVisibility(View.GONE);
                    ((SubmitOrderBinding) binding).emptyAddress.setVisibility(View.VISIBLE);
                } else {
                    ((SubmitOrderBinding) binding).setAddress(result.getData().get(0));
                    // Storing the address in the field is what lets createOrder pass its check;
                    // binding it alone would not.
                    address = result.getData().get(0);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx,message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.address:
            case R.id.empty_address:
                // Both the filled card and the empty placeholder open the picker with request code
                // 1000, which onActivityResult matches.
                startActivityForResult(new Intent(ctx, MyAddressActivity.class).putExtra("type", "order"), 1000);
                break;
            case R.id.submit:
                createOrder();
                break;
        }
    }

    /**
     * Null until an address is loaded or picked.
     */
    Address address;

    public void createOrder() {
        // Rejects a missing address, or one whose id is null or 0.
        if (address == null || address.getId() == null || address.getId() == 0) {
            ToastUtils.showMessage(ctx, "请选择地址");
            return;
        }
        OrderDTO dto = new OrderDTO();
        dto.setBuyerId(Application.getInstance().getUserInfo().getUserId());
        dto.setSellerId(good.getUserId());
        // The address is sent as its numeric id in string form, not as readable text.
        dto.setAddress(address.getId() + "");
        dto.setRemark(((SubmitOrderBinding) binding).remark.getText().toString());
        List<OrderGoods> goodsList = new ArrayList<>();
        OrderGoods og = new OrderGoods();
        og.setGoodsId(good.getId());
        og.setGoodsName(good.getGoodsName());
        if (good.getHead() != null && good.getHead().size() > 0)
            og.setGoodsPic(good.getHead().get(0).toString());
        og.setGoodsPrice(good.getGoodsPrice());
        og.setNum(num);
        // Unlike goodsPrice, which is sent unchanged, the old price is divided by 100 before
        // sending.
        og.setOldPrice(good.getOldPrice() / 100);
        goodsList.add(og);
        dto.setOrderGoods(goodsList);
        ApiManager.postJson("http://203.0.113.10:8080/broadcast/rest/order/v1/createOrder", dto, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "生成订单成功");
                // result.getData() holds the new order's id and is passed on as "orderId". "money"
                // is num times unit price as a string, without the division by 100 used on screen.
                // This activity is not finished, so it stays under the payment screen.
                startActivity(new Intent(ctx, UserPayActivity.class).
                        putExtra("orderId", result.getData()).
                        putExtra("money", (num * good.getGoodsPrice()) + ""));
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx,message);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the picker with request code 1000 replaces the address; a
        // cancelled pick keeps the current one.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            address = (Address) data.getSerializableExtra("address");
            // Besides binding the object, the code hides the placeholder, shows the card, and sets
            // the name, phone and detailed-address fields directly.
            binding.setAddress(address);
            ((SubmitOrderBinding) binding).emptyAddress.setVisibility(View.GONE);
            ((SubmitOrderBinding) binding).address.setVisibility(View.VISIBLE);
            ((SubmitOrderBinding) binding).addressUsername.setText(address.getConsignee());
            ((SubmitOrderBinding) binding).addressTel.setText(address.getPhone());
            ((SubmitOrderBinding) binding).addressAddress.setText(address.getDetailedAddress());
        }
    }
}
