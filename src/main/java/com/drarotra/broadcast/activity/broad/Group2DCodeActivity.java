package com.drarotra.broadcast.activity.broad;

import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.databinding.ActivityGroup2dcodeBinding;
import com.drarotra.broadcast.utils.Utils;

/**
 * Shows a QR code. An association's (extra "association", from GroupDataActivity): its head, name
 * and code, bound as obj. A person's (extra "type" = "person", with "name" and "erweima", the
 * code's address, from DetailMoreFragment).
 */
public class Group2DCodeActivity extends BaseActivity<ActivityGroup2dcodeBinding> {

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_group_2dcode;
    }

    @Override
    protected void onCreate() {
        binding.setEvents(this);
        // Any other type, a missing one included, shows an association's code.
        if ("person".equals(getIntent().getStringExtra("type"))) {
            mHeadView.setTitle("我的二维码");
            binding.group.setVisibility(View.GONE);
            binding.person.setVisibility(View.VISIBLE);
            binding.name.setText(getIntent().getStringExtra("name"));
            // erweima is an image address, loaded into the code view.
            Utils.loadImg(binding.person2dcode, getIntent().getStringExtra("erweima"));
        } else {
            mHeadView.setTitle("群二维码");
            Association association = (Association) getIntent().getSerializableExtra("association");
            binding.person.setVisibility(View.GONE);
            binding.group.setVisibility(View.VISIBLE);
            // A null association is bound as null, and the name line is then left unset.
            binding.setObj(association);
            if (association != null) {
                binding.groupname.setText(association.getName());
            }
        }
    }
}
