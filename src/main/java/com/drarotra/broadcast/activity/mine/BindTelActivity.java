/*
 * Binds a phone number to the current account in two steps: first request an SMS code, then submit
 * the phone number, the code and a password. onClick checks the form fields before either step
 * runs, and the phone number must be exactly 11 characters. sendCode starts the button countdown
 * before the request goes out and stops it only if the request fails. bind identifies the account
 * by the cached user's wxNum. On success it writes the phone number into the cached User, saves it
 * through updateUserInfo and closes the screen.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;
import android.widget.EditText;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityBindingTelBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

public class BindTelActivity extends BaseActivity<ActivityBindingTelBinding> {
    private EditText tel;

    @Override
    public void setContentLayout() {
        layoutId = R.layout.activity_binding_tel;
    }

    @Override
    public void onCreate() {
        mHeadView.setTitle("绑定手机号");

        // sendCode reads the number from this field, while the checks in onClick and bind read
        // binding.tel.
        tel = (EditText) findViewById(R.id.tel);

        binding.setEvents(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first, then the ids below.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.use_code_login_code:
                // The length counts characters, not digits: "1380013800" has 10 and is rejected,
                // and an empty field fails the first test.
                if (Utils.stringIsNull(binding.tel.getText().toString()) || binding.tel.getText().length() != 11) {
                    ToastUtils.showMessage(ctx, "手机号不正确");
                    break;
                }
                if (Utils.stringIsNull(tel.getText().toString())) {
                    ToastUtils.showMessage(ctx, "电话号码不能为空");
                    break;
                }
                sendCode();
                break;

            case R.id.finish:
                if (Utils.stringIsNull(binding.tel.getText().toString()) || binding.tel.getText().length() != 11) {
                    ToastUtils.showMessage(ctx, "手机号不正确");
                    break;
                }

                // The code and password are only checked for being non-empty; their length and
                // format are left to the server.
                if (Utils.stringIsNull(binding.valide.getText().toString())) {
                    ToastUtils.showMessage(ctx, "验证码不正确");
                    break;
                }

                if (Utils.stringIsNull(binding.pass.getText().toString())) {
                    ToastUtils.showMessage(ctx, "密码不正确");
                    break;
                }
                bind();
                break;
        }
    }

    public void sendCode() {
        // The countdown starts before the server replies; onError stops it early.
        binding.useCodeLoginCode.startCountDown();

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("tel", tel.getText().toString());
        map.put("type", "UPDATE_TEL");
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/sendSmsShortCode", map, new MyCallBack<CommonBeanBase<String>>() {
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

    public void bind() {
        Map<String, Object> map = new HashMap<String, Object>();
        // getUserInfo() is used without a null check, so this screen needs a cached logged-in
        // user.
        map.put("wxNum", Application.getInstance().getUserInfo().getWxNum());
        map.put("tel", binding.tel.getText().toString());
        map.put("code", binding.valide.getText().toString());
        // The password is sent as the MD5 hex of the field's text, uppercased; it is never empty
        // here because onClick rejects that case.
        map.put("password", MD5.md5(binding.pass.getText().toString()).toUpperCase());
        ApiManager.Post("http://203.0.113.1:8080/broadcast/rest/user/v1/bindingPhone", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                User user = Application.getInstance().getUserInfo();
                // The phone number is read again from the field when the reply arrives, not taken
                // from the value that was sent.
                user.setPhone(binding.tel.getText().toString());
                Application.getInstance().updateUserInfo(user);

                ToastUtils.showMessage(BindTelActivity.this, "绑定成功！");
                finish();
            }

            @Override
            public void onError(String message) {
                // On failure the screen stays open with its fields intact for another try.
                ToastUtils.showMessage(BindTelActivity.this, message);
            }
        });
    }
}
