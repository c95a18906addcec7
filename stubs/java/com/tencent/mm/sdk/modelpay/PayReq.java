/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which no registry serves: a payment
 * request made from the merchant server's prepay answer.
 */
package com.tencent.mm.sdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;
}
