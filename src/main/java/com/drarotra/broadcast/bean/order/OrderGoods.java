/*
 * Builds one goods line of an OrderDTO request and has setters only. The caller copies id, name,
 * picture and prices from the good and sets the quantity bought.
 */
package com.drarotra.broadcast.bean.order;

/**
 * A good line of the create-order request (OrderDTO).
 */
public class OrderGoods {

    /** 商品id */
    private long goodsId;
    /** 商品名 */
    private String goodsName;
    /** 商品图片 */
    private String goodsPic;
    /** 单价(分) */
    private int goodsPrice;
    /** 原价(元) */
    private int oldPrice;
    /** 数量 */
    private int num;

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPic(String goodsPic) {
        this.goodsPic = goodsPic;
    }

    /**
     * Unit price in fen; the line sends price and num separately, e.g. 1990 and 3, not their
     * product 5970.
     */
    public void setGoodsPrice(int goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setOldPrice(int oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
