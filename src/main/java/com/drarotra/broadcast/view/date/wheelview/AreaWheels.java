/*
 * Parses the asset once, in the constructor, into provinceList and puts the province names on one
 * wheel. The city wheel is rebuilt from the chosen province each time the province row changes. If
 * opening or parsing fails, the error is logged and the list stays empty, so both wheels get empty
 * adapters and selected returns null. selected maps the current rows back into the same list, so
 * it relies on the wheel rows being in list order.
 */
package com.drarotra.broadcast.view.date.wheelview;

import android.content.Context;
import android.util.Log;

import com.drarotra.broadcast.bean.address.ProvinceModel;
import com.drarotra.broadcast.utils.XmlParserHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * A province wheel and a city wheel (the address screens, the place dialog), filled from assets/province_data.xml
 * (which has no districts); the city wheel follows the province wheel.
 */
public class AreaWheels {
    private final WheelView provinceWheel;
    private final WheelView cityWheel;
    /**
     * Starts empty, so a failed parse still leaves a list the rest of the class can iterate.
     */
    private List<ProvinceModel> provinceList = new ArrayList<>();

    public AreaWheels(Context context, WheelView provinceWheel, WheelView cityWheel) {
        this.provinceWheel = provinceWheel;
        this.cityWheel = cityWheel;
        try {
            InputStream input = context.getAssets().open("province_data.xml");
            XmlParserHandler handler = new XmlParserHandler();
            SAXParserFactory.newInstance().newSAXParser().parse(input, handler);
            input.close();
            // Replaced only after the parse succeeds; an exception on the way leaves the empty
            // list.
            provinceList = handler.getDataList();
        } catch (Exception e) {
            Log.e("error", "" + e.getMessage());
        }
        // Both wheels show five rows, which also sets their measured height.
        provinceWheel.setVisibleItems(5);
        cityWheel.setVisibleItems(5);
        List<String> names = new ArrayList<>();
        for (ProvinceModel province : provinceList) {
            names.add(province.getName());
        }
        provinceWheel.setAdapter(new NameAdapter(names));
        provinceWheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                updateCities();
            }
        });
        // Fills the city wheel for the province on the initial row.
        updateCities();
    }

    private void updateCities() {
        List<String> names = new ArrayList<>();
        if (!provinceList.isEmpty()) {
            // Wheel rows map to list positions one to one, because the names were added in list
            // order.
            ProvinceModel province = provinceList.get(provinceWheel.getCurrentItem());
            for (int i = 0; i < province.getCityList().size(); i++) {
                names.add(province.getCityList().get(i).getName());
            }
        }
        cityWheel.setAdapter(new NameAdapter(names));
        // Returns to the first city after the adapter swap, firing the city wheel's change
        // listeners. With no cities, setCurrentItem does nothing.
        cityWheel.setCurrentItem(0);
    }

    /**
     * The picked area as "province city", or null when no data could be read.
     */
    public String selected() {
        if (provinceList.isEmpty()) {
            return null;
        }
        ProvinceModel province = provinceList.get(provinceWheel.getCurrentItem());
        // A province without cities is returned as its name alone, with no trailing space.
        if (province.getCityList().isEmpty()) {
            return province.getName();
        }
        return province.getName() + " " + province.getCityList().get(cityWheel.getCurrentItem()).getName();
    }

    private static class NameAdapter implements WheelAdapter {
        private final List<String> names;

        NameAdapter(List<String> names) {
            this.names = names;
        }

        @Override
        public String getItem(int index) {
            // An index out of range gives null, which WheelView.onDraw skips.
            return index >= 0 && index < names.size() ? names.get(index) : null;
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
            // Longest name in characters, or 0 for an empty list; WheelView sizes its width from
            // it.
            return max;
        }

        @Override
        public String getCurrentId(int currentItem) {
            return getItem(currentItem);
        }
    }
}
