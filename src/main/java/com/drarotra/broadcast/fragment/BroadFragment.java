/*
 * Lists associations in a pull-to-refresh list, paging from 1 through either the recommended
 * associations (type "0") or the logged-in user's own ones, and can switch to a server search
 * driven by the search box. initView inflates once and calls initData, which wires pulling and
 * item clicks, builds the data-binding adapter and loads the first page. Pull-down clears and
 * reloads page 1, and pull-up asks for the next page. Listing and search share curPage, so a
 * search resets it to 1 before sending.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemMainBroadcastListBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BroadFragment extends BaseFragment {
    PullToRefreshListView product_gridView;
    BaseBindingAdapter adpater;
    private View rootView;
    /**
     * One-based page index sent as "num". onError steps it back after a failed pull-up but never
     * below 1.
     */
    int curPage = 1;
    @Override
    public View initView() {
        if (rootView != null){
            return rootView;
        }else {
            rootView = View.inflate(getActivity(), R.layout.fragment_broad,null);
            final SearchEditText searchEditText = (SearchEditText) f(R.id.search_text, rootView);
            searchEditText.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
                @Override
                public void onSearchClick(View lv) {
                   //执行搜索动作
                    if (!Utils.stringIsNull(searchEditText.getText().toString())) {
                        curPage = 1;
                        refrush(searchEditText.getText().toString());
                    }
                }
            });
            product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
            product_gridView.setDividerPadding(5);
            initData();
        }
        return rootView;
    }

    private void initData() {
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clears what is shown before reloading. The null check covers a pull that happens
                // before the first page has arrived.
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                curPage = 1;
                refrush();
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Moves to the next page. onError undoes this step when the request fails.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts any header rows the list adds, so the item is taken from the
                // parent's adapter, which includes them.
                Association association = (Association) parent.getAdapter().getItem(position);
                startActivity(new Intent(getActivity(), GoBroadcastActivity.class).putExtra("groupId", association.getId()));
            }
        });

        // The adapter starts with a null list. The first success in refrush supplies one through
        // setList.
        adpater = new BaseBindingAdapter<Association, ItemMainBroadcastListBinding>(getContext(), null, R.layout.item_main_broadcast_list) {
            @Override
            public void bindObj(ItemMainBroadcastListBinding binding, Association holderBean) {
               //显示头像
                if (Utils.stringIsNull(holderBean.getHead_img())){
                    binding.head.setImageResource(R.mipmap.quntouxiang);
                }else {
                    //加载图片
                    ImageLoaderUtil.displayImage(holderBean.getHead_img(),binding.head);
                }
                //显示属性
                binding.setObj(holderBean);
            }
        };
        product_gridView.setAdapter(adpater);
        // The first load runs after the adapter is attached, so the callback has a list to fill.
        refrush();
}
    /**
     * Picks the endpoint from the "type" argument and always ends the pull animation: through the
     * callbacks on success or error, or at once when there are no arguments or no logged-in user
     * with a nonzero id.
     */
    public void refrush() {
        Map<String, Object> data = new HashMap<>();
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            if ("0".equals(type)) {
                data.put("num", curPage);
                // Only the recommended request sends a page size of 10.
                data.put("size", 10);
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getRecommendAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                        product_gridView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Association> data = result.getData();
                            List<Association> list = data.getList();
                            // Page 1, or no list yet, replaces the contents; later pages are
                            // appended. Pulls that give pages 1, 2 and 3 end up shown in that
                            // order.
                            if (curPage == 1 || adpater.getList() == null) {
                                adpater.setList(list);
                            } else {
                                adpater.getList().addAll(list);
                            }
                            adpater.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        product_gridView.onRefreshComplete();
                        // Takes back the pull-up increment so the failed page is asked for again
                        // on the next pull. For example, failing on page 3 leaves curPage at 2.
                        // Page 1 is the floor.
                        if (curPage > 1) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            } else if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() != 0) {
                data.put("num", curPage);
                // The id here comes from the logged-in user, not from the fragment's arguments.
                data.put("userId", Application.getInstance().getUserInfo().getUserId());
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getMyAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                        product_gridView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Association> data = result.getData();
                            List<Association> list = data.getList();
                            if (curPage == 1 || adpater.getList() == null) {
                                adpater.setList(list);
                            } else {
                                adpater.getList().addAll(list);
                            }
                            adpater.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        product_gridView.onRefreshComplete();
                        if (curPage > 1) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            } else {
                // No request is sent, but the pull still has to be ended, or the refresh indicator
                // would stay active.
                product_gridView.onRefreshComplete();
            }
        } else {
            product_gridView.onRefreshComplete();
        }
    }

    //根据关键字搜索
    public void refrush(String text) {
        Map<String, Object> data = new HashMap<>();
        data.put("num", curPage);
        data.put("size", 10);
        data.put("key", text);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/searchAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                if (result != null && result.getData() != null) {
                    PagerModel<Association> data = result.getData();
                    List<Association> list = data.getList();
                    // Page 1 clears the shown rows and then sets the new page. Other pages are
                    // appended to the current list.
                    if (curPage == 1) {
                        adpater.getList().clear();
                        adpater.setList(list);
                    } else {
                        adpater.getList().addAll(list);
                    }
                    adpater.notifyDataSetChanged();
                }
            }
            @Override
            public void onError(String message) {
                ToastUtils.showMessage(getActivity(), message);
            }
        });
    }
}
