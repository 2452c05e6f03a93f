/*
 * Reads this app's version code and name from its own package info, using the application context
 * from JspApplication. It also checks whether another package is installed and, given a caller's
 * Context, launches an installed app through its launcher intent.
 */
package com.mellavan.js.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.mellavan.js.library.init.JspApplication;

public class AppUtils {

    public static int getVersionCode() {
        PackageManager packageManager = JspApplication.getContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Flag 0 asks for no optional data; versionCode and versionName come with the basic
            // package info.
            packageInfo = packageManager.getPackageInfo(JspApplication.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionCode;
    }

    public static String getVersionName() {
        // 获取packagemanager的实例
        PackageManager packageManager = JspApplication.getContext().getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(JspApplication.getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo.versionName;

    }


    /**
     * 判断是否安装了某个包
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Presence is judged only by whether this lookup throws; the returned info is not
            // used.
            context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * 启动一个app
     */
    public static void launchApp(Context context, String packageName) {
        if (isAppInstalled(context, packageName)) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            // An installed package without a launcher activity yields null, so nothing is started.
            if (intent == null) {
                return;
            }
            // NEW_TASK lets the launch work from a non-Activity Context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

}
