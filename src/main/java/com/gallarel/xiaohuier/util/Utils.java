/*
 * Groups static helpers for text, clipboard, device and system queries, none of which keep state.
 * The send*Info methods are the reporting side of PushServiceUtil: each posts a push ID together
 * with getDeviceId through NetworkLayerApi and, on success, sets PushServiceUtil's bind flag and
 * marks the user as logged in both in preferences and in SocketConfig.
 */
package com.gallarel.xiaohuier.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.base.utils.ToastUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.io.NetworkLayerApi;

import java.util.ArrayList;
import java.util.List;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * 解析能显示html的TextView的值
     *
     * @param source
     * @return Sepcial HTML characters and &nbsp; must be encoded as HTML
     * entities. Handle your new lines as <br>,
     * and then attach the text to your TextView using TextView.setText
     * (Html.fromHtml(yourstring)); There is no need to use the general
     * method of replacing "\r\n" with "\n" and then setting the white
     * space TextView attribute to "pre". In the case of HTML text,
     * white spaces are automatically considered.
     * <br>
     * &nbsp;表示是空格
     * </br>
     */
    public static CharSequence fromHtml(String source) {
        // A null or blank source is returned unchanged.
        CharSequence ret = source;
        if (StringUtils.isBlank(source)) {
            return ret;
        }
        try {
            // 先把首尾的空白清除
            source = source.trim();
            // Set before conversion so a failure below returns the trimmed text. \r\n is replaced
            // before lone \r and \n so one Windows line break becomes one <br /> rather than two:
            // "a\r\nb" becomes "a<br />b".
            ret = source;
            // 由于html会自动把换行过滤掉，所以要先把换行转换成<br />
            source = source.replace("\r\n", "<br />").replace("\r", "<br />")
                    .replace("\n", "<br />");
            // 如果有多个换行，那么中间每行就只有&nbsp;
            // 把其清除了吧，避免在部分机器上显示会比较大的留白
            if (source.endsWith("&nbsp;")) {
                // Only one trailing &nbsp; is removed.
                source = source.substring(0,
                        source.length() - "&nbsp;".length());
            }
            ret = Html.fromHtml(source);
        } catch (Exception e) {
        }

        return ret;
    }

    /**
     * 将手机默认的复制内容方法进行抽取
     *
     * @param content
     */
    public static void copyContent(Context context, String content) {
        // API level 11 and above use android.content.ClipboardManager, older levels the
        // android.text one; both come from the same service name.
        if (Build.VERSION.SDK_INT > 10) {
            ClipboardManager cmb = (ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
        } else {
            android.text.ClipboardManager cmb = (android.text.ClipboardManager) context
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(content);
        }
    }

    /**
     * 集合中的长整型转化为整型
     *
     * @param list 需要转换的集合
     * @return 返回转换后的集合
     */
    public static List<Integer> transformLongToInterger(List<Long> list) {
        List<Integer> intge = new ArrayList<Integer>();
        if (list != null && list.size() != 0) {
            for (Long l : list) {
                // Each value goes through its decimal string, so a value outside the int range,
                // such as 3000000000, or a null element throws NumberFormatException; a null or
                // empty list gives an empty list.
                intge.add(Integer.parseInt(l + ""));
            }
        }
        return intge;
    }

    /**
     * 判断当前移动网络是否为快速网络
     *
     * @param context 上下文
     * @return 快速网络返回true
     */
    public static boolean isFastMobileNetwork(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Only the six listed UMTS, EVDO and HSPA family types return true; every other value from
        // getNetworkType, including NETWORK_TYPE_UNKNOWN, returns false.
        switch (telephonyManager.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                return true;
            default:
                return false;
        }
    }

    /**
     * 应用是否运行于后台
     */

    @SuppressWarnings("MissingPermission")
    public static boolean isApplicationBroughtToBackground(
            final Context context) {
        ActivityManager am = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        // Looks only at the top task: true when its top activity belongs to another package, false
        // when it is this package or no task is returned.
        return !(tasks.isEmpty())
                && !(tasks.get(0).topActivity.getPackageName().equals(context
                .getPackageName()));
    }

    /**
     * 获取设备Id
     */
    public static String getDeviceId(Context context) {
        String deviceId;
        try {
            // Tries ANDROID_ID, then TelephonyManager.getDeviceId, then Build.SERIAL, returning
            // the first non-blank value; any exception, such as a SecurityException from the
            // telephony calls, is logged and gives an empty string, so the result is never null.
            deviceId = Settings.Secure.getString(
                    context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            Logger.d(TAG, "deviceId--->>" + deviceId);
            if (!StringUtils.isBlank(deviceId)) {
                return deviceId;
            } else {
                final TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    deviceId = tm.getDeviceId();
                    Logger.d(TAG, "deviceId--->>" + deviceId);
                    if (!StringUtils.isBlank(deviceId)) {
                        return deviceId;
                    }
                    deviceId = tm.getSimSerialNumber();
                    Logger.d(TAG, "deviceId--->>" + deviceId);
                }
                deviceId = Build.SERIAL;
                Logger.d(TAG, "deviceId--->>" + deviceId);
                // 获得设备序列号

                if (!StringUtils.isBlank(deviceId)) {
                    return deviceId;
                } else {
                    return "";
                }
            }
        } catch (Exception e) {
            Logger.d(TAG, e.toString());
        }
        return "";
    }


    /**
     * 更新小米推送RegId
     *
     * @param type 操作类型，如 SET
     */

    public static void sendMiPushRegInfo(final String regId, final String type) {

        // The request is asynchronous. On success the bind flag becomes true only for a type equal
        // to set in any case, so any other type clears it; errors are only logged and leave the
        // flag unchanged.
        NetworkLayerApi.updateMiPushRegInfo(type, getDeviceId(MessageApplication.getInstance().getContext()), regId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        FileUtils.writeFile("更新推送regId成功 response : " + response.toString(), true);
                        Logger.d("小米推送 相应:", response.toString() + "");
                        PushServiceUtil.setIsBindServer(type.toLowerCase().equals("set"));
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.user.login", true);
                        SocketConfig.putUserIsLogin(MessageApplication.getInstance().getContext(), true);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Logger.d("小米推送 ", error.toString() + "");
                    }
                });
    }

    /**
     * 更新极光推送RegId
     */

    public static void sendJPushRegInfo(final String regId, final String type) {


        // Same success handling as sendMiPushRegInfo, but no error listener is passed, so a failed
        // request changes nothing here.
        NetworkLayerApi.updateJPushRegInfo(type, getDeviceId(MessageApplication.getInstance().getContext()), regId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        FileUtils.writeFile("更新推送regId成功 response : " + response.toString(), true);
                        PushServiceUtil.setIsBindServer(type.toLowerCase().equals("set"));
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.user.login", true);
                        SocketConfig.putUserIsLogin(MessageApplication.getInstance().getContext(), true);
                    }
                }, null);
    }

    /***
     *
     * 更新OPPO推送token
     */

    public static void sendOPPOPushRegInfo(final String regId, final String type) {
        // Same flow as sendJPushRegInfo through the OPPO endpoint.
        NetworkLayerApi.updateOPPOPushRegInfo(type, getDeviceId(MessageApplication.getInstance().getContext()), regId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        FileUtils.writeFile("更新推送regId成功 response : " + response.toString(), true);
                        PushServiceUtil.setIsBindServer(type.toLowerCase().equals("set"));
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.user.login", true);
                        SocketConfig.putUserIsLogin(MessageApplication.getInstance().getContext(), true);
                    }
                },null );
    }

    public static void sendHORNORPushRegInfo(final String regId, final String type) {
        // Same flow as sendJPushRegInfo through the Honor endpoint.
        NetworkLayerApi.updateHONORPushRegInfo(type, getDeviceId(MessageApplication.getInstance().getContext()), regId,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        FileUtils.writeFile("更新推送regId成功 response : " + response.toString(), true);
                        PushServiceUtil.setIsBindServer(type.toLowerCase().equals("set"));
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.user.login", true);
                        SocketConfig.putUserIsLogin(MessageApplication.getInstance().getContext(), true);
                    }
                },null );
    }

    /**
     * 更新华为推送token
     */
    public static void sendHuaweiPushTokenInfo(final String token, final String type) {
        // Receives the token that PushServiceUtil.sendDeviceChannelInfo read from
        // key.mx.channel.id; success handling matches the other send methods.
        NetworkLayerApi.updateHuaweiPushToken(type, getDeviceId(MessageApplication.getInstance().getContext()), token,
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        FileUtils.writeFile("更新推送token成功 response : " + response.toString(), true);
                        PushServiceUtil.setIsBindServer(type.toLowerCase().equals("set"));
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.user.login", true);
                        SocketConfig.putUserIsLogin(MessageApplication.getInstance().getContext(), true);
                    }
                }, null);
    }

    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Scans at most 200 running services and needs an exact match on the fully qualified class
        // name; an empty list returns false.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(200);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className) == true) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    public static void navigationUtils(double lat, final double lng, final Activity activity) {
        if (activity == null) {
            return;
        }
        try {
            // The coordinates pass through LocationUtils.gcj_To_Gps84 and become a geo URI such as
            // geo:10.5,20.25 for whichever app handles ACTION_VIEW; if no app does, or the
            // conversion throws, a toast is shown instead.
            Gps gps = LocationUtils.getInstence().gcj_To_Gps84(lat, lng);
            String uri = "geo:" + gps.getWgLat() + "," + gps.getWgLon();
            Uri intentUri = Uri.parse(uri);
            Intent intent = new Intent(Intent.ACTION_VIEW, intentUri);
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort(activity.getResources().getString(R.string.
                    not_map_can_navigation));
            return;
        }

    }

    public static void fitsSystemWindows(boolean ok, View rootView) {
        if (ok) {
            int statusBarHeight = calcStatusBarHeight(rootView.getContext());
            // Does nothing when ok is false; if the lookup failed, -1 is written, which equals
            // LayoutParams.MATCH_PARENT.
            rootView.getLayoutParams().height = statusBarHeight;
        }
    }
    /**
     * 计算状态栏的高度
     *
     * @param context
     */
    public static int calcStatusBarHeight(Context context) {
        int statusBarHeight = -1;
        try {
            // Reads the resource ID of status_bar_height from the internal R$dimen class by
            // reflection, then turns that dimension into pixels; any failure is printed and -1 is
            // returned.
            Class<?> clazz = Class.forName("com.android.internal.R$dimen");
            Object object = clazz.newInstance();
            int height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBarHeight;
    }

}
