/*
 * Shows the details of one trade record. onCreate puts the current user's nick name on screen and
 * reads the billId extra from the launching Intent. When that id is present, it posts it to the
 * deal-record endpoint. The success callback stores the returned TradeDetail, writes payment
 * method, time, status and signed amount into the views found by initView, and hands the detail
 * and user to the data binding. Errors appear as a message, and a missing id shows a toast and
 * sends no request.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.trade.TradeDetail;
import com.drarotra.broadcast.bean.trade.TradeRecord;
import com.drarotra.broadcast.databinding.ActivityBillDetailInfoBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class UserMoneyDetailActivity extends BaseActivity<ActivityBillDetailInfoBinding> {
    long billId = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_bill_detail_info;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("交易详情");
        initView();
        TextView name = (TextView) findViewById(R.id.name);
        User user = Application.getInstance().getUserInfo();
        name.setText(user.getNickName());
        // The default of -1 marks a missing extra. Any id the caller passes, including 0, counts
        // as present and leads to a request.
        billId = getIntent().getLongExtra("billId", -1);
        TradeRecord record = (TradeRecord) getIntent().getExtras().get("record");
        if (billId == -1) {
            ToastUtils.showToast(this, "数据异常,没有ID");
        } else {
            getRecordDetail();
        }
    }


    private TextView payMethod;
    private TextView tradeTime;
    private TextView tradeStatus;
    private TextView tradeMoney;

    /**
     * Must run before any response arrives, because initData writes into these four views.
     * onCreate calls it before the request is started.
     */
    private void initView() {

        payMethod = (TextView) findViewById(R.id.trade_paymethod);
        tradeTime = (TextView) findViewById(R.id.trade_time);
        tradeStatus = (TextView) findViewById(R.id.trade_status);
        tradeMoney = (TextView) findViewById(R.id.trade_money);
    }

    /**
     * Does nothing until a detail has been received. Each code is tested on its own: method 0, 1
     * or 2 and status 0, 1 or 2 each pick a fixed label, and a value outside that range leaves the
     * view's text as it was. For example, method 2 with status 1 sets the third payment label and
     * the success status, while method 5 leaves the payment view unchanged.
     */
    private void initData() {
        if (tradeDetail != null) {
            int method = tradeDetail.getPaymentMethod();
            long date = tradeDetail.getGmtCreate();
            long status = tradeDetail.getDealState();
            long flag = tradeDetail.getFlag();
            long money = tradeDetail.getDealMoney();
            tradeTime.setText(Utils.dateFormat(date));
            if (method == 0) {
                payMethod.setText("余额");
            }
            if (method == 1) {
                payMethod.setText("支付宝");
            }
            if (method == 2) {
                payMethod.setText("微信");
            }
            if (status == 0) {
                tradeStatus.setText("交易");
            }
            if (status == 1) {
                tradeStatus.setText("交易成功");
            }
            if (status == 2) {
                tradeStatus.setText("交易失败");
            }
            if (flag == 0) {
                // Flag 0 shows a minus sign and flag 1 a plus sign.
                tradeMoney.setText("- " + Utils.floatFormat(money));
            }
            if (flag == 1) {
                tradeMoney.setText("+ " + Utils.floatFormat(money));
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    private TradeDetail tradeDetail;

    /**
     * 交易详情
     */
    private void getRecordDetail() {
        // The request body carries a single entry, id, holding the billId read in onCreate.
        Map<String, Object> map = new HashMap<>();
        map.put("id", billId);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/dealRecord/v1/getDealRecordById", map, new MyCallBack<CommonBeanBase<TradeDetail>>() {
            @Override
            public void onSuccess(CommonBeanBase<TradeDetail> result) {
                // The field is assigned before initData runs, because initData reads this field
                // rather than taking a parameter.
                tradeDetail = result.getData();
                initData();
                binding.setObj(tradeDetail);
                binding.setUser(Application.getInstance().getUserInfo());
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessage(ctx, msg);
            }
        });
    }
}
