/*
 * Finds the public IP by reading the first line from a plain-text service, and the local IP from
 * the device's network interfaces. getPublicIP runs both steps in order on the shared IO executor,
 * then posts the callback to the main looper. Every failure becomes an empty string rather than an
 * exception, and success reflects only the public lookup.
 */
package com.mellavan.lib_common.publicip;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.mellavan.lib_common.utils.AppExecutor;
import com.mellavan.lib_common.utils.LogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.util.Collections;

/**
 * 查询本机的公网IP（请求IP查询服务，返回纯文本IP）和本地IP，结果在主线程回调
 */
public class PublicIPManager {
    private static final String TAG = "PublicIPManager";
    /** IP查询服务地址（返回纯文本IP）：系统属性 publicip.service.url，未设时为本机 */
    public static String ipServiceUrl = System.getProperty("publicip.service.url", "http://127.0.0.1:8080/ip");
    /**
     * Milliseconds, applied to both connecting and reading.
     */
    private static final int TIMEOUT = 5000;

    public void getPublicIP(final IGetPublicIPCallback callback) {
        AppExecutor.getInstance().getDisIO().execute(new Runnable() {
            @Override
            public void run() {
                final String publicIp = requestPublicIP();
                final String localIp = getLocalIP();
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onRequestPublicIP(!TextUtils.isEmpty(publicIp), publicIp, localIp);
                    }
                });
            }
        });
    }

    private String requestPublicIP() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(ipServiceUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            // Any status other than 200 returns an empty string without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line = reader.readLine();
            reader.close();
            // Only the first line is used, trimmed, so trailing spaces or a newline from the
            // service are dropped.
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            LogUtils.e(TAG, "requestPublicIP " + e.toString());
            return "";
        } finally {
            if (connection != null) {
                // Runs on every path, including the early non-200 return.
                connection.disconnect();
            }
        }
    }

    /** 第一个非回环的IPv4地址 */
    static String getLocalIP() {
        try {
            // Returns the first match in the platform's enumeration order; any exception while
            // enumerating is logged and yields an empty string.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "getLocalIP " + e.toString());
        }
        return "";
    }
}
