package com.drarotra.broadcast.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.AboutActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.mine.BindTelActivity;
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;
import com.drarotra.broadcast.activity.mine.SettingActivity;
import com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity;
import com.drarotra.broadcast.activity.mine.UpdetaPasswordActivity;
import com.drarotra.broadcast.bean.User;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.MD5;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    @Test
    public void mineTabLoggedOutLeadsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_cv).performClick();
        AppRun.waitUntil(() -> true);
        main.findViewById(R.id.my_money).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mineTabShowsUserAndOpensEntries() throws Exception {
        User user = AppRun.logIn("13130000001", "abc123");
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + user.getUserId() + "&key=0&value=小明");
        AppRun.logIn("13130000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_cv).performClick();
        AppRun.waitUntil(() -> true);
        assertTrue(AppRun.texts(main.findViewById(R.id.my_money).getRootView()).contains("小明"));
        main.findViewById(R.id.my_money).performClick();
        assertEquals(MyMoneyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsChangePasswordThenLogOut() throws Exception {
        AppRun.logIn("13130000002", "abc123");
        UpdetaPasswordActivity pass = Robolectric.buildActivity(UpdetaPasswordActivity.class).setup().get();
        ((EditText) pass.findViewById(R.id.old_password)).setText("wrong");
        ((EditText) pass.findViewById(R.id.new_password)).setText("xyz789");
        ((EditText) pass.findViewById(R.id.confirm_password)).setText("xyz789");
        pass.findViewById(R.id.password_finish).performClick();
        AppRun.waitUntil(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) pass.findViewById(R.id.old_password)).setText("abc123");
        pass.findViewById(R.id.password_finish).performClick();
        AppRun.waitUntil(() -> pass.isFinishing());
        assertTrue(AppRun.post("/broadcast/rest/user/v1/login", "tel=13130000002&password="
                + MD5.md5("xyz789").toUpperCase()).contains("0000"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.exit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.oper).performClick();
        assertNull(Application.getInstance().getUserInfo());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(setting.isFinishing());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
    @Test
    public void settingsPayPasswordNeedsTheSmsCode() throws Exception {
        User user = AppRun.logIn("13130000003", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.pay_password).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(UpdatePayPasswordActivity.class.getName(), open.getComponent().getClassName());
        UpdatePayPasswordActivity pay = Robolectric.buildActivity(UpdatePayPasswordActivity.class, open).setup().get();
        assertTrue(AppRun.texts(pay.findViewById(R.id.desc)).contains("验证码会发送到131****0003手机上"));
        pay.findViewById(R.id.use_code_login_code).performClick();
        AppRun.waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pay.findViewById(R.id.pass)).setText("654321");
        ((EditText) pay.findViewById(R.id.repass)).setText("654321");
        ((EditText) pay.findViewById(R.id.valide)).setText("123");
        pay.findViewById(R.id.finish).performClick();
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        String code = AppRun.server.smsCode("13130000003");
        ((EditText) pay.findViewById(R.id.valide)).setText(code.equals("000000") ? "000001" : "000000");
        pay.findViewById(R.id.finish).performClick();
        AppRun.waitUntil(() -> !"验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        ((EditText) pay.findViewById(R.id.valide)).setText(code);
        pay.findViewById(R.id.finish).performClick();
        AppRun.waitUntil(pay::isFinishing);
        assertTrue(AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + user.getUserId())
                .contains("\"payPass\":\"" + MD5.md5("654321").toUpperCase() + "\""));
    }

    @Test
    public void settingsWeChatUserBindsPhone() throws Exception {
        String reply = AppRun.post("/broadcast/rest/user/v1/loginWX", "wxNum=wx13130000004&nickName=微信用户");
        User user = new Gson().fromJson(new JsonParser().parse(reply).getAsJsonObject().get("data"), User.class);
        Application.getInstance().updateUserInfo(user);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.pay_password).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(BindTelActivity.class.getName(), open.getComponent().getClassName());
        BindTelActivity bind = Robolectric.buildActivity(BindTelActivity.class, open).setup().get();
        ((EditText) bind.findViewById(R.id.tel)).setText("1313000");
        bind.findViewById(R.id.use_code_login_code).performClick();
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.tel)).setText("13130000004");
        bind.findViewById(R.id.use_code_login_code).performClick();
        AppRun.waitUntil(() -> AppRun.server.smsCode("13130000004") != null);
        ((EditText) bind.findViewById(R.id.valide)).setText(AppRun.server.smsCode("13130000004"));
        ((EditText) bind.findViewById(R.id.pass)).setText("pw1234");
        bind.findViewById(R.id.finish).performClick();
        AppRun.waitUntil(bind::isFinishing);
        assertEquals("13130000004", Application.getInstance().getUserInfo().getPhone());
        assertTrue(AppRun.post("/broadcast/rest/user/v1/login", "tel=13130000004&password="
                + MD5.md5("pw1234").toUpperCase()).contains("0000"));
    }

    @Test
    public void settingsAboutAndClearCache() throws Exception {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.about).performClick();
        Intent about = shadowOf(setting).getNextStartedActivity();
        assertTrue(AppRun.texts(Robolectric.buildActivity(AboutActivity.class, about).setup().get()
                .getWindow().getDecorView()).contains("关于我们"));
        File cached = new File(setting.getCacheDir(), "image.tmp");
        assertTrue(cached.createNewFile());
        setting.findViewById(R.id.clear).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.oper).performClick();
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }
}
