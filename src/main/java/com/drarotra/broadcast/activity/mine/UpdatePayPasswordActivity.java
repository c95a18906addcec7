/*
 * Sets the payment password after the user confirms an SMS code sent to the phone stored on their
 * account. onCreate shows that phone partly masked. sendCode starts the button countdown before
 * posting, and stops it on error so the user can ask again. On finish, the code must be exactly
 * six characters and the two password fields must be non-empty and equal. Only then does
 * updatePayPassword post an uppercase MD5 of the password. On success, the same hash is saved into
 * the cached User and the screen closes.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityUpdatePayPasswordBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

public class UpdatePayPasswordActivity extends BaseActivity<ActivityUpdatePayPasswordBinding> {


    @Override
    public void setContentLayout() {
        layoutId = R.layout.activity_update_pay_password;
    }

    @Override
    public void onCreate() {
        mHeadView.setTitle("修改支付密码");
        binding.setEvents(this);

        // Assumes a cached user exists, since the entry point in settings requires login. Only an
        // 11-character phone is masked; otherwise the description text is left as the layout sets
        // it.
        String phone= Application.getInstance().getUserInfo().getPhone();
        if (phone!=null&&phone.length()==11) {
            // Keeps the first 3 and last 4 characters. For example, 12345678901 becomes
            // 123****8901.
            String newOne = phone.substring(0,3) +
                    "****" +
                    phone.substring(7);
            binding.desc.setText("验证码会发送到" +
                    newOne + "手机上");
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first. The switch then handles only this screen's two
        // buttons.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.use_code_login_code:
                sendCode();
                break;
            case R.id.finish:
                // The code must be non-empty and exactly 6 characters long. Its content is not
                // otherwise checked before it is sent.
                if (Utils.stringIsNull(binding.valide.getText().toString()) || binding.valide.getText().length() != 6) {
                    ToastUtils.showMessage(ctx, "验证码不正确");
                    break;
                }
                // The passwords are compared as raw text. There is no length or character rule,
                // only non-empty and identical.
                if (!Utils.stringIsNull(binding.pass.getText().toString()) && !Utils.stringIsNull(binding.repass.getText().toString())
                        && binding.pass.getText().toString().equals(binding.repass.getText().toString())) {
                    updatePayPassword();
                } else {
                    ToastUtils.showMessage(ctx, "密码不正确");
                }
                break;
        }
    }

    public void sendCode() {
        // The countdown starts before the request is sent. A failed request stops it again so the
        // button can be used at once.
        binding.useCodeLoginCode.startCountDown();
        Map<String, Object> map = new HashMap<>();
        // The code goes to the phone already stored for the user, not to anything typed on this
        // screen.
        map.put("tel", Application.getInstance().getUserInfo().getPhone());
        map.put("type", "RESET_PASSWORD");
       ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/sendSmsShortCode", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "短信发送成功");
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
                binding.useCodeLoginCode.stopCountDown();
            }
        });
    }

    public void updatePayPassword() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        // Only the uppercase hex MD5 of the password is sent, together with the user id and the
        // SMS code.
        map.put("payPass", MD5.md5(binding.pass.getText().toString()).toUpperCase());
        map.put("smsCode", binding.valide.getText().toString());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/setPayPass", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(UpdatePayPasswordActivity.this, "设置成功！");
                User user = Application.getInstance().getUserInfo();
                // The hash is recomputed from the field's text at callback time. It matches what
                // was sent as long as the field was not edited while the request was pending.
                user.setPayPass(MD5.md5(binding.pass.getText().toString()).toUpperCase());
                Application.getInstance().updateUserInfo(user);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(UpdatePayPasswordActivity.this, message);
            }
        });
    }
}
