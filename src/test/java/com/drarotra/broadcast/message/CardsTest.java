package com.drarotra.broadcast.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.CardExchangeActivity;
import com.drarotra.broadcast.activity.message.CardMessageActivity;
import com.drarotra.broadcast.activity.message.CollectionCardActivity;
import com.drarotra.broadcast.activity.message.ICollectionActivity;
import com.drarotra.broadcast.activity.message.ScanCardActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardsTest {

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
        cards.findViewById(R.id.card_exchange_request).performClick();
        assertEquals(CardExchangeActivity.class.getName(), shadowOf(cards).getNextStartedActivity().getComponent().getClassName());

        CardExchangeActivity exchange = Robolectric.buildActivity(CardExchangeActivity.class).setup().get();
        View row = waitForRow(exchange, R.id.activity_card_exchange_listview);
        assertTrue(AppRun.texts(row).contains("王五"));
        row.findViewById(R.id.oper).performClick();
        AppRun.waitUntil(() -> "已通过".equals(((TextView) row(exchange, R.id.activity_card_exchange_listview)
                .findViewById(R.id.oper)).getText().toString()));
        assertEquals("1", data(AppRun.post("/broadcast/rest/user/v1/isFriend", "userId=" + me + "&otherId=" + other)));

        ScanCardActivity scans = Robolectric.buildActivity(ScanCardActivity.class).setup().get();
        assertTrue(AppRun.texts(waitForRow(scans, R.id.activity_scan_card_listview)).contains("王五"));

        // who collected my card: I collect his back
        CollectionCardActivity collectors = Robolectric.buildActivity(CollectionCardActivity.class).setup().get();
        row = waitForRow(collectors, R.id.activity_collection_card_listview);
        assertEquals("收藏", ((TextView) row.findViewById(R.id.flag)).getText().toString());
        row.findViewById(R.id.oper_layout).performClick();
        AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // my collections: cancel it
        ICollectionActivity mine = Robolectric.buildActivity(ICollectionActivity.class).setup().get();
        row = waitForRow(mine, R.id.activity_Icollection_card_listview);
        assertTrue(AppRun.texts(row).contains("王五"));
        row.findViewById(R.id.oper_layout).performClick();
        AppRun.waitUntil(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AppRun.post("/broadcast/rest/user/v1/getMyCollectBusinessCard", "userId=" + me).contains("王五"));
    }

    private static View waitForRow(Activity activity, int listId) throws Exception {
        AppRun.waitUntil(() -> adapter(activity, listId).getCount() > 0);
        return row(activity, listId);
    }

    private static View row(Activity activity, int listId) {
        ListView list = ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView();
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(list.getHeaderViewsCount());
    }

    private static ListAdapter adapter(Activity activity, int listId) {
        return ((PullToRefreshListView) activity.findViewById(listId)).getRefreshableView().getAdapter();
    }

    private static String data(String reply) {
        return reply.replaceAll(".*\"data\":\"?([^\",}]*).*", "$1");
    }
}
