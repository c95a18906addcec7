/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which no registry serves: the app's
 * handle on the WeChat app.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelpay.PayReq;

public interface IWXAPI {
    /** Registers the app id with WeChat; false when WeChat is not installed. */
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Whether the installed WeChat can pay; false when WeChat is not installed. */
    boolean isWXAppSupportAPI();

    /** Hands a request to WeChat; false when WeChat is not installed. */
    boolean sendReq(PayReq req);
}
