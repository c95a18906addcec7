/*
 * Inflates the home page layout and returns it. Nothing is cached, so each initView call inflates
 * a new view.
 */
package com.drarotra.broadcast.fragment;

import android.view.View;

import com.drarotra.broadcast.R;

/**
 * 首页
 */
public class HomepageFragemnt extends BaseFragment {
    @Override
    public View initView() {
        View v = View.inflate(getActivity(), R.layout.pagefragment_home,null);
        return v;
    }
}
