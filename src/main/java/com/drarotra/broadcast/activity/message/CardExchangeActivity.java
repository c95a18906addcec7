/*
 * Shows the signed-in user's card-exchange requests in a pull-to-refresh list, fetched page by
 * page. The user can approve pending requests one at a time, or clear the whole list after
 * confirming in a dialog. onCreate wires the header's clear action, finds the list view, and calls
 * initData, which installs the refresh listeners and a data-binding adapter and then loads page 1
 * through refrush. The shared curPage field links these parts: pull-down resets it to 1 and
 * pull-up increments it. refrush's callbacks read curPage to decide whether to replace or append
 * rows, and onError lowers it after a failed later page. refrush and cleanMessage send nothing
 * when the application holds no user info.
 */
package com.drarotra.broadcast.activity.message;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.message.SwapBean;
import com.drarotra.broadcast.databinding.ItemCardExchangeBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.dialog.PopupDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//名片交换
public class CardExchangeActivity extends BaseActivity {

    private PullToRefreshListView cardExchangeListView;

    /**
     * One-based page number sent as num to getSwapList, with a fixed page size of 10.
     */
    int curPage = 1;
    private BaseBindingAdapter adapter;
    /**
     * Built on the first showPop call and reused for later ones.
     */
    PopupDialog popupDialog;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_card_exchange;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("名片交换请求");
        mHeadView.setFuncRightListener("清除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens before the adapter exists. An empty list only shows a toast. A
                // null list, as before the first load succeeds, still opens the confirm dialog.
                if (adapter != null) {
                    if (adapter.getList() != null && adapter.getList().size() == 0) {
                        ToastUtil.showCenterTextToast(ctx, "暂无数据");
                    } else {
                        showPop();
                    }
                }
            }
        });
        initView();
        Utils.setEmptyView(this, cardExchangeListView, "");
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each time the screen becomes visible, the stored exchange count is reset to 0 and
        // written back through updateUserInfo.
        User user = Application.getInstance().getUserInfo();
        user.setExchangeCount(0);
        Application.getInstance().updateUserInfo(user);
    }

    private void showPop() {
        if (popupDialog == null) {
            // Both button ids share this listener, and each one dismisses the dialog. Only ok goes
            // on to delete every swap on the server.
            popupDialog = new PopupDialog(this, R.layout.makesure_message_activity, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.cancel:
                            popupDialog.dismiss();
                            break;
                        case R.id.ok:
                            popupDialog.dismiss();
                            cleanMessage();
                            break;
                    }
                }
            }, new int[]{R.id.cancel, R.id.ok});
        }
        popupDialog.show();
    }

    private void cleanMessage() {
        if (Application.getInstance().getUserInfo() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/message/v1/delAllSwap", map, new MyCallBack<CommonBeanBase<String>>() {
                @Override
                public void onSuccess(CommonBeanBase<String> result) {
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().clear();
                    }
                    adapter.notifyDataSetChanged();
                    Utils.setEmptyView(CardExchangeActivity.this, cardExchangeListView, "");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }

    private void initView() {
        cardExchangeListView = (PullToRefreshListView) findViewById(R.id.activity_card_exchange_listview);
    }

    private void initData() {
        // Mode.BOTH enables both pull-down (reload) and pull-up (next page). Item clicks are
        // accepted but do nothing.
        OwnUtils.initListView(cardExchangeListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The visible rows are emptied and the page reset to 1 first, so the response
                // replaces the list instead of being appended to stale rows.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 1;
                Utils.setEmptyView(CardExchangeActivity.this, cardExchangeListView, "");
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Pull-up asks for the next page. If that request fails, onError moves curPage
                // back.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // The adapter starts with a null list, and the first successful refrush fills it through
        // setList.
        adapter = new BaseBindingAdapter<SwapBean, ItemCardExchangeBinding>(this, null, R.layout.item_card_exchange) {
            @Override
            public void bindObj(ItemCardExchangeBinding binding,final SwapBean holderBean) {
                binding.setObj(holderBean);
                // A missing head picture falls back to the bundled default avatar.
                if (Utils.stringIsNull(holderBean.getHeadPic())) {
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                } else {
                    ImageLoaderUtil.displayImage(holderBean.getHeadPic(), binding.head);
                }
                // State 0 means pending and gets a clickable approve button. 1 shows approved, and
                // any other value shows rejected. The other branches clear the click listener, so
                // a row view bound earlier to a pending item does not keep its listener.
                if (holderBean.getState() == 0) {
                    binding.oper.setBackgroundResource(R.drawable.yellow_border_background);
                    binding.oper.setText("通过");
                    binding.oper.setTextColor(Color.parseColor("#F8B551"));
                    binding.oper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            check(holderBean);
                        }
                    });
                } else if(holderBean.getState() == 1){
                    binding.oper.setOnClickListener(null);
                    binding.oper.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.oper.setText("已通过");
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                }else {
                    binding.oper.setOnClickListener(null);
                    binding.oper.setBackgroundColor(Color.parseColor("#ffffff"));
                    binding.oper.setText("已拒绝");
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                }
            }
        };
        cardExchangeListView.setAdapter(adapter);
        refrush();
    }

    /**
     * Sends state 1 for this swap id. On success only the local bean is marked approved and the
     * list redrawn, so the row switches to "approved" without a reload.
     */
    private void check(final SwapBean bean) {
        Map<String, Object> map = new HashMap<>();
        map.put("swapId", bean.getId());
        map.put("state", 1);
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/message/v1/checkSwap", map, new MyCallBack<CommonListBeanBase<String>>() {
            @Override
            public void onSuccess(CommonListBeanBase<String> result) {
                bean.setState(1);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Posts userId, curPage and a page size of 10 to getSwapList. The result either replaces or
     * extends the adapter's list, depending on curPage.
     */
    public void refrush() {

        if (Application.getInstance().getUserInfo() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("num", curPage);
            map.put("size", 10);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/message/v1/getSwapList", map, new MyCallBack<CommonBeanBase<PagerModel<SwapBean>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<SwapBean>> result) {
                    // Stopping the refresh indicator comes first in both callbacks, so it stops
                    // even when the result carries no data.
                    cardExchangeListView.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<SwapBean> model = result.getData();
                        List<SwapBean> list = model.getList();
                        // Page 1, or a list not yet set, replaces the rows. A later page appends:
                        // with ten rows shown, page 2's rows bring the total to twenty.
                        if (curPage == 1 || adapter.getList() == null) {
                            adapter.setList(list);
                        } else {
                            adapter.getList().addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                    cardExchangeListView.onRefreshComplete();
                    // Moving back one page lets the next pull-up retry the page that failed. Page
                    // 1 never drops below 1.
                    if (curPage > 1) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }

    }
}
