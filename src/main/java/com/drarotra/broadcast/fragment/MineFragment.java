/*
 * Builds the personal "mine" page: it inflates and data-binds the layout once, shows the current
 * user's profile and avatar, and sends taps on the menu rows to the matching screens. A local
 * broadcast receiver is registered when the view is first built and unregistered in onDestroy.
 * When a USER_UPDATE_STATUS action arrives, it refreshes the avatar, nickname and company. onStart
 * rebinds the user from Application each time the page becomes visible. onStart and the receiver
 * both write through the binding field, so initView must have run before either of them.
 */
package com.drarotra.broadcast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.activity.message.AssoConnActivity;
import com.drarotra.broadcast.activity.mine.EditUserActivity;
import com.drarotra.broadcast.activity.mine.IdentifyDescActivity;
import com.drarotra.broadcast.activity.mine.MyAddressActivity;
import com.drarotra.broadcast.activity.mine.MyDynamicActivity;
import com.drarotra.broadcast.activity.mine.MyFenxiaoActivity;
import com.drarotra.broadcast.activity.mine.MyGoodsActivity;
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;
import com.drarotra.broadcast.activity.mine.MyOrderActivity;
import com.drarotra.broadcast.activity.mine.SettingActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.FragmentMineBinding;
import com.drarotra.broadcast.utils.ImageLoaderUtil;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.HeadView;

/**
 * @title 我的
 */
public class MineFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set once in initView; onStart and the receiver both write through it, so they depend on
     * initView having run first.
     */
    FragmentMineBinding binding;
    /**
     * Cached root view; once set, initView returns it without re-registering the receiver or
     * rebinding the user.
     */
    View v;
    /**
     * Kept so onDestroy can unregister this same instance; nulled afterwards so a second onDestroy
     * does nothing.
     */
    Receiver r;

    @Override
    public View initView() {

        if (v != null) {
            return v;
        }

        v = View.inflate(getActivity(), R.layout.fragment_mine, null);
        HeadView headView = (HeadView) v.findViewById(R.id.headView);
        //注册一个本地广播,修改头像信息用到
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getContext());
        r = new Receiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("USER_UPDATE_STATUS");
        // Runs only on the first build because of the early return above, which keeps repeated
        // initView calls from adding more receivers.
        broadcastManager.registerReceiver(r, filter);
        binding = DataBindingUtil.bind(v);
        User user = Application.getInstance().getUserInfo();
        binding.setObj(user);
        // Passes this fragment to the binding as its events object; onClick below dispatches on
        // the clicked view's id.
        binding.setEvents(this);
        headView.setTitle("我的");
        headView.setGoneBack();
        // A missing user and an empty avatar path both fall back to the bundled default image.
        if (user == null || Utils.stringIsNull(user.getHeadPortraitPath())) {
            binding.head.setImageResource(R.mipmap.quntouxiang);
        } else {
            ImageLoaderUtil.displayImage(user.getHeadPortraitPath(), binding.head);
        }

        return v;
    }


    @Override
    public void onStart() {
        super.onStart();
        User user = Application.getInstance().getUserInfo();
        // Re-reads the user so a profile changed or cleared on another screen shows when the page
        // comes back.
        binding.setObj(user);
    }

    @Override
    public void onDestroy() {
        if (r != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(r);
            r = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Most rows go through Utils.checkLogin first. The two AssoConnActivity rows test the user
        // directly and open LoginActivity when there is none. Settings opens with no check at all.
        switch (v.getId()) {
            case R.id.address:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyAddressActivity.class));
                }
                break;
            case R.id.my_money:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyMoneyActivity.class));
                }
                break;
            case R.id.my_group:
                if (Application.getInstance().getUserInfo() != null) {
                    // Flag 0 here and flag 1 in the my_renmai case open the same activity in two
                    // modes, both keyed by the current user's id.
                    startActivity(new Intent(getActivity(), AssoConnActivity.class).putExtra("userId", Application.getInstance().getUserInfo().getUserId()).putExtra("flag", 0));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.user_detail:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), GrouperDetailActivity.class).putExtra("userId", Application.getInstance().getUserInfo().getUserId()));
                }
                break;
            case R.id.user_card:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), EditUserActivity.class));
                }
                break;
            case R.id.user_confirm:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), IdentifyDescActivity.class));
                }
                break;
            case R.id.my_order:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyOrderActivity.class));
                }
                break;
            case R.id.my_fenxiao:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyFenxiaoActivity.class));
                }
                break;
            case R.id.my_renmai:
                if (Application.getInstance().getUserInfo() != null) {
                    startActivity(new Intent(getActivity(), AssoConnActivity.class).putExtra("userId", Application.getInstance().getUserInfo().getUserId()).putExtra("flag", 1));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.my_dynamic:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyDynamicActivity.class));
                }
                break;
            case R.id.my_goods:
                if (Utils.checkLogin(getActivity())) {
                    startActivity(new Intent(getActivity(), MyGoodsActivity.class));
                }
                break;
            case R.id.setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
        }
    }



    /**
     * Inner class so it can reach binding; it reads the new values from Application, since the
     * intent only carries the action.
     */
    class Receiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Each field is updated only when its new value is non-empty, so a blank value keeps
            // what is already on screen.
            if (intent.getAction().equals("USER_UPDATE_STATUS")) {
                if (!Utils.stringIsNull(Application.getInstance().getUserInfo().getHeadPortraitPath())) {
                    ImageLoaderUtil.displayImage(Application.getInstance().getUserInfo().getHeadPortraitPath(), binding.head);
                }
                if (!Utils.stringIsNull(Application.getInstance().getUserInfo().getNickName())) {
                    binding.nickName.setText(Application.getInstance().getUserInfo().getNickName());
                }
                if (!Utils.stringIsNull(Application.getInstance().getUserInfo().getCompany())) {
                    binding.company.setText(Application.getInstance().getUserInfo().getCompany());
                }
            }
        }
    }



}
