/*
 * The three fragments are created with the activity and handed to a FragmentPagerAdapter in title
 * order. Searching does not use those fields: it looks up the page the adapter attached under its
 * tag "android:switcher:<pager id>:<position>" and calls that fragment's refrush with the trimmed
 * key. A page not yet attached, or without a view, is skipped.
 */
package com.drarotra.broadcast.activity.broad;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.fragment.SearchBroadFragment;
import com.drarotra.broadcast.fragment.SearchLiveFragment;
import com.drarotra.broadcast.fragment.SearchPersonFragment;

/**
 * 搜索 from the home screen: one key searched on three pages, associations (SearchBroadFragment),
 * contacts (SearchPersonFragment) and broadcasts (SearchLiveFragment). No extras. The search
 * button searches the page on show; turning to another page searches it with the same key.
 */
public class SearchActivity extends BaseActivity {
    /**
     * This order fixes page positions: 0 associations, 1 contacts, 2 broadcasts, matching getItem.
     */
    private static final String[] TITLES = {"协会", "人脉", "直播"};

    private EditText searchKey;
    private ViewPager pager;
    private final SearchBroadFragment broadFragment = new SearchBroadFragment();
    private final SearchPersonFragment personFragment = new SearchPersonFragment();
    private final SearchLiveFragment liveFragment = new SearchLiveFragment();

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_search;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("搜索");
        searchKey = (EditText) findViewById(R.id.search_key);
        // The search button is routed to this activity's onClick.
        findViewById(R.id.search).setOnClickListener(this);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? broadFragment : position == 1 ? personFragment : liveFragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Checks the raw text length, so a key of only spaces still triggers a search,
                // with an empty trimmed key.
                if (searchKey.getText().length() > 0) {
                    search(position);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.search:
                // The button searches even when the field is empty, passing an empty key.
                search(pager.getCurrentItem());
                break;
        }
    }

    private void search(int position) {
        String key = searchKey.getText().toString().trim();
        // Looking up by tag finds the fragment actually attached, which after recreation may be a
        // restored instance rather than the field.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
        // A fragment that is not attached or has no view yet cannot take the search, so it is
        // skipped without notice.
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        if (fragment instanceof SearchBroadFragment) {
            ((SearchBroadFragment) fragment).refrush(key);
        } else if (fragment instanceof SearchPersonFragment) {
            ((SearchPersonFragment) fragment).refrush(key);
        } else if (fragment instanceof SearchLiveFragment) {
            ((SearchLiveFragment) fragment).refrush(key);
        }
    }
}
