/*
 * Shared constants: the client version sent as s_client, the Retrofit base address, and the
 * endpoint NetMonitorReporter posts to.
 */
package com.eltevio.dgc.entity;

public class Constants {
    /**
     * 客户端版本, 作为 s_client 发送
     */
    public static final String XQ_INNER_VER = "1.0";
    /**
     * peanut 服务器地址
     */
    public static final String BASE_URL = "http://peanut.example/";
    /**
     * 网络监控上报地址
     */
    public static final String NET_MONITOR_URL = "http://netmonitor.example/net_monitor/report";
}
