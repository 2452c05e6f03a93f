// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): keeps the settings an app gives
// (app id, version, user, scene, user data) in memory. There is no crash server: nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";

    private static String appId;
    private static String appVersion;
    private static String userId;
    private static int userSceneTag;
    private static boolean developmentDevice;
    private static UserStrategy strategy;
    private static final Map<String, String> userData = new HashMap<>();

    public static class UserStrategy {
        private String appChannel;
        private String appPackageName;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initCrashReport(context, appId, isDebug, null);
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        CrashReport.appId = appId;
        CrashReport.strategy = strategy;
        if (strategy != null && strategy.appVersion != null) {
            appVersion = strategy.appVersion;
        }
        if (isDebug) {
            Log.d(TAG, "init " + appId + " (no crash server: nothing is reported)");
        }
    }

    public static void setAppVersion(Context context, String version) {
        appVersion = version;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void setUserSceneTag(Context context, int tagId) {
        userSceneTag = tagId;
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
        developmentDevice = isDevelopmentDevice;
    }

    public static void putUserData(Context context, String key, String value) {
        synchronized (userData) {
            userData.put(key, value);
        }
    }
}
