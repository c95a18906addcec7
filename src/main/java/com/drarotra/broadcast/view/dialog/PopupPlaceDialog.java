package com.drarotra.broadcast.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.drarotra.broadcast.R;
import com.drarotra.broadcast.bean.address.CityModel;
import com.drarotra.broadcast.bean.address.ProvinceModel;
import com.drarotra.broadcast.utils.XmlParserHandler;
import com.drarotra.broadcast.view.date.wheelview.OnWheelChangedListener;
import com.drarotra.broadcast.view.date.wheelview.WheelAdapter;
import com.drarotra.broadcast.view.date.wheelview.WheelView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Dialog for choosing a place on a province wheel and a city wheel, read from
 * assets/province_data.xml. After it closes, sure tells whether 确定 closed it, and result holds
 * the place chosen then as "province city".
 */
public class PopupPlaceDialog extends Dialog {

    public boolean sure;
    public String result;

    private List<ProvinceModel> provinceList = new ArrayList<>();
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
        try {
            InputStream input = getContext().getAssets().open("province_data.xml");
            XmlParserHandler handler = new XmlParserHandler();
            SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
            input.close();
            provinceList = handler.getDataList();
        } catch (Exception e) {
            Log.e("PopupPlaceDialog", "province data: " + e.getMessage());
        }
        List<String> names = new ArrayList<>();
        for (ProvinceModel p : provinceList) {
            names.add(p.getName());
        }
        province.setAdapter(new NameAdapter(names));
        province.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        updateCities();

        findViewById(R.id.place_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.place_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!provinceList.isEmpty()) {
                    ProvinceModel p = provinceList.get(province.getCurrentItem());
                    result = p.getName();
                    if (!p.getCityList().isEmpty()) {
                        result += " " + p.getCityList().get(city.getCurrentItem()).getName();
                    }
                    sure = true;
                }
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

    /** Fills the city wheel with the cities of the selected province. */
    private void updateCities() {
        List<String> names = new ArrayList<>();
        if (!provinceList.isEmpty()) {
            for (CityModel c : provinceList.get(province.getCurrentItem()).getCityList()) {
                names.add(c.getName());
            }
        }
        city.setAdapter(new NameAdapter(names));
        city.setCurrentItem(0);
    }

    /** Wheel items from a list of names. */
    private static class NameAdapter implements WheelAdapter {
        private final List<String> names;

        NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public String getItem(int index) {
            return names.get(index);
        }

        @Override
        public int getItemsCount() {
            return names.size();
        }

        @Override
        public int getMaximumLength() {
            int max = 0;
            for (String name : names) {
                max = Math.max(max, name.length());
            }
            return max;
        }

        @Override
        public String getCurrentId(int currentItem) {
            return getItem(currentItem);
        }
    }
}
