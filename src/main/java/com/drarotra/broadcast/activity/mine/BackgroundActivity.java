/*
 * Shows a grid of background pictures loaded from the server and, when one is tapped, saves its
 * large-picture URL to the user's profile and hands it back to the calling screen. onCreate builds
 * the adapter with no data, wires the tap handler, disables pull-to-refresh and calls
 * getRecordsList once. The picture list arrives asynchronously and replaces the adapter's
 * contents. A tap calls update, which posts the chosen URL only for a logged-in user. On success
 * it returns the URL as the "result" extra with RESULT_OK and closes, so the caller receives it
 * through its activity-result callback.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.CommonListBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.bean.user.BgPic;
import com.drarotra.broadcast.databinding.ItemPicBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class BackgroundActivity extends BaseActivity {
    private static final String LOG_TAG = "MoneyHistoryActivity";

    BaseBindingAdapter picAdapter;
    PullToRefreshGridView gridview;


    private long num = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_back_ground;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("背景页");

        gridview = (PullToRefreshGridView) findViewById(R.id.gridview);

        // The adapter starts with a null list that getRecordsList fills later; each cell loads
        // only the big-picture URL into binding.back.
        picAdapter = new BaseBindingAdapter<BgPic, ItemPicBinding>(ctx, null, R.layout.item_pic) {
            @Override
            public void bindObj(ItemPicBinding binding, BgPic bgPic) {
                ImageLoaderUtil.displayImage(bgPic.getBigPic(), binding.back);
            }
        };

        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped item is cast to BgPic, and its big-picture URL, the same one each
                // cell displays, is what gets saved.
                BgPic pic = (BgPic) adapterView.getAdapter().getItem(i);
                update(pic.getBigPic());
            }
        });
        gridview.setAdapter(picAdapter);

        // With pull-to-refresh disabled, the list is fetched once per onCreate and never reloaded
        // or paged.
        gridview.setMode(PullToRefreshBase.Mode.DISABLED);
        getRecordsList();

    }

    /**
     * Sends the user id, the numeric key 6 and the given value to updateUserInfo, and on success
     * returns value to the caller.
     */
    public void update(final String value) {
        // A logged-out user gets a toast and no request is sent.
        if (Utils.checkLogin(BackgroundActivity.this)) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("key", 6);
            map.put("value", value);
            ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/updateUserInfo", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    // The User in the response is not used; only the URL the user picked goes
                    // back, under the "result" extra.
                    Intent intent = new Intent();
                    intent.putExtra("result", value);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onError(String message) {
                    // The screen stays open after an error, so another picture can be tried.
                    ToastUtils.showMessage(ctx, message);
                }
            });
        } else {
            ToastUtils.showMessage(ctx, "请先登录");
        }
    }

    /**
     * Fetches the picture list with an empty parameter map, keeping the progress dialog up until
     * either callback dismisses it.
     */
    private void getRecordsList() {
        showDialog(null);
        Map<String, Object> map = new HashMap<String, Object>();
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/getBgPic", map, new MyCallBack<CommonListBeanBase<BgPic>>() {
            @Override
            public void onSuccess(CommonListBeanBase<BgPic> result) {
                dismissDialog();
                // A null result leaves the grid unchanged; otherwise getData() replaces the
                // adapter's list and notifyDataSetChanged redraws the grid.
                if (result != null) {
                    picAdapter.setList(result.getData());
                    picAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String message) {
                dismissDialog();
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
