/*
 * Static helpers that read device and package information or hand work off to other apps through
 * intents. Methods without a Context parameter use BaseApplication.getApplication(), and those
 * that start activities that way add FLAG_ACTIVITY_NEW_TASK because the application is not an
 * Activity.
 */
package cn.velvara.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.mellavan.lib_common.BaseApplication;

import java.io.File;

/**
 * 系统信息与系统功能：机型、系统版本、应用版本号，拨号、邮件、浏览器、安装APK、打开第三方应用
 */
public class SystemUtil {

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String[] getSupportAbi64() {
        return Build.SUPPORTED_64_BIT_ABIS;
    }

    public static int getVersionCode() {
        Context context = BaseApplication.getApplication();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // 0 means the lookup of the app's own package failed.
            return 0;
        }
    }

    /**
     * 是否安装了该包名的应用
     */
    public static boolean checkApkExist(String packageName) {
        // Presence is decided by whether the PackageManager lookup throws NameNotFoundException.
        try {
            BaseApplication.getApplication().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void startThirdApk(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // The launch intent is null when the package is missing or has no launcher activity;
        // nothing happens then.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void dialPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
    }

    public static void sendEmail(String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseApplication.getApplication().startActivity(intent);
    }

    public static void openURLByBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // No NEW_TASK flag is added, so context should be an Activity.
        context.startActivity(intent);
    }

    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority must match the FileProvider declared in the manifest, and apkFile must lie
        // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, "cn.velvara.xybg.fileprovider", apkFile);
        // Lets the installer read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
