/*
 * Lists associations in a pull-to-refresh list, ten per page, loading recommended ones or, when
 * given a search key, search results. initView inflates the layout once and calls initData, which
 * wires pull-down to a reset to page 0, pull-up to the next page and item clicks to the group
 * screen. initData then sets an adapter with a null list and loads the first page. refrush picks
 * the endpoint by whether the key is empty, and both callbacks replace the list on page 0 and
 * append on later pages, sharing curPage with the refresh listeners.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchBroadFragment extends BaseFragment {

    PullToRefreshListView product_gridView;
    /**
     * Zero-based page number sent as "num"; pull-down resets it and pull-up raises it.
     */
    int curPage = 0;
    BaseBindingAdapter adpater;

    private View rootView;

    @Override
    public View initView() {
        // Later calls reuse the inflated view, so the list and its data are not rebuilt.
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_broad, null);
        product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
        product_gridView.setDividerPadding(5);
        initData();
        return rootView;
    }

    private void initData() {
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                curPage = 0;
                // Pull gestures always pass an empty key, so they page through recommendations,
                // not search results.
                refrush("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // The page counter is advanced before the request and stepped back if the request
                // fails.
                curPage = curPage + 1;
                refrush("");
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the group screen with the tapped association's id as groupId.
                Association ass = (Association) parent.getAdapter().getItem(position);
                startActivity(new Intent(getActivity(), GoBroadcastActivity.class).putExtra("groupId", ass.getId()));
            }
        });
        // The adapter starts with no list; the first successful response installs one.
        adpater = new BaseBindingAdapter<Association, ItemMainBroadcastListBinding>(getContext(), null, R.layout.item_main_broadcast_list) {
            @Override
            public void bindObj(ItemMainBroadcastListBinding binding, Association holderBean) {
                // Rows with no head image URL show a bundled default icon instead.
                if (Utils.stringIsNull(holderBean.getHeadImage())) {
                    binding.head.setImageResource(R.mipmap.quntouxiang);
                } else {
                    ImageLoaderUtil.displayImage(holderBean.getHeadImage(), binding.head);
                }
                binding.setObj(holderBean);
            }
        };
        product_gridView.setAdapter(adpater);
        refrush("");
    }

    /**
     * An empty key, as judged by Utils.stringIsNull, requests recommended associations; any other
     * key requests a search for it. Both paths send the same num and size.
     */
    public void refrush(String key) {
        Map<String, Object> map = new HashMap<>();
        if (Utils.stringIsNull(key)) {
            map.put("num", curPage);
            map.put("size", 10);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getRecommendAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                    product_gridView.onRefreshComplete();
                    // A null result or null data only ends the refresh and leaves the list as it
                    // was.
                    if (result != null) {
                        if (result.getData() != null) {
                            PagerModel<Association> dataList = result.getData();
                            List<Association> goodsList = dataList.getList();
                            // For example, at curPage 0 the returned page becomes the whole list,
                            // while at curPage 1 its items are appended to those already shown.
                            if (curPage == 0 || adpater.getList() == null) {
                                adpater.setList(goodsList);
                            } else {
                                adpater.getList().addAll(goodsList);
                            }
                            adpater.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    product_gridView.onRefreshComplete();
                    // Stepping back after a failed pull-up lets the next pull-up ask for the same
                    // page again.
                    if (curPage > 0) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(getActivity(), msg);
                }
            });
        } else {
            map.put("num", curPage);
            map.put("size", 10);
            map.put("key", key);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/searchAssociation", map, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                    product_gridView.onRefreshComplete();
                    if (result != null) {
                        if (result.getData() != null) {
                            PagerModel<Association> dataList = result.getData();
                            List<Association> goodsList = dataList.getList();
                            // Same replace-or-append rule as the recommended path, keyed on the
                            // shared curPage.
                            if (curPage == 0 || adpater.getList() == null) {
                                adpater.setList(goodsList);
                            } else {
                                adpater.getList().addAll(goodsList);
                            }
                            adpater.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onError(String msg) {
                    // On failure here the refresh only ends and the message is shown; curPage
                    // keeps its value.
                    product_gridView.onRefreshComplete();
                    ToastUtils.showMessage(getActivity(), msg);
                }
            });
        }

    }

}
