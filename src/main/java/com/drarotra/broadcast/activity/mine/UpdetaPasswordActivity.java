/*
 * Changes the login password. The finish click copies the three fields into member strings and
 * requires all of them to be non-empty and the new password to equal the confirmation.
 * updatePassword then posts the user id with uppercase MD5 hashes of the old and new passwords. On
 * success, the User returned by the server replaces the cached one and the screen closes.
 */
package com.drarotra.broadcast.activity.mine;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

import org.xutils.common.util.MD5;

public class UpdetaPasswordActivity extends BaseActivity {
    private EditText oldPass;
    private EditText newPass;
    /**
     * Declared as a TextView; only its text is read.
     */
    private TextView confirmPass;
    private TextView finish;
    /**
     * These strings are set by the finish click and read by updatePassword, so updatePassword
     * relies on the click handler having filled them first.
     */
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;

    @Override
    public void setContentLayout() {
        layoutId = R.layout.activity_updeta_password;
    }

    @Override
    public void onCreate() {
        mHeadView.setTitle("修改密码");
        oldPass = (EditText) findViewById(R.id.old_password);
        newPass = (EditText) findViewById(R.id.new_password);
        confirmPass = (TextView) findViewById(R.id.confirm_password);
        finish = (TextView) findViewById(R.id.password_finish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                oldPassword = oldPass.getText().toString();
                newPassword = newPass.getText().toString();
                confirmPassword = confirmPass.getText().toString();
                if (Utils.stringIsNull(oldPassword) || Utils.stringIsNull(newPassword) || Utils.stringIsNull(confirmPassword)) {
                    Toast.makeText(UpdetaPasswordActivity.this, "信息不全", Toast.LENGTH_SHORT).show();
                } else {
                    // The comparison is exact and case-sensitive, with no trimming, so a trailing
                    // space counts as a mismatch.
                    if (!newPassword.equals(confirmPassword)) {
                        Toast.makeText(UpdetaPasswordActivity.this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                    } else {
                        updatePassword();
                    }
                }
            }
        });
    }


    public void updatePassword() {
        Map<String, Object> map = new HashMap<>();
        User user = Application.getInstance().getUserInfo();
        // Without a cached user, no request is sent and no message is shown.
        if (user != null) {
            map.put("userId", user.getUserId());
            Log.e("user检测", "-------userName = " + user.getNickName());
            // Both old and new passwords are sent only as uppercase hex MD5 strings. The server
            // checks the old hash against its record.
            map.put("oldPassword", MD5.md5(oldPassword).toUpperCase());
            map.put("newPassword", MD5.md5(newPassword).toUpperCase());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updatePassword", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    ToastUtils.showMessage(UpdetaPasswordActivity.this, "修改成功！");
                    // The returned user replaces the cached one before the screen closes, so later
                    // screens see the server's copy.
                    Application.getInstance().updateUserInfo(result.getData());
                    finish();
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(UpdetaPasswordActivity.this, message);
                }
            });
        }
    }
}
