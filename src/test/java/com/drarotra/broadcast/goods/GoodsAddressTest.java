/*
 * Robolectric tests that drive the goods and address screens against the server AppRun starts,
 * checking each step both on screen and through the raw JSON replies of AppRun.post calls. A test
 * builds an activity, takes the intent it started from its shadow, and builds the next screen from
 * that intent. For screens started for a result, it hands the outcome back with receiveResult, so
 * chains of screens run without a device. Replies are matched as text with contains or regular
 * expressions, so field order in the JSON matters to the regex checks. The Gallery provider and
 * the pick helper let a photo choice and a number picker choice be made without user input.
 */
package com.drarotra.broadcast.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.goods.SubmitOrderActivity;
import com.drarotra.broadcast.activity.mine.AddressActivity;
import com.drarotra.broadcast.activity.mine.EditAddressActivity;
import com.drarotra.broadcast.activity.mine.EditGoodActivity4;
import com.drarotra.broadcast.activity.mine.EditGoodsActivity;
import com.drarotra.broadcast.activity.mine.EditGoodsActivity3;
import com.drarotra.broadcast.activity.mine.MyAddressActivity;
import com.drarotra.broadcast.activity.mine.MyGoodsActivity;
import com.drarotra.broadcast.activity.mine.RealPhotoActivity;
import com.drarotra.broadcast.bean.Good;
import com.drarotra.broadcast.bean.User;
import com.google.gson.Gson;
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

import java.io.File;
import java.nio.file.Files;

/** My goods, added and edited; addresses, listed, added, edited, made default, deleted, picked for an order. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressTest {

    /**
     * Runs before each test, so every test talks to a running server; each test logs in with its
     * own phone numbers.
     */
    @Before
    public void start() {
        AppRun.startServer();
    }

    /**
     * Returns the raw reply of the address query for a user; tests match its text instead of
     * parsing it.
     */
    static String addresses(long userId) throws Exception {
        return AppRun.post("/broadcast/rest/user/v1/queryAddress", "userId=" + userId);
    }

    /**
     * Rows live in the inner ListView that PullToRefreshListView wraps, so adapters and row views
     * come from getRefreshableView, not from the wrapper.
     */
    static ListView list(Activity a) {
        return ((PullToRefreshListView) a.findViewById(R.id.pulltorefresh_list)).getRefreshableView();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void addEditDefaultAndDeleteAddresses() throws Exception {
        User me = AppRun.logIn(GoodsOrderTest.phone("1310041"), "123456");
        // Tapping 新增 starts the editor; its intent is read from the shadow and used to build the
        // editor, so any extras reach it.
        MyAddressActivity mine = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        GoodsOrderTest.click(mine, "新增");
        EditAddressActivity add = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertFalse("the area picker opens from its row", add.findViewById(R.id.dis).isShown());
        type(add, R.id.name, "王五");
        type(add, R.id.phone, "1310004");
        // Save is tried three times to reach each check in turn: a seven-digit phone gets the
        // phone toast, an eleven-digit phone with no area gets the area toast, and the save only
        // goes through once the area row is tapped and a street typed.
        GoodsOrderTest.click(add, "保存");
        assertEquals("手机号不正确", ShadowToast.getTextOfLatestToast());
        type(add, R.id.phone, "13100040000");
        GoodsOrderTest.click(add, "保存");
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.dis).performClick();
        type(add, R.id.address, "三号楼");
        GoodsOrderTest.click(add, "保存");
        // The editor finishes after the save; the address query is then searched for the new
        // street, with the whole reply as the failure message.
        AppRun.waitUntil(add::isFinishing);
        assertTrue(addresses(me.getUserId()), addresses(me.getUserId()).contains("三号楼"));
        // A second address is added straight through the endpoint, so the list built next must
        // show two rows.
        AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + me.getUserId()
                + "&consignee=赵六&phone=13100040001&area=上海&detailedAddress=四号楼");

        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        ListView rows = list(list);
        // Row views are read only after the count reaches two, so an empty or partial list is
        // never inspected.
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 2);
        // getView with a null convertView inflates a fresh row for position 1, the endpoint's
        // address, whose texts must include its consignee.
        View second = rows.getAdapter().getView(1, null, rows);
        assertTrue(AppRun.texts(second).toString(), AppRun.texts(second).contains("赵六"));
        second.findViewById(R.id.setdefault).performClick();
        // The regex needs defaultAddress 1 and 四号楼 in the same JSON object, because [^}]* cannot
        // cross a closing brace; a default flag on the other address followed later by 四号楼 does
        // not match.
        AppRun.waitUntil(() -> addresses(me.getUserId()).matches(".*\"defaultAddress\":1[^}]*四号楼.*"));
        // Waiting for two rows again keeps the row reads below on a full list.
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 2);

        // Row 0 is the address typed on screen, as the name check on the editor confirms; its edit
        // button opens the editor filled with it.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.edit).performClick();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("王五", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        type(edit, R.id.address, "五号楼");
        GoodsOrderTest.click(edit, "保存");
        AppRun.waitUntil(edit::isFinishing);
        // Both conditions together show the street was replaced on the same address rather than
        // added alongside it.
        assertTrue(addresses(me.getUserId()).contains("五号楼") && !addresses(me.getUserId()).contains("三号楼"));

        // The delete is confirmed on the server side by waiting until no address names 王五.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.delete).performClick();
        AppRun.waitUntil(() -> !addresses(me.getUserId()).contains("王五"));
    }

    @Test
    public void pickAnAddressIntoAnOrder() throws Exception {
        long goodsId = GoodsOrderTest.sellerGood(GoodsOrderTest.phone("1310051"), 1200, 3);
        // The buyer gets one address before the order screen opens, so the screen can show it
        // straight away.
        User me = AppRun.logIn(GoodsOrderTest.phone("1310052"), "123456");
        AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + me.getUserId()
                + "&consignee=钱七&phone=13100050001&area=上海&detailedAddress=六号楼");
        // The order screen takes a Good extra, so the data field of the detail reply is turned
        // into one with Gson.
        Good good = new Gson().fromJson(new JsonParser().parse(AppRun.post(
                "/broadcast/rest/goods/v1/goodsDetail", "goodsId=" + goodsId)).getAsJsonObject().get("data"), Good.class);
        SubmitOrderActivity submit = Robolectric.buildActivity(SubmitOrderActivity.class,
                new Intent().putExtra("good", good).putExtra("num", 1)).setup().get();
        // With one address on file, the screen shows it in place of the add-address prompt.
        AppRun.waitUntil(() -> GoodsOrderTest.shows(submit, "六号楼"));
        assertFalse(GoodsOrderTest.shows(submit, "添加收货地址"));
        // A second address is added after the order screen has loaded, so the picker opened below
        // lists two rows while the screen still shows the first.
        AppRun.post("/broadcast/rest/user/v1/updateAddress", "userId=" + me.getUserId()
                + "&consignee=孙八&phone=13100050002&area=南京&detailedAddress=七号楼");

        submit.findViewById(R.id.address).performClick();
        // The picker is started for a result; this exact intent must go back to receiveResult so
        // the request matches.
        Intent pick = shadowOf(submit).getNextStartedActivityForResult().intent;
        // Robolectric also records a for-result start in the plain started-activity queue; popping
        // it here means the later peek only sees what submitting starts.
        shadowOf(submit).getNextStartedActivity();
        MyAddressActivity mine = Robolectric.buildActivity(MyAddressActivity.class, pick).setup().get();
        ListView rows = list(mine);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() == 2);
        // Row 1 is the newer 七号楼 address; tapping its left part picks it, and the list, opened for
        // a result, finishes with the pick in its result intent.
        rows.getAdapter().getView(1, null, rows).findViewById(R.id.left).performClick();
        assertTrue(mine.isFinishing());
        // The picker's result intent is delivered back to the order screen under the same request
        // intent, which changes the shown address.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, shadowOf(mine).getResultIntent());
        assertTrue(GoodsOrderTest.shows(submit, "七号楼"));
        submit.findViewById(R.id.submit).performClick();
        // Submitting starts a new activity; its orderId extra lets the stored order be fetched and
        // checked for the picked address.
        AppRun.waitUntil(() -> shadowOf(submit).peekNextStartedActivity() != null);
        String orderId = shadowOf(submit).getNextStartedActivity().getStringExtra("orderId");
        String order = AppRun.post("/broadcast/rest/order/v1/getOrderById", "orderId=" + orderId);
        assertTrue(order, order.contains("七号楼"));
    }

    /** The gallery a picked photo comes from: it answers the photo's file path as its "_data". */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the picked uri is delivered; every query answers with this value.
         */
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The uri, projection, selection and order are ignored: each query returns one row
            // whose single _data column holds path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same png type is given for any uri.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Nothing is stored: insert returns null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Moves the number picker of the latest dialog as a finger would, then confirms. */
    static void pick(int value) {
        // Takes the most recent dialog, so this must be called right after the tap that opens the
        // picker dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker picker = (NumberPicker) dialog.findViewById(R.id.number_picker);
        // NumberPicker.setValue does not call the change listener, so the listener is called
        // directly with the current and new value, as a finger's scroll would.
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, picker.getValue(), value);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads the first page of the user's association goods; the goods tests match its raw JSON.
     */
    static String goods(User user) throws Exception {
        return AppRun.post("/broadcast/rest/goods/v1/goodsList", "associationId=" + user.getAssociationId() + "&page=0");
    }

    @Test
    public void theOtherEditorsShowAndKeepAGoodsPictures() throws Exception {
        User me = AppRun.logIn(GoodsOrderTest.phone("1310071"), "123456");
        // The good is created through the endpoint with one head picture, and data is the created
        // good from the reply.
        JsonObject data = new JsonParser().parse(AppRun.post("/broadcast/rest/goods/v1/addGoods", "userId=" + me.getUserId()
                + "&title=茶叶&price=1200&num=3&head[0]=http://img/1.png")).getAsJsonObject().getAsJsonObject("data");
        // Removing detail before Gson builds the Good gives a good with no detail pictures, which
        // is what the third editor is opened with.
        data.remove("detail");
        Good good = new Gson().fromJson(data, Good.class);
        // a good with no detail pictures opens, its stock in the stock field
        EditGoodsActivity3 third = Robolectric.buildActivity(EditGoodsActivity3.class,
                new Intent().putExtra("type", "update").putExtra("good", good)).setup().get();
        assertEquals("3", ((EditText) third.findViewById(R.id.good_kucun)).getText().toString());
        // a new title alone is saved and the cover stays
        EditGoodsActivity first = Robolectric.buildActivity(EditGoodsActivity.class, new Intent().putExtra("type", "update")
                .putExtra("flag", 0).putExtra("goodsId", good.getId()).putExtra("good", good)).setup().get();
        type(first, R.id.good_title, "茶叶二");
        first.findViewById(R.id.save).performClick();
        // Saving only a title must leave head as the single picture from creation; the second
        // check matches that exact one-element array.
        AppRun.waitUntil(() -> goods(me).contains("\"goodsName\":\"茶叶二\""));
        assertTrue(goods(me), goods(me).contains("\"head\":[\"http://img/1.png\"]"));
    }

    @Test
    public void addAGoodThenEditIt() throws Exception {
        User me = AppRun.logIn(GoodsOrderTest.phone("1310061"), "123456");
        MyGoodsActivity mine = Robolectric.buildActivity(MyGoodsActivity.class).setup().get();
        // The header's function button on the goods list starts the add editor.
        mine.findViewById(R.id.commont_head_func_t).performClick();
        EditGoodActivity4 add = Robolectric.buildActivity(EditGoodActivity4.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertEquals("an empty cover slot is hidden", View.GONE, add.findViewById(R.id.a_flexbox_2).getVisibility());
        type(add, R.id.good_title, "新茶");
        // Price 12.5 is checked later as goodsPrice 1250, the amount times 100, and read back in
        // the editor as 12.50.
        type(add, R.id.good_price, "12.5");
        type(add, R.id.good_kucun, "7");
        // Commission comes from a number picker dialog; pick(10) shows up as commission 10.0 in
        // the saved good.
        add.findViewById(R.id.layout_persent).performClick();
        pick(10);
        add.findViewById(R.id.layout_type).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the type dialog without moving its picker keeps its first value; idling the
        // main looper runs queued main-thread work before the type label is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("餐饮", ((TextView) add.findViewById(R.id.good_type)).getText().toString());
        // Reopening the type dialog and picking 1 sets the type that is saved, 服装 in the checks
        // below.
        add.findViewById(R.id.layout_type).performClick();
        pick(1);

        add.findViewById(R.id.address).performClick();
        // The area picker's intent, then its result code and result intent after 确定, are handed
        // back to the editor.
        Intent area = shadowOf(add).getNextStartedActivityForResult().intent;
        AddressActivity picker = Robolectric.buildActivity(AddressActivity.class, area).setup().get();
        assertFalse("the area picker opens from its row", picker.findViewById(R.id.dis).isShown());
        picker.findViewById(R.id.dis).performClick();
        GoodsOrderTest.click(picker, "确定");
        shadowOf(add).receiveResult(area, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        // The cover slot's click shows a popup; its photo item starts the gallery for a result.
        add.findViewById(R.id.a_flexbox_click).performClick();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        // A real three-byte file is written, so the path the provider answers names an existing
        // file.
        File photo = File.createTempFile("cover", ".png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        Gallery.path = photo.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // After this delivery the first cover slot holds the photo, which the tap on it below
        // relies on.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        // the picked cover opens in RealPhotoActivity, whose 删除 drops it from the editor
        add.findViewById(R.id.a_flexbox_1).performClick();
        Intent real = shadowOf(add).getNextStartedActivityForResult().intent;
        RealPhotoActivity viewer = Robolectric.buildActivity(RealPhotoActivity.class, real).setup().get();
        GoodsOrderTest.click(viewer, "删除");
        shadowOf(add).receiveResult(real, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
        // Once the viewer's result is delivered the cover slot is hidden, so the save just after
        // is refused with the cover-required toast.
        assertEquals(View.GONE, add.findViewById(R.id.a_flexbox_1).getVisibility());
        add.findViewById(R.id.save).performClick();
        assertEquals("必须上传一张封面！", ShadowToast.getTextOfLatestToast());
        // The same gallery result is delivered again to restore a cover before the save that
        // succeeds.
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
        add.findViewById(R.id.save).performClick();
        AppRun.waitUntil(add::isFinishing);
        // The regex pins field order in the list JSON: name, type, price in hundredths, then later
        // commission 10.0 and stock 7.
        assertTrue(goods(me), goods(me).matches(".*\"goodsName\":\"新茶\",\"goodsType\":\"服装\",\"goodsPrice\":1250,.*\"commission\":10\\.0,\"num\":7,.*"));

        MyGoodsActivity list = Robolectric.buildActivity(MyGoodsActivity.class).setup().get();
        ListView rows = list(list);
        AppRun.waitUntil(() -> rows.getAdapter().getCount() > 0);
        // The list can hold other goods of the association, so rows are scanned until one shows
        // 新茶, and that row's click opens its editor.
        int row = 0;
        while (!AppRun.texts(rows.getAdapter().getView(row, null, rows)).contains("新茶")) {
            row++;
        }
        rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, 0);
        EditGoodActivity4 edit = Robolectric.buildActivity(EditGoodActivity4.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The stored 1250 is shown as 12.50, with two decimals.
        assertEquals("12.50", ((EditText) edit.findViewById(R.id.good_price)).getText().toString());
        type(edit, R.id.good_title, "");
        edit.findViewById(R.id.save).performClick();
        // An empty title is refused with a toast, and the refused save leaves the latest dialog
        // not showing.
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        type(edit, R.id.good_title, "新茶二");
        edit.findViewById(R.id.save).performClick();
        AppRun.waitUntil(edit::isFinishing);
        // The edit keeps type and price; only the name changes.
        assertTrue(goods(me), goods(me).contains("\"goodsName\":\"新茶二\",\"goodsType\":\"服装\",\"goodsPrice\":1250,"));
    }
}
