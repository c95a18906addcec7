/*
 * Stand-in for the Alipay SDK, which no registry serves. No Alipay account is signed in:
 * authV2() answers that the user cancelled (resultStatus 6001), as the SDK's map of
 * "resultStatus", "result" and "memo" (read by AuthResult).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {

    /** The activity the Alipay screens would return to. */
    public AuthTask(Activity activity) {
    }

    /** Asks for authorization with the signed auth info (blocking; call it off the main thread). */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        // authInfo and isShowLoading are ignored, while the SDK acts on both.
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        answer.put("memo", "用户中途取消");
        answer.put("result", "");
        return answer;
    }
}
