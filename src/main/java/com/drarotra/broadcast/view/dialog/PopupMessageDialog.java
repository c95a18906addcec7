/*
 * Fixed-size popup with two entries: one opens the contact-search screen and the other the invite
 * screen, and each click then dismisses the popup.
 */
package com.drarotra.broadcast.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.activity.message.AssoConnActivity;
import com.drarotra.broadcast.activity.message.InvateActivity;
import com.drarotra.broadcast.view.BasePopupWindows;

import org.xutils.common.util.DensityUtil;

public class PopupMessageDialog extends BasePopupWindows {

    Context context;

    private TextView popLookforContact;
    private TextView popAddFriends;

    public PopupMessageDialog(Context ctx) {
        super(ctx);
        // The context is kept in its own field and is read only inside the click handlers, which
        // run after this assignment.
        this.context=ctx;
    }

    @Override
    protected void init() {
        // Size is fixed at 130 by 120 dp, converted to pixels, so the layout has to fit inside it.
        setWidth(DensityUtil.dip2px(130));
        setHeight(DensityUtil.dip2px(120));
        View view = LayoutInflater.from(ctx).inflate(R.layout.activity_msg_pop, null);
        popLookforContact=(TextView)view.findViewById(R.id.pop_lookfor_contact);
        popAddFriends=(TextView)view.findViewById(R.id.pop_add_friends);
        popLookforContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next screen before dismissing, using the context passed to the
                // constructor.
                Intent intent = new Intent(context, AssoConnActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
        popAddFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, InvateActivity.class);
                context.startActivity(intent);
                dismiss();
            }
        });
        setContentView(view);
    }
}
