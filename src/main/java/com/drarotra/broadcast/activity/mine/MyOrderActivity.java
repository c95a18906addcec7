/*
 * Shows five order lists in a ViewPager and lets the buyer/seller switch reload every page. Each
 * OrderFragment is built with its state number and reads the current side back through
 * provideType. updateType changes that side, recolours the two labels and asks every page that has
 * a view to reload.
 */
package com.drarotra.broadcast.activity.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserOrderBinding;
import com.drarotra.broadcast.fragment.OrderFragment;

/**
 * 我的订单: one OrderFragment page per order state (0 all, 1 待付款, 2 待发货, 3 待收货, 5 已完成;
 * each gets the state as "ordStatus" and "position"). "我买到的" and "我卖出的" switch the order
 * type the pages ask for (provideType: 0 bought, 1 sold) and reload them. No extras.
 */
public class MyOrderActivity extends BaseActivity<ActivityUserOrderBinding> {
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货", "已完成"};
    /**
     * STATES lines up with TITLES by index; 4 is skipped, so the last tab uses state 5.
     */
    private static final int[] STATES = {0, 1, 2, 3, 5};

    private int type = 0;
    private final OrderFragment[] pages = new OrderFragment[STATES.length];

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_order;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("我的订单");
        binding.setEvents(this);
        for (int i = 0; i < STATES.length; i++) {
            Bundle args = new Bundle();
            args.putLong("ordStatus", STATES[i]);
            // position gets the state, not the tab index: the 已完成 page receives 5.
            args.putInt("position", STATES[i]);
            pages[i] = new OrderFragment();
            pages[i].setArguments(args);
        }
        // With the limit equal to the page count, all five fragments stay alive, so a side switch
        // can reload each of them.
        binding.pager.setOffscreenPageLimit(STATES.length);
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a restore, the FragmentManager can hand back an existing fragment instead
                // of the one from getItem. Storing the fragment that is actually shown keeps
                // updateType talking to the live pages.
                OrderFragment page = (OrderFragment) super.instantiateItem(container, position);
                pages[position] = page;
                return page;
            }

            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // type is already 0, so this call only colours the labels; no reload happens until the
        // side actually changes.
        updateType(0);
    }

    /** The order type the pages send: 0 orders bought, 1 orders sold. */
    public int provideType() {
        return type;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.buy:
                updateType(0);
                break;
            case R.id.sell:
                updateType(1);
                break;
        }
    }

    private void updateType(int newType) {
        boolean changed = newType != type;
        type = newType;
        binding.buy.setTextColor(Color.parseColor(type == 0 ? "#FEA118" : "#333333"));
        binding.sell.setTextColor(Color.parseColor(type == 1 ? "#FEA118" : "#333333"));
        if (changed) {
            for (OrderFragment page : pages) {
                // A page whose view is not yet created is skipped.
                if (page.getView() != null) {
                    page.getOrder(1);
                }
            }
        }
    }
}
