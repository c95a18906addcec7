package com.drarotra.broadcast.activity.broad;

import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityBroadFinishBinding;

/**
 * Shown when the host ends a live broadcast; its button returns to the screen below (the home
 * screen). LiveActivity passes "groupId", which this screen has no use for.
 */
public class BroadFinishActivity extends BaseActivity<ActivityBroadFinishBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_broad_finish;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("直播结束");
        // Makes this screen the click handler for the back button.
        binding.setEvents(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back:
                // Finishes only this screen, which leaves the one below it on show; nothing is
                // passed back.
                finish();
                break;
        }
    }
}
