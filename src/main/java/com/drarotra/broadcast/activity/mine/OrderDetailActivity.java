/*
 * Loads one order by id, binds it and its first item, then builds action buttons from the order
 * state and the buyer/seller side. Each action posts a request or opens another screen with
 * request code 1000. Every completed action goes through statusChanged, which broadcasts
 * ORDER_UPDATE_STATUS and reloads this order, and the buttons are rebuilt from the fresh state.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.goods.OrderBackActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.order.OrderDetail;
import com.drarotra.broadcast.bean.order.OrderGood;
import com.drarotra.broadcast.databinding.ActivityOrdDetail1Binding;
import com.drarotra.broadcast.utils.Constants;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情. Extras: "id" (the order id, long) and "type" (int, MyOrderActivity.provideType: 0 an
 * order bought, 1 an order sold). The bottom bar offers what the order's state allows: the buyer
 * pays (state 1), asks for a refund or confirms receipt (2 to 4: nothing in the app ships); the seller reviews a
 * refund (6). A change is broadcast as ORDER_UPDATE_STATUS so the order lists reload.
 */
public class OrderDetailActivity extends BaseActivity<ActivityOrdDetail1Binding> {
    long id;
    int type;
    OrderDetail order;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_ord_detail1;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("订单详情");
        id = getIntent().getLongExtra("id", 0);
        // A missing "type" extra defaults to 0, which shows the buyer's buttons.
        type = getIntent().getIntExtra("type", 0);
        binding.setEvents(this);
        load();
    }

    private void load() {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", id);
        ApiManager.Post(Api.GET_ORDE_DETAIL, map, new MyCallBack<CommonBeanBase<OrderDetail>>() {
            @Override
            public void onSuccess(CommonBeanBase<OrderDetail> result) {
                order = result.getData();
                // A null payload leaves the previous binding and buttons in place.
                if (order == null) {
                    return;
                }
                binding.setObj(order);
                if (order.getOrderGoods() != null && order.getOrderGoods().size() > 0) {
                    // Only the first item of the order is shown.
                    OrderGood good = (OrderGood) order.getOrderGoods().get(0);
                    binding.setGood(good);
                    // The binding writes the price in fen; format it in yuan after it has run.
                    binding.executePendingBindings();
                    binding.leftTime.setText("¥" + Utils.floatFormat(good.getGoodsPrice()));
                }
                updateButtons();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void updateButtons() {
        // Clearing first keeps a reload from duplicating buttons. Examples: buyer with state 3
        // gets 申请退款 and 确认收货; seller with state 6 gets 拒绝退款 and 同意退款; any other combination leaves
        // the bar empty and hidden.
        binding.bottom.removeAllViews();
        int state = order.getOrderState();
        if (type == 0) {
            if (state == 1) {
                addButton("去付款", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id goes to the pay screen as a String, while the refund screen
                        // below receives it as a long.
                        startActivityForResult(new Intent(ctx, UserPayActivity.class)
                                .putExtra("orderId", order.getId() + "")
                                .putExtra("money", order.getAmount()), 1000);
                    }
                });
            }
            if (state >= 2 && state <= 4) {
                addButton("申请退款", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(ctx, OrderBackActivity.class).putExtra("orderId", order.getId()), 1000);
                    }
                });
            }
            if (state >= 2 && state <= 4) {
                addButton("确认收货", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId", order.getId());
                        // Confirming receipt posts directly with no prompt, and the reload that
                        // follows removes these buttons once the state moves on.
                        change(Api.TAKE_DELIVERY_GOODS, map);
                    }
                });
            }
        } else if (state == 6) {
            addButton("拒绝退款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRefund(2);
                }
            });
            addButton("同意退款", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkRefund(1);
                }
            });
        }
        binding.bottom.setVisibility(binding.bottom.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addButton(String text, View.OnClickListener listener) {
        TextView button = new TextView(ctx);
        button.setText(text);
        button.setTextSize(14);
        button.setTextColor(Color.parseColor("#FEA118"));
        button.setGravity(Gravity.CENTER);
        // Padding and margin are raw pixels, while the text size is in sp, the TextView default
        // unit.
        button.setPadding(30, 15, 30, 15);
        button.setOnClickListener(listener);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 20;
        binding.bottom.addView(button, params);
    }

    /** 1 agrees to the refund, 2 refuses it. */
    private void checkRefund(int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", order.getId());
        map.put("status", status);
        change(Api.CHECK_REFUND, map);
    }

    /**
     * Shared by the receipt and refund actions. Success broadcasts and reloads; an error only
     * shows a toast and leaves the order as displayed.
     */
    private void change(String url, Map<String, Object> map) {
        ApiManager.Post(url, map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "操作成功");
                statusChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void statusChanged() {
        // The broadcast goes out before the reload, so the order lists refresh even if this reload
        // fails.
        LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent(Constants.ORDER_UPDATE_STATUS));
        load();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pay and refund screens both use request code 1000, so either one returning RESULT_OK
        // triggers the same refresh.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            statusChanged();
        }
    }
}
