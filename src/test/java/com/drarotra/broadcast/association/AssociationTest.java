/*
 * These tests drive the association screens end to end under Robolectric. Each test starts a local
 * server through AppRun, logs users in and seeds state with direct REST posts. It then builds
 * activities, clicks their views and follows each started intent into the next activity. Results
 * reach a caller only when the test hands them over with receiveResult, and server-side effects
 * are checked by polling with AppRun.waitUntil, because requests complete asynchronously. Static
 * helpers shared by several tests find the header bar, unwrap a list's adapter, bind a member's
 * row, fetch managers, register members, check role badges and run the join popup.
 */
package com.drarotra.broadcast.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.broad.EditGroupActivity;
import com.drarotra.broadcast.activity.broad.EditGroupDataActivity;
import com.drarotra.broadcast.activity.broad.EditTypeActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.broad.Group2DCodeActivity;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.activity.broad.GroupDonateActivity;
import com.drarotra.broadcast.activity.broad.GroupShoppingActivity;
import com.drarotra.broadcast.activity.broad.GroupMoneyActivity;
import com.drarotra.broadcast.activity.broad.GroupOpenMoneyActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.activity.goods.GoodDetailActivity;
import com.drarotra.broadcast.activity.broad.GroupSettingActivity;
import com.drarotra.broadcast.activity.broad.SelectGroupPowerActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.drarotra.broadcast.activity.message.LookforAssociActivity;
import com.drarotra.broadcast.activity.message.SelectAreaActivity;
import com.drarotra.broadcast.activity.message.SelectAssoActivity;
import com.drarotra.broadcast.activity.message.SelectCatogeryActivity;
import com.drarotra.broadcast.activity.broad.GroupManagerActivity;
import com.drarotra.broadcast.activity.broad.GroupMemberActivity;
import com.drarotra.broadcast.activity.broad.GroupMemberEditActivity;
import com.drarotra.broadcast.activity.broad.GroupNoticeActivity;
import com.drarotra.broadcast.activity.broad.NoticeAddActivity;
import com.drarotra.broadcast.adapter.BaseBindingAdapter;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.AssociationMember;
import com.drarotra.broadcast.bean.Notice;
import com.drarotra.broadcast.bean.select.SelectCatogery;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.HomeFragment;
import com.drarotra.broadcast.view.HeadView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import java.awt.image.BufferedImage;
import java.net.URL;

import java.util.Arrays;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Running on RobolectricTestRunner makes activities, popup windows, dialogs, toasts and the main
 * looper into shadows. The test thread can start, click and inspect these directly.
 */
@RunWith(RobolectricTestRunner.class)
public class AssociationTest {

    /**
     * Many screens route their main action through this bar's getFunc_t button. Its label and
     * action change with the screen's mode, for example 编辑 versus 删除 on the notice list. The cast
     * assumes the layout holds a HeadView under this id.
     */
    static HeadView head(Activity a) {
        return (HeadView) a.findViewById(R.id.headView);
    }

    /**
     * Most screens here put their list under pulltorefresh_list, so this overload supplies that
     * id.
     */
    static BaseBindingAdapter listAdapter(Activity a) {
        return listAdapter(a, R.id.pulltorefresh_list);
    }

    /**
     * Returns the data adapter behind a list, whichever list class the screen uses under that id.
     * Callers then count and read only data rows, not headers or footers.
     */
    static BaseBindingAdapter listAdapter(Activity a, int id) {
        View v = a.findViewById(id);
        // Some layouts put a plain ListView under the id, as the manager list does in the second
        // test; others use a PullToRefreshListView, whose inner ListView holds the adapter.
        ListView list = v instanceof ListView ? (ListView) v : ((PullToRefreshListView) v).getRefreshableView();
        ListAdapter adapter = list.getAdapter();
        // A list with header or footer views reports a HeaderViewListAdapter wrapper. Unwrapping
        // it keeps getCount equal to the number of items, which waits such as getCount() == 2
        // depend on.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        // A screen whose adapter is not a BaseBindingAdapter fails here with ClassCastException.
        return (BaseBindingAdapter) adapter;
    }

    @Test
    public void ownerAddsAndDeletesANotice() throws Exception {
        // The notice 年会 is posted before the screen opens, so the list starts with one row and
        // reaches two after the new notice is added.
        AppRun.startServer();
        User me = AppRun.logIn("13100000001", "secret1");
        AppRun.post("/broadcast/rest/association/v1/addNotice", "associationId=" + me.getAssociationId() + "&userId=" + me.getUserId() + "&title=年会&content=x");
        Intent it = new Intent().putExtra("groupId", me.getAssociationId());
        GroupNoticeActivity notices = Robolectric.buildActivity(GroupNoticeActivity.class, it).setup().get();
        // The add button starts NoticeAddActivity. The test captures that intent so it can build
        // the screen and later return a result against it.
        notices.findViewById(R.id.add).performClick();
        Intent add = shadowOf(notices).getNextStartedActivity();
        NoticeAddActivity adding = Robolectric.buildActivity(NoticeAddActivity.class, add).setup().get();
        ((EditText) adding.findViewById(R.id.title)).setText("周会");
        ((EditText) adding.findViewById(R.id.content)).setText("周五开会");
        // On the add screen, the header button submits the title and content typed above.
        head(adding).getFunc_t().performClick();
        AppRun.waitUntil(adding::isFinishing);
        // Robolectric never delivers results by itself. Handing RESULT_OK back for the same intent
        // lets the notice list react to the added notice, and the test then waits for it to show
        // two rows.
        shadowOf(notices).receiveResult(add, Activity.RESULT_OK, new Intent());
        AppRun.waitUntil(() -> listAdapter(notices).getCount() == 2);
        ListView shown = ((PullToRefreshListView) notices.findViewById(R.id.pulltorefresh_list)).getRefreshableView();
        // The test does not fix the server's order, so it takes the index of whichever row holds
        // 周会.
        int row = ((Notice) listAdapter(notices).getItem(0)).getTitle().equals("周会") ? 0 : 1;
        // The first header press enters edit mode. Idling the main looper runs the posted redraw
        // so the rows show their tick boxes before one is clicked.
        head(notices).getFunc_t().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown.getChildAt(row).findViewById(R.id.select).performClick();
        // Pressed again with 周会 ticked, the header deletes it, and only 年会 remains once the
        // server's list comes back.
        head(notices).getFunc_t().performClick();
        AppRun.waitUntil(() -> listAdapter(notices).getCount() == 1);
        assertEquals("年会", ((Notice) listAdapter(notices).getItem(0)).getTitle());
        // out of edit mode: no tick box, and 编辑 enters it again rather than deleting
        assertEquals(View.GONE, shown.getChildAt(0).findViewById(R.id.select).getVisibility());
        // Pressing the header twice more checks the toggle in both directions. Entering edit mode
        // relabels the button 删除 and shows the box, and leaving with nothing ticked hides the box
        // again.
        head(notices).getFunc_t().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("删除", head(notices).getFunc_t().getText().toString());
        assertEquals(View.VISIBLE, shown.getChildAt(0).findViewById(R.id.select).getVisibility());
        head(notices).getFunc_t().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, shown.getChildAt(0).findViewById(R.id.select).getVisibility());
    }

    /** The row of the member with this user id, as the list shows it. */
    static View row(Activity a, long userId) {
        BaseBindingAdapter adapter = listAdapter(a);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (((AssociationMember) adapter.getItem(i)).getUser_id() == userId) {
                return adapter.getView(i, null, new FrameLayout(a));
            }
        }
        throw new AssertionError("no row for " + userId);
    }

    static String managers(long associationId) throws Exception {
        // Returns the raw response body. Callers look for the substring "user_id":<id> in it
        // rather than parsing JSON.
        return AppRun.post("/broadcast/rest/associationMember/v1/getAssociationManager", "associationId=" + associationId);
    }

    @Test
    public void ownerSetsAndRemovesAManagerAndRemovesAMember() throws Exception {
        AppRun.startServer();
        // The other user logs in first and the owner last. The screens that follow act as the
        // owner, who runs the association, while the other user is needed only for the id.
        User other = AppRun.logIn("13100000012", "secret2");
        User me = AppRun.logIn("13100000011", "secret1");
        long group = me.getAssociationId();
        // The other user is added as a member directly, so the member list holds two rows: the
        // owner and that user.
        AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember", "associationId=" + group + "&userId=" + other.getUserId());
        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> listAdapter(members).getCount() == 2);
        head(members).getFunc_t().performClick();
        // The header opens a popup with exactly these three entries, in this order, as
        // AppRun.texts reads them from its content view.
        assertEquals(Arrays.asList("删除成员", "设置管理员", "取消"),
                AppRun.texts(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()));
        // The item_popupwindows_Photo entry is the one that starts the manager list, built next
        // from the captured intent.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        GroupManagerActivity managerList = Robolectric.buildActivity(GroupManagerActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        managerList.findViewById(R.id.add).performClick();
        GroupMemberEditActivity adding = Robolectric.buildActivity(GroupMemberEditActivity.class,
                shadowOf(managerList).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> listAdapter(adding).getCount() == 2);
        PullToRefreshListView pulled = (PullToRefreshListView) adding.findViewById(R.id.pulltorefresh_list);
        // A pull-down followed by a pull-up checks the refresh state. pullFromEnd returns true
        // only if the list takes the new pull, which requires the first refresh to have finished.
        pulled.pullFromStart();
        assertTrue("a pull-down ends, so the next pull is taken", pulled.pullFromEnd());
        // This ticks the other user as a candidate and then submits with the oper button.
        row(adding, other.getUserId()).findViewById(R.id.delete).performClick();
        adding.findViewById(R.id.oper).performClick();
        // This is checked straight after the click and before any polling. The screen must stay
        // open until the server has answered.
        assertFalse("closes only once the server has answered", adding.isFinishing());
        AppRun.waitUntil(adding::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(adding).getResultCode());
        // The server call runs asynchronously, so the manager list is polled until the new
        // manager's id appears.
        AppRun.waitUntil(() -> managers(group).contains("\"user_id\":" + other.getUserId()));

        // A fresh manager list is opened to remove the manager again. It waits for its two rows to
        // load.
        GroupManagerActivity removing = Robolectric.buildActivity(GroupManagerActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> listAdapter(removing).getCount() == 2);
        // Entering and at once leaving edit mode with nothing ticked must only switch the label
        // back to 编辑. No row keeps a delete box.
        head(removing).getFunc_t().performClick();
        head(removing).getFunc_t().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("left with nothing removed", "编辑", head(removing).getFunc_t().getText().toString());
        // On this screen the id names a plain ListView, which is why the cast differs from the
        // other screens.
        ListView shown = (ListView) removing.findViewById(R.id.pulltorefresh_list);
        assertEquals(2, shown.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(View.GONE, shown.getChildAt(i).findViewById(R.id.delete).getVisibility());
        }
        // Entering edit mode, ticking the manager and pressing the header again removes the
        // manager. The screen closes at once, before the server change is seen.
        head(removing).getFunc_t().performClick();
        row(removing, other.getUserId()).findViewById(R.id.delete).performClick();
        head(removing).getFunc_t().performClick();
        assertTrue(removing.isFinishing());
        AppRun.waitUntil(() -> !managers(group).contains("\"user_id\":" + other.getUserId()));

        head(members).getFunc_t().performClick();
        // The item_popupwindows_camera entry of the same popup starts the member-removal screen.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_popupwindows_camera).performClick();
        GroupMemberEditActivity deleting = Robolectric.buildActivity(GroupMemberEditActivity.class,
                shadowOf(members).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> listAdapter(deleting).getCount() == 2);
        row(deleting, other.getUserId()).findViewById(R.id.delete).performClick();
        deleting.findViewById(R.id.oper).performClick();
        // Membership is checked through the server. A non-member's answer contains 不是社群成员.
        AppRun.waitUntil(() -> AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "associationId=" + group + "&userId=" + other.getUserId()).contains("不是社群成员"));

        User payer = AppRun.logIn("13100000044", "secret4");
        // The association is switched to paid entry for a third user. Joining with an empty popup
        // text then leads to the pay screen rather than membership.
        AppRun.post("/broadcast/rest/association/v1/updateJurisdiction", "associationId=" + group + "&power=4&money=3000");
        GoBroadcastActivity page = join(group, "");
        UserPayActivity pay = Robolectric.buildActivity(UserPayActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.zhifubao).performClick();
        // With the zhifubao option chosen, payment ends in the 支付失败 toast under test, and the
        // payer must still not be a member.
        pay.findViewById(R.id.pay).performClick();
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue("unpaid stays out", AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "associationId=" + group + "&userId=" + payer.getUserId()).contains("不是社群成员"));
    }

    /**
     * Registers users with the phones prefix00, prefix01... and adds them to the owner's
     * association, the first as a manager.
     */
    static void addMembers(User owner, String prefix, int count) throws Exception {
        // For each i from 0 to count-1, this registers a user and adds that user to the owner's
        // association. With count 11, the users run from index 00 to 10.
        for (int i = 0; i < count; i++) {
            // %02d pads the index to two digits. For example, prefix 150700001 and i = 3 give
            // 15070000103, so every phone in a run has the same length.
            String phone = prefix + String.format("%02d", i);
            // Registration needs an SMS code. The test requests one and reads it back from the
            // in-process server with smsCode.
            AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
            String user = AppRun.post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&smsCode=" + AppRun.server.smsCode(phone) + "&password=x")
                    .replaceAll(".*\"userId\":(\\d+).*", "$1");
            String member = "associationId=" + owner.getAssociationId() + "&userId=" + user;
            AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember", member);
            // Only index 0 is made a manager, acting as the owner through myId. The remaining
            // users stay plain members.
            if (i == 0) {
                AppRun.post("/broadcast/rest/associationMember/v1/setManager", "associationId=" + owner.getAssociationId() + "&myId=" + owner.getUserId() + "&otherId=" + user);
            }
        }
    }

    /** Each row the list shows bears 群主 only for the owner and 管理员 only for a manager. */
    static void badgesMatch(ListView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // ListView reuses child views, so child i shows adapter position
            // getFirstVisiblePosition() + i. After scrolling, reading getItemAtPosition(i) would
            // pair rows with the wrong members.
            AssociationMember m = (AssociationMember) list.getItemAtPosition(list.getFirstVisiblePosition() + i);
            // This checks both directions: the 群主 badge appears exactly when user_level is 1.
            assertEquals(m.getUser_level() == 1, AppRun.texts(list.getChildAt(i)).contains("群主"));
            // This checks only one direction. A row may show 管理员 only if user_level is 2, but a
            // level-2 row without the badge still passes.
            assertTrue(m.getUser_level() == 2 || !AppRun.texts(list.getChildAt(i)).contains("管理员"));
        }
    }

    @Test
    public void memberListsPageOnAndBadgeOnlyTheOwnerAndManagers() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("15070000001", "secret1");
        long group = me.getAssociationId();
        // There are eleven added members plus the owner, so twelve in all, with one manager among
        // them.
        addMembers(me, "150700001", 11);

        GroupMemberActivity members = Robolectric.buildActivity(GroupMemberActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // The first load stops at 10 rows, so the remaining two arrive only after the pull-up
        // below.
        AppRun.waitUntil(() -> listAdapter(members).getCount() == 10);
        PullToRefreshListView pull = (PullToRefreshListView) members.findViewById(R.id.pulltorefresh_list);
        pull.pullFromEnd();
        AppRun.waitUntil(() -> listAdapter(members).getCount() == 12);
        // Scrolling brings the later rows onto the screen through recycled views. A badge left
        // over from an earlier binding would then fail badgesMatch.
        pull.getRefreshableView().scrollListBy(300);
        badgesMatch(pull.getRefreshableView());

        GoBroadcastActivity page = Robolectric.buildActivity(GoBroadcastActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // The view with id four opens the association page's member tab. Its fragment view is
        // created later, hence the wait for the list to exist.
        page.findViewById(R.id.four).performClick();
        AppRun.waitUntil(() -> page.findViewById(R.id.fragment_member_pulltorefresh_list) != null);
        ListView tab = ((PullToRefreshListView) page.findViewById(R.id.fragment_member_pulltorefresh_list)).getRefreshableView();
        AppRun.waitUntil(() -> tab.getCount() == 10);
        // the pager is short on the default screen: give its list the height of a few rows
        tab.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 320, 300);
        // Scrolling 300 pixels inside the 300-pixel-high list pushes some rows off the top, so the
        // rows checked next are rebound ones.
        tab.scrollListBy(300);
        badgesMatch(tab);
    }

    @Test
    public void ownerPicksManagersPastTheFirstPage() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("15070000002", "secret1");
        long group = me.getAssociationId();
        addMembers(me, "150700002", 11);
        GroupManagerActivity managerList = Robolectric.buildActivity(GroupManagerActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        managerList.findViewById(R.id.add).performClick();
        GroupMemberEditActivity adding = Robolectric.buildActivity(GroupMemberEditActivity.class,
                shadowOf(managerList).getNextStartedActivity()).setup().get();
        AppRun.waitUntil(() -> listAdapter(adding).getCount() == 10);
        PullToRefreshListView pull = (PullToRefreshListView) adding.findViewById(R.id.pulltorefresh_list);
        ListView list = pull.getRefreshableView();
        // The list starts at the top, so child 2 is adapter position 2, the third member.
        list.getChildAt(2).findViewById(R.id.delete).performClick();
        // Scrolling away and back rebinds position 2 on a recycled view. The flag must still show
        // the ticked image, which proves the tick is kept per item rather than per view.
        list.scrollListBy(300);
        badgesMatch(list);
        list.scrollListBy(-300);
        // The scroll back may not land exactly at the top, so the child index is the position
        // minus the first visible position.
        ImageView flag = (ImageView) list.getChildAt(2 - list.getFirstVisiblePosition()).findViewById(R.id.flag);
        assertEquals("still ticked once redrawn", R.mipmap.xuanzhong_lan, shadowOf(flag.getDrawable()).getCreatedFromResId());

        pull.pullFromEnd();
        AppRun.waitUntil(() -> listAdapter(adding).getCount() == 12);
        // setSelection takes effect only after layout, so the test polls until position 11 is on
        // screen before clicking its child.
        list.setSelection(11);
        AppRun.waitUntil(() -> list.getLastVisiblePosition() == 11);
        list.getChildAt(11 - list.getFirstVisiblePosition()).findViewById(R.id.delete).performClick();
        // The oper label counts the ticked rows across both pages, one on the first page and one
        // on the second, giving 添加(2).
        assertEquals("添加(2)", ((TextView) adding.findViewById(R.id.oper)).getText().toString());
        adding.findViewById(R.id.oper).performClick();
        // The ids are read from the adapter after submitting. The test relies on the submit
        // leaving the loaded items in place.
        long first = ((AssociationMember) listAdapter(adding).getItem(2)).getUser_id();
        long last = ((AssociationMember) listAdapter(adding).getItem(11)).getUser_id();
        AppRun.waitUntil(() -> managers(group).contains("\"user_id\":" + first) && managers(group).contains("\"user_id\":" + last));
    }

    @Test
    public void ownerRenamesAndRetypesHisAssociation() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000021", "secret1");
        long group = me.getAssociationId();
        GroupDataActivity data = Robolectric.buildActivity(GroupDataActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // A new association's name is its owner's phone followed by 的社群, and the test waits for
        // that text to load.
        AppRun.waitUntil(() -> AppRun.texts(data.getWindow().getDecorView()).contains("13100000021的社群"));
        // The edit entry is usable here because the logged-in user is the owner. For a non-owner
        // it is GONE, as the QR-card test checks.
        data.findViewById(R.id.activity_groupdata_edit_group_data_tv).performClick();
        EditGroupDataActivity edit = Robolectric.buildActivity(EditGroupDataActivity.class,
                shadowOf(data).getNextStartedActivity()).setup().get();

        edit.findViewById(R.id.name).performClick();
        Intent toName = shadowOf(edit).getNextStartedActivity();
        EditGroupActivity naming = Robolectric.buildActivity(EditGroupActivity.class, toName).setup().get();
        TextView text = (TextView) naming.findViewById(R.id.text);
        text.setText("读书会");
        ((EditText) text).append("一二三四五六七八九十一二三四五六七八九十");
        assertEquals("over 40 (a Chinese character counts 2): refused", "读书会", text.getText().toString());
        head(naming).getFunc_t().performClick();
        // The name editor's result intent is handed back to the edit screen. No save button is
        // pressed, so the final server check relies on the edit screen acting on each returned
        // result.
        shadowOf(edit).receiveResult(toName, Activity.RESULT_OK, shadowOf(naming).getResultIntent());

        edit.findViewById(R.id.type).performClick();
        Intent toType = shadowOf(edit).getNextStartedActivity();
        EditTypeActivity typing = Robolectric.buildActivity(EditTypeActivity.class, toType).setup().get();
        // The service list starts hidden and opens when its service header is tapped.
        assertEquals("the lists open from their headers", View.GONE, typing.findViewById(R.id.service_listview).getVisibility());
        typing.findViewById(R.id.service).performClick();
        ListView services = (ListView) typing.findViewById(R.id.service_listview);
        // Position 3 of the service list is the entry the server must then hold as type 读书.
        services.performItemClick(null, 3, 3);
        shadowOf(edit).receiveResult(toType, Activity.RESULT_OK, shadowOf(typing).getResultIntent());
        // Name and type are polled from the server together, since both updates run
        // asynchronously.
        AppRun.waitUntil(() -> {
            String a = AppRun.post("/broadcast/rest/association/v1/getAssociationById", "id=" + group);
            return a.contains("\"name\":\"读书会\"") && a.contains("\"type\":\"读书\"");
        });
    }

    @Test
    public void userFindsAnAssociationByCategoryAndArea() throws Exception {
        AppRun.startServer();
        User owner = AppRun.logIn("13100000032", "secret2");
        // The owner's association is given a name, type and district directly on the server, so
        // the search has one known match.
        AppRun.post("/broadcast/rest/association/v1/updateInfo", "id=" + owner.getAssociationId() + "&userId=" + owner.getUserId()
                + "&name=海淀书友&type=读书&address=海淀区");
        // The searcher logs in last, and the search screens act as this user.
        AppRun.logIn("13100000031", "secret1");
        LookforAssociActivity look = Robolectric.buildActivity(LookforAssociActivity.class).setup().get();
        // 生活-读书, then 全部-全部 (any category), each in 海淀区
        for (int tab : new int[]{R.id.shaixuan_catogery_life, R.id.shaixuan_catogery_total}) {
            // Each pass picks a category tab and expects the select screen to show this label: one
            // fixed category, then the tab covering all categories.
            String label = tab == R.id.shaixuan_catogery_life ? "生活-读书" : "全部-全部";
            head(look).getFunc_t().performClick();
            Intent toSelect = shadowOf(look).getNextStartedActivity();
            SelectAssoActivity select = Robolectric.buildActivity(SelectAssoActivity.class, toSelect).setup().get();

            select.findViewById(R.id.select_association_by_catogery).performClick();
            Intent toCategory = shadowOf(select).getNextStartedActivity();
            SelectCatogeryActivity category = Robolectric.buildActivity(SelectCatogeryActivity.class, toCategory).setup().get();
            // Before a tab is pressed, the life tab's underline is hidden.
            assertEquals("only the open tab is underlined", View.GONE, category.findViewById(R.id.shaixuan_catogery_life_line).getVisibility());
            category.findViewById(tab).performClick();
            ListView categories = ((PullToRefreshListView) category.findViewById(R.id.activity_shaixuan_catogery_listview)).getRefreshableView();
            int i = 0;
            // This scans for the first category whose name ends the label after the dash. 生活-读书
            // finds 读书, and 全部-全部 finds 全部. If nothing matches, the scan runs past the list and
            // getItem throws.
            while (!label.endsWith("-" + ((SelectCatogery) categories.getAdapter().getItem(i)).getName())) {
                i++;
            }
            categories.performItemClick(null, i, i);
            // The category screen's result goes back to the select screen with result code 2000,
            // not RESULT_OK.
            shadowOf(select).receiveResult(toCategory, 2000, shadowOf(category).getResultIntent());

            select.findViewById(R.id.select_association_by_area).performClick();
            Intent toArea = shadowOf(select).getNextStartedActivity();
            SelectAreaActivity area = Robolectric.buildActivity(SelectAreaActivity.class, toArea).setup().get();
            ListView provinces = (ListView) area.findViewById(R.id.select_area_pulltorefresh_list_father);
            // Row 0 of the outer list is bound by hand to reach the city list nested inside it.
            // Item 3 of that list is the district the test then expects to see, 海淀区.
            View beijing = provinces.getAdapter().getView(0, null, provinces);
            ListView cities = (ListView) beijing.findViewById(R.id.select_area_nestlistview_child);
            cities.performItemClick(null, 3, 3);
            shadowOf(select).receiveResult(toArea, Activity.RESULT_OK, shadowOf(area).getResultIntent());
            assertTrue(AppRun.texts(select.getWindow().getDecorView()).containsAll(Arrays.asList(label, "海淀区")));

            select.findViewById(R.id.select_association_finish).performClick();
            shadowOf(look).receiveResult(toSelect, Activity.RESULT_OK, shadowOf(select).getResultIntent());
            // Both passes must find exactly one association, the owner's. The any-category filter
            // must therefore still apply the district.
            AppRun.waitUntil(() -> listAdapter(look, R.id.lookfor_association_pulltorefresh_list).getCount() == 1);
            assertEquals(owner.getAssociationId(), ((Association) listAdapter(look, R.id.lookfor_association_pulltorefresh_list).getItem(0)).getId());
        }
    }

    /** Opens the association's page as a non-member, presses join and types into the popup. */
    static GoBroadcastActivity join(long group, String typed) throws Exception {
        GoBroadcastActivity page = Robolectric.buildActivity(GoBroadcastActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // The join button becomes visible only once the page has loaded for a non-member. Clicking
        // it earlier would do nothing useful.
        AppRun.waitUntil(() -> page.findViewById(R.id.add_group).getVisibility() == View.VISIBLE);
        page.findViewById(R.id.add_group).performClick();
        // The join popup is a Dialog, and its content field carries a password or a request text
        // depending on the association's setting.
        Dialog pop = ShadowDialog.getLatestDialog();
        ((EditText) pop.findViewById(R.id.content)).setText(typed);
        pop.findViewById(R.id.ok).performClick();
        return page;
    }

    @Test
    public void userJoinsByPasswordOrAsksToJoin() throws Exception {
        AppRun.startServer();
        User owner = AppRun.logIn("13100000042", "secret2");
        long group = owner.getAssociationId();
        // The association gets a join password through updateJurisdiction with power 3. Power 3 is
        // the value the settings test later sees stored as partRight.
        AppRun.post("/broadcast/rest/association/v1/updateJurisdiction", "associationId=" + group + "&power=3&password=芝麻");
        User me = AppRun.logIn("13100000041", "secret1");
        String isMember = "associationId=" + group + "&userId=" + me.getUserId();

        // A prefix of the password is refused with the 社群密码错误 toast, and the full password then
        // joins.
        join(group, "芝");
        AppRun.waitUntil(() -> "社群密码错误".equals(ShadowToast.getTextOfLatestToast()));
        join(group, "芝麻");
        AppRun.waitUntil(() -> "验证通过,加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // The regex takes the data field with or without quotes. For a member it yields 1.
        assertEquals("1", AppRun.post("/broadcast/rest/association/v1/isAssociationMember", isMember).replaceAll(".*\"data\":\"?(\\w*).*", "$1"));

        User other = AppRun.logIn("13100000043", "secret3");
        // With power 2, the popup text becomes an application. The toast reports it as sent for
        // review, and the applicant stays a non-member.
        AppRun.post("/broadcast/rest/association/v1/updateJurisdiction", "associationId=" + group + "&power=2");
        join(group, "我是书友");
        AppRun.waitUntil(() -> "申请成功,等待管理员审核".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "associationId=" + group + "&userId=" + other.getUserId()).contains("不是社群成员"));
    }

    @Test
    public void ownerSetsAJoinPasswordFromTheSettings() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000051", "secret1");
        long group = me.getAssociationId();
        GoBroadcastActivity page = Robolectric.buildActivity(GoBroadcastActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // The more button opens a popup whose qunguanli entry starts the settings screen.
        page.findViewById(R.id.more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.qunguanli).performClick();
        GroupSettingActivity settings = Robolectric.buildActivity(GroupSettingActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.power).performClick();
        SelectGroupPowerActivity power = Robolectric.buildActivity(SelectGroupPowerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // Choosing the paid option without an amount is refused with a toast. The screen stays
        // open and its choice can be changed.
        power.findViewById(R.id.pay).performClick();
        head(power).getFunc_t().performClick();
        assertEquals("请输入收费金额", ShadowToast.getTextOfLatestToast());
        power.findViewById(R.id.password).performClick();
        ((EditText) power.findViewById(R.id.code)).setText("芝麻");
        head(power).getFunc_t().performClick();
        AppRun.waitUntil(power::isFinishing);
        // The password choice is stored as partRight 3.
        assertTrue(AppRun.post("/broadcast/rest/association/v1/getAssociationById", "id=" + group).contains("\"partRight\":3"));
    }

    @Test
    public void ownerPicksALivePackageAndLeavesItUnpaid() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000061", "secret1");
        long group = me.getAssociationId();
        GroupMoneyActivity money = Robolectric.buildActivity(GroupMoneyActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // The money screen lists three packages, and the first package's oper button opens its
        // detail.
        AppRun.waitUntil(() -> listAdapter(money).getCount() == 3);
        listAdapter(money).getView(0, null, new FrameLayout(money)).findViewById(R.id.oper).performClick();
        GroupOpenMoneyActivity open = Robolectric.buildActivity(GroupOpenMoneyActivity.class,
                shadowOf(money).getNextStartedActivity()).setup().get();
        // The detail shows the package's contents and price as formatted text.
        assertTrue(AppRun.texts(open.getWindow().getDecorView()).containsAll(Arrays.asList("10次直播", "¥30.00")));
        open.findViewById(R.id.pay).performClick();
        UserPayActivity pay = Robolectric.buildActivity(UserPayActivity.class, shadowOf(open).getNextStartedActivity()).setup().get();
        pay.findViewById(R.id.zhifubao).performClick();
        pay.findViewById(R.id.pay).performClick();
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failed payment, the server still reports live_time 3.
        assertTrue(AppRun.post("/broadcast/rest/association/v1/getAssociationById", "id=" + group).contains("\"live_time\":3"));
    }

    @Test
    public void memberOpensAGoodFromTheAssociationShop() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13100000071", "secret1");
        long group = me.getAssociationId();
        // The price and commission are posted as 8800 and 5. The list must show 8800 / 100 = 88.00
        // and 5% of that, 4.40.
        AppRun.post("/broadcast/rest/goods/v1/addGoods", "userId=" + me.getUserId() + "&title=茶叶&price=8800&commission=5&num=9&head[0]=http://img/tea.jpg");
        GroupShoppingActivity shop = Robolectric.buildActivity(GroupShoppingActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> listAdapter(shop, R.id.activity_shopping_group_listview).getCount() == 1);
        ListView list = ((PullToRefreshListView) shop.findViewById(R.id.activity_shopping_group_listview)).getRefreshableView();
        // The shop list has header views, so the first item sits at the header count. Both getView
        // and performItemClick take that adapter position.
        int row = list.getHeaderViewsCount();
        List<String> shown = AppRun.texts(list.getAdapter().getView(row, null, list));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("88.00", "4.40")));
        list.performItemClick(null, row, row);
        Intent detail = shadowOf(shop).getNextStartedActivity();
        GoodDetailActivity good = Robolectric.buildActivity(GoodDetailActivity.class, detail).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(good.getWindow().getDecorView()).contains("茶叶"));
    }

    @Test
    public void donationsShowOnBothBoards() throws Exception {
        AppRun.startServer();
        long group = AppRun.logIn("15060000001", "secret1").getAssociationId();
        // six donors give 6.00 down to 1.00
        for (int i = 6; i >= 1; i--) {
            String phone = "1506000001" + i;
            AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
            String donor = AppRun.post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&password=x&smsCode="
                    + AppRun.server.smsCode(phone)).replaceAll(".*\"userId\":(\\d+).*", "$1");
            String tip = AppRun.post("/broadcast/rest/borad/v1/playTour", "associationId=" + group + "&userId=" + donor + "&money=" + i * 100 + "&payMethod=1");
            // The prepayid is taken from the order reply and marked paid on the test server. Only
            // then does the donation count on the boards.
            AppRun.server.markOrderPaid(tip.replaceAll(".*\"prepayid\":\"(\\d+)\".*", "$1"));
        }
        GroupDonateActivity donate = Robolectric.buildActivity(GroupDonateActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        // the first page is the weekly board
        assertEquals(Arrays.asList("周榜"), AppRun.texts(donate.findViewById(R.id.subfirst)));
        assertEquals(Arrays.asList("总榜"), AppRun.texts(donate.findViewById(R.id.subsecond)));
        // Both board fragments must exist before their lists are read.
        AppRun.waitUntil(() -> donate.getSupportFragmentManager().getFragments().size() == 2);
        for (Fragment board : donate.getSupportFragmentManager().getFragments()) {
            ListView list = ((PullToRefreshListView) board.getView().findViewById(R.id.fragment_group_donate_pulltorefresh_list)).getRefreshableView();
            // Each board waits for its six donors, counted after the header rows.
            AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == list.getHeaderViewsCount() + 6);
            // three rows fit: scroll down and back up, so the rows are drawn again on recycled views
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(150, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 150);
            // Three steps down and four steps up leave the list at the top. Every row on screen
            // has then been bound at least twice.
            for (int step : new int[] {100, 100, 100, -100, -100, -100, -100}) {
                list.scrollListBy(step);
            }
            int row = list.getHeaderViewsCount();
            // At the top, children are indexed like positions. The first data row holds the
            // largest donation, 6.00, and the next holds 5.00.
            assertEquals(Arrays.asList("6.00"), AppRun.texts(list.getChildAt(row)));
            assertEquals(Arrays.asList("5.00"), AppRun.texts(list.getChildAt(row + 1)));
            for (int step : new int[] {100, 100, 100}) {
                list.scrollListBy(step);
            }
            // After scrolling down, the last child on screen is the sixth donor, showing rank 6
            // and 1.00.
            assertEquals(Arrays.asList("6", "1.00"), AppRun.texts(list.getChildAt(list.getChildCount() - 1)));
        }
    }

    @Test
    public void memberSeesTheQrCardAndTheOwnersPage() throws Exception {
        AppRun.startServer();
        User owner = AppRun.logIn("13100000092", "secret2");
        long group = owner.getAssociationId();
        AppRun.logIn("13100000091", "secret1");
        GroupDataActivity data = Robolectric.buildActivity(GroupDataActivity.class,
                new Intent().putExtra("groupId", group)).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(data.getWindow().getDecorView()).contains("13100000092的社群"));
        // A plain member sees no edit entry on another user's association data.
        assertEquals(View.GONE, data.findViewById(R.id.activity_groupdata_edit_group_data_tv).getVisibility());
        data.findViewById(R.id.activity_groupdata_code_layout).performClick();
        Intent toCode = shadowOf(data).getNextStartedActivity();
        Group2DCodeActivity code = Robolectric.buildActivity(Group2DCodeActivity.class, toCode).setup().get();
        assertTrue(AppRun.texts(code.getWindow().getDecorView()).containsAll(Arrays.asList("群二维码", "13100000092的社群")));
        assertFalse("no personal code on the association's", code.findViewById(R.id.person_2dcode).isShown());
        ImageView picture = (ImageView) code.findViewById(R.id.erweima);
        // The QR image is loaded asynchronously by the image loader. The wait ends when the
        // rounded drawable it produces is set.
        AppRun.waitUntil(() -> picture.getDrawable() instanceof RoundedBitmapDisplayer.RoundedDrawable);
        // the picture's text is what the home page's scan reads as this association
        BufferedImage qr = ImageIO.read(new URL(((Association) toCode.getSerializableExtra("association")).getTwoGraph()));
        // getRGB fills packed ARGB ints, row by row, which is the format RGBLuminanceSource
        // expects for zxing's decode.
        int[] pixels = qr.getRGB(0, 0, qr.getWidth(), qr.getHeight(), null, 0, qr.getWidth());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.FrameAct_FragmentGroup)).onActivityResult(
                HomeFragment.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", text));
        assertEquals(group, shadowOf(main).getNextStartedActivity().getLongExtra("groupId", 0));
        ((HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.FrameAct_FragmentGroup)).onActivityResult(
                HomeFragment.REQUEST_CODE, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_string", "https://example.com/u"));
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        // The owner entry opens the owner's card, keyed by the owner's user id.
        data.findViewById(R.id.activity_groupdata_grouper_layout).performClick();
        Intent toOwner = shadowOf(data).getNextStartedActivity();
        assertEquals(owner.getUserId(), toOwner.getLongExtra("userId", 0));
        GrouperDetailActivity page = Robolectric.buildActivity(GrouperDetailActivity.class, toOwner).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(page.getWindow().getDecorView()).contains("暂未设置"));
    }

    @Test
    public void aCardShowsTheButtonsOfTheRelation() throws Exception {
        AppRun.startServer();
        User other = AppRun.logIn("15020000002", "secret2");
        // The other user's name is set through updateUserInfo with key 0, so a later share can be
        // traced to that card.
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + other.getUserId() + "&key=0&value=王五");
        User me = AppRun.logIn("15020000001", "secret1");
        List<String> buttons = Arrays.asList("发消息", "删除好友", "交换名片", "收藏", "更换背景", "编辑");
        // one's own card as the Mine tab opens it, a stranger's as a member list does, a friend's as the friend list does
        Intent[] opens = {new Intent().putExtra("userId", me.getUserId()), new Intent().putExtra("userId", other.getUserId()),
                new Intent().putExtra("type", 1).putExtra("userId", other.getUserId())};
        // This lists the buttons expected on each card, in the order the screen shows them.
        List<?>[] shown = {Arrays.asList("更换背景", "编辑"), Arrays.asList("发消息", "交换名片", "收藏"), Arrays.asList("发消息", "删除好友")};
        GrouperDetailActivity card = null;
        for (int i = 0; i < opens.length; i++) {
            // c is a fresh variable each pass so the lambda can capture it, while card keeps the
            // last card, the friend's, for the steps after the loop.
            GrouperDetailActivity c = card = Robolectric.buildActivity(GrouperDetailActivity.class, opens[i]).setup().get();
            AppRun.waitUntil(() -> AppRun.texts(c.getWindow().getDecorView()).contains("暂未设置"));
            List<String> texts = AppRun.texts(card.getWindow().getDecorView());
            // retainAll keeps the screen order of the texts, so the comparison checks the order as
            // well as which buttons show.
            texts.retainAll(buttons);
            assertEquals(shown[i], texts);
        }
        // On the friend's card, the send button starts ChatActivity.
        card.findViewById(R.id.friend_layout).findViewById(R.id.send_msg).performClick();
        assertEquals(ChatActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
        // sharing shares the card shown, not one's own
        head(card).getFunc_t().performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        // The share action is checked through its ShareAction log entry. The newest entry must
        // carry the other user's name, not the viewer's.
        List<ShadowLog.LogItem> shared = ShadowLog.getLogsForTag("ShareAction");
        assertTrue(shared.get(shared.size() - 1).msg.contains("王五"));
    }
}
