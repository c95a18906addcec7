package com.drarotra.broadcast.bean.order;

/**
 * The detail of one order.
 */
public class OrderDetail {

    /** 订单id */
    private long id;
    /** 收货地址 */
    private String shoppingAddress;
    /** 电话 */
    private String tel;

    public long getId() {
        return id;
    }

    public String getShoppingAddress() {
        return shoppingAddress;
    }

    public String getTel() {
        return tel;
    }

    /** 订单金额 (分), read by OrderDetailActivity */
    private String amount;
    /** 订单状态, as in Order */
    private int orderState;
    /** 订单商品 */
    private java.util.List<OrderGood> orderGoods;

    /**
     * Integer string of fen, like Order.amount: "500" is 5.00 yuan.
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Uses the same codes as Order, for example 1 awaiting payment and 9 cancelled.
     */
    public int getOrderState() {
        return orderState;
    }

    public java.util.List<OrderGood> getOrderGoods() {
        return orderGoods;
    }
}
