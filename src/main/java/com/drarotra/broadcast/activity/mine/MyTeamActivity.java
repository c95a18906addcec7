package com.drarotra.broadcast.activity.mine;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserTeamBinding;

/**
 * 我的团队, opened from the distribution centre. No extras. The server offers no team endpoint,
 * so the screen shows its empty state.
 */
public class MyTeamActivity extends BaseActivity<ActivityUserTeamBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_team;
    }

    @Override
    protected void onCreate() {
        // Nothing is requested, so the layout stays as inflated, which is the empty state.
        mHeadView.setTitle("我的团队");
    }
}
