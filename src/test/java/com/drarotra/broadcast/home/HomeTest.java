/*
 * Drives the home tab of a Robolectric-built main screen against data the test posts first: one
 * broadcast and eleven dynamics for a newly logged-in user. It checks that the dynamics list shows
 * a first page of ten and loads more on a pull from the end. It also checks that a row click in
 * the dynamics, recommended-broadcast and community lists starts the detail or broadcast screen
 * with a positive id. Then the scan and search buttons must start their screens. The helpers dig
 * the inner ListView out of a pull-to-refresh wrapper, gather row texts through the adapter, and
 * pick the nth child fragment of a given type.
 */
package com.drarotra.broadcast.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.MainActivity;
import com.drarotra.broadcast.activity.broad.DynamicDetailActivity;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.broad.SearchActivity;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.fragment.BroadFragment;
import com.drarotra.broadcast.fragment.FollowFragment;
import com.drarotra.broadcast.fragment.HomeFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zx.activity.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The home tab's lists, search and scan, from the app's start against the replacement server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Unwraps the pull-to-refresh widget with the given id; a view of another type under that id
     * fails here with a ClassCastException.
     */
    static ListView list(View root, int id) {
        return ((PullToRefreshListView) root.findViewById(id)).getRefreshableView();
    }

    /**
     * Each row is built fresh through the adapter with no recycled view, so the texts cover every
     * row the adapter holds, not only those laid out on screen.
     */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            texts.addAll(AppRun.texts(adapter.getView(i, null, list)));
        }
        return texts;
    }

    /**
     * Counts only fragments of the given type, in the child manager's order, so index 0 is the
     * first such fragment and index 1 the second.
     */
    static <F extends Fragment> F child(Fragment parent, Class<F> type, int index) {
        int seen = 0;
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            // seen is bumped only when the type matches, because the && skips the increment for
            // other fragments.
            if (type.isInstance(f) && seen++ == index) {
                return type.cast(f);
            }
        }
        // Failing with an AssertionError turns a missing fragment into a test failure instead of a
        // null that breaks later.
        throw new AssertionError("no " + type.getSimpleName() + " " + index);
    }

    @Test
    public void homeTabListsPageAndOpenTheirRows() throws Exception {
        AppRun.startServer();
        User me = AppRun.logIn("13800000001", "secret8");
        AppRun.post("/broadcast/rest/borad/v1/createBroad", "userId=" + me.getUserId() + "&title=八号直播&type=1");
        // Eleven dynamics, one more than the first page of ten, so the pull below has a second
        // page to fetch.
        for (int i = 0; i < 11; i++) {
            AppRun.post("/broadcast/rest/dynamic/v1/insertDynamic", "userId=" + me.getUserId() + "&content=八号动态" + i);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.FrameAct_FragmentGroup);
        ListView dynamics = list(home.getView(), R.id.dynamic_pulltorefresh_list);
        // The content posted last, with suffix 10, must already be on the first page.
        AppRun.waitUntil(() -> dynamics.getAdapter().getCount() == 10);
        assertTrue(rows(dynamics).contains("八号动态10"));
        ((PullToRefreshListView) home.getView().findViewById(R.id.dynamic_pulltorefresh_list)).pullFromEnd();
        // At least eleven, not an exact count, because the second page may also carry older
        // dynamics from other runs.
        AppRun.waitUntil(() -> dynamics.getAdapter().getCount() >= 11);
        // the second page follows the first (other tests may have added older dynamics)
        assertTrue(AppRun.texts(dynamics.getAdapter().getView(10, null, dynamics)).contains("八号动态0"));
        // No view and id 0 are passed, so only the position picks the row.
        dynamics.performItemClick(null, 0, 0);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DynamicDetailActivity.class.getName(), detail.getComponent().getClassName());
        // A missing extra reads as 0, so greater than 0 proves the intent carries a real dynamic
        // id.
        assertTrue(detail.getLongExtra("id", 0) > 0);

        // 推荐 broadcasts (FollowFragment type 4) and 推荐社群 (BroadFragment type 0)
        ListView broads = list(child(home, FollowFragment.class, 0).getView(), R.id.pulltorefresh_list);
        // The list fills asynchronously, so its rows are read only once the adapter has any.
        AppRun.waitUntil(() -> broads.getAdapter().getCount() > 0);
        assertTrue(rows(broads).contains("八号直播"));
        broads.performItemClick(null, 0, 0);
        assertEquals(GoBroadcastActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        home.getView().findViewById(R.id.second).performClick();
        // Waits until the child manager holds more than two fragments, that is, until the tab
        // click has added its page.
        AppRun.waitUntil(() -> home.getChildFragmentManager().getFragments().size() > 2);
        ListView groups = list(child(home, BroadFragment.class, 0).getView(), R.id.pulltorefresh_list);
        AppRun.waitUntil(() -> groups.getAdapter().getCount() > 0);
        groups.performItemClick(null, 0, 0);
        Intent group = shadowOf(main).getNextStartedActivity();
        assertEquals(GoBroadcastActivity.class.getName(), group.getComponent().getClassName());
        // As with the dynamic id, 0 would mean the group row sent no groupId extra.
        assertTrue(group.getLongExtra("groupId", 0) > 0);

        // scan: the stand-in returns no scan, so nothing opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        home.getView().findViewById(R.id.two_code).performClick();
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The cancelled result with no data is fed to the fragment under its own request code; the
        // null check below proves that it starts nothing.
        home.onActivityResult(HomeFragment.REQUEST_CODE, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        home.getView().findViewById(R.id.search_btn).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
