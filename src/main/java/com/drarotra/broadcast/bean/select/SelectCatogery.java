package com.drarotra.broadcast.bean.select;

/**
 * A category in the association filter (e.g. 全部, 宗族, 理财).
 */
public class SelectCatogery {

    /** 名称 */
    private String name;

    public String getName() {
        return name;
    }

    /**
     * The name is the only data of a category, such as 全部.
     */
    public void setName(String name) {
        this.name = name;
    }
}
