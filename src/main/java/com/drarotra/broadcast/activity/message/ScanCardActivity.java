/*
 * Lists, page by page, the users who viewed the current user's card and lets the user collect or
 * uncollect each viewer straight from its row. refrush posts the current user's id and curPage, a
 * 1-based page number, and either replaces or extends the adapter's list. Pull-down resets to page
 * 1, pull-up moves to the next page, and a failed request steps the page back. Each row's flag
 * text holds its collected state: binding sets it from isMyCollect, a tap on oper picks collect or
 * cancelCollect by reading it, and a successful request updates both the bean and the row. Each
 * start also resets the stored user's scanCount to 0.
 */
package com.drarotra.broadcast.activity.message;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.drarotra.broadcast.bean.user.UserScan;
import com.drarotra.broadcast.databinding.ItemScanCardBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 浏览我名片的人  */
public class ScanCardActivity extends BaseActivity {
    private PullToRefreshListView cardScanListView;
    private LinearLayout layout;
    private TextView oper;
    private BaseBindingAdapter adapter;
    /**
     * Binding of the row bound most recently; it is overwritten on every bind.
     */
    ItemScanCardBinding myBinding;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_scan_card;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("浏览我名片的人");
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        User user = Application.getInstance().getUserInfo();
        // Runs on every start, not only the first, so the stored scan count is reset to 0 each
        // time this screen starts.
        user.setScanCount(0);
        Application.getInstance().updateUserInfo(user);
    }

    private void initView() {
        cardScanListView = (PullToRefreshListView) findViewById(R.id.activity_scan_card_listview);
        layout = (LinearLayout) findViewById(R.id.oper_layout);
        oper = (TextView) findViewById(R.id.oper);
    }

    private void initData() {
        OwnUtils.initListView(cardScanListView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adapter != null && adapter.getList() != null) {
                    adapter.getList().clear();
                    adapter.notifyDataSetChanged();
                }
                // Page numbers here start at 1; the rows are cleared before the request, so the
                // list stays empty until the reply arrives.
                curPage = 1;
                refrush();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                curPage++;
                refrush();
            }
        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        adapter = new BaseBindingAdapter<UserScan, ItemScanCardBinding>(this, null, R.layout.item_scan_card) {
            @Override
            public void bindObj(final ItemScanCardBinding binding, final UserScan holderBean) {
                // myBinding is set to this row's binding first, so the myBinding calls in the
                // collected branch below style this same row.
                myBinding = binding;
                binding.setObj(holderBean);
                if (holderBean != null && !Utils.stringIsNull(holderBean.getHeadPic()))
                    ImageLoaderUtil.displayImage(holderBean.getHeadPic(), binding.head);
                else
                    binding.head.setBackgroundResource(R.mipmap.gerentouxiang);
                // Only 0 and 1 are handled; any other value leaves the badge visibility as the
                // reused row view had it.
                if (holderBean != null && holderBean.getCentificate() == 0) {
                    binding.isV.setVisibility(View.GONE);
                } else if (holderBean != null && holderBean.getCentificate() == 1) {
                    binding.isV.setVisibility(View.VISIBLE);
                }
                if (holderBean != null) {
                    // 是否已被当前用户收藏
                    if (holderBean.getIsMyCollect() == 1) {// 收藏
                        binding.collectImg.setImageResource(R.mipmap.xingxing_bai);
                        myBinding.operLayout.setBackgroundResource(R.drawable.yellow_background);
                        myBinding.oper.setTextColor(Color.parseColor("#ffffff"));
                        // oper shows "收藏" in both states; the state lives in flag, which the tap
                        // handler reads.
                        binding.oper.setText("收藏");
                        binding.flag.setText("已收藏");
                    } else if (holderBean.getIsMyCollect() == 0) {
                        binding.collectImg.setImageResource(R.mipmap.xingxing_hui);
                        binding.oper.setText("收藏");
                        binding.flag.setText("收藏");
                        binding.oper.setTextColor(Color.parseColor("#666666"));
                        binding.operLayout.setBackgroundResource(R.drawable.f1f1f1_background);
                    }
                    binding.oper.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holderBean != null) {
                                // The flag text picks the request: "收藏" collects and "已收藏"
                                // cancels. Flag changes only in the success callbacks, so after a
                                // failed request the row is unchanged and the next tap repeats the
                                // same action.
                                if ("收藏".equals(binding.flag.getText().toString())) {
                                    collect(holderBean, binding);
                                }
                                if ("已收藏".equals(binding.flag.getText().toString())) {
                                    cancelCollect(holderBean, binding);
                                }
                            }
                        }
                    });

                }
            }
        };
        cardScanListView.setAdapter(adapter);
        Utils.setEmptyView(ScanCardActivity.this, cardScanListView, "");
        refrush();
    }

    /**
     * Field initialisers run before onCreate, so initData and the first refrush already see page 1
     * although the field is declared down here.
     */
    int curPage = 1;

    public void refrush() {
        // The request is skipped entirely when no user info is stored.
        if (Application.getInstance().getUserInfo() != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            // Only userId and num are sent; no page size is passed.
            map.put("num", curPage);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/getBusinessCardBrowse", map, new MyCallBack<CommonBeanBase<PagerModel<UserScan>>>() {
                @Override
                public void onSuccess(CommonBeanBase<PagerModel<UserScan>> result) {
                    cardScanListView.onRefreshComplete();
                    if (result != null && result.getData() != null) {
                        PagerModel<UserScan> model = result.getData();
                        List<UserScan> list = model.getList();
                        // Page 1, or an adapter without a list yet, replaces the rows; a later
                        // page is appended, and a null page list is skipped so the current rows
                        // stay.
                        if (curPage == 1 || adapter.getList() == null) {
                            adapter.setList(list);
                        } else if (list != null) {
                            adapter.getList().addAll(list);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(String message) {
                    cardScanListView.onRefreshComplete();
                    // A failed page is stepped back so the next pull-up asks for it again: a
                    // failure on page 3 sets curPage to 2, and the next pull-up requests 3. Page 1
                    // is never lowered.
                    if (curPage > 1) {
                        curPage = curPage - 1;
                    }
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }

    /**
     * On success, the row is restyled as collected and flag becomes "已收藏", so the next tap
     * cancels; holderBean's isMyCollect is updated too, so a rebind keeps it.
     */
    private void collect(final UserScan holderBean, final ItemScanCardBinding binding) {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", holderBean.getUserId());
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/addBusinessCardCollect", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    ToastUtils.showMessage(ctx, "收藏成功");
                    holderBean.setIsMyCollect(1);
                    binding.operLayout.setBackgroundResource(R.drawable.yellow_background);
                    binding.oper.setTextColor(Color.parseColor("#ffffff"));
                    binding.collectImg.setImageResource(R.mipmap.xingxing_bai);
                    binding.oper.setText("收藏");
                    binding.flag.setText("已收藏");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }

    /**
     * Reverse of collect: on success isMyCollect becomes 0 and the row returns to the grey star,
     * grey text and "收藏" flag, so the next tap collects again.
     */
    private void cancelCollect(final UserScan holderBean, final ItemScanCardBinding binding) {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            // userId is the viewer on this row and myId the logged-in user, the same pair collect
            // sends.
            map.put("userId", holderBean.getUserId());
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/cancelBusinessCardCollectById", map, new MyCallBack<CommonBeanBase<UserCollect>>() {
                @Override
                public void onSuccess(CommonBeanBase<UserCollect> result) {
                    ToastUtils.showMessage(ctx, "取消收藏成功");
                    holderBean.setIsMyCollect(0);
                    binding.collectImg.setImageResource(R.mipmap.xingxing_hui);
                    binding.operLayout.setBackgroundResource(R.drawable.f1f1f1_background);
                    binding.oper.setTextColor(Color.parseColor("#666666"));
                    binding.oper.setText("收藏");
                    binding.flag.setText("收藏");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }
}
