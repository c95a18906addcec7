/*
 * Shows a pull-to-refresh list of broadcasts, optionally limited to the group given by the
 * "groupId" argument and filtered by a "type" argument, and opens the broadcast screen for a
 * tapped entry. initView reads groupId, shows the reward image when the logged-in user belongs to
 * a different association than that group, and calls initData. initData wires pull-down (back to
 * page 1) and pull-up (next page) to refrush and loads page 1. refrush posts the paging and filter
 * values; pages here are numbered from 1, and the callbacks replace or append the adapter list and
 * step curPage back on failure.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Broad;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemMainListBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowFragment extends BaseFragment {

    private View rootView;
    PullToRefreshListView product_gridView;
    BaseBindingAdapter<Broad, ItemMainListBinding> adpater;
    /**
     * One-based page number, sent as currentPage; pull-down resets it to 1.
     */
    int curPage = 1;
    ImageView dashang;

    @Override
    public View initView() {
        if (rootView != null) return rootView;
        // groupId is read before initData so the first refrush already filters by it; a missing
        // argument bundle or key gives 0, which means no group filter.
        groupId = getArguments() != null ? getArguments().getLong("groupId", 0) : 0;// 根据groupId取值
        rootView = View.inflate(getActivity(), R.layout.fragment_follow, null);
        product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
        dashang = (ImageView) rootView.findViewById(R.id.dashang);
        // The reward image becomes visible only when the group is nonzero, a user is logged in and
        // that user's association id differs from the group; otherwise it keeps the visibility set
        // in the layout.
        if (groupId != 0) {
            if (Application.getInstance().getUserInfo() != null) {
                if (Application.getInstance().getUserInfo().getAssociationId() != groupId) {
                    dashang.setVisibility(View.VISIBLE);
                }
            }
        }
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
                curPage = 1;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advanced before the request; onError undoes it so the next pull retries the same
                // page.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored when the host activity is already a GoBroadcastActivity.
                if (!(getActivity() instanceof GoBroadcastActivity)) {
                    Broad broad = (Broad) parent.getAdapter().getItem(position);
                    // Passes the broadcast's association id, live id and owner id.
                    startActivity(new Intent(getActivity(), GoBroadcastActivity.class).putExtra("groupId", broad.getAssociationId()).putExtra("broadId", broad.getLiveId()).putExtra("userId", broad.getUserId()));
                }
            }
        });
        adpater = new BaseBindingAdapter<Broad, ItemMainListBinding>(getContext(), null, R.layout.item_main_list) {
            @Override
            public void bindObj(ItemMainListBinding binding, Broad holderBean) {
                binding.setObj(holderBean);
                // A broadcast with status 1 and type 2 shows its live time after the name, and
                // every other one shows its creation time; an empty nick name is replaced by
                // placeholder text in both cases.
                if (holderBean.getStatus() == 1 && holderBean.getType() == 2) {
                    if (!Utils.stringIsNull(holderBean.getNickName())) {
                        binding.below.setText(holderBean.getNickName() + " " + holderBean.getLiveTime());
                    } else {
                        binding.below.setText("未填写" + " " + holderBean.getLiveTime());
                    }
                } else {
                    if (!Utils.stringIsNull(holderBean.getNickName())) {
                        binding.below.setText(holderBean.getNickName() + " " + holderBean.getCreateTime());
                    } else {
                        binding.below.setText("未填写" + " " + holderBean.getCreateTime());
                    }
                }

                // Status 1 with type 2 gets the first badge and status 2 the second; every other
                // combination, including status 1 with another type, gets the third.
                if (holderBean.getStatus() == 1 && holderBean.getType() == 2) {
                    binding.type.setImageResource(R.mipmap.main_yugao);
                } else if (holderBean.getStatus() == 2) {
                    binding.type.setImageResource(R.mipmap.main_zhibo);
                } else {
                    binding.type.setImageResource(R.mipmap.main_huifang);
                }
                // Falls back to the bundled personal avatar when there is no head picture.
                if (!Utils.stringIsNull(holderBean.getHeadPic())) {
                    ImageLoaderUtil.displayImage(holderBean.getHeadPic(), binding.head);
                } else {
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                }
            }
        };
        product_gridView.setAdapter(adpater);
        refrush();
    }

    /**
     * Group filter taken from the arguments, where 0 means none; it is set in initView before the
     * first refrush reads it.
     */
    long groupId = 0;

    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        // With arguments, groupId is sent only when positive and type is forwarded as stored,
        // which is null if the key is absent; without arguments, type 0 is sent.
        if (getArguments() != null) {
            if (groupId > 0) {
                map.put("groupId", groupId);
            }
            map.put("type", getArguments().get("type"));
        } else {
            map.put("type", 0);
        }
        // For example, after two pull-ups this sends currentPage 3 with pageSize 10.
        map.put("currentPage", curPage);
        map.put("pageSize", 10);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/getBroadList", map, new MyCallBack<CommonBeanBase<PagerModel<Broad>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Broad>> result) {
                product_gridView.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<Broad> model = result.getData();
                    List<Broad> list = model.getList();
                    // The first page, or any page when no list is held yet, replaces the list; later
                    // pages are appended to what is shown.
                    if (curPage == 1 || adpater.getList() == null) {
                        adpater.setList(list);
                    } else {
                        adpater.getList().addAll(list);
                    }
                    adpater.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                product_gridView.onRefreshComplete();
                // curPage never drops below 1; for example, a failure on page 4 leaves curPage at
                // 3, so the next pull-up requests page 4 again.
                if (curPage > 1) {
                    curPage = curPage - 1;
                }
                ToastUtils.showMessage(getActivity(), error);
            }
        });
    }

}
