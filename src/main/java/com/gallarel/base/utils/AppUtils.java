/*
 * Reads facts about the app's own package from PackageManager and ActivityManager: version name
 * and code, manifest meta-data, and whether the app is in the foreground, and it can relaunch the
 * app. Failed lookups are printed and answered with "", 0 or true instead of being thrown.
 */
package com.gallarel.base.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.gallarel.base.BaseApplication;

import java.util.List;

public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int getVersonCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * A meta-data value of the application's manifest entry as text; "" when it is absent.
     */
    public static String getMetaDataValue(String name) {
        // Uses the application context from BaseApplication, so callers need no Context of their
        // own.
        Context context = BaseApplication.getInstance().getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(name) != null) {
                // The system may store a manifest value as Integer, Boolean or Float;
                // String.valueOf gives text in every case, e.g. android:value="123" stored as 123
                // gives "123".
                return String.valueOf(info.metaData.get(name));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * true when no process of this app is in the foreground.
     */
    public static boolean isApplicationBroughtToBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null; that case counts as being in the background.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // Only the process whose name equals the package name is checked, so a separate
            // ":suffix" process of the app is ignored.
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // When no process of the package is listed, the app counts as being in the background.
        return true;
    }

    /**
     * Brings the app up through its launcher entry.
     */
    public static void startApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // null when the package has no launcher activity; then nothing starts.
        if (intent != null) {
            // NEW_TASK allows starting from a non-Activity context; RESET_TASK_IF_NEEDED brings an
            // existing task forward the way a launcher tap does.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
