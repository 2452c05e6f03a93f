/*
 * Sets the app badge on Xiaomi devices by posting a notification that carries a MIUI message
 * count, attached through reflection. Both setBadgeNum variants follow the same path: clear push
 * SDK notifications, build a notification that opens the home page activity, register the badge
 * channel on API 26 and later, attach the count, then post it. The post uses a fixed id, so each
 * update replaces the previous one. If building or attaching throws an Exception, no notification
 * is posted and the count is broadcast instead. Sound, vibration and light defaults come from
 * stored push preferences.
 */
package com.gallarel.xiaohuier.commonModule.badge.impl;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.gallarel.base.utils.Logger;
import com.gallarel.base.utils.PreferencesUtils;
import com.gallarel.modules.R;
import com.gallarel.xiaohuier.MessageApplication;
import com.gallarel.xiaohuier.commonModule.badge.Badge;
import com.gallarel.xiaohuier.commonModule.badge.BadgeException;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.lang.reflect.Field;

/**
 * XiaoMi Badge Service
 * 小米的角标， 是将触发的Message完整传回为参数
 */

public class XiaomiBadger implements Badge{

    /**
     * Variant for an incoming push: the notification's title, text and ticker come from the given
     * MiPushMessage.
     */
    public static void setBadgeNum(Context context, MiPushMessage message, int badgeCount) throws BadgeException {
        // Clears notifications the push SDK has shown before the badge notification is posted.
        MiPushClient.clearNotification(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent backIntent = new Intent();
        backIntent.setClass(context, MessageApplication.getInstance().getHomePageActivity().getClass());
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE keeps the wrapped intent unmodifiable, and tapping the notification opens
        // the home page activity in a new task.
        PendingIntent affirmNoticePendingIntent = PendingIntent.getActivity(context, 0, backIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentInfo("Content info").setContentText(message.getContent())
                .setContentTitle(message.getTitle())
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo_icon))
                .setSmallIcon(R.mipmap.logo_icon).setSubText("Subtext").setTicker(message.getContent())
                .setAutoCancel(true).setDefaults(getNotifyType()).setContentIntent(affirmNoticePendingIntent);

        Notification notification = null;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                createNotificationChannel(manager);
                builder.setChannelId("101010");
            }

            notification = builder.build();
            setMiuiMessageCount(notification, badgeCount);
        } catch (Exception e) {
            e.printStackTrace();
            sendUpdateBroadcast(context, badgeCount);
            return;
        } catch (Throwable t) {
            if (notification != null) {
                Logger.d("badge", "发送角标通知!");
                manager.notify(101010, notification);
            }
            throw t;
        }
        Logger.d("badge", "发送角标通知!");
        // The fixed id 101010 makes each post replace the previous badge notification rather than
        // add another.
        manager.notify(101010, notification);
    }

    /**
     * Builds the setDefaults mask from stored preferences using the platform bits 1 for sound, 2
     * for vibrate and 4 for lights, and lights are always on. Example: sound on and vibration off
     * gives 1|4 = 5, both on gives 7, and both off gives 4.
     */
    private static int getNotifyType() {
        Boolean isNotify = (Boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.open_push_msg_flag", true);
        Boolean isNotifySound = (Boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.push.msg.sound.flag", true);
        Boolean isVibrate = (Boolean) PreferencesUtils.getPreferenceValue(MessageApplication.getInstance().getContext(), "key.push.msg.vibration.flag", true);
        int notifyType;

        if (isNotifySound) {
            notifyType = 1 | 1 << 2;
        } else {
            notifyType = 1 << 2;
        }

        if (isVibrate) {
            notifyType = notifyType | 1 << 1;
        }

        return notifyType;
    }

    @Override
    public void setBadgeNum(Context context, int badgeCount) throws BadgeException {
        MiPushClient.clearNotification(context);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent backIntent = new Intent();
        backIntent.setClass(context, MessageApplication.getInstance().getHomePageActivity().getClass());
        backIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent affirmNoticePendingIntent = PendingIntent.getActivity(context, 0, backIntent, PendingIntent.FLAG_IMMUTABLE);

        Notification notification = null;
        try {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            builder.setContentTitle(MessageApplication.getInstance().getContext().getString(R.string.app_name));
            builder.setTicker("您有一条新消息");
            builder.setContentText("您有一条新消息");
            builder.setAutoCancel(true);
            builder.setSmallIcon(R.mipmap.ic_launcher);
            builder.setDefaults(getNotifyType());
            builder.setContentIntent(affirmNoticePendingIntent);
            if (Build.VERSION.SDK_INT >= 26) {
                createNotificationChannel(manager);
                builder.setChannelId("101010");
            }

            notification = builder.build();
            setMiuiMessageCount(notification, badgeCount);
        } catch (Exception e) {
            e.printStackTrace();
            sendUpdateBroadcast(context, badgeCount);
            return;
        } catch (Throwable t) {
            if (notification != null) {
                manager.notify(101010, notification);
            }
            throw t;
        }
        manager.notify(101010, notification);
    }

    /**
     * The badge channel used by both setBadgeNum methods; its id "101010" is the one they set on
     * their builders.
     */
    @TargetApi(26)
    private static void createNotificationChannel(NotificationManager manager) {
        // Default importance with badges enabled; on API 26 and later this runs on every badge
        // update.
        NotificationChannel notificationChannel = new NotificationChannel("101010", "my_channel", NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.GREEN);
        notificationChannel.setShowBadge(true);

        manager.createNotificationChannel(notificationChannel);
    }

    /**
     * 通过反射给MIUI通知设置角标数量
     */
    private static void setMiuiMessageCount(Notification notification, int badgeCount) throws Exception {
        // Throws if the device lacks this class or either field, and the callers treat that as the
        // cue to broadcast instead.
        Class miuiNotificationClass = Class.forName("android.app.MiuiNotification");
        Object miuiNotification = miuiNotificationClass.newInstance();
        Field field = miuiNotification.getClass().getDeclaredField("messageCount");
        field.setAccessible(true);
        field.set(miuiNotification, badgeCount);
        // extraNotification is looked up as a public field of the notification's runtime class.
        Field field2 = notification.getClass().getField("extraNotification");
        field2.setAccessible(true);
        field2.set(notification, miuiNotification);
    }

    /**
     * 反射失败时改用广播更新角标
     */
    private static void sendUpdateBroadcast(Context context, int badgeCount) {
        // Example: a count of 3 sends the text "3" and a component string made of this package, a
        // slash, then the launcher activity's class name.
        Intent localIntent = new Intent(
                "android.intent.action.APPLICATION_MESSAGE_UPDATE");
        localIntent.putExtra(
                "android.intent.extra.update_application_component_name",
                context.getPackageName() + "/" + lancherActivityClassName);
        localIntent.putExtra(
                "android.intent.extra.update_application_message_text", String.valueOf(badgeCount));
        context.sendBroadcast(localIntent);
    }

    @Override
    public boolean isCurrentSupportLauncher(Context context) {
        // Decided by manufacturer name alone, without inspecting the launcher.
        return Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }

}
