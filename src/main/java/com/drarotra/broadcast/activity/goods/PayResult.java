package com.drarotra.broadcast.activity.goods;

/**
 * Alipay's answer to a payment (the merchant demo's PayResult, kept beside UserPayActivity): reads
 * the resultStatus and result of PayTask.pay's "resultStatus={..};memo={..};result={..}".
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        // A null answer leaves both fields null.
        if (rawResult == null) {
            return;
        }
        // The status ends at the first '}' in the string, so it must come first:
        // "resultStatus={x};memo={};result={y}" gives "x".
        resultStatus = between(rawResult, "resultStatus={", rawResult.indexOf('}'));
        // result comes last and may itself hold braces or semicolons.
        result = between(rawResult, ";result={", rawResult.lastIndexOf('}'));
    }

    /** The text after start up to end, or null when start is missing. */
    private static String between(String raw, String start, int end) {
        int from = raw.indexOf(start);
        // An end before the value would make substring throw, so it gives null. An end right at
        // the value's start gives "".
        if (from < 0 || end < from + start.length()) {
            return null;
        }
        return raw.substring(from + start.length(), end);
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
