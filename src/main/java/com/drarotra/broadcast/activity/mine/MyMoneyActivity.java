/*
 * Shows the logged-in user's wallet: balance, total income and total expenses, with links to the
 * history and withdrawal screens. `onCreate` starts the user-info request, and `onStart` looks up
 * the three text views. The request callback writes formatted values into those views. Missing
 * totals and a zero balance are shown as "0".
 */
package com.drarotra.broadcast.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.bean.CommonBeanBase;
import com.drarotra.broadcast.bean.User;
import com.drarotra.broadcast.databinding.ActivityUserMoneyBinding;
import com.drarotra.broadcast.utils.ToastUtils;
import com.drarotra.broadcast.utils.Utils;
import com.drarotra.broadcast.utils.request.ApiManager;
import com.drarotra.broadcast.utils.request.MyCallBack;

import java.util.HashMap;
import java.util.Map;

public class MyMoneyActivity extends BaseActivity<ActivityUserMoneyBinding> {

    /**
     * Assigned in `onStart`. The callback from `getUserInfo()` writes to them, so they must be set
     * before it runs.
     */
    private TextView money, allIncome, allOutput;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_money;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("我的钱包");

        binding.setEvents(this);
        // The request starts before `onStart` has found the text views.
        getUserInfo();
    }

    @Override
    protected void onStart() {
        super.onStart();
        money = (TextView) findViewById(R.id.money);
        allIncome = (TextView) findViewById(R.id.all_income);
        allOutput = (TextView) findViewById(R.id.all_output);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.history:
                startActivity(new Intent(ctx, MoneyHistoryActivity.class));
                break;
            case R.id.get:
                startActivity(new Intent(ctx, UserGetActivity.class));
                break;
        }
    }

    //获取登录人的信息
    public void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        // "userId" reads the user before the null check on the next line, which guards only
        // "myId".
        map.put("userId", Application.getInstance().getUserInfo().getUserId());
        if (Application.getInstance().getUserInfo() != null) {
            map.put("myId", Application.getInstance().getUserInfo().getUserId());
        }
        ApiManager.Post("http://203.0.113.10:8080/broadcast/rest/user/v1/getUserInfo", map, new MyCallBack<CommonBeanBase<User>>() {
            @Override
            public void onSuccess(CommonBeanBase<User> result) {

                User user = result.getData();
                if (user != null) {
                    // A zero balance is shown as "0". Any other value is narrowed with `(int)`
                    // before `Utils.floatFormat`.
                    if (user.getBalance() == 0) {
                        money.setText("0");

                    } else {
                        money.setText(Utils.floatFormat((int) user.getBalance()));
                    }
                    // A null expense total is shown as "0" rather than formatted.
                    if (user.getAllExpend() == null) {
                        allOutput.setText("0");
                    } else {
                        // The boxed total is unboxed to `long`, then narrowed to `int` for
                        // `Utils.floatFormat`.
                        int outputValue = (int) (long) user.getAllExpend();
                        allOutput.setText(Utils.floatFormat(outputValue));
                    }
                    // A null income total is also shown as "0".
                    if (user.getAllIncome() == null) {
                        allIncome.setText("0");
                    } else {
                        int come = (int) (long) user.getAllIncome();
                        allIncome.setText(Utils.floatFormat(come));
                    }
                }
            }

            @Override
            public void onError(String message) {
                ToastUtils.showMessage(ctx, message);
            }
        });
    }
}
