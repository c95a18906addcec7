package com.drarotra.broadcast.bean.provide;

/**
 * A service type a user can offer or need (e.g. 酒店, 餐饮).
 */
public class Service {

    /** 名称 */
    private String name;

    public String getName() {
        return name;
    }

    /**
     * The name is the only data of a service type.
     */
    public void setName(String name) {
        this.name = name;
    }
}
