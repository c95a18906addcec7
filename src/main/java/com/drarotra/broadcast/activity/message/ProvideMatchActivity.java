/*
 * Shows a paged list of matched members, from the demand endpoint when the "type" extra is
 * "require" and from the supply endpoint otherwise, and lets the user mark members to collect or
 * uncollect. The collect and cancel requests go out only when the finish button is tapped. refrush
 * loads a page into the shared adapter, replacing the rows when curPage is 0 and appending
 * otherwise. Row binding and taps move members between collectlist and cancelList, and the finish
 * listener walks both lists and calls collect or cancelCollect only where the marked state differs
 * from the server's isCollect. A user who is not logged in is sent to LoginActivity before any
 * view is set up.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.user.UserCollect;
import com.drarotra.broadcast.databinding.ItemProvideMatchBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** ProvideMatchActivity->供需匹配 */
public class ProvideMatchActivity extends BaseActivity {
    private PullToRefreshListView provideMatchListview;
    private TextView finish;
    private BaseBindingAdapter adapter;
    String type;// 匹配类型，决定页面标题和请求接口
    /**
     * Filled while rows are bound: a bound row whose isCollect is 1 is added once, unless the user
     * cancelled it. The list is not cleared on refresh.
     */
    private List<AssociationMember> collectlist = new ArrayList<>();// 点击完成后，有多少条item收藏的list
    /**
     * Rows the user toggled off in this session. A row reaches this list only from collectlist.
     */
    private List<AssociationMember> cancelList = new ArrayList<>();// 点击完成后，有多少条item取消收藏的list
    /**
     * Zero-based page index sent as num; 0 means the first page and makes refrush replace the list
     * instead of appending to it.
     */
    int curPage = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_provide_match;
    }

    @Override
    protected void onCreate() {
        // Without a login the activity finishes and opens LoginActivity, so initView, initData and
        // the first request never run and type stays null.
        if (!Utils.checkLogin(ProvideMatchActivity.this)) {
            ToastUtils.showMessage(ctx, "请登录");
            finish();
            startActivity(new Intent(ProvideMatchActivity.this, LoginActivity.class));
        } else {
            initView();
            // type is read after initView but before initData, so the first refrush already uses
            // the right endpoint; any value other than "require" gets the "需要我的" title and the
            // supply endpoint.
            type = getIntent().getStringExtra("type");
            if ("require".equals(type)) {
                mHeadView.setTitle("我需要的");
            } else {
                mHeadView.setTitle("需要我的");
            }
            mHeadView.setFuncRightListener("换一批", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 换一批 clears the shown rows at once and reloads page 0; collectlist and
                    // cancelList keep their members, so marks on rows no longer shown are still
                    // sent by finish.
                    if (adapter != null && adapter.getList() != null) {
                        adapter.getList().clear();
                        adapter.notifyDataSetChanged();
                    }
                    curPage = 0;
                    refrush();
                }
            });
            initData();
        }
    }

    private void initView() {
        provideMatchListview = (PullToRefreshListView) findViewById(R.id.activity_provide_match_listview);
        finish = (TextView) findViewById(R.id.finish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是收藏还是取消收藏，收藏完成后在统一请求接口
                if (collectlist.size() > 0) {
                    // A row in collectlist with isCollect 1 is already collected on the server, so
                    // only newly marked rows (isCollect 0) are posted, one request per member.
                    for (AssociationMember associationMember : collectlist) {
                        if (associationMember.getIsCollect() == 0) {
                            collect(associationMember.getUser_id());
                        }
                    }
                }
                if (cancelList.size() > 0) {
                    // Likewise a cancelled row is posted only if the server had it collected; a
                    // row with isCollect 0 that was marked and then unmarked in this session sends
                    // nothing.
                    for (AssociationMember associationMember : cancelList) {
                        if (associationMember.getIsCollect() == 1) {
                            cancelCollect(associationMember.getUser_id());
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // Pull-down behaves like 换一批 (clear, page 0) and pull-up asks for curPage + 1 and appends;
        // the list is set up with PullToRefreshBase.Mode.DISABLED.
        OwnUtils.initListView(provideMatchListview, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 0;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.DISABLED, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
        // The adapter starts with a null list, and refrush fills it; each bind both seeds
        // collectlist from the server flag and styles the selection icons.
        adapter = new BaseBindingAdapter<AssociationMember, ItemProvideMatchBinding>(this, null, R.layout.item_provide_match) {
            @Override
            public void bindObj(final ItemProvideMatchBinding binding, final AssociationMember holderBean) {
                binding.setObj(holderBean);
                // Binding a collected row records it as collected once, unless the user cancelled
                // it. That is what lets a later tap move it to cancelList. The icon follows
                // collectlist.
                if (holderBean.getIsCollect() == 1 && !collectlist.contains(holderBean) && !cancelList.contains(holderBean)) {
                    collectlist.add(holderBean);
                }
                if (collectlist.contains(holderBean)) {
                    binding.selectImg.setVisibility(View.VISIBLE);
                    binding.unSelectedImag.setVisibility(View.GONE);
                } else {
                    binding.selectImg.setVisibility(View.GONE);
                    binding.unSelectedImag.setVisibility(View.VISIBLE);
                }

                binding.select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 如果是收藏，点完成后再一起处理
                        Log.e("size= ", collectlist.size() + "");
                        // Toggle between the two lists. A row in neither list, meaning uncollected
                        // and never toggled, goes to collectlist.
                        if (collectlist.contains(holderBean)) {
                            collectlist.remove(holderBean);// 在收藏的list中让这个item弹出
                            cancelList.add(holderBean);// 加到取消收藏的list中去
                            binding.selectImg.setVisibility(View.GONE);
                            binding.unSelectedImag.setVisibility(View.VISIBLE);
                        } else {
                            cancelList.remove(holderBean);
                            collectlist.add(holderBean);
                            binding.selectImg.setVisibility(View.VISIBLE);
                            binding.unSelectedImag.setVisibility(View.GONE);
                        }
                    }
                });
            }
        };
        Utils.setEmptyView(ProvideMatchActivity.this, provideMatchListview, "");
        provideMatchListview.setAdapter(adapter);
        // First request, for page 0.
        refrush();
    }

    /**
     * Posts userId, num (curPage) and a fixed page size of 10; the endpoint chosen depends on type
     * as in onCreate.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        String url = "http://203.0.113.1:8080/broadcast/rest/user/v1/searchSupplyEqual";
        if ("require".equals(type)) {
            url = "http://203.0.113.1:8080/broadcast/rest/user/v1/searchDemandEqual";
        }
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("num", curPage);
        map.put("size", 10);
        ApiManager.Post(url, map, new MyCallBack<CommonBeanBase<PagerModel<AssociationMember>>>() {
            @Override
            public void onSuccess(CommonBeanBase<PagerModel<AssociationMember>> result) {
                // The refresh indicator is stopped before the null checks, so it ends even when
                // the response carries no data.
                provideMatchListview.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<AssociationMember> model = result.getData();
                    List<AssociationMember> list = model.getList();
                    // Page 0, or an adapter without a list yet, replaces the rows; any later page
                    // is appended. For example, after full pages 0 and 1, page 2 brings the list
                    // to 30 rows.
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
                provideMatchListview.onRefreshComplete();
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Adds userId to the logged-in user's collection (myId); the response body is not read and
     * only a toast reports the outcome. Nothing is posted if the login check fails.
     */
    private void collect(long userId) {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/addBusinessCardCollect", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    ToastUtils.showMessage(ctx, "收藏成功");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }

    /**
     * Counterpart of collect on the cancel endpoint, sending the same userId and myId pair.
     */
    private void cancelCollect(long userId) {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/cancelBusinessCardCollectById", map, new MyCallBack<CommonBeanBase<UserCollect>>() {
                @Override
                public void onSuccess(CommonBeanBase<UserCollect> result) {
                    ToastUtils.showMessage(ctx, "取消收藏成功");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }
}
