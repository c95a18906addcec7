/*
 * Changes the account's phone number. The old and new number fields reject input that would push
 * their weighted length past 11. getCode asks for an UPDATE_TEL SMS to the new number, and finish
 * checks that all three fields are filled before updateTel posts old number, new number and code.
 * On success, the User returned by the server replaces the cached one. Both requests are sent only
 * when Utils.checkLogin passes; otherwise a "please log in" message is shown.
 */
package com.drarotra.broadcast.activity.mine;

import android.text.InputFilter;
import android.text.Spanned;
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

public class UpdateTel extends BaseActivity {
    private EditText oldTelNum;
    private EditText newNum;
    private EditText code;
    private TextView getCode;
    private TextView finish;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_update_tel;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("修改手机");
        oldTelNum = (EditText) findViewById(R.id.old_tel);
        oldTelNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Returning "" rejects the whole insertion and returning null accepts it; text is
                // never truncated. The current text is counted in full, without subtracting the
                // replaced range, so once a field holds 11 units every insertion is refused, even
                // one replacing a selection. Example: 10 digits plus a pasted "89" gives 12 > 11,
                // so nothing is inserted.
                if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 11) {
                    return "";
                } else {
                    return null;
                }
            }
        }});
        newNum = (EditText) findViewById(R.id.new_tel);
        newNum.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Same 11-unit limit as the old number field, applied to the new number.
                if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 11) {
                    return "";
                } else {
                    return null;
                }
            }
        }});
        // The view with id confirm_telnum is where the user types the SMS code.
        code = (EditText) findViewById(R.id.confirm_telnum);
        getCode = (TextView) findViewById(R.id.get_code);
        finish = (TextView) findViewById(R.id.tel_finish);
        getCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码请求
                getCode();
            }
        });
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断信息是否完整
                if (!(Utils.stringIsNull(oldTelNum.getText().toString()) || Utils.stringIsNull(newNum.getText().toString()) || Utils.stringIsNull(code.getText().toString()))) {
                    Toast.makeText(UpdateTel.this, "开始提交", Toast.LENGTH_SHORT).show();
                    updateTel();
                } else {
                    Toast.makeText(UpdateTel.this, "信息不全", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Counts characters above code 255 as 2 and all others as 1. So "138" measures 3.0, and two
     * CJK characters measure 4.0.
     */
    public static double getTextLength(String text) {
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            if ((int) text.charAt(i) > 255) {
                length += 2.0;
            } else {
                length++;
            }
        }
        return length;
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        if (Utils.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            // The code is requested for the new number, so the user must fill that field before
            // tapping "get code".
            map.put("tel", newNum.getText().toString());
            map.put("type", "UPDATE_TEL");
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/sendSmsShortCode", map, new MyCallBack<CommonBeanBase<String>>() {
                @Override
                public void onSuccess(CommonBeanBase<String> result) {
                    // The cached user is read only for the log line below; sending the code
                    // changes nothing locally.
                    Application application = Application.getInstance();
                    User user = application.getUserInfo();
                    ToastUtils.showMessage(UpdateTel.this, "保存成功");
                    Log.e("-------", "------SP数据监测------" + user.getNickName() + user.getAddress() + "  " + user.getArea());
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(UpdateTel.this, message);
                }
            });

        } else {
            ToastUtils.showMessage(this, "请先登录");
        }
    }

    /**
     * 此接口用于修改手机号码
     */
    private void updateTel() {
        if (Utils.checkLogin(this)) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", Application.getInstance().getUserInfo().getUserId());
            map.put("oldTel", oldTelNum.getText().toString().toString());//旧手机号码
            map.put("newTel", newNum.getText().toString().toString());//新的手机号码
            // The request parameter is named "code", and it carries the SMS code typed by the
            // user.
            map.put("code", code.getText().toString().toString());//验证码
            Log.e("更改号码信息检测","oldTel ="+oldTelNum.getText().toString()+"newTel ="+newNum.getText().toString());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateTel", map, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    Application application = Application.getInstance();
                    // The old user is fetched before the server's copy is stored. As a result, the
                    // log line below prints the previously cached object, not the updated one.
                    User user = application.getUserInfo();
                    // Whatever User the server returns becomes the cached user, including its new
                    // phone.
                    application.updateUserInfo(result.getData());
                    ToastUtils.showMessage(UpdateTel.this, "修改成功！");
                    Log.e("--------", "------SP数据监测------" + user.getPhone() + user.getAddress() + "  " + user.getArea());
                }

                @Override
                public void onError(String message) {
                    ToastUtils.showMessage(UpdateTel.this, message);
                }
            });

        } else {
            ToastUtils.showMessage(this, "请先登录");
        }
    }
}
