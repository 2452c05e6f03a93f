/*
 * Static helpers over the Bugly crash-reporting SDK. init builds a UserStrategy from the optional
 * channel, version and package name and then starts crash reporting with it. The other methods
 * attach a user id, a scene tag, custom key/value data or an error-level log line to later
 * reports. The class keeps no state of its own; each helper forwards its arguments straight to the
 * SDK.
 */
package com.mellavan.lib_common.bugly;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

/** 集成Bugly，收集崩溃、日志和用户信息，辅助排查问题
 */
public class BuglyUtils {

    /** SDK 初始化 初始化CrashReport.initCrashReport()建议放在Application.onCreate()中 */
    public static void init(final Context context) {
       // Passing nulls leaves the channel, version and package name unset on the strategy, because
       // each is applied only when non-empty.
       init(context, null, null, null);
    }

    /**  SDK 初始化 初始化CrashReport.initCrashReport()建议放在Application.onCreate()中
     * @param context
     * @param appChannel 渠道
     * @param appVersion    BuildConfig.VERSION_NAME
     * @param appPackageName   BuildConfig.APPLICATION_ID
     */
    public static void init(final Context context, String appChannel, String appVersion, String appPackageName) {
        // 构建类型固定为 release，因此不标记为开发设备
        CrashReport.setIsDevelopmentDevice(context, TextUtils.equals("release", "debug"));

        // Null or empty arguments are skipped one by one, so any subset of the three can be
        // supplied without overwriting the strategy's values with blanks.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        if (!TextUtils.isEmpty(appChannel)) {
            strategy.setAppChannel(appChannel);
        }
        if (!TextUtils.isEmpty(appPackageName)) {
            strategy.setAppPackageName(appPackageName);
        }
        if (!TextUtils.isEmpty(appVersion)) {
            strategy.setAppVersion(appVersion);
        }
         // The strategy must be fully configured before this call, since it is handed over here.
         // The false argument is the SDK's debug flag, so its debug logging stays off.
         CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    /** * 设置用户ID */
    public static void setUserId(String userId) {
        CrashReport.setUserId(userId);
    }

    /**
     *  记录一条错误级别的日志
     * @param tag 标签
     * @param throwable 内容
     */
    public static void postBuglyLog(String tag, String throwable) {
        BuglyLog.e(tag, throwable);
    }

    /**
     * 设置用户场景标签
     * @param context
     * @param sceneTagId
     */
    public static void setUserSceneTag(Context context, int sceneTagId) {
        CrashReport.setUserSceneTag(context, sceneTagId);
    }

    /**
     * 记录用户自定义信息
     * @param key
     * @param value
     */
    public static void postUserCustomData(Context context, String key, String value) {
        CrashReport.putUserData(context, key, value);
    }



}
