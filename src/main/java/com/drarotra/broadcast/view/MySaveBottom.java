/*
 * Shows a full-width bottom popup with a photo row and a cancel row. A tap on either row closes
 * it, and only the photo row reports back, as onClick(0) on the callback set through
 * setPopCallBack.
 */
package com.drarotra.broadcast.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.drarotra.broadcast.R;

public class MySaveBottom extends BasePopupWindows implements
        View.OnClickListener {
    /**
     * Optional listener; while it is null, the photo row only closes the popup.
     */
    private PopCallBack back;

    public MySaveBottom(Context ctx) {
        super(ctx);
    }

    @Override
    protected void init() {
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(null);
        setAnimationStyle(R.style.style_pop_anim);

        View view = LayoutInflater.from(ctx).inflate(R.layout.item_popupsave, null);
        view.findViewById(R.id.item_popupwindows_Photo).setOnClickListener(
                this);
        view.findViewById(R.id.item_popupwindows_cancel).setOnClickListener(
                this);
        setContentView(view);

    }

    public void setPopCallBack(PopCallBack back) {
        this.back = back;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before the switch, so the cancel row needs no case of its own.
        dismiss();

        switch (v.getId()) {
            case R.id.item_popupwindows_Photo:
                if(back != null){
                    back.onClick(0);
                }

                break;
        }
    }

    public interface PopCallBack {
        public void onClick(int flag);
    }
}
