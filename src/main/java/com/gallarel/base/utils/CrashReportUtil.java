/*
 * Wraps the Tencent Bugly crash reporter: initialization reads the key and channel from app
 * meta-data, and the other calls tag later reports with a scene and a user id.
 */
package com.gallarel.base.utils;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

/**
 * 说明：腾讯Bugly工具类。
 **/
public class CrashReportUtil {

/**
     * 初始化Bugly
     *
     * @param context
     * @param isDebug
     */
    public static void initCrashReport(Context context, boolean isDebug) {
        //获取指定appId的字符串值
        String buglyKey = AppUtils.getMetaDataValue("BUGLY_KEY");
        //获取指定的渠道名
        String channelName = AppUtils.getMetaDataValue("CHANNEL_NAME");
        // The strategy carries the channel name, so reports can be grouped by channel.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channelName);
        // The isDebug flag is passed straight through to Bugly's init.
        CrashReport.initCrashReport(context, buglyKey, isDebug, strategy);

    }

    /**
     * 设置当前界面. //在Activity中单独调用
     *
     * @param context
     * @param scene
     */
    public static void setUserSceneTag(Context context, int scene) {
        CrashReport.setUserSceneTag(context, scene);
    }

    /**
     * 设置用户id. //调用此接口可设置后续的crash信息中均包含。 当需要更换用户Id时也请使用此接口。
     *
     * @param account
     */
    public static void setUserId(String account) {
        // The id is attached to crash reports sent after this call.
        CrashReport.setUserId(account);
    }


}
