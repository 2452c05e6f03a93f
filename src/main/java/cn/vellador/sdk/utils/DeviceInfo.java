package cn.vellador.sdk.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;

/** Device facts of a crash report. */
public final class DeviceInfo {

    private final Context context;

    public DeviceInfo(Context context) {
        this.context = context;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /** ANDROID_ID, or "" without one. */
    public static String getDeviceId2(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    /** 1 when a su binary is found, else 0. */
    public static int getRootStatus() {
        for (String path : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(path).exists()) return 1;
        }
        return 0;
    }

    public String getAppName() {
        try {
            return String.valueOf(context.getPackageManager().getApplicationLabel(context.getApplicationInfo()));
        } catch (Exception e) {
            return "";
        }
    }

    public String getOsVersion() {
        return "Android " + Build.VERSION.RELEASE;
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 other or none. */
    public int getOperatorType() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            if (op == null) return 0;
            if (op.startsWith("46000") || op.startsWith("46002") || op.startsWith("46007")) return 1;
            if (op.startsWith("46001") || op.startsWith("46006")) return 2;
            if (op.startsWith("46003") || op.startsWith("46005") || op.startsWith("46011")) return 3;
        } catch (Exception e) {
        }
        return 0;
    }

    /** 1 portrait, 2 landscape. */
    public int getScreenDirection() {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;
    }

    /** Available memory in MB. */
    public String getRestMemory() {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (am != null) am.getMemoryInfo(info);
        return (info.availMem / (1024 * 1024)) + "MB";
    }

    /** Free space of the data partition in MB. */
    public String getRestDist() {
        try {
            StatFs fs = new StatFs(Environment.getDataDirectory().getPath());
            return (fs.getAvailableBytes() / (1024 * 1024)) + "MB";
        } catch (Exception e) {
            return "";
        }
    }

    /** 1 wifi, 2 2G, 3 3G, 4 4G, 5 5G, 0 none. */
    public int getNetworkType() {
        NetworkInfo info = NetworkUtil2.activeNetwork(context);
        if (info == null || !info.isConnected()) return 0;
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return 1;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                return 2;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 4;
            case TelephonyManager.NETWORK_TYPE_NR:
                return 5;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return 0;
            default:
                return 3;
        }
    }
}
