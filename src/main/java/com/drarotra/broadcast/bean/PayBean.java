package com.drarotra.broadcast.bean;

/**
 * Payment order data from the server: payInfo is the Alipay order string, the other fields
 * are the WeChat pay request.
 */
public class PayBean {

    /** 支付宝订单信息 */
    private String payInfo;
    /**
     * The fields below make up the WeChat pay request. Alipay uses payInfo alone.
     */
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    /**
     * package is a Java keyword, so the WeChat package value is kept under this name.
     */
    private String packageName;
    private String sign;

    public String getPayInfo() {
        return payInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSign() {
        return sign;
    }
}
