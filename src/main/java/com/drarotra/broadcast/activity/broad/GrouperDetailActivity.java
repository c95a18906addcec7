/*
 * Shows one user's business-card detail screen, whose owner id and display type come from the
 * launching intent. Its lifecycle methods pick which bottom bar shows: the own-card bar, the bar
 * for other users, or the friend bar. It then fetches the profile and binds it to the layout. A
 * three-tab ViewPager keeps its indicator lines in sync with the visible page. Button taps post
 * collect, swap-card and delete-friend requests to the server. The shared fields userId, user and
 * p link the network callbacks, the click handlers and the pager adapter.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.drarotra.broadcast.activity.mine.BackgroundActivity;
import com.drarotra.broadcast.activity.mine.EditUserActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityGrouperDetailBinding;
import com.drarotra.broadcast.fragment.BaseFragment;
import com.drarotra.broadcast.fragment.DetailDynamicFragment;
import com.drarotra.broadcast.fragment.DetailMoreFragment;
import com.drarotra.broadcast.fragment.ProvideNeedFragment;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.SharePopBottom;

import java.util.HashMap;
import java.util.Map;

/**
 * Views are looked up by id in initView and cached here, so every method that touches them relies
 * on initView having run first.
 */
public class GrouperDetailActivity extends BaseActivity<ActivityGrouperDetailBinding> {

    private ViewPager groupDetailviewPager;
    private LinearLayout provideNeed;
    private LinearLayout dynamic;
    private LinearLayout more;
    private View provideNeedLine;
    private View dynamicLine;
    private View moreLine;
    private GrouperDetailAdapter adapter;
    private LinearLayout othersLayout;
    private LinearLayout myGroupDetaillayout;
    private TextView companySig;

    /**
     * Target user's id from the intent extra "userId"; it is 0 when the extra is missing.
     */
    long userId;
    /**
     * Profile returned by getUserInfo; it stays null until that request succeeds, so share and
     * send_msg do nothing before then.
     */
    User user = null;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_grouper_detail;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Intent data is re-read on each onStart, so the profile and friend state are fetched
        // again whenever the screen becomes visible.
        userId = getIntent().getLongExtra("userId",0);
        int type = getIntent().getIntExtra("type",-1);
        Log.e("type","type = "+type);
        // Type 1 shows the friend bar straight away without asking the server; any other type asks
        // isFriend, whose asynchronous reply may change the bars later.
        if(type != 1){
            isFriend();
        }else if(type == 1){
            binding.grouperDetailBottom.setVisibility(View.GONE);
            binding.myGrouperDetailBottom.setVisibility(View.GONE);
            binding.friendLayout.setVisibility(View.VISIBLE);
        }
        Log.e("userId","----"+userId);
        //如果点进自己的名片详情则显示分享 ，底部设置其他按钮不显示
        if(userId == Application.getInstance().getUserInfo().getUserId()){
            binding.friendLayout.setVisibility(View.GONE);
            binding.grouperDetailBottom.setVisibility(View.GONE);
            binding.myGrouperDetailBottom.setVisibility(View.VISIBLE);
        }
        getUserInfo();
    }

    @Override
    protected void onCreate() {
        // When not logged in this opens the login screen and finishes, but setup below still runs
        // for the closing activity.
        if(!Utils.checkLogin(this)){
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        mHeadView.setTitle("名片详情");
        mHeadView.setFuncRightListener("分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user != null)
                share(user);
            }
        });
        initView();
        initOnclick();

        adapter = new GrouperDetailAdapter(getSupportFragmentManager());
        // onPageScrolled reports the leftmost visible page, so while dragging from tab 1 back
        // toward tab 0 the position is already 0 and the first indicator lights. Any position of 2
        // or more lights the last line.
        groupDetailviewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(position ==0){
                    dynamicLine.setVisibility(View.GONE);
                    moreLine.setVisibility(View.GONE);
                    provideNeedLine.setVisibility(View.VISIBLE);
                }else if(position ==1){
                    provideNeedLine.setVisibility(View.GONE);
                    moreLine.setVisibility(View.GONE);
                    dynamicLine.setVisibility(View.VISIBLE);
                }else{
                    provideNeedLine.setVisibility(View.GONE);
                    dynamicLine.setVisibility(View.GONE);
                    moreLine.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        groupDetailviewPager.setAdapter(adapter);
        binding.setEvents(this);
        // Only turns one bar visible and never hides the other, so onStart and the isFriend reply
        // decide the final state.
        if(Application.getInstance().getUserInfo()!=null  && userId == Application.getInstance().getUserInfo().getUserId() ){
            binding.myGrouperDetailBottom.setVisibility(View.VISIBLE);
        }else{
            binding.grouperDetailBottom.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Live reference to the first tab's fragment, set by the adapter, so profile results can be
     * pushed into it after the request returns.
     */
    ProvideNeedFragment p;
    public void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        // myId is sent only when a logged-in user record exists; anonymous views send userId
        // alone.
        if (Application.getInstance().getUserInfo() != null) {
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
        }
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/getUserInfo", map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {
                user = result.getData();
                binding.setObj(result.getData());
                String sig = user.getEnterpriseCulture();
                // Culture text longer than 10 characters is cut to its first 10 plus "...". For
                // example, a 15-character string shows 10 characters and an ellipsis, while an
                // empty or null string shows the not-set label.
                if(!Utils.stringIsNull(sig) && sig.length() >10 ){
                    String newSig = sig.substring(0,10);
                    companySig.setText(newSig+"...");
                }else if(Utils.stringIsNull(sig)){
                    companySig.setText("暂未设置");
                }else{
                    companySig.setText(sig);
                }
                // Registers the fetched user's id as a string, with head portrait path and
                // nickname, with the application so other screens can look them up.
                Application.getInstance().addEaseUser(""+user.getUserId(), user.getHeadPortraitPath(), user.getNickName());
                // The first tab may not exist yet when the reply arrives; in that case its demand
                // and supply are not pushed here.
                if (p != null) {
                    p.initData(user.getDemand(), user.getSupply());
                }
                if(!Utils.stringIsNull(user.getBgPic())){
                    ImageLoaderUtil.displayImage(user.getBgPic(),binding.back);
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    public void share(User user) {
        // dynamic is non-null only after initView, so this check keeps the popup from being built
        // before the layout is ready.
        if (dynamic != null) {
            SharePopBottom share = new SharePopBottom(ctx, user.getLink(), user.getNickName(), user.getHeadPortraitPath());
            share.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
            if (share.isShowing()) {
                share.dismiss();
            } else {
                // The popup anchors to the own-card bottom layout and opens at the bottom centre
                // of the window.
                share.showAtLocation(myGroupDetaillayout, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        }
    }


    private void initView() {
        groupDetailviewPager = (ViewPager) findViewById(R.id.activity_grouper_detail_pager);
        provideNeed = (LinearLayout) findViewById(R.id.group_detail_provate_need);
        dynamic = (LinearLayout) findViewById(R.id.group_detail_dynamic);
        more = (LinearLayout) findViewById(R.id.group_detail_more);

        provideNeedLine = findViewById(R.id._group_detail_provide_need_line);
        dynamicLine = findViewById(R.id._group_detail_dynamic_line);
        moreLine = findViewById(R.id._group_detail_more_line);
        othersLayout = (LinearLayout) findViewById(R.id.grouper_detail_bottom);
        myGroupDetaillayout = (LinearLayout) findViewById(R.id.my_grouper_detail_bottom);
        companySig = (TextView) findViewById(R.id.company_sig);

    }

    private void initOnclick() {
        provideNeed.setOnClickListener(this);
        dynamic.setOnClickListener(this);
        more.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collect:
                collect();
                break;
            case R.id.change:
                // Swapping cards is offered only to a logged-in user viewing someone else's card.
                if (Application.getInstance().getUserInfo() != null
                        && Application.getInstance().getUserInfo().getUserId() != userId)
                    exchange();
                break;
            case R.id.group_detail_provate_need:
                // Tab taps map straight to pager indexes 0, 1 and 2, matching getItem's order.
                groupDetailviewPager.setCurrentItem(0);
                break;
            case R.id.group_detail_dynamic:
                groupDetailviewPager.setCurrentItem(1);
                break;
            case R.id.group_detail_more:
                groupDetailviewPager.setCurrentItem(2);
                break;
            case R.id.delete_friend:
                delFriend(userId);
                break;
            case R.id.send_msg:
                if (user != null)
                startActivity(new Intent(ctx, ChatActivity.class).putExtra("userId", "USER_" + user.getUserId()).putExtra("nickname",user.getNickName()));
                break;
            case R.id.change_back:
                // Request code 1000 ties this launch to the check in onActivityResult.
                startActivityForResult(new Intent(ctx, BackgroundActivity.class),1000);
                break;
            case R.id.edit:
                startActivity(new Intent(ctx, EditUserActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for code 1000 is handled; the new background path is read from the
        // "result" extra and shown only when non-empty.
        if(resultCode==RESULT_OK && requestCode ==1000){
            String pic = data.getStringExtra("result");
            if(!Utils.stringIsNull(pic))
            ImageLoaderUtil.displayImage(pic,binding.back);
        }


    }

    /**
     * Sends a swap-card request from the logged-in user (myId) to the viewed user (otherId);
     * success only shows a toast.
     */
    private void exchange() {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("otherId", userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/message/v1/requestSwapBusinessCard", map, new MyCallBack<CommonBeanBase<String>>() {
                @Override
                public void onSuccess(CommonBeanBase<String> result) {
                    ToastUtils.showMessage(ctx, "申请成功");
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }

    }

    /**
     * Adds the viewed user's card to the logged-in user's collection; the returned data is not
     * used.
     */
    private void collect() {
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", userId);
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/addBusinessCardCollect", map, new MyCallBack<CommonBeanBase<User>>() {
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
     * 判断是否是好友，不是显示添加好友按钮
     */
    private void isFriend() {
        // Does nothing when not logged in, leaving the bars as onCreate and onStart set them.
        if (Utils.checkLogin(ctx)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("otherId", userId);
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/isFriend", map, new MyCallBack<CommonBeanBase<String>>() {
                @Override
                public void onSuccess(CommonBeanBase<String> result) {
                    Log.e("logtag_---", "----------" + result.getData());
                    // A reply of "0" with a card that is not your own shows the other-user bar. A
                    // reply of "1" shows the friend bar. Any other reply leaves the bars
                    // unchanged.
                    boolean equals = "0".equals(result.getData());
                    if(userId != Application.getInstance().getUserInfo().getUserId() & equals){
                        binding.friendLayout.setVisibility(View.GONE);
                        binding.myGrouperDetailBottom.setVisibility(View.GONE);
                        binding.grouperDetailBottom.setVisibility(View.VISIBLE);
                    }else if("1".equals(result.getData())){
                        binding.grouperDetailBottom.setVisibility(View.GONE);
                        binding.myGrouperDetailBottom.setVisibility(View.GONE);
                        binding.friendLayout.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(ctx, message);
                }
            });
        }
    }
    /**
     * 删除好友
     */
    public void delFriend(long userId) {
        // Reads the logged-in user's id without a null check, so this must only be reached while
        // logged in.
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("friendId", userId);
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/connection/v1/deleteFriend", map, new MyCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showMessage(ctx, "删除成功");
                // After a successful delete the screen closes, since its friend state no longer
                // holds.
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showMessage(ctx, ex.getMessage());
            }
        });

    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only
     * for positions it does not already hold, with a fixed count of 3.
     */
    class GrouperDetailAdapter extends FragmentPagerAdapter {

        public GrouperDetailAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * On recreation the manager reattaches existing fragments without calling getItem.
         * Capturing the first tab here keeps p pointing at the fragment actually shown.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0 && item instanceof ProvideNeedFragment) {
                GrouperDetailActivity.this.p = (ProvideNeedFragment) item;
            }
            return item;
        }

        @Override
        public Fragment getItem(int position) {
            // Local p shadows the activity field, so the outer field is assigned explicitly for
            // position 0.
            BaseFragment p;
            if (position == 0) {
                p = new ProvideNeedFragment();
                GrouperDetailActivity.this.p = (ProvideNeedFragment) p;
            } else if (position == 1) {
                DetailDynamicFragment fragment = new DetailDynamicFragment();
                p = fragment;
                Bundle bundle = new Bundle();
                // The dynamics tab gets only the target id and loads its own data.
                bundle.putLong("userId", userId);
                fragment.setArguments(bundle);
            } else {
                DetailMoreFragment dmf = new DetailMoreFragment();
                Bundle b = new Bundle();
                // The more tab receives whatever user holds when the pager first creates it, which
                // is null if the profile request has not yet returned.
                b.putSerializable("user",user);
                dmf.setArguments(b);
                p = dmf;
            }
            return p;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

}
