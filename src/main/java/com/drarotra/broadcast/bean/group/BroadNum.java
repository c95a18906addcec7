package com.drarotra.broadcast.bean.group;

import java.io.Serializable;

/**
 * A plan to buy live broadcasts for an association. Serializable: the chosen plan is
 * passed to the purchase screen; select marks the chosen row.
 */
public class BroadNum implements Serializable {

    /** 套餐id */
    private long id;
    /** 名称 */
    private String title;
    /** 介绍 */
    private String introduce;
    /** 价格说明 */
    private String describe;
    /** 价格(分), as UserPayActivity reads its "money" */
    private long cost;
    /** 列表中是否选中 */
    private boolean select;

    /**
     * The whole plan travels in an intent, so every field type must stay Serializable.
     */
    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * Price in fen: 9900 means 99.00 yuan.
     */
    public long getCost() {
        return cost;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
