package com.drarotra.broadcast.bean.order;

import java.util.List;

/**
 * An order in the order list; orderGoods holds its goods.
 */
public class Order {

    /** 订单id */
    private long id;
    /** 金额(分), 整数字符串 */
    private String amount;
    /** 1 待付款,2 待发货,3 待收货,4 已发货,5 已完成,6 退款中,9 已取消 */
    private int orderState;
    /** 商品 */
    private List<OrderGood> orderGoods;

    public long getId() {
        return id;
    }

    /**
     * Fen as an integer string: "1999" means 19.99 yuan. Parse it before dividing by 100.
     */
    public String getAmount() {
        return amount;
    }

    public int getOrderState() {
        return orderState;
    }

    public List<OrderGood> getOrderGoods() {
        return orderGoods;
    }
}
