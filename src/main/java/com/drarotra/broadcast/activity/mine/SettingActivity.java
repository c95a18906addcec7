/*
 * Settings screen whose layout clicks are routed through the binding's events object to onClick.
 * Clearing the cache and logging out share one ExitPopBottom field. That popup is rebuilt whenever
 * its type is not the operation being requested (1 for cache, 0 for exit). The chosen action runs
 * only in the dismiss listener, and only when the popup's flag is 1. The password and pay-password
 * entries require a login, and pay-password also requires a bound phone. Logging out clears the
 * stored user, opens the login screen, signs out of the Hyphenate chat client and closes this
 * screen.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.AboutActivity;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.databinding.ActivitySettingBinding;
import com.drarotra.broadcast.utils.DataCleanManager;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.view.ExitPopBottom;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    /**
     * One popup is reused for both actions. Its type tells which action it was built for. Its
     * flag, read when it is dismissed, decides whether that action actually runs.
     */
    ExitPopBottom popBottom;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_setting;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("设置");
        // Registers this activity as the binding's click target, so the layout's clear, reset,
        // pay_password, about and exit views reach onClick.
        binding.setEvents(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear:
                // A popup that is missing, or was built for another action, is replaced by a new
                // one. The new one carries the cache-clearing dismiss listener, so an earlier exit
                // listener is not reused for this action.
                if (popBottom == null || popBottom.type != 1) {
                    popBottom = new ExitPopBottom(ctx);
                    popBottom.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The dismiss listener fires on every dismissal. Cache is cleared only
                            // when the popup's flag is 1; any other dismissal leaves data
                            // untouched.
                            if (popBottom.flag == 1) {
                                DataCleanManager.cleanInternalCache(ctx);
                                ToastUtils.showMessage(ctx, "缓存清除成功");
                            }
                        }
                    });
                }
                popBottom.setOper("清除缓存",1);
                // A second tap while the popup is showing closes it. Closing also runs the dismiss
                // listener and its flag check.
                if (popBottom.isShowing()) {
                    popBottom.dismiss();
                } else {
                    // Both popups are anchored to the exit view and shown at the bottom centre of
                    // the window.
                    popBottom.showAtLocation(findViewById(R.id.exit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
            case R.id.reset:
                if (Utils.checkLogin(ctx)) {
                    startActivity(new Intent(SettingActivity.this, UpdetaPasswordActivity.class));
                }
                break;
            case R.id.pay_password:
                if (Utils.checkLogin(ctx)) {//有绑定手机才可以设置支付密码
                    // A logged-in user with no phone number is sent to bind one first. The
                    // pay-password screen is opened only when a phone is present.
                    if (Utils.stringIsNull(Application.getInstance().getUserInfo().getPhone())) {
                        startActivity(new Intent(ctx, BindTelActivity.class));
                    } else {
                        startActivity(new Intent(SettingActivity.this, UpdatePayPasswordActivity.class));
                    }
                }
                break;
            case R.id.about:
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
                break;
            case R.id.exit:
                // The not-logged-in check runs only when the popup has to be rebuilt. When an exit
                // popup already exists, it is shown again without checking.
                if (popBottom == null || popBottom.type != 0) {
                    if (Application.getInstance().getUserInfo() == null) {
                        ToastUtils.showMessage(ctx, "您还没登陆");
                        break;
                    }
                    popBottom = new ExitPopBottom(ctx);
                    popBottom.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The listener reads the current popup field when it runs, so it
                            // checks both type and flag before logging out.
                            if (popBottom.type == 0 && popBottom.flag == 1) {
                                // The cached user is cleared before the login screen starts, so
                                // that screen sees a logged-out state.
                                Application.getInstance().updateUserInfo(null);
                                startActivity(new Intent(ctx, LoginActivity.class));
                                // The chat logout callbacks are empty. Its outcome is ignored, and
                                // finish runs immediately without waiting for it.
                                EMClient.getInstance().logout(false, new EMCallBack() {
                                    @Override
                                    public void onSuccess() {

                                    }

                                    @Override
                                    public void onProgress(int progress, String status) {

                                    }

                                    @Override
                                    public void onError(int code, String error) {

                                    }
                                });
                                finish();
                            }
                        }
                    });
                }
                popBottom.setOper(null,0);
                if (popBottom.isShowing()) {
                    popBottom.dismiss();
                } else {
                    popBottom.showAtLocation(findViewById(R.id.exit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                }
                break;
        }
    }
}
