/*
 * Shows a paged, pull-to-refresh list of broadcasts that switches between a default listing and a
 * keyword search. refrush picks the request by whether the key is empty, stores the key and sets
 * isDefault, and its callbacks either replace or extend the adapter's list depending on curPage.
 * bindObj then reads isDefault to decide which Broad fields fill each row. Pull-down resets to
 * page 1 with no key, pull-up advances curPage and repeats the last key, and tapping a row opens
 * that broadcast in a way that depends on the hosting activity.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.broad.LiveActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Broad;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemSearchLiveListBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 直播资讯
 *
 */

public class SearchLiveFragment extends BaseFragment {

    PullToRefreshListView product_gridView;
    BaseBindingAdapter adpater;
    /**
     * Read from the arguments once; a positive value is added to the default request, and a
     * non-zero value together with type "broad" reveals the dashang button.
     */
    long groupId;
    ImageView dashang;
    String type = null;
    private View rootView;
    /**
     * One-based page index shared by both request paths; pull-up increments it before requesting,
     * and a failed request steps it back, never below 1.
     */
    int curPage = 1;
    /**
     * Set by refrush before each request and read by bindObj when rows are drawn, choosing which
     * Broad fields fill the row.
     */
    boolean isDefault = true;
    /**
     * Last key passed to refrush, reused on pull-up so that further pages follow the same search.
     */
    private String searchKey = "";

    @Override
    public View initView() {
        // Returning the cached view keeps the loaded list and avoids a second inflate and request
        // when the fragment's view is rebuilt.
        if (rootView != null) {
            return rootView;
        } else {
            if (getArguments() != null) {
                groupId = getArguments().getLong("groupId");
                type = getArguments().getString("type");
            }
            rootView = View.inflate(getActivity(), R.layout.fragment_search_live, null);
            product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
            product_gridView.setDividerPadding(5);
            dashang = (ImageView) rootView.findViewById(R.id.dashang);
            // The button is shown only for a group opened with type "broad"; otherwise its
            // visibility is left as the layout sets it.
            if (groupId != 0 && "broad".equals(type)) {
                dashang.setVisibility(View.VISIBLE);
                dashang.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.checkLogin(getContext())) {
                            // The cast requires the host to be a BaseActivity, and the action runs
                            // only after Utils.checkLogin passes.
                            BaseActivity act = (BaseActivity) getActivity();
                            act.popDashang();
                        }

                    }
                });
            }
            initData();
            return rootView;
        }
    }

    private void initData() {
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request empties the list on screen at once; the null checks
                // cover a pull that happens before the first response has set a list.
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                curPage = 1;
                // Pull-down always reloads the default list with an empty key, so any active
                // search is dropped.
                refrush("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pre-increment: on page 2 this requests page 3 with the stored key, and onError
                // steps back to 2 if that request fails.
                curPage++;
                refrush(searchKey);
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            //进入直播间
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Broad broad = (Broad) parent.getAdapter().getItem(position);
                if (broad != null) {
                    // Inside GoBroadcastActivity, the host switches to the tapped broadcast by its
                    // live id instead of starting another instance.
                    if (getActivity() instanceof GoBroadcastActivity) {
                        GoBroadcastActivity gb = (GoBroadcastActivity) getActivity();
                        gb.getBroad(broad.getLiveId());
                    } else if (getActivity() instanceof LiveActivity) {
                        // From LiveActivity, a new GoBroadcastActivity is started and LiveActivity
                        // is finished, so Back does not return to it.
                        getActivity().startActivity(new Intent(getActivity(), GoBroadcastActivity.class)
                                .putExtra("groupId", broad.getAssociationId())
                                .putExtra("userId", broad.getUserId())
                                .putExtra("broadId", broad.getLiveId()));
                        getActivity().finish();
                    } else {
                        getActivity().startActivity(new Intent(getActivity(), GoBroadcastActivity.class)
                                .putExtra("groupId", broad.getAssociationId())
                                .putExtra("userId", broad.getUserId())
                                .putExtra("broadId", broad.getLiveId()));
                    }
                }

            }
        });
        // Created with a null list; the first successful response supplies the list through
        // setList.
        adpater = new BaseBindingAdapter<Broad, ItemSearchLiveListBinding>(getContext(), null, R.layout.item_search_live_list) {
            @Override
            public void bindObj(ItemSearchLiveListBinding binding, Broad holderBean) {
                // Status 1 with type 2 gets the first icon, and status 2 gets the second whatever
                // its type. Every other combination, including status 1 with another type, gets
                // the third.
                if (holderBean.getStatus() == 1 && holderBean.getType() == 2) {//预告
                    binding.type.setImageResource(R.mipmap.main_yugao);
                } else if (holderBean.getStatus() == 2) {
                    binding.type.setImageResource(R.mipmap.main_zhibo);
                } else {
                    binding.type.setImageResource(R.mipmap.main_huifang);
                }
                // This placeholder title and the default background are applied first. The
                // isDefault block below sets the title again and passes an image to the loader
                // again in both modes.
                if (Utils.stringIsNull(holderBean.getTitle())) {
                    binding.title.setText("未填写");
                } else binding.title.setText(holderBean.getTitle());
                if (Utils.stringIsNull(holderBean.getImage())) {
                    binding.back.setImageResource(R.mipmap.main_background);
                } else {
                    ImageLoaderUtil.displayImage(holderBean.getImage(), binding.back);
                }
                if (isDefault) {
                    ImageLoaderUtil.displayImage(holderBean.getImage(), binding.back);
                    binding.title.setText(holderBean.getTitle());
                    binding.time.setText(holderBean.getCreateTime());
                } else {
                    // Search results carry their data in different fields: cover_pic_path,
                    // gmt_create and live_telecast_title.
                    ImageLoaderUtil.displayImage(holderBean.getCover_pic_path(),binding.back);
                    if (holderBean.getGmt_create()!=null){
                        // gmt_create is parsed as epoch milliseconds and formatted as month-day
                        // hour:minute; a non-numeric value makes Long.parseLong throw.
                        binding.time.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(holderBean.getGmt_create()))));
                    }
                    binding.title.setText(holderBean.getLive_telecast_title());
                }
            }
        };
        product_gridView.setAdapter(adpater);
        // Loads page 1 of the default list as soon as the list view and adapter are ready.
        refrush("");
    }

    public void refrush(final String key) {
        // Stored first, so that a later pull-up repeats this key.
        searchKey = key;
        Map<String, Object> map = new HashMap<>();
        // An empty key selects the default listing with currentPage and pageSize. A non-empty key
        // selects the search with num, size and key.
        if (Utils.stringIsNull(key)) {
            isDefault=true;
            if (getArguments() != null) {
                // groupId is sent only when positive, while type is sent as 0 in every branch.
                if (groupId > 0) {
                    map.put("groupId", groupId);
                }
                if (getArguments().get("type")!=null){
                    map.put("type", 0);
                }else {
                    map.put("type", 0);
                }
            }else {
                map.put("type", 0);
            }
            map.put("currentPage", curPage);
            map.put("pageSize", 10);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/getBroadList", map, new MyCallBack<CommonBeanBase<PagerModel<Broad>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Broad>> result) {
                    product_gridView.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<Broad> model = result.getData();
                        List<Broad> list = model.getList();
                        // Page 1 replaces the list and later pages append to it; the null check
                        // also replaces when no list exists yet.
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
                    // Undoes the pull-up increment so that the next pull-up asks for the same page
                    // again; page 1 stays as it is.
                    if (curPage > 1) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(getActivity(), message);
                }
            });
        } else {
            isDefault=false;
            // Search paging uses the same one-based curPage under different parameter names.
            map.put("num", curPage);
            map.put("size", 10);
            map.put("key", key);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/borad/v1/serachLive", map, new MyCallBack<CommonBeanBase<PagerModel<Broad>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Broad>> result) {
                    product_gridView.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<Broad> model = result.getData();
                        List<Broad> list = model.getList();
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
        }
    }

}
