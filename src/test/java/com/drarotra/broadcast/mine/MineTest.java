package com.drarotra.broadcast.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;
import com.drarotra.broadcast.activity.mine.SettingActivity;
import com.drarotra.broadcast.activity.mine.UpdetaPasswordActivity;
import com.drarotra.broadcast.bean.User;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
                + org.xutils.common.util.MD5.md5("xyz789").toUpperCase()).contains("0000"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.exit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.oper).performClick();
        assertNull(Application.getInstance().getUserInfo());
        assertNull(EMClient.getInstance().getCurrentUser());
        assertTrue(setting.isFinishing());
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
