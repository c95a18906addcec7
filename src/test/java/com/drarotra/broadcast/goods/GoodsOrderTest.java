package com.drarotra.broadcast.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.GoodDetailActivity;
import com.drarotra.broadcast.activity.goods.SubmitOrderActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.xutils.common.util.MD5;

/** Goods detail, ordering with an address and a quantity, and paying. */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest {
    private static int phones;

    @Before
    public void start() {
        AppRun.startServer();
    }

    /** Registers a user on the server alone and answers his data. */
    static JsonObject register(String phone) throws Exception {
        AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=" + phone + "&type=REGIST");
        String reply = AppRun.post("/broadcast/rest/user/v1/regist", "tel=" + phone + "&smsCode="
                + AppRun.server.smsCode(phone) + "&password=" + MD5.md5("123456").toUpperCase());
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data");
    }

    /** A seller with one good on sale (price in cents); answers the good's id. */
    static long sellerGood(String phone, int price, int stock) throws Exception {
        long seller = register(phone).get("userId").getAsLong();
        String reply = AppRun.post("/broadcast/rest/goods/v1/addGoods", "userId=" + seller + "&title=茶叶&price="
                + (price / 100.0) + "&num=" + stock + "&head[0]=http://img/1.png&detail[0]=http://img/2.png");
        return new JsonParser().parse(reply).getAsJsonObject().getAsJsonObject("data").get("id").getAsLong();
    }

    /** Whether some visible text of the activity holds the part. */
    static boolean shows(android.app.Activity a, String part) {
        return String.join("|", AppRun.texts(a.getWindow().getDecorView())).contains(part);
    }

    static String phone(String prefix) {
        return prefix + String.format("%04d", ++phones);
    }

    @Test
    public void buyFromDetailAndPayThroughAlipayLeavesTheOrderUnpaid() throws Exception {
        long goodsId = sellerGood(phone("1310011"), 1500, 10);
        User me = AppRun.logIn(phone("1310012"), "123456");
        AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + me.getUserId()
                + "&consignee=张三&phone=13100000000&area=北京&detailedAddress=一号院");

        GoodDetailActivity detail = Robolectric.buildActivity(GoodDetailActivity.class,
                new Intent().putExtra("goodsId", goodsId)).setup().get();
        AppRun.waitUntil(() -> shows(detail, "茶叶"));
        detail.findViewById(R.id.buy).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.jia).performClick();
        pop.getContentView().findViewById(R.id.confirm).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(2, order.getIntExtra("num", 0));

        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class, order).setup().get();
        AppRun.waitUntil(() -> shows(submit, "一号院"));
        assertTrue(String.join("|", AppRun.texts(submit.getWindow().getDecorView())), shows(submit, "￥30.0"));
        submit.findViewById(R.id.submit).performClick();
        AppRun.waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        Intent payIntent = shadowOf(submit).getNextStartedActivity();
        String orderId = payIntent.getStringExtra("orderId");

        UserPayActivity pay = Robolectric.buildActivity(UserPayActivity.class, payIntent).setup().get();
        pay.findViewById(R.id.zhifubao).performClick();
        pay.findViewById(R.id.pay).performClick();
        AppRun.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String read = AppRun.post("/broadcast/rest/order/v1/getOrderById", "orderId=" + orderId);
        assertTrue(read, read.contains("\"orderState\":1"));
        assertTrue(read, read.contains("\"amount\":\"3000\""));
    }
}
