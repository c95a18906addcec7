/*
 * Shows the signed-in user's friends in a paged pull-to-refresh list, or only the friends that
 * match a keyword. refrush sends the user id with a page number and either lists all friends or
 * searches them by key. Its callbacks replace or extend the adapter's list according to curPage.
 * Pull-down resets to page 0 with no key, pull-up advances the page with the last key, and tapping
 * a row opens that person's detail screen.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Friend;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemSearchPersonListBinding;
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
 * 个人Fragment
 *
 */
public class SearchPersonFragment extends BaseFragment {
    PullToRefreshListView product_gridView;
    BaseBindingAdapter adpater;
    private View rootView;
    /**
     * Zero-based page index: 0 marks the first page both for replacing the list and as the floor
     * for the error rollback.
     */
    int curPage = 0;
    boolean isDefault = true;
    /**
     * Last key given to refrush; pull-up reuses it to fetch the next page of the same search.
     */
    String searchKey = "";

    @Override
    public View initView() {
        // The cached view is reused, so rebuilding the fragment's view does not inflate or load
        // again.
        if (rootView != null) {
            return rootView;
        } else {
            // Shares the live search layout, which supplies the pulltorefresh_list view.
            rootView = View.inflate(getActivity(), R.layout.fragment_search_live, null);
            product_gridView = (PullToRefreshListView) rootView.findViewById(R.id.pulltorefresh_list);
            product_gridView.setDividerPadding(5);
            initData();
            return rootView;
        }
    }

    private void initData() {
        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Empties the list on screen before the reload; the null checks cover a pull that
                // happens before any data has arrived.
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                curPage = 0;
                // Reloads page 0 of the full friend list and discards any search key.
                refrush("");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // From page 0, the first pull-up asks for page 1 with the stored key, and a
                // failure rolls the index back to 0.
                curPage++;
                refrush(searchKey);
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row item is cast to Friend, and its friend_id is passed as the userId of the
                // detail screen.
                Friend f = (Friend) parent.getAdapter().getItem(position);
                startActivity(new Intent(getActivity(), GrouperDetailActivity.class).putExtra("userId", f.getFriend_id()));
            }
        });
        adpater = new BaseBindingAdapter<Friend, ItemSearchPersonListBinding>(getContext(), null, R.layout.item_search_person_list) {
            @Override
            public void bindObj(ItemSearchPersonListBinding binding, Friend holderBean) {
                // setObj hands the whole Friend to the row layout's bindings. Only the head image
                // is set in code, with a built-in picture when the path is empty.
                binding.setObj(holderBean);
                if (Utils.stringIsNull(holderBean.getHead_portrait_path())) {
                    binding.head.setImageResource(R.mipmap.gerentouxiang);
                }else {
                    ImageLoaderUtil.displayImage(holderBean.getHead_portrait_path(),binding.head);
                }
            }
        };
        product_gridView.setAdapter(adpater);
        refrush("");
    }

    public void refrush(final String key) {
        searchKey = key;
        // With no signed-in user, no request is sent and the list keeps its current content.
        if (Application.getInstance().getUserInfo() != null) {
            Map<String, Object> map = new HashMap<>();
            if (Utils.stringIsNull(key)) {
                isDefault = true;
                map.put("userId", Application.getInstance().getUserInfo().getUserId());
                map.put("num", curPage);
                map.put("size", 10);
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/getMyFriends", map, new MyCallBack<CommonBeanBase<PagerModel<Friend>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Friend>> result) {
                        product_gridView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Friend> model = result.getData();
                            List<Friend> list = model.getList();
                            // Page 0 or a missing list replaces the data; any later page is
                            // appended.
                            if (curPage == 0 || adpater.getList() == null) {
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
                        // Steps the failed page back so that the next pull-up retries it; the
                        // index never goes below 0.
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            } else {
                isDefault = false;
                map.put("userId", Application.getInstance().getUserInfo().getUserId());
                // The search sends the same user id and paging as the full list, plus the key.
                map.put("size", 10);
                map.put("num", curPage);
                map.put("key", key);
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/searchFreinds", map, new MyCallBack<CommonBeanBase<PagerModel<Friend>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Friend>> result) {
                        product_gridView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Friend> model = result.getData();
                            List<Friend> list = model.getList();
                            if (curPage == 0 || adpater.getList() == null) {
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
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            }
        }
    }
}
