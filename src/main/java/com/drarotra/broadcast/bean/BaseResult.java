package com.drarotra.broadcast.bean;

/**
 * The envelope of every server answer: result is "0000" on success, otherwise an error code
 * with msg saying what went wrong (JsonResponseParser turns that into a ServiceException).
 */
public class BaseResult {

    /** 结果码, "0000" 成功 */
    private String result;

    /** 提示信息 */
    private String msg;

    /**
     * Any value but "0000", null included, means the request failed.
     */
    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }
}
