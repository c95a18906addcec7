/*
 * Walks the goods screens under Robolectric: the good detail, order submission and payment, the
 * order list and detail, and the refund request and approval. The static helpers prepare data
 * straight on the server: register and sellerGood make a seller with one good, and paidOrder makes
 * an order and marks it paid, skipping the payment screens. Screens are then built from intents
 * that other screens started, and their outcomes are read back through state. shows, find and
 * click work on the texts visible in an activity's window.
 */
package com.drarotra.broadcast.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.GoodDetailActivity;
import com.drarotra.broadcast.activity.goods.OrderBackActivity;
import com.drarotra.broadcast.activity.goods.SubmitOrderActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.activity.mine.MyOrderActivity;
import com.drarotra.broadcast.activity.mine.OrderDetailActivity;
import com.drarotra.broadcast.activity.mine.UpdatePayPasswordActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.OrderFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.MD5;

/** Goods detail, ordering with an address and a quantity, and paying. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest {
    /**
     * A shared counter for phone(): it is never reset, so every call in the run gets a new suffix,
     * and tests can't reuse each other's numbers.
     */
    private static int phones;

    @Before
    public void start() {
        // A server is started before every test, and all the helper posts go to it.
        AppRun.startServer();
    }

    /** Registers a user on the server alone and answers his data. */
    static JsonObject register(String phone) throws Exception {
        // The code must be requested before registering, because the regist call reads it back
        // from the server's smsCode.
        AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
        // The password goes up as the uppercased MD5 of "123456"; the refund test later logs the
        // seller in with "123456".
        String reply = AppRun.post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&smsCode="
                + AppRun.server.smsCode(phone) + "&password=" + MD5.md5("123456").toUpperCase());
        // Answers the reply's "data" object; sellerGood reads its "userId".
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** A seller with one good on sale (price in cents); answers the good's id. */
    static long sellerGood(String phone, int price, int stock) throws Exception {
        long seller = register(phone).get("userId").getAsLong();
        // The price is in cents and the stock is "num". For example, a price of 1500 for two
        // pieces is later expected to show as ￥30.0, and as amount "3000" on the server.
        String reply = AppRun.post("/broadcast/rest/goods/v1/addGoods", "userId=" + seller + "&title=茶叶&price="
                + price + "&num=" + stock + "&head[0]=http://img/1.png&detail[0]=http://img/2.png");
        // Answers the id that the server gave the new good.
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    }

    /** Whether some visible text of the activity holds the part. */
    static boolean shows(Activity a, String part) {
        // Joins all the window's texts with "|", so a part that lies inside one text is found, and
        // a part containing no "|" can't match across two texts.
        return String.join("|", AppRun.texts(a.getWindow().getDecorView())).contains(part);
    }

    /**
     * Depth-first search for the first shown TextView, buttons included, whose whole text equals
     * the given text. Hidden views are skipped even when their text matches.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        // The loop condition re-checks instanceof, so a view that is not a ViewGroup stops at once
        // without being cast.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the visible text view showing exactly the text. */
    static void click(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        // On failure, the message lists what the window does show, so a wrong text can be told
        // apart from a screen that has not loaded yet.
        assertTrue("no " + text + " in " + AppRun.texts(a.getWindow().getDecorView()), v != null);
        v.performClick();
    }

    /** A paid order of the buyer for one good of a new seller; answers the order id. */
    static String paidOrder(long buyer, long goodsId) throws Exception {
        // Adds an address for the buyer and keeps its id, which the order body below refers to.
        String address = new JsonParser().parse(AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + buyer
                + "&consignee=李四&phone=13100000000&detailedAddress=二号院")).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        // This call sends a JSON body, unlike the form-encoded posts elsewhere; it asks for one
        // piece of the good and answers the new order's id as a string.
        String id = new JsonParser().parse(AppRun.post("/broadcast/rest/order/v1/createOrder", "{\"buyerId\":" + buyer
                + ",\"address\":\"" + address + "\",\"orderGoods\":[{\"goodsId\":" + goodsId + ",\"num\":1}]}"))
                .getAsJsonObject().get("data").getAsString();
        // Marks the order paid directly on the server, so the order tests start from a paid order
        // without going through the payment screen.
        AppRun.server.markOrderPaid(id);
        return id;
    }

    /**
     * Answers the order's orderState as a string, which the tests compare with "1", "5", "6" and
     * "7".
     */
    static String state(String orderId) throws Exception {
        return new JsonParser().parse(AppRun.post("/broadcast/rest/order/v1/getOrderById", "orderId=" + orderId))
                .getAsJsonObject().getAsJsonObject("data").get("orderState").getAsString();
    }

    static String phone(String prefix) {
        // The counter grows before formatting, so the first call in a run adds "0001" to the
        // prefix.
        return prefix + String.format("%04d", ++phones);
    }

    @Test
    public void buyFromDetailAndPayThroughAlipayLeavesTheOrderUnpaid() throws Exception {
        // A seller with a stock of 10 at 1500 cents each; the buyer's address then has to appear
        // on the order screen.
        long goodsId = sellerGood(phone("1310011"), 1500, 10);
        User me = AppRun.logIn(phone("1310012"), "123456");
        AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + me.getUserId()
                + "&consignee=张三&phone=13100000000&area=北京&detailedAddress=一号院");

        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        AppRun.waitUntil(() -> shows(detail, "茶叶"));
        // The good has a single head picture, so the page-dot indicator is expected to be GONE.
        assertEquals("one picture: no page dots", View.GONE, detail.findViewById(R.id.heiquan2).getVisibility());
        detail.findViewById(R.id.buy).performClick();
        // The buy click opens a popup window, which is reached through the application shadow
        // because it is not part of the activity's views.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // One click on jia is expected to raise the quantity to 2, and confirm passes it on as the
        // "num" extra.
        pop.getContentView().findViewById(R.id.jia).performClick();
        pop.getContentView().findViewById(R.id.confirm).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, order.getIntExtra("num", 0));

        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, order).setup().get();
        // Waiting for the saved address ensures that the order screen has loaded the user's data
        // before the total is checked.
        AppRun.waitUntil(() -> shows(submit, "一号院"));
        // Two pieces at 1500 cents make 3000 cents, shown here as ￥30.0.
        assertTrue(String.join("|", AppRun.texts(submit.getWindow().getDecorView())), shows(submit, "￥30.0"));
        submit.findViewById(R.id.submit).performClick();
        // Submitting creates the order on the server first, so the payment screen starts only
        // after the reply; its intent carries the order id.
        AppRun.waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(submit).getNextStartedActivity();
        String orderId = payIntent.getStringExtra("orderId");

        UserPayActivity pay = Robolectric.buildActivity(UserPayActivity.class, payIntent).setup().get();
        // The payment screen shows the same 3000 cents with two decimals, as ¥30.00.
        assertTrue(String.join("|", AppRun.texts(pay.getWindow().getDecorView())), shows(pay, "¥30.00"));
        pay.findViewById(R.id.zhifubao).performClick();
        pay.findViewById(R.id.pay).performClick();
        // The Alipay attempt ends in the "支付失败" toast.
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        pay.findViewById(R.id.weixin).performClick();
        pay.findViewById(R.id.pay).performClick();
        // The WeChat refusal is asserted without a wait, so it comes before any request.
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        String read = AppRun.post("/broadcast/rest/order/v1/getOrderById", "orderId=" + orderId);
        // After both failed attempts, the server still has the order in state 1 with amount
        // "3000", which the reply keeps as a string.
        assertTrue(read, read.contains("\"orderState\":1") && read.contains("\"amount\":\"3000\""));

        // the balance: first a pay password, then the server checks the balance
        pay.findViewById(R.id.ckl).performClick();
        // A user without a pay password is sent to UpdatePayPasswordActivity instead of being
        // asked for one.
        pay.findViewById(R.id.pay).performClick();
        assertEquals(UpdatePayPasswordActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        // Sets the pay password on the server with an SMS code, and also on the locally stored
        // user. The screen reads the local copy, so without updateUserInfo the next click would
        // again go to the password screen.
        String pass = MD5.md5("654321").toUpperCase();
        AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + me.getPhone());
        AppRun.post("/broadcast/rest/user/v1/setPayPass", "userId=" + me.getUserId() + "&payPass=" + pass
                + "&smsCode=" + AppRun.server.smsCode(me.getPhone()));
        me.setPayPass(pass);
        Application.getInstance().updateUserInfo(me);
        pay.findViewById(R.id.pay).performClick();
        // With a pay password set, the click opens a dialog that shows the amount as 30.00元.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("30.00元"));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.gpv_normal)).setText("654321");
        // Typing the six digits into the dialog is enough to send the payment, since there is no
        // further click; the new buyer's balance is refused.
        AppRun.waitUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // The refused balance payment leaves the order in state 1.
        assertEquals("1", state(orderId));
    }

    @Test
    public void myOrdersOpenTheDetailWhereTheBuyerTakesDelivery() throws Exception {
        // A good at 800 cents, and a buyer who already has one paid order for it.
        long goodsId = sellerGood(phone("1310021"), 800, 5);
        User me = AppRun.logIn(phone("1310022"), "123456");
        String orderId = paidOrder(me.getUserId(), goodsId);

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        OrderFragment all = null;
        // Picks the fragment whose "position" argument is 0, the first page of the order list;
        // every fragment is expected to have arguments.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("position") == 0) {
                all = (OrderFragment) f;
            }
        }
        ListView list = ((PullToRefreshListView) all.getView().findViewById(R.id.pulltorefresh_list)).getRefreshableView();
        // The new buyer has exactly this one order, so the list must end up with one row.
        AppRun.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        // Builds the row straight from the adapter, which checks its texts without depending on
        // layout.
        View row = list.getAdapter().getView(0, null, list);
        assertTrue(AppRun.texts(row).toString(), AppRun.texts(row).contains("待发货") && AppRun.texts(row).contains("茶叶"));
        list.performItemClick(row, 0, 0);
        Intent open = shadowOf(orders).getNextStartedActivity();
        // The row click opens the order detail with the order id as a long "id" extra.
        assertEquals(Long.parseLong(orderId), open.getLongExtra("id", 0));

        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, open).setup().get();
        // The detail shows the confirm-receipt button only after loading the paid order.
        AppRun.waitUntil(() -> shows(detail, "确认收货"));
        // the good's price in yuan, not the fen the binding writes
        String shown = String.join("|", AppRun.texts(detail.getWindow().getDecorView()));
        // 800 cents must show as ¥8.00, and the raw 800.0 must not appear anywhere in the window.
        assertTrue(shown, shown.contains("¥8.00") && !shown.contains("800.0"));
        click(detail, "确认收货");
        AppRun.waitUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After the buyer confirms receipt, the server reports state "5".
        assertEquals("5", state(orderId));
    }

    @Test
    public void buyerAsksForARefundAndTheSellerAgrees() throws Exception {
        String seller = phone("1310031");
        // The seller's phone is kept, because the seller logs in later to answer the refund.
        long goodsId = sellerGood(seller, 800, 5);
        User me = AppRun.logIn(phone("1310032"), "123456");
        String orderId = paidOrder(me.getUserId(), goodsId);

        // Opened by the buyer with "type" 0; the seller later opens the same order with "type" 1.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", Long.parseLong(orderId)).putExtra("type", 0)).setup().get();
        AppRun.waitUntil(() -> shows(detail, "申请退款"));
        click(detail, "申请退款");
        OrderBackActivity back = Robolectric.buildActivity(OrderBackActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        back.findViewById(R.id.sure).performClick();
        // Without a chosen reason, the refund is refused locally with a toast.
        assertEquals("退款原因不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.texts(back.findViewById(R.id.second_layout)).contains("商品与描述不符"));
        // Clicking the layout that shows that reason selects it, so the second submission goes
        // through.
        back.findViewById(R.id.second_layout).performClick();
        back.findViewById(R.id.sure).performClick();
        AppRun.waitUntil(back::isFinishing);
        // The refund request moves the order to state "6".
        assertEquals("6", state(orderId));

        // Logs in as the seller, so the detail screen opened next acts for the seller.
        AppRun.logIn(seller, "123456");
        OrderDetailActivity sold = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent().putExtra("id", Long.parseLong(orderId)).putExtra("type", 1)).setup().get();
        AppRun.waitUntil(() -> shows(sold, "同意退款"));
        click(sold, "同意退款");
        // The agreement is checked only on the server, by waiting until the order reaches state
        // "7".
        AppRun.waitUntil(() -> "7".equals(state(orderId)));
    }
}
