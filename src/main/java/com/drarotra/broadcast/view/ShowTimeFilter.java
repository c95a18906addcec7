/*
 * Shows a full-width popup with a toggle row and a button. Tapping the row flips isknow and swaps
 * the row's image to match, and the button only closes the popup.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarotra.broadcast.R;

public class ShowTimeFilter extends BasePopupWindows {

    TextView btn;
    LinearLayout select;
    ImageView select_img;
    /**
     * Flips on each tap on the row and chooses which of the two images is shown.
     */
    boolean isknow = false;

    public ShowTimeFilter(Context ctx) {
        super(ctx);
    }

    @Override
    protected void init() {
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(ctx).inflate(R.layout.pop_show_time, null);
        btn = (TextView)view.findViewById(R.id.btn);
        select = (LinearLayout)view.findViewById(R.id.select);
        select_img = (ImageView)view.findViewById(R.id.select_img);
        // isknow starts false, so the first tap sets it true and shows weixuanzhongt, and the
        // second shows weixuanzhong again; only this listener reads the value.
        select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isknow = !isknow;
                if(isknow){
                    select_img.setImageResource(R.mipmap.weixuanzhongt);
                }else {
                    select_img.setImageResource(R.mipmap.weixuanzhong);
                }
            }
        });
        // Closing leaves isknow as it was.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }
}
