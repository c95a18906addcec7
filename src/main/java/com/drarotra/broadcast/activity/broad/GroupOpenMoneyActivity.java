/*
 * Shows the details of one live-stream number plan chosen in GroupMoneyActivity and starts payment
 * for it. onCreate reads the plan bean and the group id from the intent and fills in the title,
 * introduction and description. The pay button opens UserPayActivity with type "liveNum", passing
 * the group id and the cost.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.activity.goods.UserPayActivity;
import com.drarotra.broadcast.bean.group.BroadNum;
import com.drarotra.broadcast.databinding.ActivityOpenGroupBinding;

public class GroupOpenMoneyActivity extends BaseActivity<ActivityOpenGroupBinding> {

    BroadNum num;
    long groupId;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_open_group;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("开通千里演直播号");
        binding.setEvents(this);
        // Requires a "broad" extra holding a BroadNum, as GroupMoneyActivity supplies; the lines
        // below read it directly.
        num = (BroadNum) getIntent().getSerializableExtra("broad");
        groupId = getIntent().getLongExtra("groupId", 0);
        binding.name.setText(num.getTitle());
        binding.content.setText(num.getIntroduce());
        binding.money.setText(num.getDescribe());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pay:
                // Appending "" converts the group id and the cost to strings, so the payment
                // screen receives both as String extras.
                startActivity(new Intent(ctx, UserPayActivity.class)
                        .putExtra("type", "liveNum")
                        .putExtra("groupId", groupId + "")
                        .putExtra("money", num.getCost() + ""));
                break;
            default:
                break;
        }
    }
}
