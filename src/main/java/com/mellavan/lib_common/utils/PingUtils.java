/*
 * Times one HEAD request to a URL as a rough round-trip measure, blocking the calling thread.
 */
package com.mellavan.lib_common.utils;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 网络连通性检测：返回连接地址的耗时(毫秒)，失败返回-1
 */
public class PingUtils {
    private static final int TIMEOUT = 5000;

    public static int getRTT(String url) {
        HttpURLConnection connection = null;
        try {
            // Timing starts before the connection opens, so it covers name lookup, connecting and
            // waiting for the status line.
            long start = System.currentTimeMillis();
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("HEAD");
            // Any status code counts as reachable; only exceptions, including either timeout, give
            // -1.
            connection.getResponseCode();
            return (int) (System.currentTimeMillis() - start);
        } catch (Exception e) {
            LogUtils.e("PingUtils", url + " " + e.toString());
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
