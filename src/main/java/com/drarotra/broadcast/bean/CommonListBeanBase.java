package com.drarotra.broadcast.bean;

import com.drarotra.broadcast.utils.request.JsonResponseParser;

import org.xutils.http.annotation.HttpResponse;

import java.util.List;

/**
 * A server answer whose payload is a plain list of T (no paging). xUtils parses it with
 * JsonResponseParser, which fails the request unless result is "0000".
 */
@HttpResponse(parser = JsonResponseParser.class)
public class CommonListBeanBase<T> extends BaseResult {

    private List<T> data;

    /**
     * May be null. BaseBindingAdapter accepts a null list as an empty one.
     */
    public List<T> getData() {
        return data;
    }
}
