package com.drarotra.broadcast.utils.request;

/**
 * An answer the server gave with a result code other than "0000": the code and the server's
 * message, which MyCallBack shows to the user.
 */
public class ServiceException extends Exception {
    private final String code;

    public ServiceException(String code, String message) {
        super(message);
        // The code is kept apart from the message so callers can act on it.
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
