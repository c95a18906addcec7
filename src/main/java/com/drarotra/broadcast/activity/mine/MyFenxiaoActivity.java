/*
 * Shows the distribution-centre screen and routes its "my team" click to `MyTeamActivity`.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserFenxiaoBinding;

public class MyFenxiaoActivity extends BaseActivity<ActivityUserFenxiaoBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_fenxiao;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("分销中心");
        // Binds this activity as the layout's click handler, so clicks on views such as `my_team`
        // reach `onClick`.
        binding.setEvents(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.my_team:
                startActivity(new Intent(ctx, MyTeamActivity.class));
                break;
        }
    }
}
