/*
 * Stand-in for the Alipay SDK, which no registry serves. Nothing is paid: pay() answers the user
 * cancelled (resultStatus 6001) unless a test has set another status with setResultStatus. The
 * answer has the SDK's form "resultStatus={..};memo={..};result={..}" (read by PayResult).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static String resultStatus = "6001";

    /** The activity the Alipay screens would return to. */
    public PayTask(Activity activity) {
    }

    /** Test hook: the resultStatus pay() answers ("9000" paid, "8000" in process, "6001" cancelled...). */
    public static void setResultStatus(String status) {
        resultStatus = status;
    }

    /** Pays the signed order (blocking; call it off the main thread). */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        String memo;
        String result = "";
        if ("9000".equals(status)) {
            memo = "处理成功";
            result = orderInfo;
        } else if ("8000".equals(status)) {
            memo = "正在处理中";
        } else if ("6001".equals(status)) {
            memo = "用户中途取消";
        } else {
            memo = "订单支付失败";
        }
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + result + "}";
    }
}
