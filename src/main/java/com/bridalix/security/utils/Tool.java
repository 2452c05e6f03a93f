/*
 * Static helpers that read app data through PackageManager. getInstallApkPath and
 * getPathByPackageName map installed packages to APK paths. The ...ByPath methods parse an APK
 * file with getPackageArchiveInfo for its package name, label, icon or requested permissions. No
 * state is kept, so every call queries the package manager afresh.
 */
package com.bridalix.security.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class Tool {

    /**
     * 获取指定目录下（不含子目录）所有.apk后缀的文件
     *
     * @param folder
     * @return
     */
    public static List<String> getDirFilePath(String folder) {
        // Matches only names ending in lowercase ".apk" and does not descend into subfolders; a
        // missing or unreadable folder makes listFiles return null and the result empty.
        List<String> Lists = new ArrayList<>();

        //获取应用程序指定目录下包含.apk后缀的文件
        File file = new File(folder);
        File[] files = file.listFiles();
        if (files != null) {
            for (File file1 : files) {
                if (file1.getAbsolutePath().endsWith(".apk")) {
                    Lists.add(file1.getAbsolutePath());
                }
            }
        }
        return Lists;
    }

    /**
     * 获取系统已经安装的apk包路径（不包括系统程序）
     *
     * @return
     */
    public static List<String> getInstallApkPath(Context context) {
        // Skips every package with FLAG_SYSTEM set and adds the base APK path of each other one,
        // in the order the package manager lists them.
        List<String> apks = new ArrayList<String>();
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packages = pm.getInstalledPackages(0);
        for (PackageInfo info : packages) {
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                continue;
            }
            apks.add(info.applicationInfo.sourceDir);
        }
        return apks;
    }

    //通过apk路径获取程序PackagesName
    public static String getPackagesNameByPath(Context context, String name) {
        //获取应用程序的PackageInfo对象
        PackageManager packageManager = context.getPackageManager();
        // A missing or unparsable file gives null here and an empty string as the result.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(name, PackageManager.GET_ACTIVITIES);
        if (packageInfo != null) {//不为空
            //实例化ApplicationInfo对象
            android.content.pm.ApplicationInfo appInfo = packageInfo.applicationInfo;
            //由ApplicationInfo对象获取PackagesName

            return appInfo.packageName;
        } else {
            return "";
        }

    }

    //通过apk路径获取程序Icon
    public static Drawable getAppIcon(Context context, String name) {
        //获取应用程序的PackageInfo对象
        PackageManager packageManager = context.getPackageManager();
        // Returns null for an unparsable file, where getPackagesNameByPath returns an empty string
        // instead.
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(name, PackageManager.GET_ACTIVITIES);
        Drawable d = null;
        if (packageInfo != null) {//不为空
            //实例化ApplicationInfo对象
            android.content.pm.ApplicationInfo appInfo = packageInfo.applicationInfo;
            //指向apk文件，以便从中加载图标
            appInfo.sourceDir = name;
            appInfo.publicSourceDir = name;
            d = appInfo.loadIcon(packageManager);
            return d;
        } else {
            return null;
        }
    }

    //获取程序Icon
    public static Drawable getProgramNameByloadIcon(Context context, PackageInfo packageInfo) {
        //获取应用程序的PackageManager对象
        PackageManager packageManager = context.getPackageManager();
        // Takes an already loaded PackageInfo, so its applicationInfo must not be null.
        Drawable drawable = packageInfo.applicationInfo.loadIcon(packageManager);
        return drawable;
    }

    //通过apk路径获取程序名称
    public static String getProgramNameByPath(Context context, String name) {
        //获取应用程序的PackageInfo对象
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(name, PackageManager.GET_ACTIVITIES);
        String str = null;
        if (packageInfo != null) {//不为空
            //实例化ApplicationInfo对象
            android.content.pm.ApplicationInfo appInfo = packageInfo.applicationInfo;
            // Both source paths are set as in getAppIcon so the label can be resolved from the
            // archive's resources; an unparsable file gives null, which setBaseInfoBean stores as
            // the app name.
            appInfo.sourceDir = name;
            appInfo.publicSourceDir = name;
            str = packageManager.getApplicationLabel(appInfo).toString();
            return str;
        } else {
            return null;
        }

    }

    //通过apk路径获取程序的权限
    public static List<String> getAppPermission(Context context, String name) {
        //获取应用程序的PackageInfo对象
        PackageManager packageManager = context.getPackageManager();
        // The result is never null: empty when the file can't be parsed or requests no
        // permissions, otherwise the requested permission names in array order.
        List<String> list = new ArrayList<>();
        //此服务可以获得该应用的所有权限。
        PackageInfo packageInfo = packageManager.getPackageArchiveInfo(name, PackageManager.GET_PERMISSIONS);
        if (packageInfo != null) {//不为空
            //此服务可以获得该应用的所有权限集合。
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions != null && permissions.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    list.add(permissions[i]);
                }
                return list;
            }
            return list;
        } else {
            return list;
        }

    }

    //通过包名获取应用程序路径
    public static String getPathByPackageName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // An unknown package throws NameNotFoundException, which is printed and turned into
            // the empty string that startApkScanning tests for.
            ApplicationInfo applicationInfo = pm.getApplicationInfo(packageName, 0);
            if (applicationInfo != null) {
                String sourceDir = applicationInfo.sourceDir;
                return sourceDir;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
