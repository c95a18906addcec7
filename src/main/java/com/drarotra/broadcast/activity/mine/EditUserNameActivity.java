/*
 * Screen for changing the signed-in user's name: it uses the username layout, titles the header
 * bar and adds a right-hand header button. Its modifyCard method posts the name field's text to
 * the user-update endpoint, then on success stores the returned user app-wide and closes, or on
 * error shows the message.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;
import android.widget.EditText;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityAddGoodsBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class EditUserNameActivity extends BaseActivity<ActivityAddGoodsBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_update_username;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("修改名片");
        mHeadView.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void onClick(View v) {
        // Calls the base handler first so clicks that BaseActivity handles keep working.
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    public void modifyCard() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", Application.getInstance().getUserInfo().getUserId());
        // The key value 0 selects which user field the server replaces with value; the text is
        // sent untrimmed, so an empty field sends an empty string.
        params.put("key", 0);
        params.put("value", ((EditText) findViewById(R.id.name)).getText().toString());

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateUserInfo", params, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {
                // Replaces the cached user with the server's copy before finishing, so later
                // screens read the new name.
                Application.getInstance().updateUserInfo(result.getData());
                finish();
            }

            @Override
            public void onError(String msg) {
                // The screen stays open with the typed text kept, so the user can retry.
                ToastUtils.showMessage(ctx, msg);
            }
        });
    }
}
