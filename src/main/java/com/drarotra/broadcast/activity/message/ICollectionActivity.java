/*
 * Lists, page by page with pull-to-refresh, the users whose cards the signed-in user has
 * collected, with a button on each row to collect or uncollect. onCreate finds the list view, then
 * initData wires the refresh handlers and the adapter, and getIcollection loads the first page.
 * The field num is the page shared by the pull handlers and getIcollection's callbacks: pull-down
 * resets it to 1, pull-up advances it, and a failed request steps it back. Row clicks read the
 * row's flag text to choose collect or cancelCollect, which restyle only that row on success.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.ICollection;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.user.UserCollect;
import com.drarotra.broadcast.databinding.ItemICollectBinding;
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
 * 我收藏的名片的人
 */
public class ICollectionActivity extends BaseActivity {

    private PullToRefreshListView listView;
    private BaseBindingAdapter adapter;
    /**
     * Holds the list from the most recent successful page, which is either handed to the adapter's
     * setList or appended to its list.
     */
    private List<ICollection>collectionList;
    private int num=1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_icollection;
    }
    @Override
    protected void onCreate() {
        mHeadView.setTitle("我收藏名片的人");

        // When logged out the screen closes and the login screen opens. The setup below still
        // runs, and getIcollection's own login check means no request is sent.
        if(!Utils.checkLogin(this)){
            finish();
            startActivity(new Intent(ICollectionActivity.this , LoginActivity.class));
        }
        listView = (PullToRefreshListView) findViewById(R.id.activity_Icollection_card_listview);
        initData();
        getIcollection();

    }
    private void initData() {

        OwnUtils.initListView(listView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Empty the shown rows at once; the guard covers a pull that happens before any
                // page has arrived.
                if(adapter !=null && adapter.getList() != null){
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                num = 1;
                getIcollection();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Advanced before the request; onError steps it back if that page fails to load.
                num++;
                getIcollection();
            }
        }, PullToRefreshBase.Mode.BOTH,new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

        adapter = new BaseBindingAdapter<ICollection,ItemICollectBinding>(this,null,R.layout.item_i_collect) {
            @Override
            public void bindObj(final ItemICollectBinding binding, final ICollection holderBean) {
                binding.setObj(holderBean);
                // The head image loads only for a non-null bean with a non-empty picture path;
                // otherwise the default portrait is set as the background.
                if(holderBean != null && !Utils.stringIsNull(holderBean.getUserHeadPic())){
                    ImageLoaderUtil.displayImage(holderBean.getUserHeadPic(),binding.head);
                }else {
                    binding.head.setBackgroundResource(R.mipmap.gerentouxiang);
                }

                binding.operLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag label is the row's state: "收藏" sends a collect and "已收藏" a
                        // cancel. It changes only in those requests' success callbacks.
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
        listView.setAdapter(adapter);
        Utils.setEmptyView(this,listView,"");

    }
    private void getIcollection(){
        if(Utils.checkLogin(ctx)){
            Map<String , Object> map = new HashMap<>();
            map.put("userId" , Application.getInstance().getUserInfo().getUserId());
            map.put("num" , num);
            // Every request asks for a page of 10 items along with the page number num.
            map.put("size" , 10);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/getMyCollectBusinessCard", map, new MyCallBack<CommonBeanBase<PagerModel<ICollection>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<ICollection>> result) {
                    listView.onRefreshComplete();
                    if(result != null && result.getData() != null){
                        PagerModel<ICollection> pagerModel = result.getData();
                        collectionList = pagerModel.getList();
                        // Page 1, or an adapter with no list yet, replaces the list; later pages
                        // append, so after pages 1 and 2 of 10 items each the list holds 20.
                        if(num==1||adapter.getList()==null){
                            adapter.setList(collectionList);
                        }else {
                            adapter.getList().addAll(collectionList);
                        }

                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                    listView.onRefreshComplete();
                    // Roll back the pull-up increment so the failed page is requested again next
                    // time; num never goes below 1 here.
                    if(num > 1){
                        num = num - 1;
                    }
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }


    }

    /**
     * On success restyles this row as collected and sets its flag to "已收藏", so the next click
     * cancels; on error only a toast is shown.
     */
    private void collect(long userId,final ItemICollectBinding binding){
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
     * On success returns the row to the grey look with flag "收藏", so the next click collects
     * again.
     */
    private void cancelCollect(long userId,final ItemICollectBinding binding){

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
