package com.baidu.security.net.request;

/**
 * Base address of the engine's cloud server, a setting (system property "avp.cloud.baseUrl");
 * it points at this machine unless set.
 */
public class UrlConfig {
    public static String getBaseUrl() {
        return System.getProperty("avp.cloud.baseUrl", "http://127.0.0.1:8089/");
    }
}
