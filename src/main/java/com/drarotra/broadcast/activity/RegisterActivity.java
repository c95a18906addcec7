/*
 * First registration step: the entered phone number is checked locally, then sent to the server
 * for validation. On success it is passed to RegisterSecondActivity as the "tel" extra. Errors
 * from either check are shown as toasts and the user stays on this screen.
 */
package com.drarotra.broadcast.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityRegisterBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {
    private TextView register_next;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_register;
    }

    @Override
    protected void onCreate() {
        Application.getInstance().registerAcitiry(this);
        mHeadView.setTitle("注册");
        mHeadView.disableLine();
        // Binding events point at this activity, so clicks declared in the layout arrive in
        // onClick.
        binding.setEvents(this);
        initView();
        registerResponsibilityActivity();
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.register_next:
                // The local check requires a non-empty entry of at least 11 characters. Longer
                // input passes too, e.g. a 12-character entry is sent to the server unchanged.
                if(!Utils.stringIsNull(binding.tel.getText().toString())&&binding.tel.getText().toString().length()>=11) {
                    varify();
                }else{
                    ToastUtils.showMessage(this,"手机填写有误");
                }
                break;
            default:
                break;
        }
    }

    public  void varify(){
        Map<String,Object> map=new HashMap<>();
        map.put("tel",binding.tel.getText().toString());
        // The request body holds only tel.
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/validateTel",map,new MyCallBack<CommonBeanBase<Boolean>>(){
            @Override
            public void onSuccess(CommonBeanBase<Boolean> result) {
                // The number is read from the field again when the call returns, so any edit made
                // while waiting is what gets passed on.
                startActivity(new Intent(ctx,RegisterSecondActivity.class).putExtra("tel",binding.tel.getText().toString()));
            }

            @Override
            public void onError(String err) {
                ToastUtils.showMessage(ctx,err);
            }
        });
    }
}
