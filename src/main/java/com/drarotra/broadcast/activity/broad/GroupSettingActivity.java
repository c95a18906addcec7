/*
 * Settings hub for one group. The group id is read at creation and defaults to 0 when the extra is
 * absent. This activity is bound as the layout's click handler, and onClick opens one of five
 * screens, each with the same "groupId" extra as a long: group data, members, power selection,
 * notices or live search.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivitySettingsBinding;

public class GroupSettingActivity extends BaseActivity<ActivitySettingsBinding> {
    private TextView text;

    long groupId;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_settings;
    }

    @Override
    protected void onCreate() {
        groupId = getIntent().getLongExtra("groupId", 0);
        mHeadView.setTitle("群设置");
        // Binding this activity as the layout's events object routes its declared click handlers
        // to onClick below.
        binding.setEvents(this);
    }

    /**
     * Dispatches on the clicked view's id after the base class's handling; an unmatched id falls
     * to default and opens nothing.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.edit:
                startActivity(new Intent(this, GroupDataActivity.class)
                        .putExtra("groupId", groupId));
                break;
            case R.id.member:
                startActivity(new Intent(this, GroupMemberActivity.class)
                        .putExtra("groupId", groupId));
                break;
            case R.id.power:
                startActivity(new Intent(this, SelectGroupPowerActivity.class)
                        .putExtra("groupId", groupId));
                break;
            case R.id.notice:
                startActivity(new Intent(this, GroupNoticeActivity.class)
                        .putExtra("groupId", groupId));
                break;
            case R.id.broad:
                startActivity(new Intent(this, SearchLivelActivity.class)
                        .putExtra("groupId", groupId));
                break;
            default:
                break;
        }
    }
}
