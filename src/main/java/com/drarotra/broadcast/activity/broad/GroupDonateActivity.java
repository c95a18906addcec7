/*
 * Shows a two-page community contribution ranking. The first page is the weekly board and the
 * second the total board. A ViewPager hosts one fragment per page, and each fragment gets its page
 * index and the community id from the intent. Tapping a tab header moves the pager, and pager
 * scrolling recolours the headers and shows the underline of the active one.
 */
package com.drarotra.broadcast.activity.broad;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.fragment.GroupDonateFragment;

public class GroupDonateActivity extends BaseActivity {
    private ViewPager donateViewPager;
    private TextView donateWorkday;//周贡献榜
    private TextView donateTotal;//总贡献
    private View donateWorkdayLine;
    private View donateTotalLine;
    private RelativeLayout weekLayout;
    private RelativeLayout totalLayout;
    /**
     * getItem reads this field when a fragment is created, so it must be set before the adapter is
     * attached.
     */
    long groupId = 0;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_donate_group;
    }

    @Override
    protected void onCreate() {
        initView();
        mHeadView.setTitle("群贡献榜");
        groupId = getIntent().getLongExtra("groupId",0);
        GroupDonateAdapter adapter = new GroupDonateAdapter(getSupportFragmentManager());
        // The tab highlight is updated in onPageScrolled, whose position is the leftmost visible
        // page. When dragging from page 0 to 1, position stays 0 until page 1 settles, so the
        // "total" highlight appears only then. When dragging back from 1, it drops to 0 as soon as
        // the drag starts.
        donateViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The active tab gets the orange text and its underline, and the other tab gets
                // grey text and no underline.
                if (position == 0) {
                    donateTotal.setTextColor(Color.parseColor("#333333"));
                    donateTotalLine.setVisibility(View.GONE);
                    donateWorkday.setTextColor(Color.parseColor("#fea018"));
                    donateWorkdayLine.setVisibility(View.VISIBLE);

                } else {
                    donateWorkday.setTextColor(Color.parseColor("#333333"));
                    donateWorkdayLine.setVisibility(View.GONE);
                    donateTotal.setTextColor(Color.parseColor("#fea018"));
                    donateTotalLine.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        donateViewPager.setAdapter(adapter);
    }

    private void initView() {
        donateViewPager = (ViewPager) findViewById(R.id.activity_group_donate_viewpager);
        donateWorkday = (TextView) findViewById(R.id.invate_donate_workday);
        donateTotal = (TextView) findViewById(R.id.invate_donate_total);
        donateWorkdayLine = findViewById(R.id.invate_donate_workday_line);
        donateTotalLine = findViewById(R.id.invate_donate_total_line);

        // Tapping a header only changes the page. The scroll that follows calls onPageScrolled,
        // which updates the highlight.
        weekLayout = (RelativeLayout) findViewById(R.id.subfirst);
        weekLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                donateViewPager.setCurrentItem(0);
            }
        });
        totalLayout = (RelativeLayout) findViewById(R.id.subsecond);
        totalLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                donateViewPager.setCurrentItem(1);
            }
        });
    }

    /**
     * An inner class, so each created fragment can read the activity's groupId.
     */
    class GroupDonateAdapter extends FragmentPagerAdapter {
        public GroupDonateAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for
            // that position yet. Recreated fragments keep the arguments bundled here.
            GroupDonateFragment fragment = new GroupDonateFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("index", position);
            bundle.putLong("groupId", groupId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Fixed at two pages: index 0 is the weekly board and index 1 the total board,
            // matching the two headers.
            return 2;
        }
    }
}
