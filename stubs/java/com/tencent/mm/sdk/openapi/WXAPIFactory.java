/*
 * Stand-in for the WeChat open SDK (com.tencent.mm.sdk), which no registry serves. There is no
 * WeChat app here: registerApp, isWXAppInstalled, isWXAppSupportAPI and sendReq answer false
 * ("not installed") unless a test has called setWXAppInstalled(true); even then a payment request
 * is only accepted, never paid, so no pay result ever comes back.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

import com.tencent.mm.sdk.modelpay.PayReq;

public class WXAPIFactory {

    private static boolean wxAppInstalled;

    /** Test hook: whether the WeChat app counts as installed. */
    public static void setWXAppInstalled(boolean installed) {
        wxAppInstalled = installed;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return wxAppInstalled;
            }

            @Override
            public boolean isWXAppInstalled() {
                return wxAppInstalled;
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return wxAppInstalled;
            }

            @Override
            public boolean sendReq(PayReq req) {
                return wxAppInstalled;
            }
        };
    }
}
