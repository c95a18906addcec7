/*
 * Shows the verification description screen; its confirm button sends a user whose cached phone is
 * empty to BindTelActivity and anyone else to IdentifyUploadInfoActivity.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserIdentifyDescBinding;
import com.drarotra.broadcast.utils.Utils;

public class IdentifyDescActivity extends BaseActivity<ActivityUserIdentifyDescBinding> {

    TextView login_look_for;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_identify_desc;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("认证说明");
        // Routes the layout's click bindings to onClick below.
        binding.setEvents(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm:
                String phone = Application.getInstance().getUserInfo().getPhone();
                // Phone binding comes before the upload step; the phone is read from Application's
                // cached User, which must be non-null.
                if (Utils.stringIsNull(phone)){
                    startActivity(new Intent(ctx, BindTelActivity.class));
                }else {
                    startActivity(new Intent(ctx,IdentifyUploadInfoActivity.class));
                }
                break;
        }
    }
}
