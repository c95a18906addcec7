package com.drarotra.broadcast.bean.address;

import java.util.List;

/**
 * A province in the area picker with its cities; subOpen marks the expanded row.
 */
public class ProvinceModel {

    /** 省名 */
    private String name;
    /** 城市 */
    private List<CityModel> cityList;
    /** 城市列表是否展开 */
    private boolean subOpen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityModel> getCityList() {
        return cityList;
    }

    /**
     * Each province holds its own city list. The picker shows it only while subOpen is true.
     */
    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }

    public boolean isSubOpen() {
        return subOpen;
    }

    /**
     * This is view state of the picker row. Toggling it expands or collapses this province's
     * cities.
     */
    public void setSubOpen(boolean subOpen) {
        this.subOpen = subOpen;
    }
}
