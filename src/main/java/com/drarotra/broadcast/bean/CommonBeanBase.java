package com.drarotra.broadcast.bean;

import com.drarotra.broadcast.utils.request.JsonResponseParser;

import org.xutils.http.annotation.HttpResponse;

/**
 * A server answer whose payload is one value of type T (a bean, a PagerModel, a String...).
 * xUtils parses it with JsonResponseParser, which fails the request unless result is "0000".
 */
@HttpResponse(parser = JsonResponseParser.class)
public class CommonBeanBase<T> extends BaseResult {

    private T data;

    /**
     * May be null, so callers check it before use.
     */
    public T getData() {
        return data;
    }
}
