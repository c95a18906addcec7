/*
 * Shows a requirement text and a supply text, each cut to its first 60 characters plus "..." when
 * it is longer. initView inflates the layout once and finds both TextViews, so it must run before
 * initData.
 */
package com.drarotra.broadcast.fragment;

import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.utils.Utils;

public class ProvideNeedFragment extends BaseFragment {

    TextView require, supply;

    private View rootView;

    /**
     * An empty input, as judged by Utils.stringIsNull, leaves that view's text unchanged. For
     * example, a 75-character requirement shows characters 0 to 59 followed by "...".
     */
    public void initData(String requires, String supplys) {
        if (!Utils.stringIsNull(requires) && requires.length() <= 60) {
            require.setText(requires);
        }
        if (!Utils.stringIsNull(requires) && requires.length() > 60) {
            require.setText(requires.substring(0, 60) + "...");
        }
        if (!Utils.stringIsNull(supplys) && supplys.length() <= 60) {
            supply.setText(supplys);
        }
        if (!Utils.stringIsNull(supplys) && supplys.length() > 60) {
            supply.setText(supplys.substring(0, 60) + "...");
        }
    }

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_need_provide, null);
        require = (TextView) rootView.findViewById(R.id.require);
        supply = (TextView) rootView.findViewById(R.id.supply);
        return rootView;
    }

}
