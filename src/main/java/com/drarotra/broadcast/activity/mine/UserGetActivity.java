/*
 * Screen with two tappable entries. The time entry opens a popup dialog that closes through its
 * own button. The money entry drops a ShowTimeFilter below the header view. Each popup is built on
 * its first tap and kept in a field, so later taps reuse the same instance.
 */
package com.drarotra.broadcast.activity.mine;

import android.view.View;
import android.widget.PopupWindow;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.BaseActivity;
import com.drarotra.broadcast.databinding.ActivityUserMoneyGetBinding;
import com.drarotra.broadcast.view.ShowTimeFilter;
import com.drarotra.broadcast.view.dialog.PopupDialog;

public class UserGetActivity extends BaseActivity<ActivityUserMoneyGetBinding> {
    long billId = 0;
    PopupDialog popupDialog;

    @Override
    protected void setContentLayout() {
        layoutId = R.layout.activity_user_money_get;
    }

    @Override
    protected void onCreate() {
        mHeadView.setTitle("取现");
        binding.setEvents(this);
    }

    ShowTimeFilter filter;

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click. This switch then handles only the time and
        // money ids, and any other id passes through untouched.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.time:
                if (popupDialog == null) {
                    // Built only while the field is still null. The inner listener reads the
                    // popupDialog field, which is already assigned by the time any button inside
                    // the dialog can be tapped.
                    popupDialog = new PopupDialog(ctx, R.layout.money_show_time, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switch (v.getId()) {
                                case R.id.known:
                                    popupDialog.dismiss();
                                    break;
                            }
                        }
                    }, new int[]{R.id.known});
                }
                popupDialog.show();
                break;
            case R.id.money:
                if (filter == null) {
                    filter = new ShowTimeFilter(this);
                    filter.setOnDismissListener( new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                }
                // Anchored to the view with id head, with x offset 0 and y offset -60.
                filter.showAsDropDown(findViewById(R.id.head), 0, -60);

                break;
        }
    }

}
