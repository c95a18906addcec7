package com.drarotra.broadcast.bean.trade;

/**
 * The detail of one bill (trade) of the wallet.
 */
public class TradeDetail {

    /** 交易id */
    private long id;
    /** 付款方式 0 余额,1 支付宝,2 微信 */
    private int paymentMethod;
    /** 交易时间(毫秒) */
    private long gmtCreate;
    /** 交易状态 0 交易,1 成功,2 失败 */
    private int dealState;
    /** 0 支出, 1 收入 */
    private int flag;
    /** 金额(分) */
    private long dealMoney;
    /** 交易名称 */
    private String dealName;
    /** 备注 */
    private String remark;

    public long getId() {
        return id;
    }

    public int getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Epoch milliseconds as a long, unlike the string gmtCreate of DynamicComment.
     */
    public long getGmtCreate() {
        return gmtCreate;
    }

    public int getDealState() {
        return dealState;
    }

    /**
     * 0 marks an expense and 1 an income. dealMoney carries the amount either way.
     */
    public int getFlag() {
        return flag;
    }

    /**
     * Amount in fen: 2500 means 25.00 yuan.
     */
    public long getDealMoney() {
        return dealMoney;
    }

    public String getDealName() {
        return dealName;
    }

    public String getRemark() {
        return remark;
    }
}
