/*
 * Shows the logged-in user's own posts in a pull-to-refresh list, ten per page. Paging works
 * through the shared `num` field: a pull-down clears the list and resets `num` to 0, a pull-up
 * increments it, and `refrush()` replaces or appends rows depending on `num`. Each row's buttons
 * open comments, open a share popup, or call `collect()`. A successful collect sends the local
 * "UPDATE_DYNAMIC" broadcast. This activity's own `Receiver` is registered for that action, so the
 * whole list reloads from page 0. The same full reload happens after a post is added via
 * `AddDynamicActivity`.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.CommentActivity;
import com.drarotra.broadcast.activity.broad.AddDynamicActivity;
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
import com.drarotra.broadcast.view.SharePopBottom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDynamicActivity extends BaseActivity {

    PullToRefreshListView dynamic_pulltorefresh_list;
    BaseBindingAdapter dynamicAdapter;
    private LinearLayout tranform;

    ImageView write_dynamic;

    /**
     * Zero-based page index sent as "num", with a page size of 10. For example, after two pull-ups
     * `num` is 2, so the request asks for rows 21–30 and they are appended.
     */
    int num = 0;

    /**
     * Created and registered only in the logged-in branch of `onCreate()`, so it can be null in
     * `onDestroy()`.
     */
    private Receiver receiver;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_dynamic;
    }

    @Override
    protected void onCreate() {
        // Without a login, only a toast is shown: no views, receiver, adapter or request are set
        // up.
        if (!Utils.checkLogin(this)) {
            ToastUtils.showMessage(ctx, "请先登录");
        } else {
            mHeadView.setTitle("我的动态");
            dynamic_pulltorefresh_list = (PullToRefreshListView) findViewById(R.id.dynamic_pulltorefresh_list);
            write_dynamic = (ImageView) findViewById(R.id.write_dynamic);

            receiver = new Receiver();
            // Must stay paired with the unregister in `onDestroy()`. Otherwise the receiver would
            // still be registered after this activity is destroyed.
            LocalBroadcastManager.getInstance(ctx).registerReceiver(receiver,
                    new IntentFilter("UPDATE_DYNAMIC"));

            write_dynamic.setOnClickListener(this);
            OwnUtils.initListView(dynamic_pulltorefresh_list, new PullToRefreshBase.OnRefreshListener2() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                    // Clearing first removes stale rows while the page-0 request is in flight.
                    // Resetting `num` makes its reply replace the list.
                    if (dynamicAdapter != null && dynamicAdapter.getList() != null) {
                        dynamicAdapter.getList().clear();
                        dynamicAdapter.notifyDataSetChanged();
                    }
                    num = 0;
                    refrush();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                    // Advances to the next page. `onError` in `refrush()` rolls this back if the
                    // request fails.
                    num++;
                    refrush();
                }
            }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Dynamic dynamic = (Dynamic) parent.getAdapter().getItem(position);
                    startActivity(new Intent(ctx, DynamicDetailActivity.class).putExtra("id", dynamic.getId()));
                }
            });
            // Starts with a null list. The first successful `refrush()` supplies one through
            // `setList`.
            dynamicAdapter = new BaseBindingAdapter<Dynamic, ItemMainDynamicListBinding>(ctx, null, R.layout.item_main_dynamic_list) {
                @Override
                public void bindObj(final ItemMainDynamicListBinding binding, final Dynamic holderBean) {
                    binding.setObj(holderBean);

                    // A positive `isCollect` selects the filled like icon; zero, negative or a
                    // null bean selects the plain icon.
                    if (holderBean != null && holderBean.getIsCollect() > 0) {
                        binding.zanImg.setImageResource(R.mipmap.zan_yi);
                    } else {
                        binding.zanImg.setImageResource(R.mipmap.icon_zan);
                    }
                    //评论
                    binding.comments.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(ctx, CommentActivity.class)
                                    .putExtra("type","dynamic")
                                    .putExtra("id",holderBean.getId()));
                        }
                    });
                    //转发
                    binding.zhuanfa.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            share(holderBean);
                        }
                    });
                    //点赞
                    binding.zanLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            collect(holderBean, binding);
                        }
                    });
                    // Only the first picture is shown. The image view is hidden when the picture
                    // list is null or empty.
                    if (holderBean.getPic() != null && holderBean.getPic().size() > 0) {
                        binding.image.setVisibility(View.VISIBLE);
                        ImageLoaderUtil.displayImage(holderBean.getPic().get(0), binding.image);

                    } else {
                        binding.image.setVisibility(View.GONE);
                    }


                }
            };

            Utils.setEmptyView(this, dynamic_pulltorefresh_list, null);

            // The adapter is attached before the first `refrush()`, so the reply has a list view
            // to fill.
            dynamic_pulltorefresh_list.setAdapter(dynamicAdapter);
            refrush();
        }
    }

    /**
     * Posts the current user's id as both "userId" and "myId", with size 10 and the current `num`.
     * The reply is merged into `dynamicAdapter`.
     */
    public void refrush() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("myId", Application.getInstance().getUserInfo().getUserId());
        map.put("size", 10);
        map.put("num", num);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/getDynamicByUserId", map, new MyCallBack<CommonBeanBase<PagerModel<Dynamic>>>() {

            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Dynamic>> result) {
                // Ends the refresh indicator first, whatever the payload holds.
                dynamic_pulltorefresh_list.onRefreshComplete();
                if (result != null && result.getData() != null) {
                    PagerModel<Dynamic> model = result.getData();
                    List<Dynamic> list = model.getList();
                    // Page 0, or no list yet, replaces the rows; any later page is appended. For
                    // example, with `num`=1 and 10 rows shown, 10 more are added to make 20.
                    if (num == 0 || dynamicAdapter.getList() == null) {
                        dynamicAdapter.setList(list);
                    } else {
                        dynamicAdapter.getList().addAll(list);
                    }
                    dynamicAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                dynamic_pulltorefresh_list.onRefreshComplete();
                // Undoes the pull-up increment so the next pull-up asks for the same page again.
                // `num` never drops below 0.
                if (num > 0) {
                    num = num - 1;
                }
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.write_dynamic:
                // Request code 1000 is the one `onActivityResult` checks before reloading.
                startActivityForResult(new Intent(ctx, AddDynamicActivity.class), 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the add screen reloads the list from page 0; cancelling
        // leaves it unchanged.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            if (dynamicAdapter != null && dynamicAdapter.getList() != null) {
                dynamicAdapter.getList().clear();
                dynamicAdapter.notifyDataSetChanged();
            }
            num = 0;
            refrush();
        }
    }

    @Override
    protected void onDestroy() {
        // Guards the logged-out case, where no receiver was registered. Nulling it prevents a
        // second unregister.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(ctx).unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    /**
     * Sends the like/collect request for one post. On success it sets that row's icon directly,
     * then calls `update()`, whose broadcast reaches `Receiver` and reloads every row from page 0.
     */
    public void collect(final Dynamic dynamic, final ItemMainDynamicListBinding binding) {
        // A null bean means the row had no data. A toast is shown and no request is sent.
        if (dynamic == null) {
            ToastUtils.showMessage(ctx, "数据加载错误");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("dynamicId", dynamic.getId());

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/collect", map, new MyCallBack<CommonBeanBase<String>>() {

            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "收藏成功");
                binding.zanImg.setImageResource(R.mipmap.zan_yi);
                update();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /**
     * Sends the local "UPDATE_DYNAMIC" broadcast that this activity's `Receiver` listens for. Any
     * other component in the app registered for that action also receives it.
     */
    public void update() {
        Intent intent = new Intent();
        intent.setAction("UPDATE_DYNAMIC");
        //发送自定义广播
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
    }

    class Receiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Resets paging exactly as a pull-down does: it clears the rows, sets `num` to 0 and
            // refetches.
            if (intent.getAction().equals("UPDATE_DYNAMIC")) {
                if (dynamicAdapter != null && dynamicAdapter.getList() != null) {
                    dynamicAdapter.getList().clear();
                    dynamicAdapter.notifyDataSetChanged();
                }
                num = 0;
                refrush();
            }
        }
    }


    private SharePopBottom share;

    /**
     * Builds a new bottom popup from the post's link and its author's nickname and avatar path,
     * then shows it anchored to the list at bottom centre. A null post does nothing.
     */
    public void share( Dynamic dynamic) {
        if (dynamic != null) {
            share = new SharePopBottom(ctx, dynamic.getLink(), dynamic.getUser().getNickName(), dynamic.getUser().getHeadPortraitPath());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            if (share.isShowing()) {
                share.dismiss();

            } else {

                share.showAtLocation(dynamic_pulltorefresh_list, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }


}
