/*
 * Creates or edits a delivery address. In update mode the passed Address is bound to the form.
 * Province and city are chosen on wheels inside a toggleable panel, and the header's 保存 validates
 * the fields in a fixed order and posts them. The caller learns of success through RESULT_OK; on
 * failure the screen stays open.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.address.Address;
import com.drarotra.broadcast.databinding.ActivityAddAddressBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.Api;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;
import com.drarotra.broadcast.view.date.wheelview.AreaWheels;

import java.util.List;
import java.util.HashMap;
import java.util.Map;

/**
 * 新增/编辑收货地址. Extras: "type" ("create" or "update") and, for "update", "address" (the
 * Address edited). The area (省 市) is picked on two wheels from assets/province_data.xml, which
 * has no districts, so the district wheel stays hidden. A saved address ends the screen with
 * RESULT_OK.
 */
public class EditAddressActivity extends BaseActivity<ActivityAddAddressBinding> {
    String type;
    Address address;
    AreaWheels wheels;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_add_address;
    }

    @Override
    protected void onCreate() {
        type = getIntent().getStringExtra("type");
        // This is null when the extra is absent, as in create mode; the guards below then treat
        // the screen as create.
        address = (Address) getIntent().getSerializableExtra("address");
        mHeadView.setTitle("update".equals(type) ? "编辑收货地址" : "新增收货地址");
        mHeadView.setFuncRightListener("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.setEvents(this);
        // Only update mode fills the form; a create screen starts with empty fields even if an
        // address extra is present.
        if ("update".equals(type) && address != null) {
            binding.setObj(address);
        }
        binding.idDistrict.setVisibility(View.GONE);
        wheels = new AreaWheels(this, binding.idProvince, binding.idCity);
        binding.dis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == binding.selectMode) {
            // selectMode toggles the wheel panel; dis commits the wheel choice to addressHint and
            // closes the panel.
            binding.bottom.setVisibility(binding.bottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (v == binding.dis) {
            // When the wheels return null, the area already shown (for example from the edited
            // address) is kept.
            if (wheels.selected() != null) {
                binding.addressHint.setText(wheels.selected());
            }
            binding.bottom.setVisibility(View.GONE);
        }
    }

    private void save() {
        // Checks stop at the first failure with a single toast, in this order: login, consignee,
        // phone, area, detailed address.
        if (!Utils.checkLogin(ctx)) {
            return;
        }
        if (Utils.stringIsNull(binding.name.getText().toString())) {
            ToastUtils.showMessage(ctx, "请输入收货人");
            return;
        }
        // The check counts characters only: any 11 characters pass, and 10 or 12 fail.
        if (binding.phone.getText().length() != 11) {
            ToastUtils.showMessage(ctx, "手机号不正确");
            return;
        }
        if (Utils.stringIsNull(binding.addressHint.getText().toString())) {
            ToastUtils.showMessage(ctx, "请选择所在地区");
            return;
        }
        if (Utils.stringIsNull(binding.address.getText().toString())) {
            ToastUtils.showMessage(ctx, "请输入详细地址");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        // Only an edit sends addressId; without it the request carries no id for the server to
        // match.
        if ("update".equals(type) && address != null) {
            map.put("addressId", address.getId());
        }
        map.put("consignee", binding.name.getText().toString());
        map.put("phone", binding.phone.getText().toString());
        map.put("area", binding.addressHint.getText().toString());
        // Street and postcode are not validated and are sent as typed, even when empty.
        map.put("street", binding.street.getText().toString());
        map.put("postcode", binding.postcode.getText().toString());
        map.put("detailedAddress", binding.address.getText().toString());
        ApiManager.Post(Api.UPDATE_ADDRESS, map, new MyCallBack<CommonBeanBase<Object>>() {
            @Override
            public void onSuccess(CommonBeanBase<Object> result) {
                ToastUtils.showMessage(ctx, "保存成功");
                // RESULT_OK tells the caller to refresh its address list; an error leaves the form
                // as filled.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }

    /** Wheel items from a list of names. */
}
