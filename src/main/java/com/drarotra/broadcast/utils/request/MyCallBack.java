/*
 * A base xUtils callback whose onError sorts a failure by exception type into a Chinese
 * user-facing message and passes it to overridable onError hooks. Subclasses override onSuccess
 * and the hooks; every other method here does nothing.
 */
package com.drarotra.broadcast.utils.request;

import com.drarotra.broadcast.utils.Utils;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.HttpException;

public class MyCallBack<ResultType> implements Callback.CommonCallback<ResultType> {

    @Override
    public void onSuccess(ResultType result) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        if (ex != null && !Utils.stringIsNull(ex.getMessage())) {
            LogUtil.e("API-------", ex);
        }
        // For HttpException, the code, message and body are read into locals, but only the generic
        // message is passed on.
        String result = "";
        if (ex instanceof HttpException) { // 网络错误
            final HttpException httpEx = (HttpException) ex;
            int responseCode = httpEx.getCode();
            String responseMsg = httpEx.getMessage();
            String errorResult = httpEx.getResult();
            result = "网络异常,请稍后再试";
        } else if (ex instanceof NetworkException) { // 断网
            result = "请检查网络连接";

        } else if (ex instanceof ServiceException) { // 服务异常
            result = ex.getMessage();
            final ServiceException se = (ServiceException) ex;
            // A ServiceException calls both hooks: first onError(message, code) with the server
            // code, then onError(message) after the chain. A subclass that overrides both
            // therefore hears about one failure twice.
            onError(result, se.getCode());
        } else { // 其他错误
            result = "网络异常,请稍后再试";

        }
        onError(result);

    }

    protected void onError(String message, String status) {

    }

    /**
     * Called once for every error kind, including ServiceException, with the chosen message.
     */
    protected void onError(String message) {
    }

    @Override
    public void onCancelled(CancelledException cex) {

    }

    @Override
    public void onFinished() {

    }

}
