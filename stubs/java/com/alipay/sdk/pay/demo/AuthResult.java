/*
 * Stand-in for the Alipay merchant demo's AuthResult (com.alipay.sdk.pay.demo), which no
 * registry serves: reads the "resultStatus" of AuthTask.authV2's answer map and the
 * "result_code" and "auth_code" fields of its "result" (key="value" pairs joined by "&").
 */
package com.alipay.sdk.pay.demo;

import java.util.Map;

public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /** removeBrackets: strip the quotes around the result's field values. */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String field : result.split("&")) {
            if (field.startsWith("result_code=")) {
                resultCode = value(field, "result_code=", removeBrackets);
            } else if (field.startsWith("auth_code=")) {
                authCode = value(field, "auth_code=", removeBrackets);
            }
        }
    }

    private static String value(String field, String prefix, boolean removeBrackets) {
        String value = field.substring(prefix.length());
        if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
            value = value.substring(1, value.length() - 1);
        }
        return value;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
