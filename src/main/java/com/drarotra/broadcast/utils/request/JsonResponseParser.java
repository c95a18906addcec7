/*
 * An xUtils response parser that logs the raw body, uses Gson to turn it into a BaseResult of the
 * requested type, and checks its result code. A code other than 0000 is thrown as
 * ServiceException, so it reaches the callback's onError instead of onSuccess.
 */
package com.drarotra.broadcast.utils.request;

import android.util.Log;

import com.google.gson.Gson;
import com.drarotra.broadcast.bean.BaseResult;

import java.lang.reflect.Type;

import org.xutils.http.app.ResponseParser;
import org.xutils.http.request.UriRequest;

public class JsonResponseParser implements ResponseParser {

    private static final String LOG_TAG = "JsonResponseParser";
    Gson gson = new Gson();
    boolean isList = false;

    public JsonResponseParser() {
    }

    public JsonResponseParser(boolean isList) {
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

            BaseResult resultObj = (BaseResult) gson.fromJson(result, resultType);
            // A null object, such as the one Gson returns for an empty body, is returned as it is.
            // Any other code, for example "1001", becomes a ServiceException carrying that code
            // and the server's msg.
            if (resultObj != null && !"0000".equals(resultObj.getResult())) {
                throw new ServiceException("" + resultObj.getResult(), resultObj.getMsg());
            } else {
                return resultObj;
            }
        } catch (Exception e) {
            // Rethrowing keeps the code check above intact. JSON errors, and a resultType that is
            // not a BaseResult (which fails the cast), become code 9000 instead.
            if (e instanceof ServiceException) {
                throw e;
            } else {
                throw new ServiceException("9000", "系统异常");
            }
        }
    }
}
