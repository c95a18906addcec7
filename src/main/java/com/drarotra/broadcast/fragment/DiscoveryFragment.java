/*
 * Inflates a layout, sets the header title and hides the header's back button; a new view is
 * inflated on every initView call.
 */
package com.drarotra.broadcast.fragment;

import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.HeadView;

public class DiscoveryFragment extends BaseFragment {
    @Override
    public View initView() {
        View v = View.inflate(getActivity(), R.layout.fragment_photo, null);
        HeadView view = (HeadView) v.findViewById(R.id.headView);
        view.setTitle("发现");
        view.setGoneBack();
        return v;
    }
}
