package com.drarotra.broadcast.bean.order;

/**
 * A good inside an order as the server returns it.
 */
public class OrderGood {

    /** 商品名 */
    private String goodsName;
    /** 商品图片 */
    private String goodsPic;
    /** 单价(分) */
    private float goodsPrice;

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsPic() {
        return goodsPic;
    }

    /**
     * Fen as a float: 1999.0 means 19.99 yuan. OrderGoods holds the same price as an int.
     */
    public float getGoodsPrice() {
        return goodsPrice;
    }
}
