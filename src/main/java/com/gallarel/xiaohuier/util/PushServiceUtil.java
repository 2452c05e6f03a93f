/*
 * Picks one push channel for the device and drives its register, report and unregister steps.
 * Build.MANUFACTURER, a MIUI check, OPPO support and Honor support are tested in that order, the
 * first match wins, and JPush is the fallback. startPushService, stopPushService and
 * sendDeviceChannelInfo repeat the same order, so a device registers, reports and unregisters on
 * one channel. The static isBindServer flag links them: registration is skipped while it is true,
 * the Utils report callbacks set it from the reply to a SET report, and stopPushService clears it.
 */
package com.gallarel.xiaohuier.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.gallarel.base.utils.AppUtils;
import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.base.utils.StringUtils;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.push.honor.HonorPushUtils;
import com.gallarel.xiaohuier.push.oppo.OppoPushUtils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class PushServiceUtil {
    public static final String PUSH_TYPE_HUAWEI = "huawei";
    public static final String PUSH_TYPE_XIAOMI = "xiaomi";
    private static final String TAG = "PushServiceUtil";

    /**
     * Written by the Utils report callbacks, which set it to whether the type was SET; a failed
     * report leaves it as it was, so a later startPushService call registers again.
     */
    private static boolean isBindServer = false;// 是否已绑定到服务器

    public static boolean isBindServer() {
        return isBindServer;
    }

    public static void setIsBindServer(boolean isBindServer) {
        PushServiceUtil.isBindServer = isBindServer;
    }

    /**
     * Runs only the HMS token step, and only on a device whose manufacturer is huawei in any case;
     * every other device gets no push setup from this call.
     */
    public static void startPushServiceForHuawei(Context context) {
        if (!isBindServer()) {
            if (getPhoneManufacturer().toLowerCase().equals("huawei")) {
                getToken(context);
            }
        }
    }

    /**
     * Keep these branches in the same order as stopPushService and sendDeviceChannelInfo; a device
     * that matches more than one check is handled by the first match only.
     */
    public static void startPushService(Context context) {
        if (!isBindServer()) {
            if (getPhoneManufacturer().toLowerCase().equals("huawei")) {
                getToken(context);
                return;
            } else if (RomUtils.isMiui()) {// 小米
                // MiPush is registered only from the main process; other processes skip it but
                // still return here instead of falling through to JPush.
                if (shouldInit(context)) {
                    String API_ID = AppUtils.getMetaDataValue("XIAOMI_API_ID");
                    // A leading M is dropped from each meta-data value, so a stored M12345 is
                    // passed as 12345; a value without the prefix is used unchanged.
                    if (API_ID.startsWith("M")) API_ID = API_ID.substring(1);
                    String API_KEY = AppUtils.getMetaDataValue("XIAOMI_API_KEY");
                    if (API_KEY.startsWith("M")) API_KEY = API_KEY.substring(1);
                    MiPushClient.registerPush(context, API_ID, API_KEY);
                }
                return;
            } else if (OppoPushUtils.isSupportPush(context)) {//oppo
                Logger.d(TAG, "startPushService():  oppo support");
                OppoPushUtils.register(context);
                return;
            } else if (HonorPushUtils.isSupportHonor(context)) {//荣耀
                Logger.d(TAG, "startPushService(): honor support");
                HonorPushUtils.getPushToken(context);
                return;
            }
            Logger.d(TAG, "startPushService(): other support");
            // 其他机型使用极光推送
            JPushInterface.setDebugMode(true);
            JPushInterface.init(context);
        }
    }

    public static void getToken(final Context context) {
        // The HMS getToken call blocks, so it runs on a new thread; this method returns at once
        // and the result shows up only through the preference and the report below.
        new Thread() {
            @Override
            public void run() {
                try {
                    String token = HmsInstanceId.getInstance(MessageApplication.getInstance().getContext()).getToken("YOUR_HMS_APP_ID", "HCM");
                    Logger.d(TAG, "getToken = " + token);
                    if (!TextUtils.isEmpty(token)) {
                        // The token is stored before reporting because sendDeviceChannelInfo
                        // rereads it from this key instead of taking it as an argument; an empty
                        // token is neither stored nor reported.
                        PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", token);
                        if (!PushServiceUtil.isBindServer())
                            PushServiceUtil.sendDeviceChannelInfo(MessageApplication.getInstance().getContext(), "SET");
                    }
                } catch (Exception e) {
                    // Any failure is only logged and isBindServer is left as it was, so the next
                    // startPushService call tries again.
                    Logger.e(TAG, "推送初始化 getToken failed: " + e.getMessage());
                }
            }
        }.start();
    }

    public static void stopPushService(Context context) {
        // Cleared first, whatever branch follows, so the next startPushService call registers
        // again.
        setIsBindServer(false);
        if (getPhoneManufacturer().toLowerCase().equals("huawei")) {
            String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", "");
            try {
                // A failed delete is only printed; the stored token is cleared on the next line
                // either way.
                HmsInstanceId.getInstance(context).deleteToken(AppUtils.getMetaDataValue("HW_APPID"), token);
            } catch (ApiException e) {
                e.printStackTrace();
            }
            PreferencesUtils.putPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", "");
        } else if (RomUtils.isMiui()) {// 小米
            MiPushClient.unregisterPush(context);
        } else if (OppoPushUtils.isSupportPush(context)) {//oppo
            OppoPushUtils.unRegister();
        } else if (HonorPushUtils.isSupportHonor(context)) {//荣耀
            HonorPushUtils.destroyPushToken(context);
        } else {
            JPushInterface.stopPush(context);
        }
    }

    /**
     * 更新设备通道信息
     *
     * @param context 上下文
     * @param type    操作类型，如 SET
     */
    public static void sendDeviceChannelInfo(Context context, final String type) {

        // A blank or missing ID sends nothing; the report is asynchronous, so isBindServer changes
        // only when the server replies.
        if (PushServiceUtil.getPhoneManufacturer().toLowerCase().equals("huawei")) {
            final String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", "");
            if (StringUtils.isNotBlank(token)) {
                Utils.sendHuaweiPushTokenInfo(token, type);
            }
        } else if (RomUtils.isMiui()) {// 小米
            String regId = MiPushClient.getRegId(context);
            if (StringUtils.isNotBlank(regId)) {
                Utils.sendMiPushRegInfo(regId, type);
            }
        } else if (OppoPushUtils.isSupportPush(context)) {//OPPO
            String regId = OppoPushUtils.getRegisterID();
            if (StringUtils.isNotBlank(regId)) {
                Utils.sendOPPOPushRegInfo(regId, type);
            }
        } else if (HonorPushUtils.isSupportHonor(context)) {//荣耀
            String token = (String) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.mx.channel.id", "");
            if (StringUtils.isNotBlank(token)) {
                Utils.sendHORNORPushRegInfo(token, type);
            }
        } else {
            String regId = JPushInterface.getRegistrationID(context);
            if (StringUtils.isNotBlank(regId)) {
                Utils.sendJPushRegInfo(regId, type);
            }
        }
    }

    /**
     * 获取手机制造商
     */
    public static String getPhoneManufacturer() {
        // Returns an empty string when the value is blank or reading it throws, never null, so
        // callers can call toLowerCase() on the result directly.
        try {
            String manufacturer = Build.MANUFACTURER;
            if (StringUtils.isNotBlank(manufacturer)) {
                return manufacturer;
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }


    // 判断当前是否为应用主进程
    private static boolean shouldInit(Context context) {
        // Matches the current pid against the running process whose name equals the package name;
        // any exception, including a null process list, yields true so registration still goes
        // ahead.
        try {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            String mainProcessName = context.getPackageName();
            int myPid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                    return true;
                }
            }
        } catch (Exception e) {
            return true;
        }

        return false;
    }

}
