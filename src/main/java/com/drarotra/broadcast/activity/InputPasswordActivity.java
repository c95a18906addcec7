/*
 * Handles the last step of both registration and password recovery: it reads tel and code from the
 * intent and compares the two password fields. When they match, it sends the password as an
 * upper-case MD5 hex digest. Type "forget" posts to resetPassword and returns to LoginActivity.
 * Any other type posts to regist, stores the returned user and opens MainActivity. The title is
 * chosen from a separate "flag" extra; ForgetActivity sends no flag, so it gets the recovery
 * title.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityInputPasswordBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

/**
 * 输入密码
 */
public class InputPasswordActivity extends BaseActivity<ActivityInputPasswordBinding> {

    private EditText pass, repass;
    TextView register_second_next;
    String tel, code, type;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_input_password;
    }

    @Override
    protected void onCreate() {
        Application.getInstance().registerAcitiry(InputPasswordActivity.this);
        // Only "register" gives the set-password title; a missing or different flag gives the
        // recovery title, independent of the type that picks the request.
        String flag = getIntent().getExtras().getString("flag");
        if ("register".equals(flag)) {
            mHeadView.setTitle("设置密码");
        } else {
            mHeadView.setTitle("找回密码");
        }
        mHeadView.disableLine();

        tel = getIntent().getStringExtra("tel");
        code = getIntent().getStringExtra("code");
        type = getIntent().getStringExtra("type");


        register_second_next = (TextView) findViewById(R.id.register_second_next);
        pass = (EditText) findViewById(R.id.pass);
        repass = (EditText) findViewById(R.id.repass);
        register_second_next.setOnClickListener(this);
        initView();
    }

    private void initView() {
    }


    @Override
    public void onClick(View v) {
        // Lets the base class handle the click first, then handles the next button here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.register_second_next:
                //判断两次密码输入是否有误
                if (Utils.stringIsNull(pass.getText().toString()) || Utils.stringIsNull(repass.getText().toString()) || !pass.getText().toString().equals(repass.getText().toString())) {
                    return;
                } else {
                    //修改密码
                    if ("forget".equals(type)) {
                        reset();
                    } else {
                        reg();
                    }
                }


                break;
        }
    }

    public void reset() {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("smsCode", code);
        // Uses the same upper-case MD5 as LoginActivity.login, so a password set here hashes the
        // same way when the user logs in later.
        map.put("password", MD5.md5(pass.getText().toString()).toUpperCase());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/resetPassword", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "修改成功");
                Intent intent = new Intent(ctx, LoginActivity.class);
                // CLEAR_TOP removes the screens above an existing LoginActivity in the task,
                // including this one and ForgetActivity, and brings LoginActivity to the front.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    public void reg() {
        Map<String, Object> map = new HashMap<>();
        map.put("tel", tel);
        map.put("smsCode", code);
        map.put("password", MD5.md5(pass.getText().toString()).toUpperCase());
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/regist", map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {
                // The new user is stored before MainActivity starts, so that screen can read it;
                // "fromReg" marks that the launch came from registration.
                Application.getInstance().updateUserInfo(result.getData());
                ToastUtils.showMessage(ctx, "注册成功");
                Intent intent = new Intent(ctx, MainActivity.class);
                intent.putExtra("fromReg", "reg");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
