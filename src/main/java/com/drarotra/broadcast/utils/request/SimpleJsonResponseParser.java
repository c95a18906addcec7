/*
 * An xUtils response parser that logs the raw body and deserializes it with Gson into the
 * requested type. It skips JsonResponseParser's result-code check, so error payloads arrive in
 * onSuccess.
 */
package com.drarotra.broadcast.utils.request;

import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class SimpleJsonResponseParser implements ResponseParser {

    private static final String LOG_TAG = "SimpleJsonResParser";
    Gson gson = new Gson();
    boolean isList = false;

    public SimpleJsonResponseParser() {
    }

    public SimpleJsonResponseParser(boolean isList) {
        this.isList = isList;
    }

    @Override
    public void checkResponse(UriRequest request) throws Throwable {
        // do nothing.
    }

    @Override
    public Object parse(Type resultType, Class<?> resultClass, String result) throws Throwable {
        try {
            Log.e(LOG_TAG, result);
            Log.e(LOG_TAG, "-------result检测-------" + result);

            // If Gson fails, for example on malformed JSON or a type mismatch, the catch below
            // turns the failure into a ServiceException with code 9000.
            Object object = gson.fromJson(result, resultType);
            return object;
        } catch (Exception e) {
            if (e instanceof ServiceException) {
                throw e;
            } else {
                throw new ServiceException("9000", "系统异常");

            }
        }
    }
}
