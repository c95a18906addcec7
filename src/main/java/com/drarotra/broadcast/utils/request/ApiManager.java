package com.drarotra.broadcast.utils.request;

import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.Map;

/**
 * Sends the app's requests through xUtils: form posts, multipart uploads and JSON bodies. The
 * answer is parsed into the callback's result type by the parser that type names.
 */
public class ApiManager {
    /**
     * System property naming the server to talk to, e.g. http://127.0.0.1:18080; when set it
     * replaces the scheme, host and port of every request URL.
     */
    public static final String SERVER_PROPERTY = "broadcast.server";

    static String address(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return server + (path < 0 ? "" : url.substring(path));
    }

    private static RequestParams params(String url, Map<String, Object> map) {
        RequestParams params = new RequestParams(address(url));
        if (map != null) {
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                Object value = entry.getValue();
                // File values become file parts, null values are left out, and anything else is
                // sent as its String.valueOf text.
                if (value instanceof File) {
                    params.addBodyParameter(entry.getKey(), (File) value);
                } else if (value != null) {
                    params.addBodyParameter(entry.getKey(), String.valueOf(value));
                }
            }
        }
        return params;
    }

    public static <T> Callback.Cancelable Post(String url, Map<String, Object> map, MyCallBack<T> callBack) {
        return x.http().post(params(url, map), callBack);
    }

    public static <T> Callback.Cancelable UpLoadFile(String url, Map<String, Object> map, MyCallBack<T> callBack) {
        RequestParams params = params(url, map);
        // Multipart is what carries the File parameters as file uploads.
        params.setMultipart(true);
        return x.http().post(params, callBack);
    }

    public static <T> Callback.Cancelable postJson(String url, Object body, MyCallBack<T> callBack) {
        RequestParams params = new RequestParams(address(url));
        params.setAsJsonContent(true);
        // The body is the Gson JSON of the object; no form parameters are sent with it.
        params.setBodyContent(new Gson().toJson(body));
        return x.http().post(params, callBack);
    }
}
