/*
 * Drives the wallet, money history, withdrawal, distribution and certification screens under
 * Robolectric for a logged-in account, against the server that AppRun starts before each test.
 * Tests that need spending on record first call tip, which reads the user's association from
 * getUserInfo, places tip orders through playTour and marks each one paid on the server. Each
 * screen is built with Robolectric and clicked. The intent that a click starts is read from the
 * activity's shadow and used to build the next screen. waitUntil polls until data loaded in the
 * background shows up in the view text.
 */
package com.drarotra.broadcast.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.IdentifyDescActivity;
import com.drarotra.broadcast.activity.mine.IdentifyUploadActivity;
import com.drarotra.broadcast.activity.mine.IdentifyUploadInfoActivity;
import com.drarotra.broadcast.activity.mine.MoneyHistoryActivity;
import com.drarotra.broadcast.activity.mine.MyFenxiaoActivity;
import com.drarotra.broadcast.activity.mine.MyMoneyActivity;
import com.drarotra.broadcast.activity.mine.MyTeamActivity;
import com.drarotra.broadcast.activity.mine.UserGetActivity;
import com.drarotra.broadcast.activity.mine.UserMoneyDetailActivity;
import com.drarotra.broadcast.bean.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The wallet, the distribution team and identity certification, run against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() {
        // Runs before every test, so logIn and post below always have the server to talk to.
        AppRun.startServer();
    }

    /** Pays n tips of 1.50 yuan each to the user's own association through the payment channel. */
    private static void tip(User user, int n) throws Exception {
        // Takes the numeric associationId from the raw getUserInfo JSON with a regex and uses the
        // first match.
        Matcher m = Pattern.compile("\"associationId\":(\\d+)").matcher(
                AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + user.getUserId()));
        // Fails here if the account has no associationId, because every tip below needs it.
        assertTrue(m.find());
        for (int i = 0; i < n; i++) {
            // money=150 is the 1.50 of the doc comment, so two tips add up to the 3.00 checked in
            // walletShowsBalanceAndSpending.
            String reply = AppRun.post("/broadcast/rest/borad/v1/playTour", "userId=" + user.getUserId()
                    + "&associationId=" + m.group(1) + "&money=150&payMethod=1");
            // The reply carries the order number as out_trade_no, and it is passed as the
            // assertion message so a failed match shows what came back.
            Matcher id = Pattern.compile("out_trade_no=(\\d+)").matcher(reply);
            assertTrue(reply, id.find());
            // Marks the order paid directly on the server, so it counts as spending without any
            // payment screen.
            AppRun.server.markOrderPaid(id.group(1));
        }
    }

    @Test
    public void walletShowsBalanceAndSpending() throws Exception {
        User user = AppRun.logIn("13130000021", "abc123");
        tip(user, 2);
        MyMoneyActivity wallet = Robolectric.buildActivity(MyMoneyActivity.class).setup().get();
        // The total is filled in the background, so this waits until the screen text holds 3.00,
        // the sum of the two tips.
        AppRun.waitUntil(() -> AppRun.texts(wallet.findViewById(R.id.all_output).getRootView()).contains("3.00"));
        assertTrue(AppRun.texts(wallet.findViewById(R.id.money).getRootView()).contains("0"));
        // opened consumes the next started intent, so each check must come right after its own
        // click and in the same order.
        wallet.findViewById(R.id.history).performClick();
        assertEquals(MoneyHistoryActivity.class.getName(), opened(wallet));
        wallet.findViewById(R.id.get).performClick();
        assertEquals(UserGetActivity.class.getName(), opened(wallet));
    }

    @Test
    public void historyPagesAndOpensOneRecord() throws Exception {
        User user = AppRun.logIn("13130000022", "abc123");
        // Eleven tips are one more than the first page of ten rows, so the pull from the end must
        // load exactly one more row.
        tip(user, 11);
        MoneyHistoryActivity history = Robolectric.buildActivity(MoneyHistoryActivity.class).setup().get();
        PullToRefreshListView list = (PullToRefreshListView) history.findViewById(R.id.dynamic_pulltorefresh_list);
        ListView rows = list.getRefreshableView();
        // Waits until the adapter is set and holds the first page of ten.
        AppRun.waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getCount() == 10);
        // pullFromEnd fires the refresh listener only if the list's mode allows pulling from the
        // end, so the activity must set that mode for the second page to load.
        list.pullFromEnd();
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 11);
        // Builds row 0 fresh from the adapter; a tip shows as a negative amount.
        assertTrue(AppRun.texts(rows.getAdapter().getView(0, null, rows)).contains("- 1.50"));
        // The click goes to the inner ListView, and the intent it starts is handed to the detail
        // screen below.
        rows.performItemClick(rows.getAdapter().getView(0, null, rows), 0, 0);
        Intent open = shadowOf(history).getNextStartedActivity();
        UserMoneyDetailActivity detail = Robolectric.buildActivity(UserMoneyDetailActivity.class, open).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(detail.findViewById(R.id.trade_money).getRootView()).contains("- 1.50"));
        assertTrue(AppRun.texts(detail.findViewById(R.id.trade_money).getRootView()).contains("支付宝"));
    }

    @Test
    public void withdrawShowsArrivalTimeAndAmountChoices() throws Exception {
        AppRun.logIn("13130000023", "abc123");
        // The time view opens a dialog whose known button closes it. The money view opens a popup
        // window, which is found through the application's shadow.
        UserGetActivity get = Robolectric.buildActivity(UserGetActivity.class).setup().get();
        get.findViewById(R.id.time).performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        assertTrue(time.isShowing());
        time.findViewById(R.id.known).performClick();
        assertFalse(time.isShowing());
        get.findViewById(R.id.money).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void distributionOpensTeam() throws Exception {
        AppRun.logIn("13130000024", "abc123");
        MyFenxiaoActivity fenxiao = Robolectric.buildActivity(MyFenxiaoActivity.class).setup().get();
        fenxiao.findViewById(R.id.my_team).performClick();
        Intent team = shadowOf(fenxiao).getNextStartedActivity();
        assertEquals(MyTeamActivity.class.getName(), team.getComponent().getClassName());
        assertTrue(AppRun.texts(Robolectric.buildActivity(MyTeamActivity.class, team).setup().get()
                .getWindow().getDecorView()).contains("我的团队"));
    }
    /** Picks a photo on the upload screen the info screen opened, and hands its result back. */
    private static void pickPhoto(IdentifyUploadInfoActivity info, int button, int code) throws Exception {
        info.findViewById(button).performClick();
        Intent open = shadowOf(info).getNextStartedActivity();
        IdentifyUploadActivity upload = Robolectric.buildActivity(IdentifyUploadActivity.class, open).setup().get();
        String shown = AppRun.texts(upload.getWindow().getDecorView()).toString();
        // The upload screen must show the photo picker text and exactly one of the two
        // certification kinds; the != between the two contains calls acts as an exclusive or.
        assertTrue(shown, shown.contains("选择照片") && shown.contains("个人认证") != shown.contains("企业认证"));
        upload.findViewById(R.id.oper).performClick();
        // Choosing the photo item in the popup starts a picker activity, whose intent is answered
        // below.
        clickInPopup(R.id.item_popupwindows_Photo);
        // A temp file holding the PNG signature bytes is returned as the picked image's Uri.
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        // Going back ends the upload screen with its result code and intent, which are then
        // delivered to the info screen under the intent that opened it.
        upload.onBackPressed();
        assertEquals(code, shadowOf(upload).getResultCode());
        shadowOf(info).receiveResult(open, code, shadowOf(upload).getResultIntent());
    }

    @Test
    public void certificationUploadsBothPhotos() throws Exception {
        User user = AppRun.logIn("13130000025", "abc123");
        IdentifyDescActivity desc = Robolectric.buildActivity(IdentifyDescActivity.class).setup().get();
        // Confirming on the description screen starts the info screen, which is built from that
        // intent.
        desc.findViewById(R.id.confirm).performClick();
        Intent open = shadowOf(desc).getNextStartedActivity();
        IdentifyUploadInfoActivity info = Robolectric.buildActivity(IdentifyUploadInfoActivity.class, open).setup().get();
        assertTrue(AppRun.texts(info.getWindow().getDecorView()).contains("上传"));
        // Submitting with no photos only shows a toast about the missing ID card photo; each pick
        // clears one such error.
        info.findViewById(R.id.oper).performClick();
        assertEquals("身份证照片不能为空", ShadowToast.getTextOfLatestToast());
        // The test pairs result code 1000 with the idcard slot and 1001 with the company slot.
        pickPhoto(info, R.id.idcard, 1000);
        info.findViewById(R.id.oper).performClick();
        assertEquals("名片或者工牌照片不能为空", ShadowToast.getTextOfLatestToast());
        pickPhoto(info, R.id.company, 1001);
        info.findViewById(R.id.oper).performClick();
        // The third submit finishes the screen; waiting for that lets the upload complete before
        // the server is queried.
        AppRun.waitUntil(info::isFinishing);
        String stored = AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + user.getUserId());
        // The stored user must have centificate set to 1 and both photo URLs pointing at the
        // server's address, which shows that the uploads reached it.
        assertTrue(stored, stored.contains("\"centificate\":1") && stored.contains("\"materail\":\"" + AppRun.server.address()) && stored.contains("\"idCard\":\"" + AppRun.server.address()));
    }

    private static String opened(android.app.Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the view with this id in the popup window shown most recently anywhere in the app.
     */
    private static void clickInPopup(int id) {
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }
}
