/*
 * Static helpers with no state. The date methods delegate to DateFormatUtils, the greeting reads
 * the device clock, the location check queries the system LocationManager through the application
 * context, and the two jump methods open system settings screens for a result.
 */
package cn.velvara.activity.okr;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.Calendar;

import com.mellavan.lib_common.BaseApplication;

/**
 * OKR 与考勤页面共用的日期格式化、问候语和定位设置跳转
 */
public class OKRUtils {

    public static String formatUTC(long dateLong, String strPattern) {
        return DateFormatUtils.formatUTC(dateLong, strPattern);
    }

    public static long utc2Long(String strDate, String strPattern) {
        return DateFormatUtils.utc2Long(strDate, strPattern);
    }

    /**
     * 日报查询参数用的日期
     */
    public static String formatUTCRequestParams(long dateLong) {
        // Uses the day-only pattern, so the time of day is dropped.
        return formatUTC(dateLong, "yyyy-MM-dd");
    }

    /**
     * 两位补零，0 及负数原样返回
     */
    public static String formatInt(int value) {
        // For example, 5 becomes "05", 12 stays "12", 0 stays "0" and -3 stays "-3".
        String date = value + "";
        if (value > 0 && value < 10) {
            date = "0" + value;
        }
        return date;
    }

    /**
     * 按当前时段问候
     */
    public static String getHelloWord() {
        // Uses the device's default time zone: hours 0 to 11 give the morning greeting, 12 to 17
        // the afternoon one and 18 to 23 the evening one.
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return "上午好";
        } else if (hour < 18) {
            return "下午好";
        }
        return "晚上好";
    }

    /**
     * GPS 或网络定位任一打开即可
     */
    public static boolean isLocationServiceEnable() {
        LocationManager locationManager = (LocationManager) BaseApplication.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as location being off.
        if (locationManager == null) {
            return false;
        }
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void jumpOpenLocationService(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Started for a result, so the activity's onActivityResult later receives requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void jumpAppSettings(Activity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens the details screen for this app rather than a general settings
        // list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
