/*
 * Reads the running application's package info through the base application context and exposes
 * its version code and name with fallbacks.
 */
package com.mellavan.xycollege.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mellavan.lib_common.BaseApplication;
import com.mellavan.lib_common.utils.LogUtils;

/**
 * 当前应用的版本信息
 */
public class PackageUtils {

    private static PackageInfo getPackageInfo() {
        Context context = BaseApplication.getApplication();
        try {
            // Flags 0 requests the basic record only. A lookup failure is logged and returned as
            // null, which the getters turn into 0 or an empty string.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("PackageUtils", e.toString());
            return null;
        }
    }

    /** 版本号，取不到时为0 */
    public static int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** 版本名，取不到时为空串 */
    public static String getVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
