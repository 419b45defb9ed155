/*
 * Sends one monitor report as a URL-encoded form POST, pairing each argument with a field name by
 * position. report blocks its caller until the reply arrives and passes transport IOExceptions up.
 */
package com.eltevio.dgc.netmonitor;

import com.eltevio.dgc.entity.Constants;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 上报网络请求结果到网络监控服务器, 使用自己的 OkHttpClient, 上报本身不再被上报。
 */
public class NetMonitorReporter {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Index i names values[i] in report, so both arrays must keep the same 15-entry order.
     */
    private static final String[] FIELDS = {"system_version", "phone_model", "uid", "app_kind", "app_name", "time_consuming",
            "action", "result", "status_code", "url", "nick_name", "ip", "net_type", "time", "net_operator"};

    public static void report(String systemVersion, String phoneModel, String uid, String appKind, String appName,
                              String timeConsuming, String action, String result, String statusCode, String url,
                              String nickName, String ip, String netType, long time, String netOperator) throws IOException {
        String[] values = {systemVersion, phoneModel, uid, appKind, appName, timeConsuming, action, result, statusCode, url,
                nickName, ip, netType, String.valueOf(time), netOperator};
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < FIELDS.length; i++) {
            // A null argument is sent as an empty value, so every field name still appears.
            form.add(FIELDS[i], values[i] == null ? "" : values[i]);
        }
        Request request = new Request.Builder().url(Constants.NET_MONITOR_URL).post(form.build()).build();
        // HTTP error statuses do not throw; the reply is closed unread.
        CLIENT.newCall(request).execute().close();
    }
}
