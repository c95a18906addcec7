/*
 * Robolectric tests for the messages tab against the server AppRun starts. Chats arrive through
 * EMClient's chat manager via deliverMessage, while card swaps, collections and invitations are
 * created through AppRun.post calls. The screens are then built and tapped to check badges,
 * counts, rows and server state. After creating data as other users, a test logs the viewing user
 * in again before building screens. Rows are read only after forcing a measure and layout, since a
 * ListView has no child rows until laid out: views searches a view tree, list, row, waitForRow and
 * inviteRow reach the first data row, and data pulls the data field out of a reply.
 */
package com.drarotra.broadcast.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.broad.GrouperDetailActivity;
import com.drarotra.broadcast.activity.message.AssoMsgActivity;
import com.drarotra.broadcast.activity.message.CardExchangeActivity;
import com.drarotra.broadcast.activity.message.CardMessageActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;
import com.drarotra.broadcast.activity.message.CollectionCardActivity;
import com.drarotra.broadcast.activity.message.ICollectionActivity;
import com.drarotra.broadcast.activity.message.InvateFriendActivity;
import com.drarotra.broadcast.activity.message.ScanCardActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.AssoMsgFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The messages tab with its chats, association messages and business cards. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void incomingMessageIsCountedAndAnsweredInTheChat() throws Exception {
        AppRun.startServer();
        AppRun.logIn("13120000001", "secret1");
        // a main screen closed before counts nothing any more
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        // The controller is kept so the screen can be paused and resumed later, which refreshes
        // its conversation row.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();

        // Two texts from the same sender: the first carries type 0, the second type 1, which is
        // the one counted on the card message badge and in mpnum.
        for (String text : new String[]{"在吗", "你好"}) {
            // Each message is created addressed to the current user, with its sender then set to
            // USER_999, so on delivery it reads as an incoming message from that user.
            EMMessage incoming = EMMessage.createTxtSendMessage(text, EMClient.getInstance().getCurrentUser());
            incoming.setFrom("USER_999");
            incoming.setAttribute("fromUserName", "张三");
            // a card exchange notice counts on the card messages badge
            incoming.setAttribute("type", text.equals("你好") ? "1" : "0");
            EMClient.getInstance().chatManager().deliverMessage(incoming);
        }
        // After the tab opens, the card badge shows and mpnum is 1 from the single type 1 message;
        // the first row shows the name with the unread count 2 and the last text.
        main.findViewById(R.id.tab_cos).performClick();
        AppRun.waitUntil(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_message).getVisibility());
        assertEquals(1, Application.getInstance().getUserInfo().getMpnum());
        ListView list = list(main);
        List<String> row = AppRun.texts(list.getChildAt(0));
        assertEquals("张三 (2)", row.get(0));
        assertEquals("你好", row.get(1));

        // Tapping the row starts ChatActivity with the sender's id as listUserId; that intent is
        // reused below to open the chat a second time.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("USER_999", open.getStringExtra("listUserId"));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppRun.waitUntil(() -> AppRun.texts(chat.findViewById(R.id.container)).contains("张三: 你好"));
        // The chat's input and send button are found by type inside the container, taking the
        // first of each.
        EditText input = views(chat.findViewById(R.id.container), EditText.class).get(0);
        input.setText("你好,我是李四");
        views(chat.findViewById(R.id.container), Button.class).get(0).performClick();
        // The wait ends once the container holds four or more texts, that is, after the reply
        // appears.
        AppRun.waitUntil(() -> AppRun.texts(chat.findViewById(R.id.container)).size() >= 4);

        // the sent message stays in the conversation when it is opened again, and nothing is unread
        ChatActivity again = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        AppRun.waitUntil(() -> true);
        List<String> shown = AppRun.texts(again.findViewById(R.id.container));
        // Index 2 of the reopened chat's texts is the sent line, with the sender's name and a
        // colon in front.
        assertTrue(shown.toString(), shown.get(2).endsWith(": 你好,我是李四"));
        // After pause and resume the row drops the unread count and shows the reply as the last
        // text.
        controller.pause().resume();
        AppRun.waitUntil(() -> true);
        row = AppRun.texts(list(main).getChildAt(0));
        assertEquals("张三", row.get(0));
        assertEquals("你好,我是李四", row.get(1));

        // one more arrives while the tab is shown
        EMMessage more = EMMessage.createTxtSendMessage("还在吗", EMClient.getInstance().getCurrentUser());
        more.setFrom("USER_999");
        more.setAttribute("fromUserName", "张三");
        EMClient.getInstance().chatManager().deliverMessage(more);
        // The row is read right after delivery with no wait, so the shown tab must update as the
        // message arrives.
        assertEquals("还在吗", AppRun.texts(list(main).getChildAt(0)).get(1));
    }

    @Test
    public void partnersAreNamedInTheChatAndTheList() throws Exception {
        AppRun.startServer();
        long partner = AppRun.logIn("15080000001", "secret1").getUserId();
        // The partner gets the name 赵六 before the second user logs in and opens his card.
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + partner + "&key=0&value=赵六");
        AppRun.logIn("15080000002", "secret2");
        Robolectric.buildActivity(MainActivity.class).setup();
        // 发消息 on his card opens the chat under his name
        GrouperDetailActivity card = Robolectric.buildActivity(GrouperDetailActivity.class,
                new Intent().putExtra("userId", partner)).setup().get();
        // The card's texts are searched across the whole window until the name has loaded.
        AppRun.waitUntil(() -> AppRun.texts(card.getWindow().getDecorView()).contains("赵六"));
        card.findViewById(R.id.send_msg).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
        assertEquals("赵六", ((TextView) chat.findViewById(R.id.commont_head_title)).getText().toString());

        // a stranger's message carries his name: the list shows it after a restart, and finds it
        EMMessage incoming = EMMessage.createTxtSendMessage("你好", EMClient.getInstance().getCurrentUser());
        incoming.setFrom("USER_998");
        incoming.setAttribute("fromUserName", "孙七");
        EMClient.getInstance().chatManager().deliverMessage(incoming);
        // A new main screen is built after delivery, so its row comes from the stored conversation
        // and its fromUserName.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_cos).performClick();
        AppRun.waitUntil(() -> true);
        assertEquals("孙七 (1)", AppRun.texts(list(main).getChildAt(0)).get(0));
        ((EditText) main.findViewById(R.id.query)).setText("孙七");
        assertEquals(1, list(main).getAdapter().getCount());
    }

    @Test
    public void cardAndAssociationCountsAreShown() throws Exception {
        AppRun.startServer();
        long me = AppRun.logIn("15080000003", "secret3").getUserId();
        // After the loop, other is the last user, and his association is used for the invitation
        // below.
        User other = null;
        for (String phone : new String[]{"15080000004", "15080000005"}) {
            other = AppRun.logIn(phone, "secret4");
            // Each of the two users views my card, asks to swap and collects mine, so each count
            // on the card page is 2.
            AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + me + "&myId=" + other.getUserId());
            AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + other.getUserId() + "&otherId=" + me);
            AppRun.post("/broadcast/rest/user/v1/addBusinessCardCollect", "userId=" + me + "&myId=" + other.getUserId());
        }
        // The loop's logins were as the other users, so the first user logs in again before the
        // screens below are built.
        AppRun.logIn("15080000003", "secret3");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tab_cos).performClick();
        AppRun.waitUntil(() -> true);
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_message).getVisibility());
        // No invitation exists yet, so only the card dot shows.
        assertEquals(View.GONE, main.findViewById(R.id.ass_meaasge).getVisibility());
        CardMessageActivity cards = Robolectric.buildActivity(CardMessageActivity.class).setup().get();
        for (int count : new int[]{R.id.exchange_text, R.id.scan_text, R.id.collect_text}) {
            assertEquals("2", ((TextView) cards.findViewById(count)).getText().toString());
        }

        // an invitation waiting lights the association messages dot
        AppRun.post("/broadcast/rest/message/v1/addAssociationInvite", "userId=" + other.getUserId() + "&myId=" + me
                + "&associationId=" + other.getAssociationId());
        // The invitation is made as the last other user; the viewer logs in again and a fresh main
        // screen loads with it.
        AppRun.logIn("15080000003", "secret3");
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        again.findViewById(R.id.tab_cos).performClick();
        AppRun.waitUntil(() -> true);
        assertEquals(View.VISIBLE, again.findViewById(R.id.ass_meaasge).getVisibility());
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) {
            found.add((T) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return found;
    }

    private static ListView list(MainActivity main) {
        // Takes the first ListView under the content container, which on the messages tab is the
        // conversation list.
        ListView list = (ListView) views(main.findViewById(R.id.content_container), ListView.class).get(0);
        // measure(0, 0) passes UNSPECIFIED specs, and layout to 480 by 800 then makes the ListView
        // create its visible rows; without it getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void cardRequestsCollectionsAndScansAreAnswered() throws Exception {
        AppRun.startServer();
        long other = AppRun.logIn("13120000002", "secret2").getUserId();
        AppRun.post("/broadcast/rest/user/v1/updateUserInfo", "userId=" + other + "&key=0&value=王五");
        long me = AppRun.logIn("13120000003", "secret3").getUserId();
        // the other side looks at my card, asks to swap cards and collects mine
        AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + me + "&myId=" + other);
        AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + other + "&otherId=" + me);
        AppRun.post("/broadcast/rest/user/v1/addBusinessCardCollect", "userId=" + me + "&myId=" + other);

        CardMessageActivity cards = Robolectric.buildActivity(CardMessageActivity.class).setup().get();
        // No text on the page is exactly 0, so a zero count shows no badge.
        assertFalse("no red dot for a zero count", AppRun.texts(cards.getWindow().getDecorView()).contains("0"));
        cards.findViewById(R.id.card_exchange_request).performClick();
        // Only the started activity's class is checked; the exchange page is built fresh below.
        assertEquals(CardExchangeActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        CardExchangeActivity exchange = Robolectric.buildActivity(CardExchangeActivity.class).setup().get();
        View row = waitForRow(exchange, R.id.activity_card_exchange_listview);
        assertTrue(AppRun.texts(row).contains("王五"));
        // Approving the request turns the button to 已通过; the row is fetched again on each check
        // because the list redraws.
        row.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> "已通过".equals(((TextView) row(exchange, R.id.activity_card_exchange_listview)
                .findViewById(R.id.oper)).getText().toString()));
        // a newer request drawn into the approved row's view offers its own button
        AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + AppRun.logIn("13120000004", "secret4").getUserId() + "&otherId=" + me);
        AppRun.logIn("13120000003", "secret3");
        // The approved row's view is kept, then passed to getView as the convertView for position
        // 0, the new pending request; a reused row must reset its button to 通过 instead of keeping
        // 已通过.
        View approved = row(exchange, R.id.activity_card_exchange_listview);
        ((PullToRefreshListView) exchange.findViewById(R.id.activity_card_exchange_listview)).pullFromStart();
        AppRun.waitUntil(() -> adapter(exchange, R.id.activity_card_exchange_listview).getCount() == 2);
        adapter(exchange, R.id.activity_card_exchange_listview).getView(0, approved, null);
        assertEquals("通过", ((TextView) approved.findViewById(R.id.oper)).getText().toString());
        // Approving also made the two users friends; data pulls the 1 out of the isFriend reply.
        assertEquals("1", data(AppRun.post("/broadcast/rest/user/v1/isFriend", "userId=" + me + "&otherId=" + other)));

        // who looked at my card: I collect him, and a redrawn row offers to cancel it
        ScanCardActivity scans = Robolectric.buildActivity(ScanCardActivity.class).setup().get();
        row = waitForRow(scans, R.id.activity_scan_card_listview);
        assertTrue(AppRun.texts(row).contains("王五"));
        row.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ((PullToRefreshListView) scans.findViewById(R.id.activity_scan_card_listview)).getRefreshableView().invalidateViews();
        row = row(scans, R.id.activity_scan_card_listview);
        assertEquals("已收藏", ((TextView) row.findViewById(R.id.flag)).getText().toString());
        row.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        ((PullToRefreshListView) scans.findViewById(R.id.activity_scan_card_listview)).getRefreshableView().invalidateViews();
        assertEquals("收藏", ((TextView) row(scans, R.id.activity_scan_card_listview).findViewById(R.id.flag)).getText().toString());

        // who collected my card: I collect his back
        CollectionCardActivity collectors = Robolectric.buildActivity(CollectionCardActivity.class).setup().get();
        row = waitForRow(collectors, R.id.activity_collection_card_listview);
        assertEquals("收藏", ((TextView) row.findViewById(R.id.flag)).getText().toString());
        // On this page the tappable area is oper_layout rather than oper.
        row.findViewById(R.id.oper_layout).performClick();
        AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // my collections: cancel it
        ICollectionActivity mine = Robolectric.buildActivity(ICollectionActivity.class).setup().get();
        row = waitForRow(mine, R.id.activity_Icollection_card_listview);
        assertTrue(AppRun.texts(row).contains("王五"));
        row.findViewById(R.id.oper_layout).performClick();
        AppRun.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cancel is checked on the server too: the collection list no longer names 王五.
        assertFalse(AppRun.post("/broadcast/rest/user/v1/getMyCollectBusinessCard", "userId=" + me).contains("王五"));
    }

    private static View waitForRow(Activity activity, int listId) throws Exception {
        // row returns whatever child follows the headers, so the adapter is waited on until it
        // holds a row.
        AppRun.waitUntil(() -> adapter(activity, listId).getCount() > 0);
        return row(activity, listId);
    }

    private static View row(Activity activity, int listId) {
        ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // PullToRefreshListView puts header views in the inner list, so the first data row is the
        // child right after them.
        return list.getChildAt(list.getHeaderViewsCount());
    }

    private static ListAdapter adapter(Activity activity, int listId) {
        return ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView().getAdapter();
    }

    private static String data(String reply) {
        // Captures the data value up to a quote, comma or closing brace. Example:
        // {"code":0,"data":"1"} gives 1, and "data":12, gives 12; a reply with no data key does
        // not match and comes back whole.
        return reply.replaceAll(".*\"data\":\"?([^\",}]*).*", "$1");
    }

    @Test
    public void invitationIsSentListedAndAccepted() throws Exception {
        AppRun.startServer();
        long me = AppRun.logIn("13120000022", "secret22").getUserId();
        User inviter = AppRun.logIn("13120000021", "secret21");
        AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + me + "&otherId=" + inviter.getUserId());
        String swap = AppRun.post("/broadcast/rest/message/v1/getSwapList", "userId=" + inviter.getUserId());
        // The greedy .* before "id" takes the last id in the swap list reply; with only my request
        // there, that is the one approved.
        AppRun.post("/broadcast/rest/message/v1/checkSwap", "state=1&swapId=" + swap.replaceAll(".*\"id\":(\\d+).*", "$1"));

        // five more friends, a to e, list before him (he has no name)
        for (char name = 'a'; name <= 'e'; name++) {
            // name - 'a' is an int, so the phones are 15060000020 to 15060000024, ending in digits
            // rather than letters.
            String phone = "1506000002" + (name - 'a');
            AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
            // Each friend registers with the SMS code the test server holds for that phone, and
            // the userId is cut out of the reply.
            String friend = AppRun.post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&password=x&smsCode="
                    + AppRun.server.smsCode(phone)).replaceAll(".*\"userId\":(\\d+).*", "$1");
            AppRun.post("/broadcast/rest/user/v1/updateRegist", "userId=" + friend + "&nickName=" + name);
            AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + inviter.getUserId() + "&otherId=" + friend);
            // Each friend approves the inviter's request, so all five become the inviter's friends
            // beside me.
            AppRun.post("/broadcast/rest/message/v1/checkSwap", "state=1&swapId=" + AppRun.post("/broadcast/rest/message/v1/getSwapList",
                    "userId=" + friend).replaceAll(".*\"id\":(\\d+).*", "$1"));
        }

        // the inviter scrolls down to his friend, picks him and invites him into his association
        Association association = new Association();
        // Only the id and a name are set; the invitation text checked later shows this name.
        association.setId(inviter.getAssociationId());
        association.setName("13120000021的社群");
        InvateFriendActivity invite = Robolectric.buildActivity(InvateFriendActivity.class,
                new Intent().putExtra("association", association)).setup().get();
        ListView friends = (ListView) invite.findViewById(R.id.listView);
        AppRun.waitUntil(() -> friends.getAdapter() != null);
        // An exact 480 by 250 size fits only a few rows, so the list has to scroll; six scrolls of
        // 200 reach the bottom, where the last visible child is me.
        friends.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        friends.layout(0, 0, 480, 250);
        for (int i = 0; i < 6; i++) {
            friends.scrollListBy(200);
        }
        friends.getChildAt(friends.getChildCount() - 1).performClick();
        // Scrolling back moves the picked row out of sight; the rows now shown are reused views,
        // and none may carry the tick.
        for (int i = 0; i < 6; i++) {
            friends.scrollListBy(-200);
        }
        // the picked row went out of sight: no row in sight shows a tick
        for (int i = 0; i < friends.getChildCount(); i++) {
            assertEquals(View.GONE, friends.getChildAt(i).findViewById(R.id.xuanzhong).getVisibility());
        }
        // Inviting sends to the picked friend; my invite messages on the server then include the
        // association name.
        invite.findViewById(R.id.invate).performClick();
        AppRun.waitUntil(() -> "邀请成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppRun.post("/broadcast/rest/message/v1/getInviteMessage", "userId=" + me).contains("13120000021的社群"));

        // Logs in as the invited user to answer.
        AppRun.logIn("13120000022", "secret22");

        AssoMsgActivity messages = Robolectric.buildActivity(AssoMsgActivity.class).setup().get();
        // The invitations tab is opened, and its rows appear only after loading, so the test waits
        // for a row.
        messages.findViewById(R.id.invite_message).performClick();
        AppRun.waitUntil(() -> inviteRow(messages) != null);
        View row = inviteRow(messages);
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).contains("邀请你加入社群13120000021的社群"));
        TextView oper = (TextView) row.findViewById(R.id.oper);
        assertEquals("同意", oper.getText().toString());
        // Agreeing starts GoBroadcastActivity at once, while the membership and the 已同意 label
        // follow the server's answer, so those are waited for together.
        oper.performClick();
        assertEquals(GoBroadcastActivity.class.getName(), shadowOf(messages).getNextStartedActivity().getComponent().getClassName());
        AppRun.waitUntil(() -> AppRun.post("/broadcast/rest/association/v1/isAssociationMember",
                "userId=" + me + "&associationId=" + inviter.getAssociationId()).contains("\"data\":\"1\"")
                && inviteRow(messages) != null
                && "已同意".equals(((TextView) inviteRow(messages).findViewById(R.id.oper)).getText().toString()));
    }

    /** The first row of the invitations page, once it holds one. */
    private static View inviteRow(AssoMsgActivity messages) {
        // Looks for the AssoMsgFragment created with index 1 whose view exists; until then null is
        // returned so the wait keeps checking, and once found its list is laid out as in row so
        // the first data row exists.
        for (Fragment fragment : messages.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AssoMsgFragment && fragment.getArguments().getInt("index") == 1 && fragment.getView() != null) {
                ListView list = ((PullToRefreshListView) fragment.getView().findViewById(R.id.msg_asso_pulltorefresh_list)).getRefreshableView();
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                return list.getChildAt(list.getHeaderViewsCount());
            }
        }
        return null;
    }
}
