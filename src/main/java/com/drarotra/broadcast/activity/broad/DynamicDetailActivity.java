/*
 * Shows one dynamic post chosen by id. It loads the post from the server and fills the bound
 * layout, the image grid, the liker names and the comment list, and it lets the user share the
 * post, like it or open the comment screen. get() runs once from initView and again whenever the
 * comment screen returns RESULT_OK for request 1000. Each successful load overwrites the dynamic
 * field that share() and collect() read. collect() needs that field loaded and a logged-in user;
 * after a successful like it patches the counter and names on screen and sends a local
 * UPDATE_DYNAMIC broadcast.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import com.google.android.flexbox.FlexboxLayout;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.CommentActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.BaseBean;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.Dynamic;
import com.drarotra.broadcast.bean.DynamicComment;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityDynamicDetailBinding;
import com.drarotra.broadcast.databinding.ItemDynamicCommentListBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.WindowUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.NestedListView;
import com.drarotra.broadcast.view.SharePopBottom;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicDetailActivity extends BaseActivity<ActivityDynamicDetailBinding> {
    /**
     * Adapter for the comment rows; it starts with a null list and only receives data when get()
     * returns a non-empty comment list.
     */
    BaseBindingAdapter commentAdapter = null;
    NestedListView listView;
    ScrollView scrollView;
    /**
     * Post id taken from the launching intent's "id" extra, 0 when the extra is absent; both get()
     * and collect() send it as dynamicId.
     */
    long id;
    /**
     * Last post returned by get(); it stays null until the first load succeeds, which is why
     * share() and collect() test it before use.
     */
    Dynamic dynamic = null;
    private View line;
    /**
     * Row holding the liker names; this class only ever makes it visible, never hides it again.
     */
    private LinearLayout zanLayout;
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_dynamic_detail;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("动态详情");
        id = getIntent().getLongExtra("id", 0);
        initView();
        // Hands this activity to the layout's events variable, so the bound views can reach
        // share() and onClick below.
        binding.setEvents(this);
    }
    private void initView() {
        listView = (NestedListView) findViewById(R.id.listView);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        line = findViewById(R.id.line);
        zanLayout= (LinearLayout) findViewById(R.id.zan);
        commentAdapter = new BaseBindingAdapter<DynamicComment ,
                ItemDynamicCommentListBinding>(
                ctx, null, R.layout.item_dynamic_comment_list) {
            @Override
            public void bindObj(ItemDynamicCommentListBinding binding, DynamicComment
                    holderBean) {
                binding.setObj(holderBean);
                // gmtCreate must be a decimal millisecond timestamp string, because Long.parseLong
                // throws on anything else; comment rows show only month-day and hour:minute, while
                // the post header adds the year.
                binding.time.setText(new SimpleDateFormat("MM-dd HH:mm").format(new Date(Long.parseLong(holderBean.getGmtCreate()))));
            }
        };
        listView.setAdapter(commentAdapter);
        // Keeps the nested list from taking focus when its rows are filled in.
        listView.setFocusable(false);

        scrollView.smoothScrollTo(0 , 20);

        get();
    }

    public void get() {
        Map<String, Object> map = new HashMap<>();
        map.put("dynamicId", id);
        // myId is added only for a logged-in user with a positive id; anonymous viewers send just
        // dynamicId.
        if(Application.getInstance().getUserInfo() != null && Application.getInstance().getUserInfo().getUserId() > 0){
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
        }
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/getDynamicById", map, new MyCallBack<CommonBeanBase<Dynamic>>() {

            @Override
            public void onSuccess(CommonBeanBase<Dynamic> result) {
                dynamic = result.getData();
                binding.setObj(result.getData());
                binding.time.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(result.getData().getGmtCreate()))));

                updateImages(result.getData().getPic());

                List<BaseBean> list = result.getData().getCollectUserNameList();
                if (list != null && list.size() > 0) {
                    String str = "";
                    // Each non-blank nickname is appended with a trailing " ,", so nicknames A and
                    // B produce "A ,B ,"; a blank nickname sets the text to the fixed placeholder
                    // instead of appending.
                    for (BaseBean bb : list) {
                        if (Utils.stringIsNull(bb.getNick_name())) {
                            str = "未填写 ";
                        } else {
                            str += bb.getNick_name() + " ,";
                        }
                        // Set inside the loop, so the names row becomes visible as soon as the
                        // list has at least one entry.
                        zanLayout.setVisibility(View.VISIBLE);
                    }
                    binding.names.setText(str);
                }else {
                    binding.names.setText("");
                }
                List<DynamicComment> clist = result.getData().getCommentList();
                // An empty or null comment list leaves the adapter and the divider line as they
                // were, so rows from an earlier load stay on screen.
                if (clist != null && clist.size() > 0) {
                    commentAdapter.setList(clist);
                    line.setVisibility(View.VISIBLE);
                    commentAdapter.notifyDataSetChanged();
                }

                // The filled like icon is chosen when the server reports isCollect greater than 0;
                // otherwise the outline icon is restored, which matters on reloads.
                if(dynamic != null && dynamic.getIsCollect() > 0){
                    binding.zanImg.setImageResource(R.mipmap.zan_yi);
                }else {
                    binding.zanImg.setImageResource(R.mipmap.icon_zan);
                }
            }


            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    private void updateImages(List<String> images) {
        FlexboxLayout mFlexboxLayout = (FlexboxLayout) findViewById(R.id.container);
        binding.container.removeAllViews();
        // The list must be non-null, because the for-each throws on null; blank paths are skipped
        // without leaving a gap.
        for (String path : images) {
            if(!Utils.stringIsNull(path)){
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each thumbnail is a square of 96 times the density factor from WindowUtils, with
                // margins of 8 raw pixels on every side.
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams((int) (WindowUtils.getDesnity() * 96),(int) (WindowUtils.getDesnity() * 96));
                params.setMargins(8,8,8,8);
                ImageLoaderUtil.displayImage(path, imageView);
                // Inserting at index 0 reverses the order, so paths [a, b, c] display as c, b, a.
                mFlexboxLayout.addView(imageView,0,params);
            }
        }
    }

    public void share(Dynamic dynamic) {
        if(dynamic != null){
            // dynamic.getUser() must be non-null here, because its nickname and head path are read
            // with no check.
            SharePopBottom share = new SharePopBottom(ctx, dynamic.getLink(), dynamic.getUser().getNickName(), dynamic.getUser().getHeadPortraitPath());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {

                }
            });
            if (share.isShowing()) {
                share.dismiss();
            } else {
                // listView only supplies the window for the popup, which is placed at the bottom
                // centre of the screen.
                share.showAtLocation(listView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }
    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()) {
            case R.id.transfer:
               share(dynamic);
                break;
            case R.id.collect://收藏 点赞
                collect();
                break;
            case R.id.comment://评论。
                // Request code 1000 is the one onActivityResult matches to reload the post after a
                // comment is posted.
                startActivityForResult(new Intent(ctx, CommentActivity.class).putExtra("type", "dynamic")
                        .putExtra("id", id), 1000);
                break;
        }
    }

    public void collect() {
        // Liking needs the loaded post, because the success handler reads its collect count.
        if (dynamic == null) {
            ToastUtils.showMessage(ctx, "数据加载错误");
            return;
        }
        //收藏动态
        Map<String, Object> map = new HashMap<>();

        User user = Application.getInstance().getUserInfo();
        if (user == null) {
            ToastUtils.showMessage(ctx, "请先登录");
            return;
        }
        if(Application.getInstance().getUserInfo() != null){
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
        }else {
            ToastUtils.showMessage(ctx, "请登陆");
            return;
        }
        map.put("dynamicId", id);
        // The request carries the current user's id and the post id; the response body is not
        // read.
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/dynamic/v1/collect", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "收藏成功");
                binding.zanImg.setImageResource(R.mipmap.zan_yi);

                if (dynamic.getCollect() != null) {
                    // The new count comes from the value loaded by get(), not from the server
                    // reply: a loaded count of 5 shows 6.
                    binding.collectNum.setText((dynamic.getCollect() + 1) + "");
                    zanLayout.setVisibility(View.VISIBLE);
                    // The current user's nickname is appended to whatever names text is already
                    // shown.
                    binding.names.setText(binding.names.getText().toString()+"  ," + Application.getInstance().getUserInfo().getNickName());
                } else {
                    binding.collectNum.setText("1");
                }
                // The broadcast is sent only after a successful like, so listeners refresh only
                // when the server accepted it.
                update();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });

    }

    public void update() {
        Intent intent = new Intent();
        // Receivers must register the same "UPDATE_DYNAMIC" action string with
        // LocalBroadcastManager to hear this.
        intent.setAction("UPDATE_DYNAMIC");
        LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(this);
        lbm.sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled comment screen leaves the page unchanged.
        if(resultCode ==RESULT_OK && requestCode == 1000){
            get();
        }
    }

}
