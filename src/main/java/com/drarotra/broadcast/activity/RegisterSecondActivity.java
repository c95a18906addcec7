/*
 * Second registration step: an SMS code is requested for the phone number carried over from the
 * first step. The number arrives as the "tel" extra, is shown through the binding and kept in tel.
 * The countdown button starts before the request and is stopped if it fails. A non-empty code is
 * forwarded with the number to InputPasswordActivity, flagged "register".
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityRegisterSecondBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.CountDownButton;

import java.util.HashMap;
import java.util.Map;

public class RegisterSecondActivity extends BaseActivity<ActivityRegisterSecondBinding> {

    private EditText register_second_code;
    private TextView register_second_next;
    /**
     * Copied from the "tel" extra at the end of onCreate; both sendCode and the next-step intent
     * read it, and it is null if the extra is missing.
     */
    String tel;
    CountDownButton use_code_login_code;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_register_second;
    }

    @Override
    protected void onCreate() {
        Application.getInstance().registerAcitiry(this);
        mHeadView.setTitle("注册");
        mHeadView.disableLine();
        binding.setTel(getIntent().getStringExtra("tel"));
        use_code_login_code=(CountDownButton)findViewById(R.id.use_code_login_code);
        use_code_login_code.setOnClickListener(this);
        initView();
        // Clicks are handled only after onCreate returns, so they see tel already set even though
        // it is assigned after the listeners are attached.
        tel=getIntent().getStringExtra("tel");
    }

    private void initView() {
        register_second_next = (TextView) findViewById(R.id.register_second_next);
        register_second_code = (EditText) findViewById(R.id.register_second_code);
        register_second_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        register_second_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.use_code_login_code:
                sendCode();
                break;
            case R.id.register_second_next:
                // An empty code does nothing, with no message; otherwise the code text is passed
                // on as typed.
                if(!Utils.stringIsNull(binding.registerSecondCode.getText().toString()))
                startActivity(new Intent(ctx, InputPasswordActivity.class).putExtra("tel",tel).putExtra("code",binding.registerSecondCode.getText().toString()).putExtra("flag","register"));
                break;
            default:
                break;
        }
    }

    public void sendCode(){
        // The countdown starts at once, before the server answers; onError stops it.
        use_code_login_code.startCountDown();
        Map<String,Object> map=new HashMap<>();
        map.put("tel",tel);
        map.put("type", "REGIST");
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/sendSmsShortCode",map,new MyCallBack<CommonBeanBase<String>>(){
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx,"短信发送成功");
            }

            @Override
            public void onError(String err) {
                ToastUtils.showMessage(ctx,err);
                // Stopping the countdown on failure keeps the button from counting down after a
                // send that did not happen.
                use_code_login_code.stopCountDown();

            }
        });
    }
}
