/*
 * Robolectric tests of the contacts and connections screens, each starting the server and setting
 * up friends, cards or memberships through REST posts before building any screen. Friends are made
 * by sending a swap request from each helper user to the test user and then accepting every swap
 * id scraped from the swap list reply. Screens are followed through the intents they start. List
 * contents are read as row texts, either from children laid out by hand or from adapter views
 * built on demand.
 */
package com.drarotra.broadcast.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.HisConnActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.activity.InvateTongxunActivity;
import com.drarotra.broadcast.activity.message.AddActivity;
import com.drarotra.broadcast.activity.message.InvateActivity;
import com.drarotra.broadcast.activity.message.LookforAssociActivity;
import com.drarotra.broadcast.activity.message.AssoConnActivity;
import com.drarotra.broadcast.activity.message.LookForConnActivity;
import com.drarotra.broadcast.activity.message.ProvideMatchActivity;
import com.drarotra.broadcast.bean.User;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConnectionsTest {

    @Test
    public void friendsAreSortedByPinyinSearchedAndDeleted() throws Exception {
        AppRun.startServer();
        // Each friend is a separate user with a nickname set, created before the test user logs in
        // last.
        long zhang = friend("13120000011", "张伟");
        long ming = friend("13120000012", "阿明");
        long me = AppRun.logIn("13120000013", "secret13").getUserId();
        for (long other : new long[]{zhang, ming}) {
            // The request goes from each other user to me, so the swaps to accept appear in my
            // swap list.
            AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + other + "&otherId=" + me);
        }
        // The reply is cut down by dropping everything up to each opening bracket, then split on
        // the id key; each piece keeps its leading digits, so a piece such as 7,"state":0} gives
        // 7.
        for (String id : AppRun.post("/broadcast/rest/message/v1/getSwapList", "userId=" + me)
                .replaceAll("[^\\[]*\\[", "").split("\"id\":")) {
            // The empty piece before the first key holds no id and is skipped.
            if (!id.isEmpty()) {
                AppRun.post("/broadcast/rest/message/v1/checkSwap", "state=1&swapId=" + id.replaceAll("\\D.*", ""));
            }
        }

        // The friend count comes only from the extra: 2 is passed and 2 must show.
        HisConnActivity his = Robolectric.buildActivity(HisConnActivity.class, new Intent().putExtra("friendCount", 2)).setup().get();
        assertEquals("2", ((TextView) his.findViewById(R.id.count)).getText().toString());
        his.findViewById(R.id.find_conn_layout).performClick();
        AssoConnActivity conn = Robolectric.buildActivity(AssoConnActivity.class, shadowOf(his).getNextStartedActivity()).setup().get();
        // Waits until both nicknames show; the one whose pinyin starts with a must then come
        // before the one starting with z.
        AppRun.waitUntil(() -> names(conn).size() == 2);
        assertEquals("[阿明, 张伟]", names(conn).toString());

        EditText search = (EditText) conn.findViewById(R.id.activity_association_search);
        search.setText("张");
        // Calling onEditorAction with the search action runs the search just as the keyboard's
        // search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRun.waitUntil(() -> names(conn).size() == 1);
        assertEquals("张伟", names(conn).get(0));

        // The list is laid out first, so that child 0 exists for the click.
        ListView list = list(conn);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(conn).getNextStartedActivity();
        // The started intent carries the matched friend's id, and the detail screen is built from
        // it to delete that friend.
        assertEquals(zhang, open.getLongExtra("userId", 0));
        GrouperDetailActivity detail = Robolectric.buildActivity(GrouperDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.delete_friend).performClick();
        AppRun.waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The isFriend reply is reduced to its data value: a reply of {"code":1,"data":0} gives 0,
        // and a quoted "0" also gives 0.
        assertEquals("0", AppRun.post("/broadcast/rest/user/v1/isFriend", "userId=" + me + "&otherId=" + zhang)
                .replaceAll(".*\"data\":\"?([^\",}]*).*", "$1"));
    }

    @Test
    public void lookingForConnectionsMatchesSupplyAndDemand() throws Exception {
        AppRun.startServer();
        // Each helper card mirrors mine: the tea seller's demand is my supply, and the print
        // shop's supply is my demand.
        card(friend("13120000031", "茶商"), 4, "茶叶");
        card(friend("13120000032", "印刷厂"), 3, "包装");
        long me = AppRun.logIn("13120000033", "secret33").getUserId();
        card(me, 3, "茶叶");
        card(me, 4, "包装");

        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        add.findViewById(R.id.renmai).performClick();
        LookForConnActivity look = Robolectric.buildActivity(LookForConnActivity.class,
                shadowOf(add).getNextStartedActivity()).setup().get();
        int[] buttons = {R.id.activity_lookfor_provide, R.id.activity_lookfor_need};
        String[] found = {"茶商", "印刷厂"};
        for (int i = 0; i < 2; i++) {
            look.findViewById(buttons[i]).performClick();
            ProvideMatchActivity match = Robolectric.buildActivity(ProvideMatchActivity.class,
                    shadowOf(look).getNextStartedActivity()).setup().get();
            ListView list = ((PullToRefreshListView) match.findViewById(R.id.activity_provide_match_listview)).getRefreshableView();
            AppRun.waitUntil(() -> list.getAdapter().getCount() > 0);
            // Exactly one match per side: only the helper that mirrors my card may show.
            assertEquals(1, list.getAdapter().getCount());
            assertTrue(AppRun.texts(list.getAdapter().getView(0, null, list)).contains(found[i]));
            // a match not collected yet is ticked with 选择 and collected with 完成
            ShadowToast.reset();
            list.getAdapter().getView(0, null, list).findViewById(R.id.select).performClick();
            match.findViewById(R.id.finish).performClick();
            AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        }
    }

    @Test
    public void addOpensTheInviteScreens() throws Exception {
        AppRun.startServer();
        AppRun.logIn("13120000041", "secret41");
        AddActivity add = Robolectric.buildActivity(AddActivity.class).setup().get();
        add.findViewById(R.id.haoyou).performClick();
        InvateActivity invite = Robolectric.buildActivity(InvateActivity.class, shadowOf(add).getNextStartedActivity()).setup().get();
        invite.findViewById(R.id.tongxunlu).performClick();
        // The address-book button opens its own screen from the invite screen, while the community
        // button opens a screen from the add screen itself.
        assertEquals(InvateTongxunActivity.class.getName(), shadowOf(invite).getNextStartedActivity().getComponent().getClassName());
        add.findViewById(R.id.shequn).performClick();
        assertEquals(LookforAssociActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
    }

    /** Fills a part of a user's card: 3 supply, 4 demand. */
    private static void card(long id, int type, String value) throws Exception {
        // The value goes straight into the form without encoding, so callers pass plain text.
        AppRun.post("/broadcast/rest/user/v1/updateBusinessCard", "userId=" + id + "&type=" + type + "&value=" + value);
    }

    @Test
    public void myAssociationsMarkOnlyMyOwnAsMine() throws Exception {
        AppRun.startServer();
        User owner = AppRun.logIn("15090000001", "secret1");
        // Each login yields a user with an association, so after joining the owner's, my list
        // holds my own and the joined one.
        User me = AppRun.logIn("15090000002", "secret2");
        AppRun.post("/broadcast/rest/associationMember/v1/addAssociationMember",
                "associationId=" + owner.getAssociationId() + "&userId=" + me.getUserId());
        AssoConnActivity conn = Robolectric.buildActivity(AssoConnActivity.class,
                new Intent().putExtra("userId", me.getUserId()).putExtra("flag", 0)).setup().get();
        ListView list = ((PullToRefreshListView) conn.findViewById(R.id.fragment_association_pulltorefresh_list)).getRefreshableView();
        ListAdapter rows = list.getAdapter();
        AppRun.waitUntil(() -> rows.getCount() == 2);
        // The owner badge may be on either row, so own is set to whichever row carries it and 1 -
        // own is the other.
        int own = AppRun.texts(rows.getView(0, null, list)).contains("群主") ? 0 : 1;
        View recycled = rows.getView(own, null, list);
        assertTrue(AppRun.texts(recycled).contains("群主"));
        // the row of my own association, recycled for the other one, drops its owner badge
        assertFalse(AppRun.texts(rows.getView(1 - own, recycled, list)).contains("群主"));
    }

    private static long friend(String phone, String nickName) throws Exception {
        long id = AppRun.logIn(phone, "secret").getUserId();
        // The value sent under key 0 is the nickname that the sorted list and search later show.
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + id + "&key=0&value=" + nickName);
        return id;
    }

    private static ListView list(AssoConnActivity conn) {
        ListView list = (ListView) conn.findViewById(R.id.listView);
        // Measuring and laying out with fixed bounds creates the list's child rows, so
        // getChildCount and getChildAt see them; 1600 high leaves room for the rows these tests
        // use.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    private static List<String> names(AssoConnActivity conn) {
        List<String> names = new ArrayList<>();
        ListView list = list(conn);
        // Only laid-out children are read, and only the two known nicknames are kept, so the
        // result lists them in on-screen order and ignores any other text in a row.
        for (int i = 0; i < list.getChildCount(); i++) {
            for (String text : AppRun.texts(list.getChildAt(i))) {
                if (text.equals("张伟") || text.equals("阿明")) {
                    names.add(text);
                }
            }
        }
        return names;
    }
}
