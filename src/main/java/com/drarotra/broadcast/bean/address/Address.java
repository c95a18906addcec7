package com.drarotra.broadcast.bean.address;

import java.io.Serializable;

/**
 * A delivery address of the user. Serializable: the address list hands the chosen one
 * back through an intent.
 */
public class Address implements Serializable {

    /** 地址id */
    private Long id;
    /** 收货人 */
    private String consignee;
    /** 电话 */
    private String phone;
    /** 省市区 */
    private String area;
    /** 街道 */
    private String street;
    /** 详细地址 */
    private String detailedAddress;
    /** 邮编 */
    private String postcode;
    /** 是否默认地址, 1 默认 */
    private int defaultAddress;

    /**
     * Boxed Long that may be null. Compare it with equals and check for null before unboxing.
     */
    public Long getId() {
        return id;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getArea() {
        return area;
    }

    public String getStreet() {
        return street;
    }

    public String getDetailedAddress() {
        return detailedAddress;
    }

    public String getPostcode() {
        return postcode;
    }

    /**
     * 1 marks the default address, and any other value means not default.
     */
    public int getDefaultAddress() {
        return defaultAddress;
    }
}
