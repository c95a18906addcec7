/*
 * Shows the "添加" screen and sends each of its three entries to another screen. The layout id is
 * set first, and the binding gets this activity as its event handler. Each click is then matched
 * by view id and opens community search, connection search or the invite screen.
 */
package com.drarotra.broadcast.activity.message;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityAddBinding;

/**
 * 添加
 */
public class AddActivity extends BaseActivity<ActivityAddBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_add;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        mHeadView.setTitle("添加");
    }


    /**
     * 设置监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // The base handling runs first, then the target screen is picked by view id. Ids other
        // than the three listed open nothing here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.shequn:
                //查找社群
                startActivity(new Intent(AddActivity.this, LookforAssociActivity.class));
                break;
            case R.id.renmai:
                //查找人脉
                startActivity(new Intent(AddActivity.this, LookForConnActivity.class));
                break;
            case R.id.haoyou:
                //邀请好友
                Intent intent = new Intent(ctx, InvateActivity.class);
                ctx.startActivity(intent);
                break;
        }

    }
}
