/*
 * Lists the goods of the logged-in user's association in a pull-to-refresh list, and opens
 * `EditGoodActivity4` for creating or editing goods. A user who is not logged in is sent to
 * `LoginActivity` instead. Each time the activity starts, `onStart` resets `page` to 0, rebuilds
 * the list listeners and adapter, and requests the goods. A pull-down clears the rows and reloads
 * page 0, and a pull-up increments `page`. The reply from `getGoodsList` replaces the adapter's
 * list with the returned page.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.util.Log;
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
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.PagerModel;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityUserGoodsBinding;
import com.drarotra.broadcast.databinding.ItemMyGoodsBinding;
import com.drarotra.broadcast.utils.OwnUtils;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGoodsActivity extends BaseActivity<ActivityUserGoodsBinding> {
    BaseBindingAdapter adpater;
    PullToRefreshListView product_gridView;
    /**
     * Holds the most recently bound item. It is overwritten on every row bind.
     */
    Good good;
    List<Good> goodList;
    /**
     * Holds the paging model from the last successful reply.
     */
    private PagerModel<Good> pageModel;
    // 页码
    private int page = 0;
    private static final String LOG_TAG = "MyGoodsActivity";


    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_goods;
    }

    @Override
    protected void onCreate() {
        // Without a login, this screen is finished and the login screen is opened in its place.
        if (!Utils.checkLogin(this)) {
            finish();
            Intent intent = new Intent(MyGoodsActivity.this, LoginActivity.class);
            startActivity(intent);
        } else {
            User user = Application.getInstance().getUserInfo();
            if (user != null) {

                long associationId = user.getAssociationId();
                // The association id is only logged here; `getGoodsList()` reads it again for the
                // request.
                Log.e(LOG_TAG, "------associationId----" + associationId);
            }
            mHeadView.setTitle("我的商品");
            // The plus button opens the editor with type "create" and flag 1. Item clicks open it
            // with type "update", flag 0 and the chosen good.
            mHeadView.setRightFuncTListenerWithHead("", R.mipmap.jiahao, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(ctx, EditGoodActivity4.class).
                            putExtra("type", "create").putExtra("flag", 1));
                }
            });
            binding.setEvents(this);
            product_gridView = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);

            product_gridView.setDividerPadding(5);
            Utils.setEmptyView(this, product_gridView, "");
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the editor, so the list is reloaded from the
        // first page each time the screen becomes visible.
        page = 0;
        initData();
        getGoodsList();
    }


    private void initData() {

        OwnUtils.initListView(product_gridView, new PullToRefreshBase.OnRefreshListener2() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                if (adpater != null && adpater.getList() != null) {
                    adpater.getList().clear();
                    adpater.notifyDataSetChanged();
                }
                page = 0;   //从第一页开始重新获取
                getGoodsList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                // Moves to the next page. `onError` steps it back if the request fails.
                page++;
                getGoodsList();
            }

        }, PullToRefreshBase.Mode.BOTH, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Good good = (Good) parent.getAdapter().getItem(position);

                startActivity(new Intent(ctx, EditGoodActivity4.class).putExtra("type", "update")
                        .putExtra("goodsId", good.getId()).putExtra("good", good)
                        .putExtra("flag", 0));
            }
        }

        );

        adpater = new BaseBindingAdapter<Good, ItemMyGoodsBinding>(ctx, null, R.layout.item_my_goods) {
            @Override
            public void bindObj(ItemMyGoodsBinding binding, Good good) {
                // Stores the good being bound in the activity field before the row is filled.
                MyGoodsActivity.this.good = good;
                Log.e(LOG_TAG, "原始价格= -----" + good.getGoodsPrice());
                Log.e(LOG_TAG, "price= -----" + Utils.floatFormat(good.getGoodsPrice()));
                // The price is prefixed with the `yangjiao` string resource and formatted by
                // `Utils.floatFormat`.
                binding.price.setText(getResources().getString(R.string.yangjiao) + Utils.floatFormat(good.getGoodsPrice()));
                if (good != null) {
                    // Copies the first head picture into `firstHeadPic` for the binding to use.
                    // `getHead()` is dereferenced here, so it must not be null.
                    if (good.getHead().size() > 0) {
                        good.setFirstHeadPic(good.getHead().get(0));
                    } else {
                        if (good.getHead().size() > 0) {
                            good.setFirstHeadPic(good.getHead().get(0));
                        }
                    }
                    binding.setObj(good);
                }
            }
        };
        product_gridView.setAdapter(adpater);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    private void getGoodsList() {
        // The request sends only the association id and the page index; no page size is included.
        long associationId = Application.getInstance().getUserInfo().getAssociationId();
        Log.v(LOG_TAG, "------associationId----" + associationId);

        Map<String, Object> map = new HashMap<>();
        map.put("associationId", associationId);
        map.put("page", page);


        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/goods/v1/goodsList", map, new MyCallBack<CommonBeanBase<PagerModel<Good>>>() {

            @Override
            public void onSuccess(CommonBeanBase<PagerModel<Good>> result) {
                product_gridView.onRefreshComplete();

                // `result.getData()` is used without a null check, so a reply without data fails
                // on the next line.
                pageModel = result.getData();
                goodList = pageModel.getList();
                // A non-null page replaces everything shown, including after a pull-up; a null
                // list shows a toast instead.
                if (goodList != null) {
                    adpater.setList(goodList);
                    adpater.notifyDataSetChanged();
                } else {
                    ToastUtils.showMessage(ctx, "请登录");
                }
                Log.v(LOG_TAG, "-----检测商品列表------" + goodList);
            }

            @Override
            public void onError(String message) {
                product_gridView.onRefreshComplete();
                // Rolls back the pull-up increment so a retry asks for the same page. `page` never
                // goes below 0.
                if (page > 0) {
                    page = page - 1;
                }
                ToastUtils.showMessage(ctx, message);
            }
        });
    }


}
