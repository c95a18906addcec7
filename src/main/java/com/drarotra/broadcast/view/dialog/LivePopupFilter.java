/*
 * Small popup menu with four text entries. init inflates the layout and keeps the four entries;
 * setListener then wires three of them to a caller's listener, while the invite entry opens the
 * friend-invite screen carrying the association. The association comes either from the hosting
 * broadcast activity or from the caller.
 */
package com.drarotra.broadcast.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.broad.GoBroadcastActivity;
import com.drarotra.broadcast.activity.message.InvateFriendActivity;
import com.drarotra.broadcast.bean.Association;
import com.drarotra.broadcast.view.BasePopupWindows;

import org.xutils.common.util.DensityUtil;

public class LivePopupFilter extends BasePopupWindows {

    TextView fenxiang;
    TextView yaoqinghaoyou;
    TextView qunguanli;
    TextView zhibohao;
    private Association association;
    public LivePopupFilter(Context ctx) {
        super(ctx);
        // This constructor requires ctx to be a GoBroadcastActivity; any other context makes the
        // cast throw ClassCastException.
        goBroadcastActivity = (GoBroadcastActivity)ctx;
        association = goBroadcastActivity.getAssociation();
    }

    public LivePopupFilter(Context ctx,Association association) {
        super(ctx);
        // Here goBroadcastActivity stays null, so only the association given by the caller is
        // used.
        this.association = association;
    }

    GoBroadcastActivity goBroadcastActivity;

    /**
     * Needs the views assigned in init, so init must have run first, or these calls throw
     * NullPointerException.
     */
    public void setListener(View.OnClickListener listener){
        fenxiang.setOnClickListener(listener);
        yaoqinghaoyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite entry ignores the listener that is passed in and starts the invite
                // screen from the clicked view's context, with the association under the extra key
                // "association".
                v.getContext().startActivity(new Intent(v.getContext(), InvateFriendActivity.class).putExtra("association", association));
            }
        });
        qunguanli.setOnClickListener(listener);
        zhibohao.setOnClickListener(listener);
    }

    @Override
    protected void init() {
        // Fixed width of 155 dp, converted to pixels, and a height that wraps the content.
        setWidth(DensityUtil.dip2px(155));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_live_pop, null);
        fenxiang = (TextView) view.findViewById(R.id.fenxiang);
        yaoqinghaoyou = (TextView) view.findViewById(R.id.yaoqinghaoyou);
        qunguanli = (TextView) view.findViewById(R.id.qunguanli);
        zhibohao = (TextView) view.findViewById(R.id.zhibohao);
        setContentView(view);
    }
}
