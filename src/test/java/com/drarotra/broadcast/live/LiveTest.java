/*
 * Robolectric tests of the live flows, each against a server started in setUp, with users logged
 * in through AppRun and broadcasts created by posting straight to the REST endpoint. Screens are
 * built one after another, each from the intent the previous one started, so a test follows the
 * app's own hand-offs from association screen to scheduling, preview, live, finish and pay
 * screens. The user logged in when a screen is built decides which controls it shows, so some
 * tests switch logins between screens. Helpers reach a pager page by clicking its tab, send a chat
 * message, read popups held in private fields by reflection, and match each tab's label to the
 * fragment the pager shows.
 */
package com.drarotra.broadcast.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.AddBroadActivity;
import com.drarotra.broadcast.activity.broad.BroadFinishActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.broad.LiveActivity;
import com.drarotra.broadcast.activity.broad.SelectPersonActivity;
import com.drarotra.broadcast.activity.broad.YuGaoActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.LookChatFragment;
import com.drarotra.broadcast.fragment.MemberFragment;
import com.drarotra.broadcast.fragment.MoreSettingFragment;
import com.drarotra.broadcast.fragment.SearchLiveFragment;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.drarotra.broadcast.view.date.wheelview.WheelView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The live jobs: create or schedule a broadcast, preview it and go live, stop, and watch one. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    @Before
    public void setUp() {
        // Every test logs in and posts to this server, so it must be up before any test body runs.
        AppRun.startServer();
    }

    /** The host's own association screen, as the main screen's go-live button opens it. */
    private GoBroadcastActivity ownScreen(User me) throws Exception {
        // Only groupId is passed, the host's own association, with no broadId or userId extra.
        GoBroadcastActivity go = Robolectric.buildActivity(GoBroadcastActivity.class,
                new Intent().putExtra("groupId", me.getAssociationId())).setup().get();
        // The broad control becomes visible only once the screen has loaded for its owner, so
        // callers get a ready screen.
        AppRun.waitUntil(() -> go.findViewById(R.id.broad).getVisibility() == View.VISIBLE);
        return go;
    }

    /** The view of the broadcast screen's page of the given kind, once its tab is clicked. */
    private static View page(android.support.v4.app.FragmentActivity screen, int tab, Class<?> kind) {
        screen.findViewById(tab).performClick();
        // Idling the main looper runs the work that the tab click posted, so the page's fragment
        // is attached before the search; the first fragment of the class in the manager's list
        // wins.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    /** Sends a message on the screen's chat tab; answers the chat's first row. */
    private static String says(android.support.v4.app.FragmentActivity screen, String text) {
        // The chat page is walked by child position: child 0 is the message list, and child 1 is
        // the input bar, with the text field first and the send button second; a change to that
        // layout order breaks this helper.
        ViewGroup chat = (ViewGroup) page(screen, R.id.second, EaseChatFragment.class);
        ViewGroup bar = (ViewGroup) chat.getChildAt(1);
        ((EditText) bar.getChildAt(0)).setText(text);
        bar.getChildAt(1).performClick();
        // The answer is the first row's toString, which the callers check ends in a colon, a space
        // and the text they sent.
        return ((AdapterView<?>) chat.getChildAt(0)).getAdapter().getItem(0).toString();
    }

    /** A popup the screen keeps in a field of its own. */
    private static PopupWindow popup(Object screen, String field) throws Exception {
        // getDeclaredField finds only fields declared on the screen's own class, not inherited
        // ones, and setAccessible lets a private field be read.
        java.lang.reflect.Field f = screen.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (PopupWindow) f.get(screen);
    }

    /** Clicks each named tab of a broadcast screen and checks the pager shows the page it names. */
    private static void tabsOpenTheirPages(android.support.v4.app.FragmentActivity screen) {
        // The keys are the labels the tabs show, so a tab whose text is not among them looks up
        // null and fails the assertion below.
        Map<String, Class<?>> pages = Map.of("直播", SearchLiveFragment.class, "聊天", EaseChatFragment.class,
                "商城", LookChatFragment.class, "成员", MemberFragment.class);
        ViewPager pager = (ViewPager) screen.findViewById(R.id.my_viewPager);
        for (int tab : new int[]{R.id.first, R.id.second, R.id.third, R.id.four}) {
            String name = ((TextView) screen.findViewById(tab)).getText().toString();
            screen.findViewById(tab).performClick();
            // The page is taken from the adapter at the pager's current item, so this checks both
            // that the click moved the pager and which fragment class sits there; the label serves
            // as the failure message.
            assertEquals(name, pages.get(name), ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getClass());
        }
    }

    private long broad(User host, String form) throws Exception {
        // The form is appended after the host's userId, so callers pass the remaining fields
        // joined with ampersands.
        String reply = AppRun.post("/broadcast/rest/borad/v1/createBroad", "userId=" + host.getUserId() + "&" + form);
        // The reply is read as text: a reply containing "liveTelecastId":42 reduces to 42, and
        // with several such keys the greedy leading .* keeps the last one; a reply without the key
        // stays whole and parseLong throws.
        return Long.parseLong(reply.replaceAll(".*\"liveTelecastId\":(\\d+).*", "$1"));
    }

    @Test
    public void schedulesBroadcastWithPassword() throws Exception {
        User me = AppRun.logIn("13900000001", "secret1");
        GoBroadcastActivity go = ownScreen(me);
        go.findViewById(R.id.video).performClick();
        // The video button finishes this screen while starting the scheduling one, so the started
        // intent is read only after isFinishing turns true.
        AppRun.waitUntil(() -> go.isFinishing());
        Intent next = shadowOf(go).getNextStartedActivity();
        assertEquals(AddBroadActivity.class.getName(), next.getComponent().getClassName());

        AddBroadActivity add = Robolectric.buildActivity(AddBroadActivity.class, next).setup().get();
        ((ViewPager) add.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View page = null;
        for (Fragment f : add.getSupportFragmentManager().getFragments()) {
            // Every fragment in the manager must have arguments here, or getInt on null throws.
            if (f.getArguments().getInt("type") == 1) {
                page = f.getView();
            }
        }
        ((EditText) page.findViewById(R.id.title)).setText("新品发布");
        ((EditText) page.findViewById(R.id.content)).setText("春季新品");
        // the cropped cover picture, as the crop screen answers it
        shadowOf(add).callOnActivityResult(2002, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));

        page.findViewById(R.id.select_time).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((WheelView) dates.findViewById(R.id.date_time_year)).setCurrentItem(1);
        dates.findViewById(R.id.date_time_save).performClick();
        // The time the date dialog wrote back is kept, so that its first four characters can be
        // looked for in the server's list at the end.
        String time = ((TextView) page.findViewById(R.id.show_time)).getText().toString();

        page.findViewById(R.id.right).performClick();
        Intent select = shadowOf(add).getNextStartedActivity();
        SelectPersonActivity person = Robolectric.buildActivity(SelectPersonActivity.class, select).setup().get();
        // Picks the password option and types the code on the person screen, and the title-bar
        // function button then sets its result.
        person.findViewById(R.id.password).performClick();
        ((EditText) person.findViewById(R.id.code)).setText("1234");
        person.findViewById(R.id.commont_head_func_t).performClick();
        // The two screens are built apart, so the person screen's result code and intent are
        // handed to the scheduling screen with receiveResult.
        shadowOf(add).receiveResult(select, shadowOf(person).getResultCode(), shadowOf(person).getResultIntent());
        assertTrue(AppRun.texts(page).contains("密码观看"));

        page.findViewById(R.id.submit).performClick();
        AppRun.waitUntil(() -> add.isFinishing());
        // The server list is asked for the host's association with the same type as the form, and
        // its text doubles as the failure message.
        String list = AppRun.post("/broadcast/rest/borad/v1/getBroadList", "groupId=" + me.getAssociationId() + "&type=1");
        assertTrue(list, list.contains("新品发布") && list.contains(time.substring(0, 4)));
    }

    @Test
    public void previewGoLiveAndStop() throws Exception {
        User me = AppRun.logIn("13900000002", "secret2");
        // The broadcast is created straight on the server with a time far ahead, so the preview
        // screen has a future broadcast to show.
        long id = broad(me, "title=周末直播&introduce=x&type=2&time=2099-01-01 10:00&power=1");
        // A second user logs in before the first preview is built, so that screen is seen by
        // someone else and its start button must be gone.
        AppRun.logIn("15030000001", "secret");
        YuGaoActivity seen = Robolectric.buildActivity(YuGaoActivity.class, new Intent().putExtra("liveId", id)).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(seen.findViewById(android.R.id.content)).contains("周末直播"));
        assertEquals("only the host's members start it", View.GONE, seen.findViewById(R.id.start).getVisibility());
        // Logging back in as the host before building the second preview is what makes its start
        // button usable.
        AppRun.logIn("13900000002", "secret2");
        YuGaoActivity yugao = Robolectric.buildActivity(YuGaoActivity.class, new Intent().putExtra("liveId", id)).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(yugao.findViewById(android.R.id.content)).contains("周末直播"));
        yugao.findViewById(R.id.start).performClick();
        AppRun.waitUntil(() -> yugao.isFinishing());
        // The live screen is built from exactly the intent the preview started, extras included.
        Intent next = shadowOf(yugao).getNextStartedActivity();

        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, next).setup().get();
        // The pager's adapter is set only after the screen has loaded, so the tabs are used once
        // it is non-null.
        AppRun.waitUntil(() -> ((ViewPager) live.findViewById(R.id.my_viewPager)).getAdapter() != null);
        // the tabs: the group chat, the members, more settings
        assertTrue(says(live, "大家好").endsWith(": 大家好"));
        // the broadcast list's tip button shows and opens this screen's tip popup
        View tipButton = page(live, R.id.first, SearchLiveFragment.class).findViewById(R.id.dashang);
        assertEquals(View.VISIBLE, tipButton.getVisibility());
        tipButton.performClick();
        // The tip button opens a dialog rather than a screen, so the latest dialog is checked for
        // its confirm button.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok).isShown());
        ShadowDialog.getLatestDialog().dismiss();
        AdapterView<?> members = ((com.handmark.pulltorefresh.library.PullToRefreshListView) page(live, R.id.four,
                MemberFragment.class).findViewById(R.id.fragment_member_pulltorefresh_list)).getRefreshableView();
        // Members load asynchronously, so the check waits for both an adapter and a row.
        AppRun.waitUntil(() -> members.getAdapter() != null && members.getAdapter().getCount() > 0);
        // The adapter item itself is read as an AssociationMember, and the host must be the first
        // row.
        assertEquals(me.getUserId(), ((AssociationMember) members.getAdapter().getItem(0)).getUser_id());
        // The fifth tab is a frame layout rather than a pager page; page still finds its fragment
        // by class after the click.
        assertTrue(AppRun.texts(page(live, R.id.five_framelayout, MoreSettingFragment.class)).contains("社群资料"));
        // share, from the more menu, reports back through the share SDK
        live.findViewById(R.id.more).performClick();
        // Each popup is read from its field only after the click that shows it: the more menu
        // first, then the sharing choices it opens.
        popup(live, "filter").getContentView().findViewById(R.id.fenxiang).performClick();
        popup(live, "share").getContentView().findViewById(R.id.weixin).performClick();
        // The toast that the share callback raises is the only sign that the share went through.
        assertEquals("WEIXIN 分享成功", ShadowToast.getTextOfLatestToast());

        live.findViewById(R.id.broad_title_img).performClick();
        // The title image click switches the description to the recording text, which the stop
        // then ends.
        assertEquals("正在直播录制中...", ((TextView) live.findViewById(R.id.zhibo_desc)).getText().toString());
        live.findViewById(R.id.stop).performClick();
        // the stop menu (BroadPopupBottom): its second item ends the broadcast
        assertEquals(Arrays.asList("暂停直播", "结束直播", "取消"), AppRun.texts(popup(live, "pop").getContentView()));
        // The same pop field is read again, and the Photo-id item inside it is the one this test
        // presses to end the broadcast.
        popup(live, "pop").getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent finish = shadowOf(live).getNextStartedActivity();
        assertEquals(BroadFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The stop reaches the server asynchronously, so its detail reply is polled until it
        // carries the status the stop sets.
        AppRun.waitUntil(() -> AppRun.post("/broadcast/rest/borad/v1/detail", "liveId=" + id).contains("\"status\":3"));

        BroadFinishActivity done = Robolectric.buildActivity(BroadFinishActivity.class, finish).setup().get();
        done.findViewById(R.id.back).performClick();
        // The back button on the finish screen closes it.
        assertTrue(done.isFinishing());
    }

    @Test
    public void watchWithPasswordAndUnpaid() throws Exception {
        User host = AppRun.logIn("13900000003", "secret3");
        // Two broadcasts with different power values, one with a password and one with a price,
        // are both created by the host.
        long secret = broad(host, "title=内部&type=1&power=3&password=4321");
        long paid = broad(host, "title=付费课&type=1&power=4&money=500");
        User me = AppRun.logIn("13900000004", "secret4");
        // The viewer is made a member first, so the association screen shows each broadcast's own
        // gate rather than the join prompt.
        AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember",
                "associationId=" + host.getAssociationId() + "&userId=" + me.getUserId());

        GoBroadcastActivity go = Robolectric.buildActivity(GoBroadcastActivity.class, new Intent()
                .putExtra("groupId", host.getAssociationId()).putExtra("broadId", secret).putExtra("userId", host.getUserId())).setup().get();
        // The password layout turning visible marks the protected broadcast as loaded.
        AppRun.waitUntil(() -> go.findViewById(R.id.input_password).getVisibility() == View.VISIBLE);
        go.findViewById(R.id.password).performClick();
        // Tapping the password field must only focus it, with no started screen left behind.
        assertNull("a tap on the password field opens no pay screen", shadowOf(go).getNextStartedActivity());
        ((EditText) go.findViewById(R.id.password)).setText("0000");
        go.findViewById(R.id.password_see).performClick();
        // A wrong code gives the password-error toast and keeps the password layout up, as the
        // next line checks.
        AppRun.waitUntil(() -> "直播密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, go.findViewById(R.id.input_password).getVisibility());
        ((EditText) go.findViewById(R.id.password)).setText("4321");
        go.findViewById(R.id.password_see).performClick();
        // The right code hides the password layout, and the watch layout and tip button then show.
        AppRun.waitUntil(() -> go.findViewById(R.id.input_password).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, go.findViewById(R.id.watch_layout).getVisibility());
        assertEquals(View.VISIBLE, page(go, R.id.first, SearchLiveFragment.class).findViewById(R.id.dashang).getVisibility());
        // a tip: the popup takes the sum and hands it to the pay screen, where it stays unpaid
        go.findViewById(R.id.dashang).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        ((EditText) tip.findViewById(R.id.content)).setText("5");
        tip.findViewById(R.id.ok).performClick();
        Intent tipPay = shadowOf(go).getNextStartedActivity();
        // The type extra marks the pay intent as a tip, and the pay screen is built from that same
        // intent.
        assertEquals("dashang", tipPay.getStringExtra("type"));
        UserPayActivity tipUser = Robolectric.buildActivity(UserPayActivity.class, tipPay).setup().get();
        tipUser.findViewById(R.id.zhifubao).performClick();
        tipUser.findViewById(R.id.pay).performClick();
        // The payment fails in this test run, and the pay screen stays open rather than finishing.
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!tipUser.isFinishing());
        // the tabs as on the host's screen: the group chat
        assertTrue(says(go, "你好").endsWith(": 你好"));

        GoBroadcastActivity pay = Robolectric.buildActivity(GoBroadcastActivity.class, new Intent()
                .putExtra("groupId", host.getAssociationId()).putExtra("broadId", paid).putExtra("userId", host.getUserId())).setup().get();
        // A separate screen for the paid broadcast shows its pay layout once loaded.
        AppRun.waitUntil(() -> pay.findViewById(R.id.pay_broad).getVisibility() == View.VISIBLE);
        pay.findViewById(R.id.pay).performClick();
        Intent payIntent = shadowOf(pay).getNextStartedActivity();
        UserPayActivity user = Robolectric.buildActivity(UserPayActivity.class, payIntent).setup().get();
        user.findViewById(R.id.zhifubao).performClick();
        user.findViewById(R.id.pay).performClick();
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed payment leaves no result intent to carry back.
        assertNull(shadowOf(user).getResultIntent());
        // The two screens are built apart, so the cancelled result is delivered by hand; the pay
        // layout must then still show.
        shadowOf(pay).receiveResult(payIntent, Activity.RESULT_CANCELED, null);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.pay_broad).getVisibility());
    }

    @Test
    public void refusesWhatCannotGoLive() throws Exception {
        User me = AppRun.logIn("13900000005", "secret5");
        // a new association has three live counts; once used, going live offers to buy more
        for (int i = 0; i < 3; i++) {
            // Three broadcasts titled t0 to t2 use up the counts before the screen is opened.
            broad(me, "title=t" + i + "&type=1&power=1");
        }
        GoBroadcastActivity go = ownScreen(me);
        go.findViewById(R.id.video).performClick();
        // The dialog appears asynchronously, so the wait needs both a dialog and that it is
        // showing.
        AppRun.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null);
        // Only the dialog is offered; no scheduling screen is started.
        assertNull(shadowOf(go).getNextStartedActivity());

        // a scheduled time already past is refused before anything is sent
        AddBroadActivity add = Robolectric.buildActivity(AddBroadActivity.class).setup().get();
        ((ViewPager) add.findViewById(R.id.pager)).setCurrentItem(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Here the form is taken by its position 1 in the fragment list, not by its type argument
        // as in schedulesBroadcastWithPassword.
        View page = add.getSupportFragmentManager().getFragments().get(1).getView();
        ((EditText) page.findViewById(R.id.title)).setText("旧闻");
        ((EditText) page.findViewById(R.id.content)).setText("x");
        // A cover picture is supplied as in the scheduling test, so the time is the only thing
        // left to refuse.
        shadowOf(add).callOnActivityResult(2002, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        page.findViewById(R.id.select_time).performClick();
        Dialog dates = ShadowDialog.getLatestDialog();
        ((WheelView) dates.findViewById(R.id.date_time_month)).setCurrentItem(0);
        ((WheelView) dates.findViewById(R.id.date_time_day)).setCurrentItem(0);
        ((WheelView) dates.findViewById(R.id.date_time_hour)).setCurrentItem(0);
        // Month, day and hour are set to the first item of each wheel before saving, giving the
        // time that the submit then refuses.
        dates.findViewById(R.id.date_time_save).performClick();
        page.findViewById(R.id.submit).performClick();
        assertEquals("设置时间不能小于当前时间", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the form open, so nothing is submitted and the screen does not finish.
        assertTrue(!add.isFinishing());
    }

    @Test
    public void associationPageShowsEachOnlyHisOwnControls() throws Exception {
        User host = AppRun.logIn("15010000001", "secret1");
        GoBroadcastActivity own = ownScreen(host);
        List<String> shown = AppRun.texts(own.getWindow().getDecorView());
        // The host's own screen must show the video control and none of the prompt, join, pay or
        // confirm texts; the collected texts serve as the failure message.
        assertTrue(shown.toString(), shown.contains("视频")
                && Collections.disjoint(shown, List.of("提示", "您还不是该社群成员", "加入社群", "支付", "确定")));
        tabsOpenTheirPages(own);

        User viewer = AppRun.logIn("15010000002", "secret2");
        // One intent, carrying only the host's association id, is reused for both later screens,
        // so only membership differs between them.
        Intent open = new Intent().putExtra("groupId", host.getAssociationId());
        GoBroadcastActivity outside = Robolectric.buildActivity(GoBroadcastActivity.class, open).setup().get();
        // The join control becoming visible marks the outsider's screen as loaded.
        AppRun.waitUntil(() -> outside.findViewById(R.id.add_group).getVisibility() == View.VISIBLE);
        shown = AppRun.texts(outside.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("您还不是该社群成员", "加入社群"))
                && Collections.disjoint(shown, List.of("视频", "语音", "支付")));
        // Once the viewer joins, a screen built from the same intent must drop the join prompt and
        // show no host or pay controls.
        AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember",
                "associationId=" + host.getAssociationId() + "&userId=" + viewer.getUserId());
        GoBroadcastActivity member = Robolectric.buildActivity(GoBroadcastActivity.class, open).setup().get();
        // For a member, the watch layout going away marks the screen as loaded.
        AppRun.waitUntil(() -> member.findViewById(R.id.watch_layout).getVisibility() == View.GONE);
        shown = AppRun.texts(member.getWindow().getDecorView());
        assertTrue(shown.toString(), Collections.disjoint(shown, List.of("提示", "加入社群", "视频", "语音", "支付")));
    }

    @Test
    public void liveScreenShowsTheHostNoViewerControls() throws Exception {
        User me = AppRun.logIn("15010000003", "secret3");
        // The host creates and previews its own broadcast, so the start button is usable without a
        // second login.
        long id = broad(me, "title=晚间直播&introduce=x&type=2&time=2099-01-01 10:00&power=1");
        YuGaoActivity yugao = Robolectric.buildActivity(YuGaoActivity.class, new Intent().putExtra("liveId", id)).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(yugao.findViewById(android.R.id.content)).contains("晚间直播"));
        yugao.findViewById(R.id.start).performClick();
        AppRun.waitUntil(() -> yugao.isFinishing());
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class, shadowOf(yugao).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> ((ViewPager) live.findViewById(R.id.my_viewPager)).getAdapter() != null);
        // The title image click switches the screen to its recording state before its texts are
        // collected.
        live.findViewById(R.id.broad_title_img).performClick();
        List<String> shown = AppRun.texts(live.getWindow().getDecorView());
        // The host's live screen must show neither the join nor the replay text, and its tabs must
        // open the same pages as on the association screen.
        assertTrue(shown.toString(), Collections.disjoint(shown, List.of("加入社群", "回放")));
        tabsOpenTheirPages(live);
    }
}
