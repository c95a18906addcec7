/*
 * Robolectric tests drive the Mine tab, settings, account security and profile editing screens by
 * clicking views and filling in EditText fields, then check the results in three places: toasts,
 * which activity was started next, and the server's raw replies fetched through AppRun.post. Each
 * test logs in with its own phone number, so a password, phone or profile changed in one test is
 * never the account another test logs in with. Work that finishes off the main thread is awaited
 * with AppRun.waitUntil on a condition. Popups raised by a click are answered through
 * clickInPopup, which has to run after the click that shows them.
 */
package com.drarotra.broadcast.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.AboutActivity;
import com.drarotra.broadcast.activity.LoginActivity;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.mine.BackgroundActivity;
import com.drarotra.broadcast.activity.mine.BindTelActivity;
import com.drarotra.broadcast.activity.mine.EditNeedsActivity;
import com.drarotra.broadcast.activity.mine.EditUserActivity;
import com.drarotra.broadcast.activity.mine.EditUserInfoActivity;
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;
import com.drarotra.broadcast.activity.mine.SettingActivity;
import com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity;
import com.drarotra.broadcast.activity.mine.UpdateTel;
import com.drarotra.broadcast.activity.mine.UpdetaPasswordActivity;
import com.drarotra.broadcast.bean.User;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.hyphenate.chat.EMClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.MD5;

import java.io.File;
import java.nio.file.Files;

/** The Mine tab, settings and profile editing, run against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void setUp() {
        // Runs before every test, so each test can count on the server before its first login or
        // post.
        AppRun.startServer();
    }

    @Test
    public void mineTabLoggedOutLeadsToLogin() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the Mine tab while nobody is logged in; the my_money entry below should then
        // redirect to login rather than open the wallet.
        main.findViewById(R.id.tab_cv).performClick();
        AppRun.waitUntil(() -> true);
        main.findViewById(R.id.my_money).performClick();
        assertEquals(LoginActivity.class.getName(), opened(main));
    }

    @Test
    public void mineTabShowsUserAndOpensEntries() throws Exception {
        // Sets the display name through updateUserInfo with key=0 and logs in again, so the user
        // object handed over by the second login already carries 小明 when MainActivity is built.
        User user = AppRun.logIn("13130000001", "abc123");
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + user.getUserId() + "&key=0&value=小明");
        AppRun.logIn("13130000001", "abc123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_cv).performClick();
        AppRun.waitUntil(() -> true);
        // Collects every text under the root view, so the name can sit anywhere on the Mine page.
        assertTrue(AppRun.texts(main.findViewById(R.id.my_money).getRootView()).contains("小明"));
        main.findViewById(R.id.my_money).performClick();
        assertEquals(MyMoneyActivity.class.getName(), opened(main));
    }

    @Test
    public void settingsChangePasswordThenLogOut() throws Exception {
        AppRun.logIn("13130000002", "abc123");
        UpdetaPasswordActivity pass = Robolectric.buildActivity(UpdetaPasswordActivity.class).setup().get();
        // The password screen must not show any 清除 text.
        assertFalse("nothing clears", AppRun.texts(pass.getWindow().getDecorView()).contains("清除"));
        ((EditText) pass.findViewById(R.id.old_password)).setText("wrong");
        ((EditText) pass.findViewById(R.id.new_password)).setText("xyz789");
        ((EditText) pass.findViewById(R.id.confirm_password)).setText("xyz789");
        // The old password is wrong on purpose; the test waits for the server-side rejection toast
        // 原密码错误 before retrying.
        pass.findViewById(R.id.password_finish).performClick();
        AppRun.waitUntil(() -> "原密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) pass.findViewById(R.id.old_password)).setText("abc123");
        pass.findViewById(R.id.password_finish).performClick();
        // Finishing the activity is the only success signal awaited here; the server login below
        // proves the new password was really stored.
        AppRun.waitUntil(() -> pass.isFinishing());
        // Passwords go to the server as the uppercase MD5 hex of the plain text, and a reply
        // containing 0000 is taken as a successful login.
        assertTrue(AppRun.post("/broadcast/rest/user/v1/login", "tel=13130000002&password="
                + MD5.md5("xyz789").toUpperCase()).contains("0000"));

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logging out takes two clicks: exit raises a popup, and only its oper button confirms.
        setting.findViewById(R.id.exit).performClick();
        clickInPopup(R.id.oper);
        // Logout must clear both the app's stored user and the chat client's session, then close
        // settings and start LoginActivity.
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
        // For a user who logged in by phone, pay_password opens UpdatePayPasswordActivity.
        setting.findViewById(R.id.pay_password).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(UpdatePayPasswordActivity.class.getName(), open.getComponent().getClassName());
        UpdatePayPasswordActivity pay = Robolectric.buildActivity(UpdatePayPasswordActivity.class, open).setup().get();
        assertFalse("nothing clears", AppRun.texts(pay.getWindow().getDecorView()).contains("清除"));
        // The phone is masked to its first three and last four digits, e.g. 13130000003 becomes
        // 131****0003.
        assertTrue(AppRun.texts(pay.findViewById(R.id.desc)).contains("验证码会发送到131****0003手机上"));
        pay.findViewById(R.id.use_code_login_code).performClick();
        AppRun.waitUntil(() -> "短信发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) pay.findViewById(R.id.pass)).setText("654321");
        ((EditText) pay.findViewById(R.id.repass)).setText("654321");
        ((EditText) pay.findViewById(R.id.valide)).setText("123");
        pay.findViewById(R.id.finish).performClick();
        // Checked right after the click with no wait, so a three-digit code is rejected before any
        // request is made.
        assertEquals("验证码不正确", ShadowToast.getTextOfLatestToast());
        String code = AppRun.server.smsCode("13130000003");
        ((EditText) pay.findViewById(R.id.valide)).setText(code.equals("000000") ? "000001" : "000000");
        pay.findViewById(R.id.finish).performClick();
        // Waits for any toast other than the local format error, i.e. the reply to the wrong code;
        // the screen must stay open.
        AppRun.waitUntil(() -> !"验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        ((EditText) pay.findViewById(R.id.valide)).setText(code);
        pay.findViewById(R.id.finish).performClick();
        AppRun.waitUntil(pay::isFinishing);
        // The stored payPass must be the uppercase MD5 hex of 654321, which shows the hash was
        // sent only after the real code.
        assertTrue(AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + user.getUserId())
                .contains("\"payPass\":\"" + MD5.md5("654321").toUpperCase() + "\""));
    }

    @Test
    public void settingsWeChatUserBindsPhone() throws Exception {
        String reply = AppRun.post("/broadcast/rest/user/v1/loginWX", "wxNum=wx13130000004&nickName=微信用户");
        // loginWX wraps the user in a data object; it is parsed into a User and installed as the
        // logged-in user, just as a WeChat login would be.
        User user = new Gson().fromJson(new JsonParser().parse(reply).getAsJsonObject().get("data"), User.class);
        Application.getInstance().updateUserInfo(user);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // For this WeChat user, the same pay_password entry opens BindTelActivity instead of the
        // pay password screen.
        setting.findViewById(R.id.pay_password).performClick();
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(BindTelActivity.class.getName(), open.getComponent().getClassName());
        BindTelActivity bind = Robolectric.buildActivity(BindTelActivity.class, open).setup().get();
        assertFalse("nothing clears", AppRun.texts(bind.getWindow().getDecorView()).contains("清除"));
        ((EditText) bind.findViewById(R.id.tel)).setText("1313000");
        bind.findViewById(R.id.use_code_login_code).performClick();
        // A seven-digit number is refused at once with 手机号不正确, before any code is requested.
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) bind.findViewById(R.id.tel)).setText("13130000004");
        bind.findViewById(R.id.use_code_login_code).performClick();
        // Waits until the server has recorded a code for the number, then types that exact code.
        AppRun.waitUntil(() -> AppRun.server.smsCode("13130000004") != null);
        ((EditText) bind.findViewById(R.id.valide)).setText(AppRun.server.smsCode("13130000004"));
        ((EditText) bind.findViewById(R.id.pass)).setText("pw1234");
        bind.findViewById(R.id.finish).performClick();
        AppRun.waitUntil(bind::isFinishing);
        // Binding updates the phone on the app's user and sets a password the server accepts at
        // login.
        assertEquals("13130000004", Application.getInstance().getUserInfo().getPhone());
        assertTrue(AppRun.post("/broadcast/rest/user/v1/login", "tel=13130000004&password="
                + MD5.md5("pw1234").toUpperCase()).contains("0000"));
    }

    @Test
    public void settingsAboutClearCacheThenLogOut() throws Exception {
        AppRun.logIn("15050000002", "abc123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.about).performClick();
        Intent about = shadowOf(setting).getNextStartedActivity();
        // The About screen built from the intent settings started must show 关于我们.
        assertTrue(AppRun.texts(Robolectric.buildActivity(AboutActivity.class, about).setup().get()
                .getWindow().getDecorView()).contains("关于我们"));
        File cached = new File(setting.getCacheDir(), "image.tmp");
        // createNewFile returns true only if the file did not exist yet, so the test knows it
        // starts with a real cached file.
        assertTrue(cached.createNewFile());
        setting.findViewById(R.id.clear).performClick();
        clickInPopup(R.id.oper);
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        // Confirming the clear deletes files in the cache directory and shows 缓存清除成功.
        assertFalse(cached.exists());

        // a cancelled clear or logout does nothing; then 退出登录 on the same screen logs out
        assertTrue(cached.createNewFile());
        setting.findViewById(R.id.clear).performClick();
        clickInPopup(R.id.cancel);
        setting.findViewById(R.id.exit).performClick();
        clickInPopup(R.id.cancel);
        assertTrue(cached.exists());
        assertTrue(Application.getInstance().getUserInfo() != null);
        setting.findViewById(R.id.exit).performClick();
        clickInPopup(R.id.oper);
        // A confirmed logout leaves the cache file in place; only the clear entry removes it.
        assertTrue(cached.exists());
        assertNull(Application.getInstance().getUserInfo());
        assertTrue(setting.isFinishing());
    }

    /**
     * Returns the raw getUserInfo reply; the tests look for substrings such as a quoted field and
     * value in it.
     */
    private static String userInfo(long userId) throws Exception {
        return AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + userId);
    }

    @Test
    public void editNameIsStoredAndShownAgain() throws Exception {
        User user = AppRun.logIn("13130000011", "abc123");
        ActivityController<EditUserActivity> card = Robolectric.buildActivity(EditUserActivity.class).setup();
        card.get().findViewById(R.id.user_name).performClick();
        Intent edit = shadowOf(card.get()).getNextStartedActivity();
        // The name row opens the shared edit screen with extra type set to name.
        assertEquals("name", edit.getStringExtra("type"));
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        ((EditText) info.findViewById(R.id.name)).setText("王五");
        // commont_head_func_t is the header button that saves the edit.
        info.findViewById(R.id.commont_head_func_t).performClick();
        AppRun.waitUntil(info::isFinishing);
        assertTrue(userInfo(user.getUserId()).contains("王五"));
        // Takes the card through a stop, restart and resume, so the new name must appear again
        // when the activity comes back.
        card.pause().stop().restart().start().resume();
        assertTrue(AppRun.texts(card.get().findViewById(R.id.show_name).getRootView()).contains("王五"));
    }

    @Test
    public void supplyIsStoredWithTheChosenItems() throws Exception {
        User user = AppRun.logIn("13130000012", "abc123");
        EditUserActivity card = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        assertTrue(AppRun.texts(card.findViewById(R.id.company_sell)).contains("供应资源"));
        card.findViewById(R.id.company_sell).performClick();
        EditNeedsActivity needs = Robolectric.buildActivity(EditNeedsActivity.class,
                shadowOf(card).getNextStartedActivity()).setup().get();
        needs.findViewById(R.id.commont_head_func_t).performClick();
        // Saving with nothing filled in is refused with 请填入信息.
        assertEquals("请填入信息", ShadowToast.getTextOfLatestToast());
        ((EditText) needs.findViewById(R.id.need_desc)).setText("软件开发");
        ListView services = (ListView) needs.findViewById(R.id.service_listview);
        // The service list is GONE until its service header is clicked.
        assertEquals("the lists open from their headers", View.GONE, services.getVisibility());
        needs.findViewById(R.id.service).performClick();
        // Picks items 0 and 1, which appear after the typed description in the stored value: 软件开发
        // then 酒店 and 餐饮, joined by commas.
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        services.performItemClick(services.getAdapter().getView(1, null, services), 1, 1);
        needs.findViewById(R.id.commont_head_func_t).performClick();
        AppRun.waitUntil(needs::isFinishing);
        assertTrue(userInfo(user.getUserId()).contains("\"supply\":\"软件开发,酒店,餐饮\""));
        // The same comma-joined string must reach both the server and the app's stored user.
        assertEquals("软件开发,酒店,餐饮", Application.getInstance().getUserInfo().getSupply());
    }

    @Test
    public void backgroundPictureIsChosenAndStored() throws Exception {
        User user = AppRun.logIn("13130000013", "abc123");
        BackgroundActivity bg = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) bg.findViewById(R.id.gridview)).getRefreshableView();
        // Waits for the grid to fill from the server with three pictures before clicking the
        // second one.
        AppRun.waitUntil(() -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AppRun.waitUntil(bg::isFinishing);
        // The chosen picture comes back in the result extra with RESULT_OK, and the server's bgPic
        // must match it exactly.
        String picture = shadowOf(bg).getResultIntent().getStringExtra("result");
        assertEquals(Activity.RESULT_OK, shadowOf(bg).getResultCode());
        assertTrue(userInfo(user.getUserId()).contains("\"bgPic\":\"" + picture + "\""));
    }

    @Test
    public void headPictureIsUploaded() throws Exception {
        User user = AppRun.logIn("13130000014", "abc123");
        EditUserActivity card = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        card.findViewById(R.id.user_head).performClick();
        // The head row raises a popup; its photo item starts a picker whose intent is answered
        // below.
        clickInPopup(R.id.item_popupwindows_Photo);
        Intent pick = shadowOf(card).getNextStartedActivity();
        File photo = File.createTempFile("head", ".png");
        // Writes only the four opening bytes of the PNG file signature, enough to look like a .png
        // file.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Hands the picker's result back to the card as if a gallery had returned this file's URI.
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = Application.getInstance().getUserInfo().getHeadPortraitPath();
        // The new head path must be a URL on the test server ending in .png, and the server must
        // store that same path.
        assertTrue(head.startsWith(AppRun.server.address()) && head.endsWith(".png"));
        assertTrue(userInfo(user.getUserId()).contains(head));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewOne() throws Exception {
        User user = AppRun.logIn("13130000015", "abc123");
        UpdateTel tel = Robolectric.buildActivity(UpdateTel.class).setup().get();
        assertFalse("nothing clears", AppRun.texts(tel.getWindow().getDecorView()).contains("清除"));
        ((EditText) tel.findViewById(R.id.old_tel)).setText("13130000015");
        ((EditText) tel.findViewById(R.id.new_tel)).setText("13130000016");
        tel.findViewById(R.id.get_code).performClick();
        // The code is sent to the new number 13130000016, not the old one, so the test waits on
        // that number's code.
        AppRun.waitUntil(() -> AppRun.server.smsCode("13130000016") != null);
        ((EditText) tel.findViewById(R.id.confirm_telnum)).setText(AppRun.server.smsCode("13130000016"));
        tel.findViewById(R.id.tel_finish).performClick();
        // Success shows 修改成功！ with a full-width exclamation mark, unlike the head picture toast.
        AppRun.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13130000016", Application.getInstance().getUserInfo().getPhone());
        assertTrue(userInfo(user.getUserId()).contains("\"phone\":\"13130000016\""));
    }

    private static String opened(android.app.Activity from) {
        // Robolectric's getNextStartedActivity removes the intent from the queue and returns null
        // when none was started, so this throws if nothing was opened.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    private static void clickInPopup(int id) {
        // Finds the button in the most recently shown popup window, so it must follow the click
        // that opened that popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }
}
