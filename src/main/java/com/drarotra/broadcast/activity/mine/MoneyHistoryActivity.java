/*
 * Shows the logged-in user's transaction records as a paged list that can be pulled from both
 * ends. The field num is the page index shared by the refresh listener and the request callback.
 * Pulling down clears the rows and reloads page 0, and pulling up asks for the next page.
 * getRecordsList() asks for ten records per page, then replaces or appends rows on success and
 * steps num back on error. Each row shows a deal-state label and a signed amount, and tapping a
 * row opens UserMoneyDetailActivity.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.trade.TradeRecord;
import com.drarotra.broadcast.databinding.ItemMoneyHistoryListBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyHistoryActivity extends BaseActivity {
    private static final String LOG_TAG = "MoneyHistoryActivity";
    BaseBindingAdapter recordAdapter;

    PullToRefreshListView dynamic_pulltorefresh_list;
    private List<TradeRecord> recordList;
    private PagerModel<TradeRecord> recordModel;
    /**
     * Zero-based page index. The callback reads it when the response arrives, so it must not
     * change between a request and its reply.
     */
    private long num = 0;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_money_history;
    }
    @Override
    protected void onCreate() {
        // Without a login nothing is built or loaded; the screen only shows a toast.
        if (!Utils.checkLogin(this)) {
            ToastUtils.showMessage(ctx, "请登录");
        } else {

            mHeadView.setTitle("交易记录");
            dynamic_pulltorefresh_list = (PullToRefreshListView) findViewById(R.id.dynamic_pulltorefresh_list);
            OwnUtils.initListView(dynamic_pulltorefresh_list, new PullToRefreshBase.OnRefreshListener2() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                    // Old rows are cleared at once so they do not stay visible while page 0
                    // reloads.
                    if (recordAdapter != null && recordAdapter.getList() != null) {
                        recordAdapter.getList().clear();
                        recordAdapter.notifyDataSetChanged();
                    }
                    num = 0;
                    getRecordsList();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                    // The index goes up before the request; onError takes it back if the page
                    // fails.
                    num++;
                    getRecordsList();
                }
            }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                   // recordList stays null until the first load succeeds; a tap before that opens
                   // the detail screen with billId 0 and no record.
                   if(recordList!=null) {
                       // The record comes from the list's own adapter for the tapped position, not
                       // from recordList, which only holds the last page fetched.
                       TradeRecord record = (TradeRecord) parent.getAdapter().getItem(position);
                       Log.e(LOG_TAG, "-------recordID--------"+record.getId()+"position = "+position);
                       startActivity(new Intent(ctx, UserMoneyDetailActivity.class).putExtra("billId",record.getId()).putExtra("record",record));
                   }else {
                       startActivity(new Intent(ctx, UserMoneyDetailActivity.class).putExtra("billId",0));
                   }
                }
            });
            recordAdapter = new BaseBindingAdapter<TradeRecord, ItemMoneyHistoryListBinding>(ctx, null, R.layout.item_money_history_list) {

                @Override
                public void bindObj(final ItemMoneyHistoryListBinding binding, final TradeRecord tradeRecord) {
                    binding.setObj(tradeRecord);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Deal state 0 means not traded and 2 means failed, and both hide the
                            // success mark; state 1 sets only the label.
                            if(tradeRecord.getDeal_state()==0)
                            {
                                binding.dealState.setText("未交易");
                                binding.successFlag.setVisibility(View.GONE);
                            }else if(tradeRecord.getDeal_state()==1)
                            {
                                binding.dealState.setText("交易成功");
                            }else if(tradeRecord.getDeal_state()==2)
                            {
                                binding.dealState.setText("交易失败");
                                binding.successFlag.setVisibility(View.GONE);
                            }
                            // Flag 0 is shown as money out and flag 1 as money in, e.g. flag 1
                            // with deal_money 12.5 shows "+ " followed by Utils.floatFormat(12.5).
                            // Other flag values leave the text as the layout binding set it.
                            if(tradeRecord.getFlag()==0)
                            {
                                binding.deacMoney.setText("- "+Utils.floatFormat(tradeRecord.getDeal_money()));
                            }
                            if(tradeRecord.getFlag()==1)
                            {
                                binding.deacMoney.setText("+ "+Utils.floatFormat(tradeRecord.getDeal_money()));
                            }
                        }
                    });
                }
            };
            dynamic_pulltorefresh_list.setAdapter(recordAdapter);
            getRecordsList();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            default:
                break;
        }
    }

 //获取交易记录
    private void getRecordsList() {
        long userId=Application.getInstance().getUserInfo().getUserId();
        Log.e(LOG_TAG,"------userId----"+userId);
        // Fixed page size; with num 2 the server is asked for the page after pages 0 and 1.
        int size=10;
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("num", num);
        map.put("size", size);
        Log.e(LOG_TAG, "----提交信息----userId=" + userId+"num ="+num+" "+size);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dealRecord/v1/getDealRecord", map, new MyCallBack<CommonBeanBase<PagerModel<TradeRecord>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<TradeRecord>> result) {
                dynamic_pulltorefresh_list.onRefreshComplete();
                recordModel = result.getData();
                recordList = recordModel.getList();
                for(TradeRecord  s :recordList)
                {
                    Log.e(LOG_TAG, "------数交易记录据监测-----"+s.getDeal_name()+s.getGmt_create());
                }
                // Page 0, or an adapter that has never had a list, replaces the rows; any later
                // page is appended. After two pulls up that all succeed with full pages, the list
                // holds 30 rows.
                if (num == 0 || recordAdapter.getList() == null) {
                    recordAdapter.setList(recordList);
                } else {
                    recordAdapter.getList().addAll(recordList);
                }
                recordAdapter.notifyDataSetChanged();
                Log.e(LOG_TAG, "-----检测交易记录列表------"+recordList.size());

            }

            @Override
            public void onError(String message) {
                dynamic_pulltorefresh_list.onRefreshComplete();
                // Taking the index back lets the next pull-up ask for the same page again, and the
                // check keeps num from going below 0.
                if (num > 0) {
                    num = num - 1;
                }
                ToastUtils.showMessage(ctx, message);
            }
        });

    }
}
