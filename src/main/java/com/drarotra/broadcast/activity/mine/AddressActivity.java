/*
 * Picks a province and city on two wheels and either saves them as the user's area or returns them
 * to the caller, depending on flag. selectMode shows or hides the wheel panel. dis copies the
 * wheel choice into addressHint. save then reads addressHint's text, so whatever that label shows
 * is what gets saved or returned.
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityTestBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.date.wheelview.AreaWheels;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所在地区, picked on the province and city wheels (assets/province_data.xml has no districts).
 * Without extras it is the signed-in user's area, saved with updateUserInfo (key 1). With extra
 * "flag" = 1 the picked area goes back to the caller (EditGoodActivity4) as "proviceName" and
 * "cityName" with result code 3000.
 */
public class AddressActivity extends BaseActivity<ActivityTestBinding> {
    int flag;
    AreaWheels wheels;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_test;
    }

    @Override
    protected void onCreate() {
        // The default 0 selects the profile-saving mode; only 1 selects return-to-caller.
        flag = getIntent().getIntExtra("flag", 0);
        mHeadView.setTitle("所在地区");
        mHeadView.setFuncRightListener("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.setEvents(this);
        User user = Application.getInstance().getUserInfo();
        // The label is pre-filled with the stored area only in profile mode, so saving without
        // touching the wheels resubmits that area.
        if (flag != 1 && user != null) {
            binding.addressHint.setText(user.getArea());
        }
        binding.idDistrict.setVisibility(View.GONE);
        // AreaWheels gets only the province and city wheels; the district wheel is hidden just
        // above.
        wheels = new AreaWheels(this, binding.idProvince, binding.idCity);
        binding.dis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.selectMode) {
            binding.bottom.setVisibility(binding.bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == binding.dis) {
            // A null selection keeps the previous text, but the panel still closes.
            if (wheels.selected() != null) {
                binding.addressHint.setText(wheels.selected());
            }
            binding.bottom.setVisibility(View.GONE);
        }
    }

    private void save() {
        final String area = binding.addressHint.getText().toString();
        if (Utils.stringIsNull(area)) {
            ToastUtils.showMessage(ctx, "请选择所在地区");
            return;
        }
        if (flag == 1) {
            // The label is split on spaces: "A B" returns province "A" and city "B", and text
            // without a space returns a null city.
            String[] parts = area.split(" ");
            setResult(3000, new Intent().putExtra("proviceName", parts[0])
                    .putExtra("cityName", parts.length > 1 ? parts[1] : null));
            finish();
            return;
        }
        // The login check comes after the return-to-caller branch, so picking an area for a caller
        // needs no signed-in user.
        if (!Utils.checkLogin(ctx)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        map.put("key", 1);
        map.put("value", area);
        ApiManager.Post(Api.UPDATE_USER_INFO, map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {
                // The server's returned user replaces the cached one, so other screens read the
                // new area.
                Application.getInstance().updateUserInfo(result.getData());
                ToastUtils.showMessage(ctx, "保存成功");
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
