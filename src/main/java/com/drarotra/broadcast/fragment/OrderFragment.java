/*
 * Shows the logged-in user's orders in a pull-to-refresh list, loaded one page at a time from an
 * order-list REST endpoint and bound through a data-binding adapter. onCreateView inflates the
 * view once, registers a local broadcast receiver and calls initData. initData wires pull-down to
 * a reset to page 0, pull-up to the next page and item clicks to the detail screen, then makes the
 * first getOrder call. getOrder builds the request from the user id, the host's type, the
 * "position" argument and currentPage, and its callback replaces the list on page 0 and appends on
 * later pages. currentPage is shared by the listeners, the receiver and the callbacks, so it must
 * be set before each request goes out.
 */
package com.drarotra.broadcast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.MyOrderActivity;
import com.drarotra.broadcast.activity.mine.OrderDetailActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.order.Order;
import com.drarotra.broadcast.bean.order.OrderGood;
import com.drarotra.broadcast.databinding.ItemOrderBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragment extends Fragment implements View.OnClickListener {

    /**
     * Pull-to-refresh list that holds the orders; both request callbacks tell it to end its
     * refresh animation.
     */
    PullToRefreshListView product_gridView;
    private int status;
    /**
     * Zero-based page sent as currentPage. Pull-down and the broadcast reset it to 0, pull-up
     * raises it, and a failed request lowers it again.
     */
    private int currentPage = 0;
    BaseBindingAdapter adpater;
    private Order order;
    private List<Order> ordeList;
    /**
     * Host activity, cast in onAttach; getOrder sends no request while this is null.
     */
    private MyOrderActivity father;
    //订单状态
    private long ordStatus = -1;
    /**
     * Type last taken from the host activity in getOrder and passed to OrderDetailActivity on
     * click.
     */
    int type = 0;
    private View rootView;
    private static final String LOG_TAG = "OrderFragment";
    private Receiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Arguments must have been set before onCreate; getLong gives 0 when the key is absent.
        ordStatus = args.getLong("ordStatus");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the cached view on later calls keeps the loaded rows and avoids registering a
        // second receiver or reloading.
        if (rootView != null) {
            return rootView;
        } else {
            rootView = View.inflate(getActivity(), R.layout.common_list, null);
            product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
            product_gridView.setDividerPadding(5);
            Utils.setEmptyView(getActivity(), product_gridView, "");
            // The receiver is registered once per inflated root view and is unregistered in
            // onDestroy; until then it reloads page 0 on every "ORDER_UPDATE_STATUS" broadcast.
            receiver = new Receiver();
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, new IntentFilter("ORDER_UPDATE_STATUS"));
            initData();
            return rootView;
        }
    }

    private void initData() {
        // Mode.BOTH enables both pull directions, so one list serves both refresh and paging.
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                currentPage = 0;
                getOrder(0);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page is advanced before the request; onSuccess appends whenever currentPage
                // is not 0 and a list is held.
                currentPage = currentPage + 1;
                getOrder(0);
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored until a page has loaded, since the adapter's list stays null
                // before the first success.
                if (adpater != null && adpater.getList() != null && adpater.getList().size() > 0) {
                    order = (Order) parent.getAdapter().getItem(position);

                    Log.e(LOG_TAG, "----订单ID检测-----" + order.getId());
                    Log.e(LOG_TAG, "----position检测-----" + position);
                    Log.e(LOG_TAG, "----fragment状态检测-----" + ordStatus);
                    // The detail screen gets the order id and the type stored by the last getOrder
                    // call.
                    startActivity(new Intent(getActivity(), OrderDetailActivity.class).putExtra("id", order.getId()).putExtra("type", type));
                }
            }
        });
        // The adapter starts with a null list, which the first successful response replaces
        // through setList.
        adpater = new BaseBindingAdapter<Order, ItemOrderBinding>(getContext(), null, R.layout.item_order) {
            @Override
            public void bindObj(ItemOrderBinding binding, Order order) {
                binding.setObj(order);
                if (order != null) {
                    Log.e(LOG_TAG, "---ordgoods----" + order.getOrderGoods());
                    ordStatus = order.getOrderState();
                }
                // The amount string is parsed as an int and then shown with a ¥ prefix after
                // Utils.floatFormat.
                int price = Integer.parseInt(order.getAmount());
                binding.money.setText("¥" + Utils.floatFormat(price));
                // Only the order's first good is bound to the row.
                if (order.getOrderGoods() != null && order.getOrderGoods().size() > 0) {
                    binding.setGood((OrderGood) order.getOrderGoods().get(0));
                }
                // States 1 to 6 and 9 each get a Chinese label; any other state leaves the title
                // text unchanged.
                if (order.getOrderState() == 1) {
                    binding.title.setText("待付款");
                } else if (order.getOrderState() == 2) {
                    binding.title.setText("待发货");
                } else if (order.getOrderState() == 3) {
                    binding.title.setText("待收货");
                } else if (order.getOrderState() == 4) {
                    binding.title.setText("已发货");
                } else if (order.getOrderState() == 5) {
                    binding.title.setText("已完成");
                } else if (order.getOrderState() == 6) {
                    binding.title.setText("退款中");
                } else if (order.getOrderState() == 9) {
                    binding.title.setText("已取消");
                }
            }
        };
        product_gridView.setAdapter(adpater);
        // First load, with type 0, so currentPage keeps its starting value of 0.
        getOrder(0);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyOrderActivity, or this cast throws.
        father = (MyOrderActivity) context;
    }

    @Override
    public void onDestroy() {
        // Clearing the field after unregistering means a second onDestroy does not unregister
        // again.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * The type parameter only decides whether the list is first cleared and currentPage reset to
     * 0, which happens when it is above 0; every call shown passes 0. The type sent to the server
     * is the host's provideType, not this parameter. With no logged-in user, only a login prompt
     * is shown.
     */
    public void getOrder(final int type) {

        User user = Application.getInstance().getUserInfo();

        if (user != null) {
            if (type > 0) {
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                currentPage = 0;
            }
            long userId = user.getUserId();
            // Fixed page size; for example, with currentPage 2 the request carries currentPage=2
            // and pageSize=10.
            int pageSize = 10;
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            if (father != null) {
                this.type = father.provideType();
                Bundle args = getArguments();
                if (args != null) {
                    // status comes from the "position" argument, which is separate from the
                    // "ordStatus" argument read in onCreate.
                    status = args.getInt("position");
                }
                map.put("type", this.type);
                map.put("status", status);
                map.put("currentPage", currentPage);
                map.put("pageSize", pageSize);

                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/order/v1/orderList", map, new MyCallBack<CommonListBeanBase<Order>>() {
                    @Override
                    public void onSuccess(CommonListBeanBase<Order> result) {
                        product_gridView.onRefreshComplete();
                        // A null data list is treated as an empty page.
                        ordeList = result.getData();
                        if (ordeList == null) {
                            ordeList = new ArrayList<>();
                        }
                        Log.e(LOG_TAG, "----订单列表------" + ordeList.size());
                        // Page 0 replaces whatever rows are shown. After two pull-ups currentPage
                        // is 2, so the returned orders are appended after those already listed.
                        if (currentPage == 0 || adpater.getList() == null) {
                            adpater.setList(ordeList);
                        } else {
                            adpater.getList().addAll(ordeList);
                        }
                        adpater.notifyDataSetChanged();
                        if (ordeList != null) {
                        }
                        Log.e(LOG_TAG, "-----订单列表长度------" + ordeList.size());
                    }

                    @Override
                    public void onError(String msg) {
                        product_gridView.onRefreshComplete();
                        // Undoing the pull-up increment lets the next pull-up ask for the same
                        // page again.
                        if (currentPage > 0) {
                            currentPage = currentPage - 1;
                        }
                        // Shows the server's message first and then a generic failure message.
                        ToastUtils.showMessage(getActivity(), msg);
                        ToastUtils.showMessage(getActivity(), "请求失败");
                    }
                });
            }
        } else {
            ToastUtils.showMessage(getActivity(), "请登录");
        }

    }

    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ORDER_UPDATE_STATUS")) {
                currentPage = 0;
                // The visible rows are cleared before the reload, so the list stays empty while
                // the new page-0 request is in flight.
                if (adpater != null && adpater.getList() != null && adpater.getList().size() > 0) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                getOrder(0);
            }
        }
    }
}
