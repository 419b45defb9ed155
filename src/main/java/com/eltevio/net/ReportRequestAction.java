/*
 * Captures one finished request's action, response, elapsed time and URL, and forwards them to the
 * interceptor's reportRequest when call runs. An IOException from the report is logged at debug
 * level and dropped rather than thrown to whatever invoked call; other exceptions still propagate.
 */
package com.eltevio.net;

import com.waychel.tools.log.LogUtil;

import java.io.IOException;

import okhttp3.Response;
import rx.functions.Action0;

/**
 * 在 io 线程上报一次请求的结果
 */
final class ReportRequestAction implements Action0 {
    private final NetWorkInterceptor interceptor;
    private final String action;
    private final Response response;
    private final long elapsedTime;
    private final String url;

    ReportRequestAction(NetWorkInterceptor interceptor, String action, Response response, long elapsedTime, String url) {
        this.interceptor = interceptor;
        this.action = action;
        this.response = response;
        this.elapsedTime = elapsedTime;
        this.url = url;
    }

    @Override
    public void call() {
        try {
            interceptor.reportRequest(action, response, elapsedTime, url);
        } catch (IOException e) {
            LogUtil.debug("ReportRequestAction -> call: report of " + action + " failed: " + e);
        }
    }
}
