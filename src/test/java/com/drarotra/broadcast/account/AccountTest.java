/*
 * Drives the account screens under Robolectric against the test server, which is started before
 * every test. Each test builds an activity, fills its EditTexts through type, clicks views by id
 * and follows the started Intent into the next screen through open. Server replies are awaited
 * with AppRun.waitUntil on a toast text, a finishing activity or a started activity. Results are
 * checked through Application's stored user, LoginPreference or direct AppRun.post calls. Several
 * tests first create an account with AppRun.logIn and then clear the stored user with
 * updateUserInfo(null), so the screen under test starts logged out.
 */
package com.drarotra.broadcast.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.ForgetActivity;
import com.drarotra.broadcast.activity.InputPasswordActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.RegisterActivity;
import com.drarotra.broadcast.activity.RegisterSecondActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.mine.BindTelActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.utils.LoginPreference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Registering, logging in, resetting the password and the main screen's centre button. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @Before
    public void setUp() {
        // Runs before each test, so both the activities' requests and the tests' own AppRun.post
        // calls have a server to answer them.
        AppRun.startServer();
    }

    @Test
    public void registerWithSmsCode() throws Exception {
        String phone = "13700000001";
        // Nothing is registered for this phone beforehand, so the first step's server check lets
        // the flow go on to RegisterSecondActivity.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.tel, phone);
        register.findViewById(R.id.register_next).performClick();
        // The next screen starts only after a server reply, so the test waits with
        // peekNextStartedActivity, which leaves the intent queued; getNextStartedActivity then
        // takes it.
        AppRun.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        RegisterSecondActivity second = open(shadowOf(register).getNextStartedActivity(), RegisterSecondActivity.class);
        second.findViewById(R.id.use_code_login_code).performClick();
        // The code is read from the server only after the success toast appears, because no code
        // exists for the phone until the send request has completed.
        AppRun.waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(second, R.id.register_second_code, AppRun.server.smsCode(phone));
        second.findViewById(R.id.register_second_next).performClick();
        // There is no wait here: the test expects the second step to start InputPasswordActivity
        // during the click itself, with the phone and code carried in the intent.
        InputPasswordActivity input = open(shadowOf(second).getNextStartedActivity(), InputPasswordActivity.class);
        type(input, R.id.pass, "pass701");
        type(input, R.id.repass, "pass701");
        input.findViewById(R.id.register_second_next).performClick();
        // The password screen finishing marks the end of registration; only then are the next
        // intent and the stored user checked.
        AppRun.waitUntil(input::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());
        assertEquals(phone, Application.getInstance().getUserInfo().getPhone());
        // A positive id shows that the stored user came from the server's registration reply
        // rather than from an empty default.
        assertTrue(Application.getInstance().getUserInfo().getUserId() > 0);
    }

    @Test
    public void registerRefusesBadInput() throws Exception {
        // Registers this phone first, so that entering it again on the register screen hits the
        // already-registered refusal.
        AppRun.logIn("13700000002", "pass702");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // With no phone typed, the refusal toast is asserted without waiting, so the phone check
        // has to happen locally before any request.
        register.findViewById(R.id.register_next).performClick();
        assertEquals("手机填写有误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.tel, "13700000002");
        register.findViewById(R.id.register_next).performClick();
        AppRun.waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(register).getNextStartedActivity());

        // Built directly with a "tel" extra, so the code check is tested without going through the
        // first step.
        RegisterSecondActivity second = Robolectric.buildActivity(RegisterSecondActivity.class,
                new Intent().putExtra("tel", "13700000003")).setup().get();
        second.findViewById(R.id.register_second_next).performClick();
        assertNull("no code, no next step", shadowOf(second).getNextStartedActivity());

        // The extras imitate a registration that reached the password step with a code of
        // "000000", which the server is expected to reject.
        InputPasswordActivity input = Robolectric.buildActivity(InputPasswordActivity.class, new Intent()
                .putExtra("tel", "13700000003").putExtra("code", "000000").putExtra("flag", "register")).setup().get();
        type(input, R.id.pass, "pass703");
        type(input, R.id.repass, "pass704");
        // The toast count is taken before both clicks. Exactly one new toast is expected
        // afterwards, and it is the server's wrong-code reply to the second click. So the first
        // click, with differing passwords, neither showed a toast nor sent a request that could
        // have produced one.
        int toasts = ShadowToast.shownToastCount();
        input.findViewById(R.id.register_second_next).performClick();
        type(input, R.id.repass, "pass703");
        input.findViewById(R.id.register_second_next).performClick();
        AppRun.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("the mismatched passwords were not sent", toasts + 1, ShadowToast.shownToastCount());
    }

    @Test
    public void logInStoresTheUser() throws Exception {
        User user = AppRun.logIn("13700000011", "pass711");
        // Changes the user on the server after logging in, so the login screen must fetch a value
        // that exists only there; the later assertion expects it as the nickname.
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + user.getUserId() + "&key=0&value=Seven");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.name, "13700000011");
        type(login, R.id.pass, "pass711");
        login.findViewById(R.id.login_action).performClick();
        AppRun.waitUntil(login::isFinishing);
        // The nickname is read back from LoginPreference, which shows the login screen saved the
        // fetched user and did not just pass it along.
        assertEquals("Seven", LoginPreference.getInstance(login).getLoginUserInfo().getNickName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tab_cv is the tab that MainActivityTest maps to MineFragment; the wait succeeds once
        // that page shows the nickname.
        main.findViewById(R.id.tab_cv).performClick();
        AppRun.waitUntil(() -> AppRun.texts(main.getWindow().getDecorView()).contains("Seven"));
    }

    @Test
    public void logInRefusals() throws Exception {
        AppRun.logIn("13700000012", "pass712");
        // Clears the stored user, so the login screen starts logged out even though the account
        // exists.
        Application.getInstance().updateUserInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.name, "13700000012");
        // Only the phone is typed, so the empty-field refusal is checked synchronously, before any
        // request.
        login.findViewById(R.id.login_action).performClick();
        assertEquals("电话和密码不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.pass, "wrong");
        login.findViewById(R.id.login_action).performClick();
        AppRun.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The WeChat button's failure toast is also asserted without a wait.
        login.findViewById(R.id.weixin_login).performClick();
        assertEquals("获取用户信息失败", ShadowToast.getTextOfLatestToast());
        // Neither refusal may log the user in or close the screen.
        assertTrue(!login.isFinishing() && Application.getInstance().getUserInfo() == null);
    }

    @Test
    public void resetForgottenPassword() throws Exception {
        String phone = "13700000021";
        AppRun.logIn(phone, "old721");
        // Logs out after creating the account with "old721", so the reset has to go through the
        // forgotten-password screen.
        Application.getInstance().updateUserInfo(null);
        ForgetActivity forget = Robolectric.buildActivity(ForgetActivity.class).setup().get();
        type(forget, R.id.tel, phone);
        forget.findViewById(R.id.use_code_login_code).performClick();
        AppRun.waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(forget, R.id.code, AppRun.server.smsCode(phone));
        // The click opens InputPasswordActivity at once with the phone and code, which open then
        // checks and builds.
        forget.findViewById(R.id.login_look_for).performClick();
        InputPasswordActivity input = open(shadowOf(forget).getNextStartedActivity(), InputPasswordActivity.class);
        type(input, R.id.pass, "new721");
        type(input, R.id.repass, "new721");
        input.findViewById(R.id.register_second_next).performClick();
        AppRun.waitUntil(input::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // After a successful change, the password screen finishes and sends the user to
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(input).getNextStartedActivity().getComponent().getClassName());

        // A fresh login screen with the old password must now be refused, which proves that the
        // server replaced the password.
        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.name, phone);
        type(old, R.id.pass, "old721");
        old.findViewById(R.id.login_action).performClick();
        AppRun.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with the new password succeeds and returns the same phone.
        assertEquals(phone, AppRun.logIn(phone, "new721").getPhone());
    }

    @Test
    public void centreButton() throws Exception {
        // Logged out, the centre button is expected to send the user to LoginActivity.
        Application.getInstance().updateUserInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), clickCentre(main).getComponent().getClassName());

        // Creates an account from only a wxNum and a nickName, with no phone, and stores it as the
        // current user; the centre button then leads to BindTelActivity.
        String answer = AppRun.post("/broadcast/rest/user/v1/loginWX", "wxNum=wx731&nickName=Wei");
        // The TypeToken keeps the generic CommonBeanBase<User> type, so Gson builds a User for
        // data rather than a map.
        User wx = new Gson().<CommonBeanBase<User>>fromJson(answer, new TypeToken<CommonBeanBase<User>>() { }.getType()).getData();
        Application.getInstance().updateUserInfo(wx);
        assertEquals(BindTelActivity.class.getName(), clickCentre(main).getComponent().getClassName());

        // A phone account logged in through AppRun.logIn leads to GoBroadcastActivity, with the
        // user's association id as the "groupId" extra.
        User user = AppRun.logIn("13700000031", "pass731");
        Intent go = clickCentre(main);
        assertEquals(GoBroadcastActivity.class.getName(), go.getComponent().getClassName());
        // Requiring a positive id means the equality below can't pass only because getLongExtra
        // fell back to its default of 0.
        assertTrue(user.getAssociationId() > 0);
        assertEquals(user.getAssociationId(), go.getLongExtra("groupId", 0));
    }

    /**
     * Consumes the intent started by the click; it answers null when nothing was started, and the
     * caller's getComponent then fails the test.
     */
    private static Intent clickCentre(MainActivity main) {
        main.findViewById(R.id.center_img).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Checks which activity the intent targets, then builds that activity from the same intent, so
     * the extras the previous screen put in reach the new one.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Casts the view to EditText, so the id must name an EditText in the activity's layout.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
