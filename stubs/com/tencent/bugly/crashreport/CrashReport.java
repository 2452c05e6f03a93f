// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.CrashReport): takes the settings an app gives
// (app id, version, user, scene, user data). There is no crash server: nothing is reported.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Every setting is accepted and dropped; unlike Bugly, initCrashReport installs no crash handler
 * and uploads nothing, only logging in debug.
 */
public class CrashReport {
    private static final String TAG = "CrashReport";

    public static class UserStrategy {
        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            return this;
        }

        public UserStrategy setAppPackageName(String appPackageName) {
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            return this;
        }
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        initCrashReport(context, appId, isDebug, null);
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug, UserStrategy strategy) {
        if (isDebug) {
            Log.d(TAG, "init " + appId + " (no crash server: nothing is reported)");
        }
    }

    public static void setAppVersion(Context context, String version) {
    }

    public static void setUserId(String id) {
    }

    public static void setUserSceneTag(Context context, int tagId) {
    }

    public static void setIsDevelopmentDevice(Context context, boolean isDevelopmentDevice) {
    }

    public static void putUserData(Context context, String key, String value) {
    }
}
