/*
 * Lets the user pick one of four viewing rules for an association and post it to the server. The
 * four rows call onClick, which goes through updateButton; updateButton keeps the chosen rule in
 * power and redraws the marks. The header's 确定 runs save, which adds a password or a price only
 * for the rule that needs one. The screen finishes once the server accepts the change.
 */
package com.drarotra.broadcast.activity.broad;

import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityGroupRightBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * 观看权限 of an association's broadcasts (extra "groupId", long), saved with updateJurisdiction.
 * power as AddBroadFragment sends it for one broadcast: 1 anyone, 2 members only, 3 with a
 * password, 4 paid (money in fen).
 */
public class SelectGroupPowerActivity extends BaseActivity<ActivityGroupRightBinding> {
    long groupId;
    /**
     * The screen opens with rule 1 marked; nothing here reads the association's current rule from
     * the server.
     */
    int power = 1;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_group_right;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("观看权限");
        groupId = getIntent().getLongExtra("groupId", 0);
        binding.setEvents(this);
        mHeadView.setFuncRightListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // This draws the initial marks, so exactly one row shows as selected before any tap.
        updateButton(power);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Each row id maps to its rule number; taps on any other view only reach the base
            // class.
            case R.id.all:
                updateButton(1);
                break;
            case R.id.group:
                updateButton(2);
                break;
            case R.id.password:
                updateButton(3);
                break;
            case R.id.pay:
                updateButton(4);
                break;
        }
    }

    public void updateButton(int i) {
        // Each image is tested against i on its own, so a value outside 1..4 leaves all four rows
        // unmarked while power still takes that value.
        power = i;
        binding.allImg.setImageResource(i == 1 ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        binding.groupImg.setImageResource(i == 2 ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        binding.passwordImg.setImageResource(i == 3 ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
        binding.payImg.setImageResource(i == 4 ? R.mipmap.xuanzhong : R.mipmap.weixuanzhong);
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();
        map.put("associationId", groupId);
        map.put("power", power);
        // Only rule 3 sends a password, and it stops with a toast while the field is empty.
        if (power == 3) {
            if (Utils.stringIsNull(binding.code.getText().toString())) {
                ToastUtils.showMessage(ctx, "请输入密码");
                return;
            }
            map.put("password", binding.code.getText().toString());
        } else if (power == 4) {
            try {
                // Yuan are turned into fen here: typing "12.5" sends 1250.0 as a float. Empty or
                // non-numeric text throws, and the catch turns that into a prompt.
                map.put("money", Float.parseFloat(binding.money.getText().toString()) * 100);
            } catch (NumberFormatException e) {
                ToastUtils.showMessage(ctx, "请输入收费金额");
                return;
            }
        }
        // Rules 1 and 2 send only associationId and power. On error the screen stays open so the
        // user can retry.
        ApiManager.Post(Api.UPDATE_JURISDICTION, map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "设置成功");
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
