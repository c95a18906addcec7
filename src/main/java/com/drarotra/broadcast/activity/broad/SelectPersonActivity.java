/*
 * Lets the user pick one of four viewing-access options and returns the choice to the calling
 * activity, with a value for the password and paid options. Tapping an option row goes through
 * onClick into updateButton, which stores the choice in the shared type field and moves the
 * selected marker. The header's right button reads type, checks the matching input field, and
 * sends type and value back as the result. Because type starts at 0, confirming without tapping
 * any row returns option 0 with no value.
 */
package com.drarotra.broadcast.activity.broad;

import android.content.Intent;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivitySelectRightBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;

public class SelectPersonActivity extends BaseActivity<ActivitySelectRightBinding> {
    @Override protected void setContentLayout() {
        layoutId = R.layout.activity_select_right;
    }

    @Override protected void onCreate() {
        binding.setEvents(this);
        mHeadView.setTitle("观看权限");
        mHeadView.setFuncRightListener("确定", new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent intent = new Intent();
                // An empty input for option 2 or 3 shows a toast and returns before setResult, so
                // the screen stays open for the user to fill it in.
                if (type == 2) {
                    if(Utils.stringIsNull(binding.code.getText().toString())){
                        ToastUtils.showMessage(ctx,"请输入密码");
                        return;
                    }
                    intent.putExtra("value", binding.code.getText().toString());
                }
                if(type == 3) {
                    if(Utils.stringIsNull(binding.money.getText().toString())){
                        ToastUtils.showMessage(ctx,"请输入收费金额");
                        return;
                    }
                    intent.putExtra("value", binding.money.getText().toString());
                }
                // Type is attached in every case, but for options 0 and 1 no "value" extra is set,
                // so the caller must not expect one.
                intent.putExtra("type", type);
                // -1 is Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        });
    }

    /**
     * Maps each option view id to its type code; any other id is handled only by the superclass.
     */
    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.pay:
                updateButton(3);
                break;
            case R.id.password:
                updateButton(2);
                break;
            case R.id.group:
                updateButton(1);
                break;
            case R.id.all:
                updateButton(0);
                break;
        }
    }
    // 0 = all, 1 = group, 2 = password, 3 = pay
    int type = 0;
    /**
     * All four markers are reset first so that only one ever shows as selected; for example
     * updateButton(2) resets all four, then marks only passwordImg. A value outside 0 to 3 is
     * still stored in type but leaves every marker reset.
     */
    public void updateButton(int i){
        type = i;
        binding.allImg.setImageResource(R.mipmap.weixuanzhong);
        binding.groupImg.setImageResource(R.mipmap.weixuanzhong);
        binding.passwordImg.setImageResource(R.mipmap.weixuanzhong);
        binding.payImg.setImageResource(R.mipmap.weixuanzhong);
        if(i==0)
            binding.allImg.setImageResource(R.mipmap.xuanzhong);

        else if(i==1)
            binding.groupImg.setImageResource(R.mipmap.xuanzhong);

        else if(i==2)
            binding.passwordImg.setImageResource(R.mipmap.xuanzhong);

        else if(i==3)
            binding.payImg.setImageResource(R.mipmap.xuanzhong);
    }
}
