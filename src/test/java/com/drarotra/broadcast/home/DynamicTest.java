/*
 * Runs the search screen and the dynamic screens under Robolectric against a test server started
 * in each test, with data made through AppRun.post. Server replies are cut down with replaceAll
 * regexes to the id the next call needs. The detail test also writes a PNG into the cache
 * directory and checks that the uploaded file comes back byte for byte. FdImageDecoder stands in
 * for the ImageDecoder call that reads from a file descriptor; only the test that picks a picture
 * enables it through @Config. HomeTest.list and HomeTest.rows reach the lists inside fragments and
 * read their rows' texts.
 */
package com.drarotra.broadcast.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.CommentActivity;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.broad.AddDynamicActivity;
import com.drarotra.broadcast.activity.broad.DynamicDetailActivity;
import com.drarotra.broadcast.activity.broad.SearchActivity;
import com.drarotra.broadcast.activity.mine.MyDynamicActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.HomeFragment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;


/** Search, and the dynamics: detail with comments, comment, collect, forward, add one with a picture, my dynamics. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTest {

    @Test
    public void searchFindsGroupsPeopleAndLives() throws Exception {
        // Each test starts its own server before logging in.
        AppRun.startServer();
        User me = AppRun.logIn("13800000002", "secret8");
        // Creates a live whose title the live page of the search screen must later show.
        AppRun.post("/broadcast/rest/borad/v1/createBroad", "userId=" + me.getUserId() + "&title=二号直播&type=1");
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        AppRun.waitUntil(() -> true);
        ((EditText) search.findViewById(R.id.search_key)).setText("13800000002");
        search.findViewById(R.id.search).performClick();
        // The first search, by the user's phone, must list a group named with that phone followed
        // by "的社群".
        AppRun.waitUntil(() -> AppRun.texts(search.findViewById(R.id.pager)).contains("13800000002的社群"));
        // 人脉 searches my friends only: a word finds one, the empty word lists them all
        AppRun.post("/broadcast/rest/user/v1/sendSmsShortCode", "tel=13800000012&type=REGIST");
        // A greedy leading ".*" makes the regex keep the digits of the last "userId" in the reply.
        // If nothing matches, replaceAll returns the reply unchanged.
        String friend = AppRun.post("/broadcast/rest/user/v1/regist", "tel=13800000012&password=x&smsCode="
                + AppRun.server.smsCode("13800000012")).replaceAll(".*\"userId\":(\\d+).*", "$1");
        AppRun.post("/broadcast/rest/user/v1/updateRegist", "userId=" + friend + "&nickName=二号好友");
        // The new user asks to swap business cards with the logged-in user, and the next call
        // accepts it, which makes the two of them friends.
        AppRun.post("/broadcast/rest/message/v1/requestSwapBusinessCard", "myId=" + friend + "&otherId=" + me.getUserId());
        // The swap id is cut from the logged-in user's swap list, which is expected to hold this
        // one request, and then accepted with state=1.
        AppRun.post("/broadcast/rest/message/v1/checkSwap", "state=1&swapId=" + AppRun.post("/broadcast/rest/message/v1/getSwapList",
                "userId=" + me.getUserId()).replaceAll(".*\"id\":(\\d+).*", "$1"));
        // The second fragment of the search screen is the people page, whose list the following
        // steps watch.
        ListView people = HomeTest.list(search.getSupportFragmentManager().getFragments().get(1).getView(), R.id.pulltorefresh_list);
        ((EditText) search.findViewById(R.id.search_key)).setText("好友");
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(1);
        // Moving to the people page with "好友" in the box makes that page search, and the friend's
        // nickname appears.
        AppRun.waitUntil(() -> HomeTest.rows(people).contains("二号好友"));
        ((EditText) search.findViewById(R.id.search_key)).setText("无此人");
        search.findViewById(R.id.search).performClick();
        // A word that matches no friend empties the list.
        AppRun.waitUntil(() -> people.getAdapter().getCount() == 0);
        ((EditText) search.findViewById(R.id.search_key)).setText("");
        search.findViewById(R.id.search).performClick();
        // The empty word lists every friend, so the friend comes back.
        AppRun.waitUntil(() -> HomeTest.rows(people).contains("二号好友"));
        ((EditText) search.findViewById(R.id.search_key)).setText("二号直播");
        ((ViewPager) search.findViewById(R.id.pager)).setCurrentItem(2);
        // The condition is already true, so this wait checks no state; it stands between the page
        // change and the next click.
        AppRun.waitUntil(() -> true);
        search.findViewById(R.id.search).performClick();
        // On the live page, the title search finds the live created at the start.
        AppRun.waitUntil(() -> AppRun.texts(search.findViewById(R.id.pager)).contains("二号直播"));
    }

    /** Robolectric 4.18's legacy ImageDecoder shadow lacks SDK 35's nCreate(fd, length, ...) (it answers null): read the fd as a stream. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) {
            // Wraps the descriptor in a FileInputStream and hands it to the stream form of
            // nCreate, with a 4096-byte buffer; the length argument is not used.
            return nCreate(new FileInputStream(fd), new byte[4096], preferAnimation, src);
        }
    }

    /**
     * The shadow applies to this test only, which is the one that decodes a picked picture.
     */
    @Test
    @Config(shadows = FdImageDecoder.class)
    public void detailCommentCollectForwardAddAndMine() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13800000003", "secret8");
        // The optional quote lets the regex take the id whether "data" holds a number or a quoted
        // string; for example, "data":"12" and "data":12 both give 12.
        String id = AppRun.post("/broadcast/rest/dynamic/v1/insertDynamic", "userId=" + me.getUserId() + "&content=三号动态")
                .replaceAll(".*\"data\":\"?(\\d+).*", "$1");
        DynamicDetailActivity detail = Robolectric.buildActivity(DynamicDetailActivity.class,
                new Intent().putExtra("id", Long.parseLong(id))).setup().get();
        View root = detail.findViewById(R.id.scrollView);
        AppRun.waitUntil(() -> AppRun.texts(root).contains("三号动态"));
        // A new dynamic has no likes yet, so the likers row stays GONE.
        assertEquals("no likes yet: no likers row", View.GONE, detail.findViewById(R.id.zan).getVisibility());

        detail.findViewById(R.id.comment).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        // The comment screen is built from the intent that the detail started, so it knows which
        // dynamic it comments on.
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        comment.findViewById(R.id.submit).performClick();
        // An empty comment is refused locally, with no wait.
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.content)).setText("说得好");
        comment.findViewById(R.id.submit).performClick();
        AppRun.waitUntil(() -> comment.isFinishing());
        // The comment screen was built separately, so its result doesn't reach the detail by
        // itself. receiveResult hands RESULT_OK back, and the list then has to show the one
        // comment.
        shadowOf(detail).receiveResult(open, Activity.RESULT_OK, null);
        AppRun.waitUntil(() -> ((ListView) detail.findViewById(R.id.listView)).getAdapter().getCount() == 1);

        detail.findViewById(R.id.collect).performClick();
        AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server must report the dynamic as collected for this user.
        assertTrue(AppRun.post("/broadcast/rest/dynamic/v1/getDynamicById", "dynamicId=" + id + "&myId=" + me.getUserId())
                .contains("\"isCollect\":1"));

        detail.findViewById(R.id.transfer).performClick();
        // Choosing WeChat in the share popup gives the success toast right away.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.weixin).performClick();
        assertEquals("WEIXIN 分享成功", ShadowToast.getTextOfLatestToast());

        // add one with a picture picked through the album
        AddDynamicActivity add = Robolectric.buildActivity(AddDynamicActivity.class).setup().get();
        // This header button publishes; with no content typed, it is refused with a toast.
        add.findViewById(R.id.commont_head_func_t).performClick();
        assertEquals("动态内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.content)).setText("四号动态");
        add.findViewById(R.id.add_pic).performClick();
        Intent pick = shadowOf(add).getNextStartedActivity();
        // Adding a picture opens the album through an ACTION_PICK intent, answered below with a
        // file Uri.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File photo = new File(add.getCacheDir(), "photo.png");
        // A 4 by 4 RGB PNG in the app's cache directory serves as the picked photo.
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", photo);
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ViewGroup pics = (ViewGroup) add.findViewById(R.id.pics);
        // After one pick, the pictures row has two children, and the first must show the picked
        // image as a drawable.
        assertEquals(2, pics.getChildCount());
        assertNotNull(((ImageView) pics.getChildAt(0)).getDrawable());
        add.findViewById(R.id.commont_head_func_t).performClick();
        // Publishing uploads the picture and the text; the screen finishes once the server has
        // answered.
        AppRun.waitUntil(() -> add.isFinishing());
        String mine = AppRun.post("/broadcast/rest/dynamic/v1/getDynamicByUserId", "userId=" + me.getUserId());
        assertTrue(mine, mine.contains("四号动态"));
        // The greedy ".*" before "pic" picks the last "pic" array in the reply and takes its first
        // URL.
        String url = mine.replaceAll(".*\"pic\":\\[\"([^\"]+)\".*", "$1");
        try (InputStream in = new URL(url).openStream()) {
            // The file fetched from that URL must match the written PNG byte for byte, which
            // proves the upload did not change it.
            assertArrayEquals(Files.readAllBytes(photo.toPath()), in.readAllBytes());
        }

        MyDynamicActivity my = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        // My-dynamics must list the new dynamic among its loaded rows.
        AppRun.waitUntil(() -> AppRun.texts(my.findViewById(R.id.dynamic_pulltorefresh_list)).contains("四号动态"));
    }

    @Test
    public void homeRowCollectsItsDynamic() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13800000004", "secret8");
        String id = AppRun.post("/broadcast/rest/dynamic/v1/insertDynamic", "userId=" + me.getUserId() + "&content=五号动态")
                .replaceAll(".*\"data\":\"?(\\d+).*", "$1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = HomeTest.list(main.findViewById(R.id.FrameAct_FragmentGroup), R.id.dynamic_pulltorefresh_list);
        AppRun.waitUntil(() -> list.getAdapter().getCount() > 0);
        int row = 0;
        // Scans the rows from the top until one shows this test's dynamic, because the feed can
        // also hold dynamics made in other tests.
        while (!AppRun.texts(list.getAdapter().getView(row, null, list)).contains("五号动态")) {
            row++;
        }
        // Each getView call builds a new row, and clicking its zan_layout collects that row's
        // dynamic.
        list.getAdapter().getView(row, null, list).findViewById(R.id.zan_layout).performClick();
        AppRun.waitUntil(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server must report the dynamic as collected for this user.
        assertTrue(AppRun.post("/broadcast/rest/dynamic/v1/getDynamicById", "dynamicId=" + id + "&myId=" + me.getUserId())
                .contains("\"isCollect\":1"));
    }

    @Test
    public void homeFeedShowsNewDynamicsAndSearchesThem() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("15050000001", "secret8");
        AppRun.post("/broadcast/rest/dynamic/v1/insertDynamic", "userId=" + me.getUserId() + "&content=别的动态");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home fragment is the one in the main container when MainActivity starts.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.FrameAct_FragmentGroup);
        ListView dynamics = HomeTest.list(home.getView(), R.id.dynamic_pulltorefresh_list);
        AppRun.waitUntil(() -> HomeTest.rows(dynamics).contains("别的动态"));
        MyDynamicActivity my = Robolectric.buildActivity(MyDynamicActivity.class).setup().get();
        ListView mine = HomeTest.list(my.getWindow().getDecorView(), R.id.dynamic_pulltorefresh_list);
        // Both lists must load the existing dynamic before the new one is added, so the later
        // check shows them updating.
        AppRun.waitUntil(() -> HomeTest.rows(mine).contains("别的动态"));

        // a new dynamic shows in the feed and in 我的动态 without a pull
        home.getView().findViewById(R.id.write_dynamic).performClick();
        // The write button starts AddDynamicActivity, which is built from that intent.
        AddDynamicActivity add = Robolectric.buildActivity(AddDynamicActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.content)).setText("本周的社群活动");
        add.findViewById(R.id.commont_head_func_t).performClick();
        AppRun.waitUntil(() -> add.isFinishing());
        // Both lists must show the new dynamic with no pull to refresh.
        AppRun.waitUntil(() -> HomeTest.rows(dynamics).contains("本周的社群活动") && HomeTest.rows(mine).contains("本周的社群活动"));

        // the box above the feed searches dynamics, also with a word that names associations
        EditText search = (EditText) home.getView().findViewById(R.id.search_text);
        search.setText("的社群");
        // The search action of the keyboard starts the search in the box above the feed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // "的社群" occurs in the new dynamic's text but not in "别的动态", so the filtered feed must drop
        // the old one and keep the new one.
        AppRun.waitUntil(() -> !HomeTest.rows(dynamics).contains("别的动态"));
        assertTrue(HomeTest.rows(dynamics).contains("本周的社群活动"));
    }
}
