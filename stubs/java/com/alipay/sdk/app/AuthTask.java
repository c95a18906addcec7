/*
 * Stand-in for the Alipay SDK, which no registry serves. No Alipay account is signed in:
 * authV2() answers the user cancelled (resultStatus 6001) unless a test has set an auth code with
 * setAuthCode; then it answers success (9000, result_code 200, that auth_code). The answer is
 * the SDK's map of "resultStatus", "result" and "memo" (read by AuthResult).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    private static String authCode;

    /** The activity the Alipay screens would return to. */
    public AuthTask(Activity activity) {
    }

    /** Test hook: the auth code a granted authorization gives, or null for not granted. */
    public static void setAuthCode(String code) {
        authCode = code;
    }

    /** Asks for authorization with the signed auth info (blocking; call it off the main thread). */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> answer = new HashMap<>();
        String code = authCode;
        if (code == null) {
            answer.put("resultStatus", "6001");
            answer.put("memo", "用户中途取消");
            answer.put("result", "");
        } else {
            answer.put("resultStatus", "9000");
            answer.put("memo", "处理成功");
            answer.put("result", "success=\"true\"&result_code=\"200\"&auth_code=\"" + code + "\"");
        }
        return answer;
    }
}
