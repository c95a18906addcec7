/*
 * Lists a group's goods page by page and opens a goods detail screen when a row is tapped. The
 * group id is read once from the hosting activity's "groupId" intent extra, when initView first
 * builds and caches the view. Pull-down clears the list and reloads page 0, pull-up asks for the
 * next page, and both go through refrush, which posts the group id and curPage. The response
 * callback reads curPage to decide whether to replace or append, so the gesture handlers and the
 * callback share that counter.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.GoodDetailActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemLookChatBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 群组商品列表Fragment
 */
public class LookChatFragment extends BaseFragment {
    private View rootView;
    private PullToRefreshListView lookChatListView;
    private BaseBindingAdapter adapter;
    /**
     * Sent as associationId. It is 0 when the intent has no "groupId" extra.
     */
    long groupId = 0l;
    /**
     * Zero-based page number sent as currentPage, with 0 as the first page.
     */
    int curPage = 0;

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        } else {
            groupId = getActivity().getIntent().getLongExtra("groupId", 0l);
            rootView = View.inflate(getActivity(), R.layout.fragment_look_chat, null);
            lookChatListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_lookchat_pulltorefresh_list);
            lookChatListView.setDividerPadding(5);
            initData();
            return rootView;
        }
    }

    private void initData() {
        OwnUtils.initListView(lookChatListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing before the request empties the screen at once. The later page-0
                // response then sets the new list.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page counter moves forward before the request. A failed load steps it back,
                // so the next pull retries that page.
                curPage++;
                refrush();
            }

        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from parent.getAdapter() at the clicked position, and its id goes
                // to the detail screen as "goodsId".
                Good good = (Good) parent.getAdapter().getItem(position);
                startActivity(new Intent(getActivity(), GoodDetailActivity.class).putExtra("goodsId", good.getId()));
            }
        });
        adapter = new BaseBindingAdapter<Good, ItemLookChatBinding>(getContext(), null, R.layout.item_look_chat) {
            @Override
            public void bindObj(ItemLookChatBinding binding, Good holderBean) {
                // Only the first entry of the goods' head list is shown. A null or empty list
                // leaves the image view unchanged.
                if (holderBean != null && holderBean.getHead() != null) {
                    if (holderBean.getHead().size() > 0) {
                        ImageLoaderUtil.displayImage(holderBean.getHead().get(0).toString(), binding.head);
                    }
                }
                // The yangjiao string resource is placed before the price formatted by
                // Utils.floatFormat.
                binding.price.setText(getResources().getString(R.string.yangjiao) + Utils.floatFormat(holderBean.getGoodsPrice()));
                // The other fields are filled through the layout's data-binding variable.
                binding.setObj(holderBean);
            }
        };
        lookChatListView.setAdapter(adapter);
        refrush();
    }

    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("currentPage", curPage);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/goods/v1/goodsList",
                map, new MyCallBack<CommonBeanBase<PagerModel<Good>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Good>> result) {
                        // The pull indicator stops before any check, so it also ends when the
                        // result or its data is null.
                        lookChatListView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Good> model = result.getData();
                            List<Good> list = model.getList();
                            // Page 0 replaces the list. Later pages append to it, or set it when
                            // the adapter has no list yet.
                            if (curPage == 0) {
                                adapter.setList(list);
                            } else if (adapter.getList() == null) {
                                adapter.setList(list);
                            } else if (list != null) {
                                adapter.getList().addAll(list);
                            }
                            // notifyDataSetChanged runs even when a later page returns a null list
                            // and nothing changed.
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        lookChatListView.onRefreshComplete();
                        // The counter never drops below 0, so a failed page-0 load stays on page
                        // 0.
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
    }
}
