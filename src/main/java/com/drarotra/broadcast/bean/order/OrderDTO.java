/*
 * Builds the body of a create-order request and has setters only. The caller fills the buyer,
 * seller, address id, remark and goods lines, then sends the object as JSON.
 */
package com.drarotra.broadcast.bean.order;

import java.util.List;

/**
 * The body of the create-order request (sent as JSON).
 */
public class OrderDTO {

    /** 买家id */
    private long buyerId;
    /** 卖家id */
    private long sellerId;
    /** 收货地址id */
    private String address;
    /** 备注 */
    private String remark;
    /** 商品 */
    private List<OrderGoods> orderGoods;

    public void setBuyerId(long buyerId) {
        this.buyerId = buyerId;
    }

    public void setSellerId(long sellerId) {
        this.sellerId = sellerId;
    }

    /**
     * This takes the chosen address's id as a String, not the address text.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Each OrderGoods line carries its own id, price and quantity; the request carries no total.
     */
    public void setOrderGoods(List<OrderGoods> orderGoods) {
        this.orderGoods = orderGoods;
    }
}
