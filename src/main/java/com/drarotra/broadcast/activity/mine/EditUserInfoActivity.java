/*
 * Edits one text field of the logged-in user's profile, chosen by the "type" extra kept in flag.
 * onCreate reads flag and wires the header's right-hand action. onStart then uses flag to set the
 * title, a length-limiting input filter and the current value from the User cached in Application.
 * Saving sends "position", "company" and "sig" to updateBusinessCard and every other flag to
 * updateName. Both post userId, a numeric selector and the typed value, store the returned User
 * back in Application and close the screen on success.
 */
package com.drarotra.broadcast.activity.mine;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityAddGoodsBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class EditUserInfoActivity extends BaseActivity<ActivityAddGoodsBinding> {
    /**
     * A single input reused for every field kind; onStart chooses its filter and starting text per
     * flag.
     */
    private EditText name;
    private TextView remindText;
    /**
     * Set in onCreate, which runs before onStart reads it; it also picks the endpoint and selector
     * number when saving.
     */
    private String flag;
    private static final String LOG_TAG = "EditUserInfoActivity";

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_update_username;
    }

    @Override
    protected void onCreate() {
        name = (EditText) findViewById(R.id.name);
        remindText = (TextView) findViewById(R.id.remind_text);
        // Requires the starting Intent to carry extras, since getExtras() returns null otherwise
        // and this call throws; a missing "type" key leaves flag null, so onStart configures
        // nothing.
        flag = getIntent().getExtras().getString("type");
        mHeadView.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position, company and sig go to the business-card endpoint; name, user_location,
                // detail_location, user_account and any other value go to updateName.
                if ("position".equals(flag) | "company".equals(flag)) {
                    updateBusinessCard();
                } else if ("sig".equals(flag)) {
                    updateBusinessCard();

                } else {
                    updateName();
                }
            }
        });
    }


    // Characters above U+00FF count as two, all others as one
    public static double getTextLength(String Name) {
        // Counts UTF-16 chars, so a character outside the Basic Multilingual Plane is two
        // surrogates and adds 4. Example: "ab张" gives 1 + 1 + 2 = 4.0; the result is always a
        // whole number despite the double type.
        double len = 0.0;
        for (int i = 0; i < Name.length(); i++) {
            if (Name.charAt(i) > 255)
                len += 2;
            else
                len++;
        }
        return len;
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, so the filter and text are reapplied from
        // the cached User on every return to this screen.
        super.onStart();
        User userInfo = Application.getInstance().getUserInfo();
        if ("position".equals(flag)) {
            mHeadView.setTitle("修改职位");
            name.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Returning "" drops the whole insertion and null keeps it. The check adds the
                    // full current text to the inserted text without subtracting a replaced
                    // selection. Example at limit 30: 29 units plus "张" (2) is 31 and is dropped
                    // silently, while 29 plus "a" is exactly 30 and is accepted.
                    return getTextLength(dest.toString()) + getTextLength(source.toString()) > 30 ? "" : null;
                }
            }});
            // Set after the filter, so the stored value passes through it as one insertion into
            // empty text; a stored value over 30 units would leave the field empty.
            name.setText(userInfo.getCompanyPosition());
        } else if ("company".equals(flag)) {
            mHeadView.setTitle("修改公司");
            name.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    return getTextLength(dest.toString()) + getTextLength(source.toString()) > 30 ? "" : null;
                }
            }});
            name.setText(userInfo.getCompany());
        } else if ("sig".equals(flag)) {
            mHeadView.setTitle("修改签名");
            name.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 50) {
                        // Unlike the position and company filters, an over-limit insertion here
                        // also shows a toast; the limit is 50 units.
                        ToastUtils.showMessage(ctx, "超过字数限制");
                        return "";
                    }
                    return null;
                }
            }});
            name.setText(userInfo.getEnterpriseCulture());
        } else if ("name".equals(flag)) {
            mHeadView.setTitle("修改名字");
            name.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    // Limit of 12 units: six characters above U+00FF fill it, and a seventh is
                    // rejected with a toast.
                    if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 12) {
                        ToastUtils.showMessage(ctx, "超过字数限制");
                        return "";
                    }
                    return null;
                }
            }});
            name.setText(userInfo.getNickName());
            remindText.setVisibility(View.VISIBLE);
        } else if ("user_location".equals(flag)) {
            mHeadView.setTitle("修改所在地");
            // No filter is installed, so the area text has no length limit here.
            name.setText(userInfo.getArea());
        } else if ("detail_location".equals(flag)) {
            mHeadView.setTitle("修改详细地址");
            name.setFilters(new InputFilter[]{new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                    if (getTextLength(dest.toString()) + getTextLength(source.toString()) > 40) {
                        ToastUtils.showMessage(ctx, "超过字数限制");
                        return "";
                    }
                    return null;
                }
            }});
            name.setText(userInfo.getAddress());
        } else if ("user_account".equals(flag)) {
            mHeadView.setTitle("修改社交账号");
            // The email is written first and remains only when getWxNum() is empty; in that case
            // the hint shows only if the email is empty too, since a hint appears only on empty
            // text.
            name.setText(userInfo.getEmail());

            if (Utils.stringIsNull(userInfo.getWxNum())) {
                name.setHint("暂未设置");
            } else {
                name.setFilters(new InputFilter[]{new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return getTextLength(dest.toString()) + getTextLength(source.toString()) > 30 ? "" : null;
                    }
                }});
                // Replaces the email with getWxNum(), set after the 30-unit filter so an over-long
                // value is blocked as in the position field.
                name.setText(userInfo.getWxNum());
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    /**
     * Posts to the updateUserInfo endpoint with key 0 for name, 1 for user_location, 2 for
     * detail_location and 3 for user_account; any other flag sends the request with no key.
     */
    public void updateName() {
        if (Utils.checkLogin(this)) {
            // Stops with a toast before any request when Utils.stringIsNull reports the text as
            // empty.
            if (Utils.stringIsNull(name.getText().toString())) {
                ToastUtils.showMessage(ctx, "请填入信息");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Application.getInstance().getUserInfo().getUserId());
            if (flag.equals("name")) {
                params.put("key", 0);
            } else if (flag.equals("user_location")) {
                params.put("key", 1);
            } else if (flag.equals("detail_location")) {
                params.put("key", 2);
            } else if (flag.equals("user_account")) {
                params.put("key", 3);
            }

            params.put("value", name.getText().toString());
            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateUserInfo", params, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    Application instance = Application.getInstance();
                    // Replaces the cached User with the response data, so later reads of
                    // Application's User see the saved value.
                    instance.updateUserInfo(result.getData());

                    User userInfo = instance.getUserInfo();
                    ToastUtils.showMessage(ctx, "保存成功");
                    Log.e(LOG_TAG, "------SP数据监测------" + userInfo.getNickName() + userInfo.getAddress() + "  " + userInfo.getArea() + "---" + userInfo.getEmail());
                    // The screen closes only on success; onError keeps it open with the server
                    // message so the edit can be retried.
                    finish();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showMessage(ctx, msg);
                }
            });
        } else {
            ToastUtils.showMessage(ctx, "请先登录");
        }
    }

    /**
     * Same flow as updateName, against the updateBusinessCard endpoint and with a "type" selector
     * instead of "key": 0 company, 1 position, 2 sig. This numbering differs from updateName's
     * keys, so the two mappings are not interchangeable.
     */
    public void updateBusinessCard() {
        if (Utils.checkLogin(this)) {
            if (Utils.stringIsNull(name.getText().toString())) {
                ToastUtils.showMessage(ctx, "请填入信息");
                return;
            }
            Map<String, Object> params = new HashMap<>();
            params.put("userId", Application.getInstance().getUserInfo().getUserId());
            if (flag.equals("company")) {
                params.put("type", 0);
            } else if (flag.equals("position")) {
                params.put("type", 1);
            } else if (flag.equals("sig")) {
                params.put("type", 2);
            }
            params.put("value", name.getText().toString());

            ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/updateBusinessCard", params, new MyCallBack<CommonBeanBase<User>>() {
                @Override
                public void onSuccess(CommonBeanBase<User> result) {
                    Application instance = Application.getInstance();
                    instance.updateUserInfo(result.getData());
                    User userInfo = instance.getUserInfo();
                    Log.e(LOG_TAG, "---user--company" + userInfo.getCompany() + "  position" + userInfo.getCompanyPosition());
                    ToastUtils.showMessage(ctx, "保存成功");
                    finish();
                }

                @Override
                public void onError(String msg) {
                    ToastUtils.showMessage(ctx, msg);
                }
            });
        } else {
            ToastUtils.showMessage(ctx, "请先登录");
        }
    }


}
