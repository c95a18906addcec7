/*
 * Stand-in for the Alipay SDK, which no registry serves. Nothing is paid: pay() answers that the
 * user cancelled (resultStatus 6001), in the SDK's form "resultStatus={..};memo={..};result={..}"
 * (read by PayResult).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** The activity the Alipay screens would return to. */
    public PayTask(Activity activity) {
    }

    /** Pays the signed order (blocking; call it off the main thread). */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        // orderInfo is ignored, so no order is checked or paid.
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
