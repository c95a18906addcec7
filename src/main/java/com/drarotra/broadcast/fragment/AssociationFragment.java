/*
 * Shows a pull-to-refresh list of associations that pages through either the server's recommended
 * associations or one user's associations, chosen by the "type" argument ("1" means recommended).
 * initView inflates the layout once and calls initData, which wires the list, builds the
 * data-binding adapter and loads the first page through refrush. Pulling down clears the list and
 * reloads from page 0, and pulling up asks for the next page; every request shares the curPage
 * field with its callbacks. The search box either asks the server to search all associations or
 * fetches the user's first page and filters it locally by name.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.databinding.ItemAssociationBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SearchEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationFragment extends BaseFragment {
    private PullToRefreshListView assoFragmentListView;
    private View rootView;
    private BaseBindingAdapter adapter;
    private SearchEditText associationSearch;
    /**
     * User whose associations are listed when type is not "1"; it is read from the "userId"
     * argument on every initView call.
     */
    private long userId;
    private long flag;
    private List<Association> tempList = new ArrayList<>();      //我加入的社团搜索后的列表
    private List<Association> searchList = new ArrayList<>();
    /**
     * Zero-based page index sent as "num". Pull-down resets it to 0 and pull-up adds 1. A failed
     * refrush steps it back one, so the same page is asked for again.
     */
    int curPage = 0;

    @Override
    public View initView() {
        // The arguments are read before the early return, so userId and flag follow the current
        // arguments even when the cached view is reused.
        userId = getArguments().getLong("userId");
        flag = getArguments().getLong("flag");
        // The inflated view is kept in rootView and handed back when the view is created again, so
        // the adapter, the list contents and curPage survive and initData runs only once.
        if (rootView != null){
            return rootView;
        }else {
            rootView = View.inflate(getActivity(), R.layout.fragment_association,null);
            associationSearch = (SearchEditText) rootView.findViewById(R.id.activity_association_search);
            assoFragmentListView = (PullToRefreshListView) rootView.findViewById(R.id.fragment_association_pulltorefresh_list);
            associationSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The search box branches on the same "type" argument as refrush: "1" searches
                    // every association on the server, and anything else filters the user's own
                    // list.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH){
                        String type = getArguments().getString("type");
                        if ("1".equals(type)) {
                            searcchTotalAss(associationSearch.getText().toString());
                        } else {
                            searchMyAsso(associationSearch.getText().toString());
                        }
                        return true;
                    }else if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                        String type = getArguments().getString("type");
                        if ("1".equals(type)) {
                            searcchTotalAss(associationSearch.getText().toString());
                        } else {
                            searchMyAsso(associationSearch.getText().toString());
                        }
                        return true;
                    }
                    // Other editor actions are not consumed, so their default handling still runs.
                    return false;
                }
            });
            assoFragmentListView.setDividerPadding(5);
            initData();
        }
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //用于判断是否是游客
        if (!Utils.checkLogin(getActivity())){
            getActivity().finish();
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    private void initData() {
        OwnUtils.initListView(assoFragmentListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clearing the adapter's own list before the request leaves the screen empty while
                // page 0 loads. The null check covers a pull that happens before any page has
                // arrived.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Moves to the next page. If the request fails, onError steps curPage back.
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position counts any header rows the list adds. The item is therefore looked
                // up through the parent's adapter, which includes those rows, and not through the
                // adapter field.
                Association association = (Association) parent.getAdapter().getItem(position);
                Log.e("associaID","----------" + association.getId());
                startActivity(new Intent(getActivity(), GoBroadcastActivity.class).putExtra("groupId", association.getId()));
            }
        });

        // The adapter starts with a null list. The first successful response supplies one through
        // setList.
        adapter = new BaseBindingAdapter<Association, ItemAssociationBinding>(getContext(), null, R.layout.item_association) {
            @Override
            public void bindObj(ItemAssociationBinding binding, Association holderBean) {
                // Rows without a head image URL show the default group avatar; the others are
                // loaded by ImageLoaderUtil.
                if (Utils.stringIsNull(holderBean.getHead_img())){
                    binding.head.setImageResource(R.mipmap.quntouxiang);
                }else {
                    //加载图片
                    ImageLoaderUtil.displayImage(holderBean.getHead_img(),binding.head);
                }
                //显示属性
                binding.setObj(holderBean);

                // The owner marker is shown only when the logged-in user's id equals the
                // association's user_id. With no user info, the visibility is left as the layout
                // or a previous binding set it.
                if (Application.getInstance().getUserInfo() != null) {
                    if (Application.getInstance().getUserInfo().getUserId() == holderBean.getUser_id()){
                        binding.ownerLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.ownerLayout.setVisibility(View.GONE);
                    }
                }

           }

       };

        assoFragmentListView.setAdapter(adapter);
        // The first page is loaded after the adapter is attached, so the response has a list to
        // fill.
        refrush();
    }

    /**
     * Builds the request for curPage and picks the endpoint from the "type" argument. Nothing is
     * sent when there are no arguments. For the user's list, nothing is sent when there is no
     * logged-in user with a nonzero id.
     */
    public void refrush() {
        Map<String, Object> data = new HashMap<>();
        if (getArguments() != null) {
            String type = getArguments().getString("type");
            if ("1".equals(type)) {
                // Recommended associations are paged with an explicit size of 10. The user's list
                // below sends only the page and userId.
                data.put("num", curPage);
                data.put("size", 10);
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getRecommendAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                        assoFragmentListView.onRefreshComplete();
                        // Page 0, or a list not yet created, replaces the adapter's contents; any
                        // later page is appended. For example, pulls that give pages 0, 1 and 2
                        // end with all three pages shown in that order.
                        if (result != null && result.getData() != null) {
                            PagerModel<Association> data = result.getData();
                            List<Association> list = data.getList();
                            if (curPage == 0 || adapter.getList() == null) {
                                adapter.setList(list);
                            } else {
                                adapter.getList().addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        assoFragmentListView.onRefreshComplete();
                        // Rolls back the increment from onPullUpToRefresh. For example, a failed
                        // page 3 leaves curPage at 2, and the next pull-up asks for page 3 again.
                        // Page 0 is never lowered.
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            } else if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() != 0) {
                data.put("num", curPage);
                // Sends the userId argument, not the logged-in user's id. The logged-in check
                // above only decides whether to send at all.
                data.put("userId", userId);
                ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getMyAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                    @Override
                    public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                        assoFragmentListView.onRefreshComplete();
                        if (result != null && result.getData() != null) {
                            PagerModel<Association> data = result.getData();
                            List<Association> list = data.getList();
                            if (curPage == 0 || adapter.getList() == null) {
                                adapter.setList(list);
                            } else {
                                adapter.getList().addAll(list);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        assoFragmentListView.onRefreshComplete();
                        if (curPage > 0) {
                            curPage = curPage - 1;
                        }
                        ToastUtils.showMessage(getActivity(), message);
                    }
                });
            }
        }
    }

    /**
     * Asks the server to search all associations by key. It always starts from page 0 with size
     * 10, so a result normally replaces the list instead of extending it.
     */
    public void searcchTotalAss(String name) {
        Map<String, Object> data = new HashMap<>();
        if (getArguments() != null) {
            curPage = 0;
            data.put("key", name);
            data.put("num", curPage);
            data.put("size", 10);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/searchAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                    if (result != null && result.getData() != null) {
                        PagerModel<Association> Data = result.getData();
                        List<Association> list = Data.getList();
                        // curPage was reset to 0 when the request was built, so this takes the
                        // replace branch unless a pull-up moved curPage while the request was
                        // running.
                        if (curPage == 0 || adapter.getList() == null) {
                            adapter.setList(list);
                        } else {
                            adapter.getList().addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                    assoFragmentListView.onRefreshComplete();
                    ToastUtils.showMessage(getActivity(), message);
                }
            });
        }
    }

    /**
     * Fetches page 0 of the user's associations and keeps those whose name contains the typed
     * text, so only that first page is searched.
     */
    public void searchMyAsso(String name) {
        Map<String, Object> data = new HashMap<>();
        if (Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() != 0) {
            curPage = 0;
            data.put("num", curPage);
            data.put("userId", userId);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/association/v1/getMyAssociation", data, new MyCallBack<CommonBeanBase<PagerModel<Association>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<Association>> result) {
                    assoFragmentListView.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<Association> Data = result.getData();
                        List<Association> list = Data.getList();
                        // A fresh list is built each time, so results from an earlier search do
                        // not carry over.
                        tempList = new ArrayList<>();
                        for (Association association : list) {
                            // Matching is a case-sensitive substring test. Empty search text
                            // matches every association that has a name, and associations without
                            // a name are dropped.
                            if (association.getAssociation_name()!= null && association.getAssociation_name().contains(name)) {
                                tempList.add(association);
                            }
                        }
                        Log.e("tempList",tempList.size()+"");
                        for (Association association : tempList) {
                            Log.e("templistname", association.getAssociation_name());
                        }
                        // With curPage just set to 0, the filtered matches replace what is shown
                        // unless a pull-up changed curPage in the meantime.
                        if (curPage == 0) {
                            adapter.getList().clear();
                            adapter.setList(tempList);
                        } else {
                            adapter.getList().addAll(tempList);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                    assoFragmentListView.onRefreshComplete();
                    ToastUtils.showMessage(getActivity(), message);
                }
            });
        }
    }
}
