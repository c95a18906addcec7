package com.drarotra.broadcast.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.mine.BackgroundActivity;
import com.drarotra.broadcast.activity.mine.EditNeedsActivity;
import com.drarotra.broadcast.activity.mine.EditUserActivity;
import com.drarotra.broadcast.activity.mine.EditUserInfoActivity;
import com.drarotra.broadcast.activity.mine.UpdateTel;
import com.drarotra.broadcast.bean.User;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        AppRun.startServer();
    }

    private static String userInfo(long userId) throws Exception {
        return AppRun.post("/broadcast/rest/user/v1/getUserInfo", "userId=" + userId);
    }

    @Test
    public void editNameIsStoredAndShownAgain() throws Exception {
        User user = AppRun.logIn("13130000011", "abc123");
        ActivityController<EditUserActivity> card = Robolectric.buildActivity(EditUserActivity.class).setup();
        card.get().findViewById(R.id.user_name).performClick();
        Intent edit = shadowOf(card.get()).getNextStartedActivity();
        assertEquals("name", edit.getStringExtra("type"));
        EditUserInfoActivity info = Robolectric.buildActivity(EditUserInfoActivity.class, edit).setup().get();
        ((EditText) info.findViewById(R.id.name)).setText("王五");
        info.findViewById(R.id.commont_head_func_t).performClick();
        AppRun.waitUntil(info::isFinishing);
        assertTrue(userInfo(user.getUserId()).contains("王五"));
        card.pause().stop().restart().start().resume();
        assertTrue(AppRun.texts(card.get().findViewById(R.id.show_name).getRootView()).contains("王五"));
    }

    @Test
    public void supplyIsStoredWithTheChosenItems() throws Exception {
        User user = AppRun.logIn("13130000012", "abc123");
        EditNeedsActivity needs = Robolectric.buildActivity(EditNeedsActivity.class,
                new Intent().putExtra("type", "sell")).setup().get();
        needs.findViewById(R.id.commont_head_func_t).performClick();
        assertEquals("请填入信息", ShadowToast.getTextOfLatestToast());
        ((EditText) needs.findViewById(R.id.need_desc)).setText("软件开发");
        ListView services = (ListView) needs.findViewById(R.id.service_listview);
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        needs.findViewById(R.id.commont_head_func_t).performClick();
        AppRun.waitUntil(needs::isFinishing);
        assertTrue(userInfo(user.getUserId()).contains("\"supply\":\"软件开发,酒店\""));
        assertEquals("软件开发,酒店", Application.getInstance().getUserInfo().getSupply());
    }

    @Test
    public void backgroundPictureIsChosenAndStored() throws Exception {
        User user = AppRun.logIn("13130000013", "abc123");
        BackgroundActivity bg = Robolectric.buildActivity(BackgroundActivity.class).setup().get();
        GridView grid = ((PullToRefreshGridView) bg.findViewById(R.id.gridview)).getRefreshableView();
        AppRun.waitUntil(() -> grid.getAdapter().getCount() == 3);
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        AppRun.waitUntil(bg::isFinishing);
        String picture = shadowOf(bg).getResultIntent().getStringExtra("result");
        assertEquals(Activity.RESULT_OK, shadowOf(bg).getResultCode());
        assertTrue(userInfo(user.getUserId()).contains("\"bgPic\":\"" + picture + "\""));
    }

    @Test
    public void headPictureIsUploaded() throws Exception {
        User user = AppRun.logIn("13130000014", "abc123");
        EditUserActivity card = Robolectric.buildActivity(EditUserActivity.class).setup().get();
        card.findViewById(R.id.user_head).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.item_popupwindows_Photo).performClick();
        Intent pick = shadowOf(card).getNextStartedActivity();
        File photo = File.createTempFile("head", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(card).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        AppRun.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String head = Application.getInstance().getUserInfo().getHeadPortraitPath();
        assertTrue(head.startsWith(AppRun.server.address()) && head.endsWith(".png"));
        assertTrue(userInfo(user.getUserId()).contains(head));
    }

    @Test
    public void phoneIsChangedWithTheCodeSentToTheNewOne() throws Exception {
        User user = AppRun.logIn("13130000015", "abc123");
        UpdateTel tel = Robolectric.buildActivity(UpdateTel.class).setup().get();
        ((EditText) tel.findViewById(R.id.old_tel)).setText("13130000015");
        ((EditText) tel.findViewById(R.id.new_tel)).setText("13130000016");
        tel.findViewById(R.id.get_code).performClick();
        AppRun.waitUntil(() -> AppRun.server.smsCode("13130000016") != null);
        ((EditText) tel.findViewById(R.id.confirm_telnum)).setText(AppRun.server.smsCode("13130000016"));
        tel.findViewById(R.id.tel_finish).performClick();
        AppRun.waitUntil(() -> "修改成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13130000016", Application.getInstance().getUserInfo().getPhone());
        assertTrue(userInfo(user.getUserId()).contains("\"phone\":\"13130000016\""));
    }
}
