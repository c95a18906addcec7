package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseFragmentActivity;
import com.drarotra.broadcast.fragment.AddBroadFragment;
import com.drarotra.broadcast.view.HeadView;

/**
 * 发起直播: two AddBroadFragment pages, "立即直播" (argument type 0) and "预约直播" (type 1). No
 * extras. Results of the picture pickers and the camera permission the fragment asks for through
 * this activity are handed to the page on show.
 */
public class AddBroadActivity extends BaseFragmentActivity {
    private ViewPager pager;
    /**
     * The index is both the page position and the fragment's "type" argument.
     */
    private final AddBroadFragment[] pages = new AddBroadFragment[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_broad);
        HeadView head = (HeadView) findViewById(R.id.head_view);
        head.setTitle("发起直播");
        head.setBackFunc(this);
        for (int i = 0; i < pages.length; i++) {
            // After recreation the pager adapter reuses the restored pages under its own tags.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
            // Reusing the restored fragment keeps pages[] pointing at the one the pager shows. A
            // new fragment would never be attached, and forwarded results would reach a page with
            // no view.
            if (restored instanceof AddBroadFragment) {
                pages[i] = (AddBroadFragment) restored;
                continue;
            }
            Bundle args = new Bundle();
            // 0 starts at once (立即直播) and 1 schedules (预约直播), as the page titles say.
            args.putInt("type", i);
            pages[i] = new AddBroadFragment();
            pages[i].setArguments(args);
        }
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "立即直播" : "预约直播";
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes with the fragment index in the upper bits were started by the fragment itself and
        // already reached it through super.
        if ((requestCode & 0xffff0000) == 0) {
            // A code started through the activity carries no index, so the result goes to the page
            // on show, which is taken to be the one that asked.
            pages[pager.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if ((requestCode & 0xffff0000) == 0) {
            // Permission answers follow the same rule as activity results.
            pages[pager.getCurrentItem()].onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
