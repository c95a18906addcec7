/*
 * Shows the signed-in user a paged, pull-to-refresh list of the users who collected their card,
 * and lets them collect or uncollect each one from the row. onCreate checks login, then initView
 * finds the list and initData attaches the refresh handlers and the adapter and loads page 1.
 * Pull-down and pull-up both set curPage and call refrush, whose callbacks replace or append the
 * adapter's list and step the page back on failure. Each row's button reads the row's flag text to
 * pick collect or cancelCollect, which restyle that row only after the server reports success.
 */
package com.drarotra.broadcast.activity.message;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.user.UserCollect;
import com.drarotra.broadcast.databinding.ItemColectionCardBinding;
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
 * 收藏我名片的人
 */

public class CollectionCardActivity extends BaseActivity {

    private PullToRefreshListView collectionCardListView;
    private BaseBindingAdapter adapter;
    /**
     * 1-based page number sent as "num". The pull handlers set or advance it before calling
     * refrush, and refrush's callbacks read it to choose replace or append and step it back on
     * failure.
     */
    int curPage=1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_collection_card;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("收藏我名片的人");

        // When logged out only a toast is shown; initView and initData are skipped, so no list is
        // wired up and no request is sent.
        if(!Utils.checkLogin(this)){
            ToastUtils.showMessage(ctx,"请登录");
        }
        else {
            // initView must run first because initData hands the found list view to OwnUtils and
            // to the adapter.
            initView();
            initData();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, not only on creation: it zeroes the stored
        // user's scan count and saves it back through the Application. With no stored user nothing
        // changes.
        User user = Application.getInstance().getUserInfo();
        if (user != null) {
            user.setScanCount(0);
            Application.getInstance().updateUserInfo(user);
        }
    }

    private void initView() {
        collectionCardListView = (PullToRefreshListView) findViewById(R.id.activity_collection_card_listview);
    }

    private void initData() {

        OwnUtils.initListView(collectionCardListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Clear the shown rows at once so the refresh starts empty; the guard covers a
                // pull that happens before any response has set a list.
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                curPage = 1;
                refrush();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advanced before requesting; if the request fails, refrush's onError steps
                // curPage back so the next pull asks for the same page.
                curPage += 1;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        // Created with a null list; the first successful refrush supplies one through setList.
        adapter=new BaseBindingAdapter<UserCollect, ItemColectionCardBinding>(this,null,R.layout.item_colection_card){
            @Override
            public void bindObj(final ItemColectionCardBinding binding, final UserCollect holderBean) {
                binding.setObj(holderBean);

                if (Utils.stringIsNull(holderBean.getUserHeadPic())) {
                    binding.head.setBackgroundResource(R.mipmap.gerentouxiang);
                } else {
                    ImageLoaderUtil.displayImage(holderBean.getUserHeadPic(), binding.head);
                }

                // Only an isMyCollect of exactly 1 gives the collected look with flag "已收藏"; any
                // other value gives the grey look with flag "收藏". The click handler below reads
                // the flag text set here.
                if(holderBean.getIsMyCollect() == 1L){
                    binding.collectImg.setImageResource(R.mipmap.xingxing_bai);
                    binding.oper.setText("收藏");
                    binding.flag.setText("已收藏");
                    binding.operLayout.setBackgroundResource(R.drawable.yellow_background);
                }else {
                    binding.collectImg.setImageResource(R.mipmap.xingxing_hui);
                    binding.oper.setText("收藏");
                    binding.flag.setText("收藏");
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                    binding.operLayout.setBackgroundResource(R.drawable.f1f1f1_background);
                }

                binding.operLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag label is the row's state: "收藏" sends a collect request and
                        // "已收藏" a cancel request. It changes only in those requests' success
                        // callbacks.
                        if("收藏".equals(binding.flag.getText().toString())){
                            collect(holderBean.getUserId(),binding);
                        }
                        if("已收藏".equals(binding.flag.getText().toString())){
                            cancelCollect(holderBean.getUserId(),binding);
                        }

                    }
                });

            }
        };
        collectionCardListView.setAdapter(adapter);
        Utils.setEmptyView(this,collectionCardListView,"");
        refrush();
    }


    /**
     * Sends the same add-collect request as the two-argument overload, but only shows a toast on
     * success and changes no row.
     */
    private void collect(long userId){
        if(Utils.checkLogin(ctx)){
            Map<String,Object> map = new HashMap<>();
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
     * Posts the user's id and curPage, with no page size, and merges the returned page into the
     * adapter; does nothing when no user info is stored.
     */
    public void refrush() {
        if(Application.getInstance().getUserInfo()!=null){
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("num", curPage);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/getBusinessCardCollectByUserId", map, new MyCallBack<CommonBeanBase<PagerModel<UserCollect>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<UserCollect>> result) {
                    collectionCardListView.onRefreshComplete();

                    if (result!=null&&result.getData()!=null) {
                        PagerModel<UserCollect> model=result.getData();
                        List<UserCollect> list=model.getList();
                        // Page 1, or an adapter with no list yet, replaces the list; a later page
                        // is appended. E.g. with curPage 3 and 20 rows shown, a 10-row reply
                        // leaves 30 rows.
                        if(curPage==1||adapter.getList()==null) {
                            adapter.setList(list);

                        }else{
                            adapter.getList().addAll(list);
                        }
                        adapter.notifyDataSetChanged();

                    }
                }

                @Override
                public void onError(String message) {
                    collectionCardListView.onRefreshComplete();
                    // Undo the pull-up increment: a failed page 2 leaves curPage at 1, so the next
                    // pull-up asks for page 2 again. Page 1 is never decremented.
                    if (curPage > 1) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(ctx, message);

                }
            });

        }
    }


    /**
     * On success switches this row to the collected look and sets its flag to "已收藏", so the row's
     * next click sends a cancel. On error the row keeps its look and flag.
     */
    private void collect(long userId,final ItemColectionCardBinding binding){
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/addBusinessCardCollect", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    ToastUtils.showMessage(ctx, "收藏成功");
                    binding.operLayout.setBackgroundResource(R.drawable.yellow_background);
                    binding.oper.setTextColor(Color.parseColor("#ffffff"));
                    binding.collectImg.setImageResource(R.mipmap.xingxing_bai);
                    binding.flag.setText("已收藏");
                    binding.oper.setText("收藏");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }

    /**
     * Reverse of collect: on success restores the grey look and the "收藏" flag so the next click
     * collects again; errors only show a toast.
     */
    private void cancelCollect(long userId,final ItemColectionCardBinding binding){

        if(Utils.checkLogin(ctx)){
            Map<String,Object> map = new HashMap<>();
            map.put("userId",userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/cancelBusinessCardCollectById", map, new MyCallBack<CommonBeanBase<UserCollect>>() {
                @Override
                public void onSuccess(CommonBeanBase<UserCollect> result) {
                    ToastUtils.showMessage(ctx, "取消收藏成功");
                    binding.collectImg.setImageResource(R.mipmap.xingxing_hui);
                    binding.operLayout.setBackgroundResource(R.drawable.f1f1f1_background);
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                    binding.flag.setText("收藏");
                    binding.oper.setText("收藏");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }



}
