/*
 * Shows a group's extra-settings menu with three rows (group data, donation and shopping), each
 * opening its screen for the same group. The group id is read from the host activity's intent when
 * the view is first built and is passed on as the groupId extra.
 */
package com.drarotra.broadcast.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;
import com.drarotra.broadcast.activity.broad.GroupDonateActivity;
import com.drarotra.broadcast.activity.broad.GroupShoppingActivity;

public class MoreSettingFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;


    private LinearLayout groupData;
    private LinearLayout donate;
    private LinearLayout shopping;

    /**
     * Defaults to 0 when the host intent has no groupId; read only once, since later initView
     * calls return the cached view.
     */
    long groupId = 0;

    @Override
    public View initView() {
        if (rootView != null) {
            return rootView;
        } else {
            groupId = getActivity().getIntent().getLongExtra("groupId", 0);
            rootView = View.inflate(getActivity(), R.layout.fragment_more_setting, null);
            groupData = (LinearLayout) rootView.findViewById(R.id.more_setting_group_data);
            donate = (LinearLayout) rootView.findViewById(R.id.more_setting_donate);
            shopping = (LinearLayout) rootView.findViewById(R.id.more_setting_shopping);
            groupData.setOnClickListener(this);
            donate.setOnClickListener(this);
            shopping.setOnClickListener(this);
            return rootView;
        }
    }

    /**
     * Reused across clicks; each matching click assigns a new intent before it is started.
     */
    private Intent intent;

    @Override
    public void onClick(View v) {


        // Each of the three rows maps to one activity, and all of them carry the same groupId.
        switch (v.getId()) {
            case R.id.more_setting_group_data://群资料
                intent = new Intent(getActivity(), GroupDataActivity.class)
                        .putExtra("groupId", groupId);
                break;
            case R.id.more_setting_donate://群捐赠
                intent = new Intent(getActivity(), GroupDonateActivity.class).putExtra("groupId", groupId);
                break;
            case R.id.more_setting_shopping://群购物
                intent = new Intent(getActivity(), GroupShoppingActivity.class).putExtra("groupId", groupId);
                break;
        }
        getActivity().startActivity(intent);
    }
}
