/*
 * Handles the first step of password recovery, where the user enters a phone number and an SMS
 * code. The send-code button starts its countdown and asks the server for a RESET_PASSWORD SMS.
 * The reset button checks both fields and passes tel and code to InputPasswordActivity, which
 * submits the new password. The countdown is stopped only when the SMS request fails.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityResetPwdBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetActivity extends BaseActivity<ActivityResetPwdBinding> {
TextView login_look_for;
  /**
   * Overwritten in onCreate by the intent extra, so it becomes null when the caller sends no
   * "type"; onClick never reads it.
   */
  String type = "";

  @Override
  protected void setContentLayout() {
    layoutId = R.layout.activity_reset_pwd;
  }

  @Override
  protected void onCreate() {
// Registers this screen with the Application object, as InputPasswordActivity does in its own
// onCreate.
Application.getInstance().registerAcitiry(ForgetActivity.this);
    type = getIntent().getStringExtra("type");
    mHeadView.setTitle("找回密码");
    binding.setEvents(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.use_code_login_code://发送验证码
        sendCode();
        break;
      case R.id.login_look_for://重置密码
        // Rejects an empty phone, a phone shorter than 11 characters, or an empty code; for
        // example "1380013800" (10 digits) fails here and no screen opens, while longer input
        // passes.
        if (Utils.stringIsNull(binding.tel.getText().toString()) || binding.tel.getText().toString().length() < 11 || Utils.stringIsNull(binding.code.getText().toString())) {
          ToastUtils.showMessage(ForgetActivity.this, "信息填写有误");
          break;
        }
        // The "type" extra is fixed to "forget", which makes InputPasswordActivity call reset
        // instead of reg.
        startActivity(new Intent(ForgetActivity.this, InputPasswordActivity.class)
                .putExtra("tel", binding.tel.getText().toString())
                .putExtra("code", binding.code.getText().toString())
                .putExtra("type", "forget"));
        break;
    }
  }


  //获取验证码
  public void sendCode() {
    // The countdown starts before the number is checked or the request is sent; onError stops it
    // so the button can be pressed again.
    binding.useCodeLoginCode.startCountDown();
    Map<String, Object> map = new HashMap<>();
    map.put("tel", binding.tel.getText().toString());
    map.put("type", "RESET_PASSWORD");
    ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/sendSmsShortCode", map, new MyCallBack<CommonBeanBase<String>>() {
      @Override
      public void onSuccess(CommonBeanBase<String> result) {
        ToastUtils.showMessage(ctx, "短信发送成功");
        binding.code.requestFocus();
      }

      @Override
      public void onError(String message) {
        ToastUtils.showMessage(ctx, message);
        binding.useCodeLoginCode.stopCountDown();
      }
    });
  }


}
