/*
 * Shows a paged, pull-to-refresh list of dynamic posts for the logged-in user and opens the detail
 * screen of a tapped post. initList wires pull-down (reset to page 0) and pull-up (next page) to
 * refrush, then loads the first page. refrush either lists all posts or searches by a key, in both
 * cases with 10 items per page. Responses for page 0 replace the adapter list and later pages
 * append to it, with curPage shared between the listeners and the callbacks.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.DynamicDetailActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Dynamic;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemMainDynamicListBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicFragment extends BaseFragment {

    /**
     * Root view, built once in initView and returned on later calls.
     */
    View v;

    PullToRefreshListView dynamic_pulltorefresh_list;
    /**
     * Zero-based page index, sent to the server as num.
     */
    int curPage = 0;
    BaseBindingAdapter<Dynamic, ItemMainDynamicListBinding> adpater;
    /**
     * True after a full-list request and false after a keyword search.
     */
    boolean isDefault = true;

    @Override
    public View initView() {
        if (v != null) return v;
        v = View.inflate(getActivity(), R.layout.fragment_broad, null);
        dynamic_pulltorefresh_list = (PullToRefreshListView) f(R.id.pulltorefresh_list, v);
        initList();
        return v;
    }

    public void initList() {

        OwnUtils.initListView(dynamic_pulltorefresh_list, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adpater != null && adpater.getList() != null) {
                    // Clearing the shown rows first keeps old posts from staying on screen while
                    // page 0 reloads.
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                curPage = 0;
                refrush("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // curPage is advanced before the request and stepped back if it fails, so the
                // next pull retries that page.
                curPage++;
                refrush("");
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Dynamic dynamic = (Dynamic) parent.getAdapter().getItem(position);
                // Opens the detail screen with the tapped post's id.
                startActivity(new Intent(getActivity(), DynamicDetailActivity.class).putExtra("id", dynamic.getId()));
            }
        });

        // The adapter starts with a null list; each row binds the post and shows its first
        // picture, hiding the image view when the post has none.
        adpater = new BaseBindingAdapter<Dynamic, ItemMainDynamicListBinding>(getContext(), null, R.layout.item_main_dynamic_list) {
            @Override
            public void bindObj(ItemMainDynamicListBinding binding, Dynamic holderBean) {
                binding.setObj(holderBean);
                if (holderBean.getPic() != null && holderBean.getPic().size() > 0) {
                    binding.image.setVisibility(View.VISIBLE);
                    ImageLoaderUtil.displayImage(holderBean.getPic().get(0), binding.image);
                } else {
                    binding.image.setVisibility(View.GONE);
                }
            }
        };
        dynamic_pulltorefresh_list.setAdapter(adpater);
        // The first page loads as soon as the list is set up, so the list fills without a pull.
        refrush("");
    }


    //fefresh
    public void refrush(String key) {
        // Nothing is requested without a logged-in user.
        if (Application.getInstance().getUserInfo() == null) return;
        Map<String, Object> map = new HashMap<>();

        // An empty or null key, which every call inside this class passes, lists all posts; any
        // other key runs the search request with the same paging.
        if (Utils.stringIsNull(key)) {//搜索全部动态
            isDefault = true;
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("num", curPage);
            map.put("size", 10);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/getDynamicList", map, new MyCallBack<CommonBeanBase<PagerModel<Dynamic>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Dynamic>> result) {
                    // The refresh indicator is stopped first, whatever the response holds.
                    dynamic_pulltorefresh_list.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<Dynamic> model = result.getData();
                        List<Dynamic> list = model.getList();
                        // Page 0 replaces the list, as does any page when the adapter holds none
                        // yet; for example, after pulling up to page 2 the 10 new items are
                        // appended to the 20 already shown.
                        if (curPage == 0 || adpater.getList() == null) {
                            adpater.setList(list);
                        } else {
                            adpater.getList().addAll(list);
                        }
                        adpater.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String error) {
                    dynamic_pulltorefresh_list.onRefreshComplete();
                    // Steps back one page so the next pull-up asks for the failed page again, and
                    // page 0 stays 0; for example, if page 3 fails curPage becomes 2, and the next
                    // pull makes it 3 again.
                    if (curPage > 0) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(getActivity(), error);
                }
            });
        } else {//按关键字搜索
            isDefault = false;
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("size", 10);
            // curPage is shared with the full-list mode, so the page sent here is whichever page
            // that mode last reached unless curPage was reset to 0.
            map.put("num", curPage);// 0开始
            map.put("key", key);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/searchDynamic", map, new MyCallBack<CommonBeanBase<PagerModel<Dynamic>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Dynamic>> result) {
                    dynamic_pulltorefresh_list.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<Dynamic> model = result.getData();
                        List<Dynamic> list = model.getList();
                        if (curPage == 0 || adpater.getList() == null) {
                            adpater.setList(list);
                        } else {
                            adpater.getList().addAll(list);
                        }
                        adpater.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String error) {
                    dynamic_pulltorefresh_list.onRefreshComplete();
                    // Same rollback as the full-list branch, so a failed search page is retried on
                    // the next pull-up.
                    if (curPage > 0) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(getActivity(), error);
                }
            });
        }
    }


}
