/*
 * Shows a full-width popup of six rows for one group. A tap closes it and then either calls share
 * on the hosting chat screen or opens a group screen with the group id passed as the groupId
 * extra. The id is fixed at construction, so each group needs its own instance.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GroupDataActivity;
import com.drarotra.broadcast.activity.broad.GroupDonateActivity;
import com.drarotra.broadcast.activity.broad.GroupSettingActivity;
import com.drarotra.broadcast.activity.broad.GroupShoppingActivity;
import com.drarotra.broadcast.activity.broad.SearchLivelActivity;
import com.drarotra.broadcast.activity.message.ChatActivity;

public class ShowGroupFilter extends BasePopupWindows implements
        View.OnClickListener {

    LinearLayout shequn;
    LinearLayout shezhi;
    LinearLayout zhuye;
    LinearLayout zhibo;
    LinearLayout gongxian;
    LinearLayout shangchang;
    /**
     * Sent as a long extra under the key groupId to the five screens the popup opens; the shequn
     * row does not use it.
     */
    long groupId = 0;

    public ShowGroupFilter(Context ctx, long groupId) {
        super(ctx);
        this.groupId = groupId;
    }

    @Override
    protected void init() {

        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(ctx).inflate(R.layout.pop_show_group, null);
        shequn = (LinearLayout) view.findViewById(R.id.shequn);
        shezhi = (LinearLayout) view.findViewById(R.id.shezhi);
        zhuye = (LinearLayout) view.findViewById(R.id.zhuye);
        zhibo = (LinearLayout) view.findViewById(R.id.zhibo);
        gongxian = (LinearLayout) view.findViewById(R.id.gongxian);
        shangchang = (LinearLayout) view.findViewById(R.id.shangchang);

        // All six rows share this one listener, so onClick tells them apart by view id.
        shequn.setOnClickListener(this);
        zhibo.setOnClickListener(this);
        zhuye.setOnClickListener(this);
        shezhi.setOnClickListener(this);
        gongxian.setOnClickListener(this);
        shangchang.setOnClickListener(this);
        setContentView(view);
    }


    @Override
    public void onClick(View v) {
        // Dismissing first means every branch, including those that start another activity, leaves
        // the popup closed.
        dismiss();
        switch (v.getId()) {
            // Casts the context to ChatActivity, so this row works only when the popup was built
            // with that activity; with any other context it throws ClassCastException.
            case R.id.shequn:
                ((ChatActivity)ctx).share();
                break;
            case R.id.shezhi:
                // The five remaining rows differ only in the target class, and each receives the
                // same groupId extra.
                ctx.startActivity(new Intent(ctx, GroupSettingActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.zhuye:
                ctx.startActivity(new Intent(ctx, GroupDataActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.zhibo:
                ctx.startActivity(new Intent(ctx, SearchLivelActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.gongxian:
                ctx.startActivity(new Intent(ctx, GroupDonateActivity.class).putExtra("groupId", groupId));
                break;
            case R.id.shangchang:
                ctx.startActivity(new Intent(ctx, GroupShoppingActivity.class).putExtra("groupId", groupId));
                break;
            default:
                break;
        }
    }

}
