/*
 * Checks that each bottom tab of MainActivity swaps the fragment in the FrameAct_FragmentGroup
 * container. After each click the test finds the one visible fragment in that container through
 * shown and compares its class with the class expected for that tab.
 */
package com.drarotra.broadcast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.drarotra.broadcast.AppRun;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.fragment.DiscoveryFragment;
import com.drarotra.broadcast.fragment.HomeFragment;
import com.drarotra.broadcast.fragment.MessageFragment;
import com.drarotra.broadcast.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachTabShowsItsFragment() throws Exception {
        AppRun.startServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(HomeFragment.class, shown(main).getClass());
        // The two arrays line up by index: the i-th tab must show the i-th fragment class. The
        // last click, on tab_same, goes back to HomeFragment, which is also the start page.
        int[] tabs = {R.id.tab_cos, R.id.tab_photo, R.id.tab_cv, R.id.tab_same};
        Class<?>[] fragments = {MessageFragment.class, DiscoveryFragment.class, MineFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // The condition is already true, so this wait checks no state; it only stands between
            // the click and the check.
            AppRun.waitUntil(() -> true);
            assertEquals(fragments[i], shown(main).getClass());
        }
    }

    /**
     * Answers the only visible fragment in the container, or null when there is none, in which
     * case the caller's getClass fails. A second visible one fails the "one tab at a time"
     * assertion.
     */
    private static Fragment shown(MainActivity main) {
        Fragment shown = null;
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (fragment.getId() == R.id.FrameAct_FragmentGroup && fragment.isVisible()) {
                assertTrue("one tab at a time", shown == null);
                shown = fragment;
            }
        }
        return shown;
    }
}
