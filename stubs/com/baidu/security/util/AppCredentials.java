// Stand-in for the cloud scan account's app key and secret (issued by the vendor, not available).
// They are settings (system properties avp.cloud.appKey / avp.cloud.appSecret), empty unless set (the
// vendor service is out of reach; the tests' stand-in at avp.cloud.baseUrl does not check them).
package com.baidu.security.util;

public class AppCredentials {
    public static String getAppKey() {
        return System.getProperty("avp.cloud.appKey", "");
    }

    public static String getAppSecret() {
        return System.getProperty("avp.cloud.appSecret", "");
    }
}
