/*
 * Inflates its layout on every initView call and attaches no data or listeners.
 */
package com.drarotra.broadcast.fragment;

import android.view.View;

import com.drarotra.broadcast.R;

public class DoujinFragment extends BaseFragment {
    @Override
    public View initView() {
        View v = View.inflate(getActivity(), R.layout.fragment_doujin, null);
        return v;
    }
}
