package com.drarotra.broadcast.bean.address;

/**
 * A city in the area picker (read from assets/province_data.xml).
 */
public class CityModel {

    /** 城市名 */
    private String name;

    public String getName() {
        return name;
    }

    /**
     * Mutable so the picker can fill it while reading province_data.xml.
     */
    public void setName(String name) {
        this.name = name;
    }
}
