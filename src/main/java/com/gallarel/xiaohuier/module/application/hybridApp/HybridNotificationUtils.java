/*
 * Posts a system notification for a message from a hybrid app, but only when push is on and a user
 * is logged in on this device. When the message's company matches the configured one, tapping
 * opens HybridAppActivity if the package is unpacked, or otherwise the home page with a flag to
 * fetch it. For another company the intent is left without a target or extras. Every notification
 * uses one channel: lights always, with vibration and sound as the user has set them.
 */
package com.gallarel.xiaohuier.module.application.hybridApp;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.util.Utils;

public class HybridNotificationUtils {
    /**
     * Shared channel id; on Android O and later it is registered before each build, and
     * re-registering an existing id is harmless.
     */
    private static final String HYBRID_CHANNEL_ID = "hybrid_app_notification";
    /**
     * 混合应用发出的通知处理
     */
    public static void showNotification(String linkId,long companyId,String message){
        if(TextUtils.isEmpty(linkId))return;
        if(!checkIsCanSendNotifycation())return;
        Context context = MessageApplication.getInstance().getContext();
        // Braces are stripped only for the folder check and path; the intent_app_id extra keeps
        // the raw linkId.
        String appId=linkId.replaceAll("[\\{\\}]","");
        Intent intent = new Intent();
        // True when the message's company equals the company stored in SocketConfig.
        boolean canRedirection = Long.parseLong(String.valueOf(companyId)) ==SocketConfig.getCompanyId(context) ? true : false;
        if (canRedirection) {
            boolean isExistsLocalApp =HybridAppManager.checkLocalIsExistsHybridMoudle(appId);
            if (isExistsLocalApp) {
                intent.putExtra("hybird_path", HybridAppConstants.LOAD_WEB_PATH + appId + "/index.html");
                intent.putExtra("intent_app_id", linkId);
                intent.setClass(context, HybridAppActivity.class);
            } else {//资源包不存在，则重新获取,跳转到首页后进行同步
                intent.putExtra("is_change_application_moudle", true);
                intent.setClass(context, MessageApplication.getInstance().getHomePageActivity().getClass());
            }
        }
        Notification notification = createNotification(message, intent);
        if (notification != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Uses the company id as the notification id, so a newer message from the same company
            // replaces the one shown.
            notificationManager.notify(Integer.parseInt(String.valueOf(companyId)), notification);
        }
    }

    /**
     * 检查是否可以发送通知
     */
    private static boolean checkIsCanSendNotifycation() {
        // Returns false when push is off, the user id is 0, the account is logged in elsewhere, or
        // the user is not marked as logged in.
        Application application = MessageApplication.getInstance().getContext();
        boolean isPush = SocketConfig.getIsOpenPushMsg(application);
        boolean isBack = Utils.isApplicationBroughtToBackground(application);
        boolean isScreenOn = SocketConfig.getScreenIsOn(application);

        boolean flag = true;

        if (!isPush) {//不接收消息
            flag = false;
        } else if (SocketConfig.getUserId(application) == 0) {//当前无用户登录
            flag = false;
        } else {
            boolean isOtherLogin = SocketConfig.getOtherUserIsLogin(application);
            boolean isContinue = SocketConfig.getUserIsLogin(application);
            if (isOtherLogin) {
                Logger.v("账号在其它地方登陆了......");
            }
            if (!isContinue) {
                Logger.v("账号未登陆app......");
            }
            if (isOtherLogin || !isContinue) {
                flag = false;
            }
        }

        return flag;
    }

    /**
     * 创建通知
     */
    private static Notification createNotification(String content, Intent intent) {
        Context context = MessageApplication.getInstance().getContext();
        try {
            // Notification channels exist only on Android 8.0 (O) and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(new NotificationChannel(HYBRID_CHANNEL_ID,
                        context.getResources().getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, HYBRID_CHANNEL_ID)
                    .setSmallIcon(R.mipmap.logo_icon)//设置通知小ICON
                    .setContentTitle(context.getResources().getString(R.string.app_name))
                    .setContentText(content)
                    .setTicker(content)//设置在status bar上显示的提示文字
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setShowWhen(true);
            // Lights are always on, and vibration is added when the user enabled it.
            int flag = Notification.DEFAULT_LIGHTS;
            boolean isSetVibration = SocketConfig.getPushVibration(context);
            if (isSetVibration) {
                flag |= Notification.DEFAULT_VIBRATE;
            }
            builder.setDefaults(flag);

            // Request code 0 with FLAG_UPDATE_CURRENT means a new intent matching an earlier one,
            // such as one with the same target class, replaces that one's extras; FLAG_IMMUTABLE
            // is required from Android 12.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.setContentIntent(contentIntent);
            //是否开启消息提醒声音
            boolean isSetPushMsgSound = SocketConfig.getPushMsgSound(context);
            if (isSetPushMsgSound) {
                // This setDefaults replaces the call above, so the final flags are lights plus
                // optional vibration plus optional sound.
                builder.setDefaults(flag | Notification.DEFAULT_SOUND);
            }else{
                builder.setDefaults(flag);
            }

            return builder.build();

        } catch (Exception e) {
            // Any failure is logged and null is returned, so showNotification posts nothing.
            Logger.v("显示通知失败了!" + e.getMessage());
        }

        return null;
    }

}
