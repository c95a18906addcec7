package com.drarotra.broadcast.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.view.date.wheelview.AreaWheels;
import com.drarotra.broadcast.view.date.wheelview.WheelView;

/**
 * Dialog for choosing a place on a province wheel and a city wheel, read from
 * assets/province_data.xml. After it closes, sure tells whether 确定 closed it, and result holds
 * the place chosen then as "province city".
 */
public class PopupPlaceDialog extends Dialog {

    public boolean sure;
    /**
     * result is not cleared on a new showing. It holds the last confirmed place, so read it only
     * when sure is true.
     */
    public String result;

    private AreaWheels wheels;
    private WheelView province;
    private WheelView city;

    public PopupPlaceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_place_dialog);
        province = (WheelView) findViewById(R.id.place_province);
        city = (WheelView) findViewById(R.id.place_city);
        // The place data is read again for each dialog created.
        wheels = new AreaWheels(getContext(), province, city);

        findViewById(R.id.place_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.place_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = wheels.selected();
                // With no place data, result is null and sure stays false.
                sure = result != null;
                dismiss();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each showing starts unconfirmed, so closing it another way changes nothing.
        sure = false;
    }
}
