/*
 * Lets the user pick one of six preset refund reasons or type a custom one, then posts the chosen
 * reason with the order id to a refund-request endpoint. The `select` field records the active
 * choice. `update` sets it and redraws the six radio-style icons, typing in the free-text box
 * resets it to 0, and tapping `sure` reads the text of the view that matches it. On success the
 * activity hands RESULT_OK with a "result" extra of "ok" back to its starter and closes; on error
 * it only shows the message.
 */
package com.drarotra.broadcast.activity.goods;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.databinding.ActivityOrderBackBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class OrderBackActivity extends BaseActivity<ActivityOrderBackBinding> {
    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_order_back;
    }

    long orderId;

    @Override
    protected void onCreate() {
        // A missing "orderId" extra reads as 0, which is treated as invalid, so the screen closes
        // before any title or listener setup.
        orderId = getIntent().getLongExtra("orderId", 0l);
        if (orderId == 0) {
            finish();
            return;
        }
        mHeadView.setTitle("退款原因");
        // Binding this activity as the layout's event handler is what routes the option rows and
        // the confirm button to onClick.
        binding.setEvents(this);

        ((ActivityOrderBackBinding) binding).text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit to the free-text box, deleting text included, switches the choice to
                // custom (0) and clears all six preset icons.
                update(0);
            }
        });
    }

    /**
     * 0 means the typed reason is used; 1 to 6 map to the six preset rows in layout order.
     */
    int select = 0;

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.first_layout:
                update(1);
                break;
            case R.id.second_layout:
                update(2);
                break;
            case R.id.third_layout:
                update(3);
                break;
            case R.id.four_layout:
                update(4);
                break;
            case R.id.five_layout:
                update(5);
                break;
            case R.id.six_layout:
                update(6);
                break;
            case R.id.sure:
                // Only the custom option is checked for emptiness; a preset row's text is sent as
                // it stands.
                if (select == 0 && Utils.stringIsNull(((ActivityOrderBackBinding) binding).text.getText().toString())) {
                    ToastUtils.showMessage(ctx, "退款原因不能为空");
                    return;
                }
                // Starts empty, so a select value outside 0 to 6 would post an empty reason.
                String result = "";
                if (select == 0) {
                    result = ((ActivityOrderBackBinding) binding).text.getText().toString();
                } else if (select == 1) {
                    result = ((ActivityOrderBackBinding) binding).firstText.getText().toString();
                } else if (select == 2) {
                    result = ((ActivityOrderBackBinding) binding).secondText.getText().toString();
                } else if (select == 3) {
                    result = ((ActivityOrderBackBinding) binding).thirdText.getText().toString();
                } else if (select == 4) {
                    result = ((ActivityOrderBackBinding) binding).fourText.getText().toString();
                } else if (select == 5) {
                    result = ((ActivityOrderBackBinding) binding).fiveText.getText().toString();
                } else if (select == 6) {
                    result = ((ActivityOrderBackBinding) binding).sixText.getText().toString();
                }
                back(result);
                break;
        }
    }

    /**
     * Sends orderId and reason as form fields; the response body is not read, and only success or
     * failure decides what happens next.
     */
    private void back(String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("reason", reason);

        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/order/v1/requestRefund", map, new MyCallBack<CommonBeanBase<String>>() {
            @Override
            public void onSuccess(CommonBeanBase<String> result) {
                ToastUtils.showMessage(ctx, "操作成功");
                Intent it = new Intent();
                it.putExtra("result", "ok");
                // RESULT_OK plus the "ok" extra is what the starting screen receives in its
                // onActivityResult.
                setResult(RESULT_OK, it);
                finish();
            }

            @Override
            public void onError(String msg) {
                ToastUtils.showMessage(ctx, msg);
            }
        });
    }

    /**
     * Resets all six icons to the unselected image first, so at most one ends up selected;
     * position 0 leaves them all unselected. Example: update(3) sets select to 3, greys all six,
     * then highlights only the third.
     */
    public void update(int position) {
        select = position;
        ((ActivityOrderBackBinding) binding).first.setImageResource(R.mipmap.meixuanze);
        ((ActivityOrderBackBinding) binding).second.setImageResource(R.mipmap.meixuanze);
        ((ActivityOrderBackBinding) binding).third.setImageResource(R.mipmap.meixuanze);
        ((ActivityOrderBackBinding) binding).four.setImageResource(R.mipmap.meixuanze);
        ((ActivityOrderBackBinding) binding).five.setImageResource(R.mipmap.meixuanze);
        ((ActivityOrderBackBinding) binding).six.setImageResource(R.mipmap.meixuanze);

        if (position == 1) {
            ((ActivityOrderBackBinding) binding).first.setImageResource(R.mipmap.xuanze_pic);
        } else if (position == 2) {
            ((ActivityOrderBackBinding) binding).second.setImageResource(R.mipmap.xuanze_pic);
        } else if (position == 3) {
            ((ActivityOrderBackBinding) binding).third.setImageResource(R.mipmap.xuanze_pic);
        } else if (position == 4) {
            ((ActivityOrderBackBinding) binding).four.setImageResource(R.mipmap.xuanze_pic);
        } else if (position == 5) {
            ((ActivityOrderBackBinding) binding).five.setImageResource(R.mipmap.xuanze_pic);
        } else if (position == 6) {
            ((ActivityOrderBackBinding) binding).six.setImageResource(R.mipmap.xuanze_pic);
        }
    }
}
