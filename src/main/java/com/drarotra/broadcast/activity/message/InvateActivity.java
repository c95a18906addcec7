/*
 * Invite screen. When signed in it caches the user, sets the title and binds this activity as the
 * layout's events. onClick then opens the contacts invite screen or builds a SharePopBottom from
 * the user's link, nickname and portrait path. When signed out it only opens the login screen.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.InvateTongxunActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityInvateBinding;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.SharePopBottom;

/**
 * 邀请
 */

public class InvateActivity extends BaseActivity<ActivityInvateBinding> {

    private User user;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_invate;
    }

    @Override
    protected void onCreate() {

        if(!Utils.checkLogin(ctx)){
            startActivity(new Intent(this, LoginActivity.class));
        }else {
            user = Application.getInstance().getUserInfo();
            mHeadView.setTitle("邀请");
            binding.setEvents(this);
        }

    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only the three ids below are handled here.
        super.onClick(v);
        switch (v.getId()){
            case R.id.tongxunlu:
                startActivity(new Intent(this, InvateTongxunActivity.class));
                break;
            case R.id.weixin:
                // The weixin and qq buttons build the same share from the cached user and differ
                // only in the last argument, 1 versus 2.
                SharePopBottom share = new SharePopBottom(ctx,user.getLink(),user.getNickName(),user.getHeadPortraitPath(),1);
                share.shareWechatOrQQ();
                break;
            case R.id.qq:
                SharePopBottom share2 = new SharePopBottom(ctx,user.getLink(),user.getNickName(),user.getHeadPortraitPath(),2);
                share2.shareWechatOrQQ();
                break;
        }
    }
}
