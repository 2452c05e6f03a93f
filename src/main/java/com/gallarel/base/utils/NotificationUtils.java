/*
 * Builds a notification with sound, vibration and lights turned off, the app name as its title and
 * the given text as its body. Tapping it opens the application's home page activity.
 * setNotification first calls getNotificationCHANNEL: on Android O and later, that call registers
 * a minimum-importance channel keyed by the package name, and the notification is bound to it. On
 * older versions the channel is null and is never touched. Callers share a single lazily created
 * instance.
 */
package com.gallarel.base.utils;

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

import com.gallarel.base.BaseApplication;
import com.gallarel.base.R;

public class NotificationUtils {

    static NotificationUtils notificationUtils;

    public static NotificationUtils getInstance(){
        if(notificationUtils==null){
            notificationUtils=new NotificationUtils();
        }
        return notificationUtils;
    }

    public Notification setNotification(String ticker,String title){
        NotificationChannel notificationChannel=getNotificationCHANNEL();
        final Intent intent = new Intent(BaseApplication.getInstance().getContext(), BaseApplication.getInstance().getHomePage());
        Notification notification;

        // This Builder constructor sets no channel. On Android O and later the channel id is added
        // further down, which is why the channel must have been registered first.
        NotificationCompat.Builder constructor = new NotificationCompat.Builder(BaseApplication.getInstance().getContext());
        // Uses request code 0 with the same intent each time, so every notification shares one
        // PendingIntent. A mutability flag such as FLAG_IMMUTABLE must be given when targeting
        // Android 12 or later.
        PendingIntent intentbdk  = PendingIntent.getActivity(BaseApplication.getInstance().getContext(),0,intent,PendingIntent.FLAG_IMMUTABLE);
        constructor.setContentIntent(intentbdk);
        constructor.setLargeIcon(BitmapFactory.decodeResource(BaseApplication.getInstance().getContext().getResources(),
                R.mipmap.logo_icon));

        constructor.setContentTitle(BaseApplication.getInstance().getContext().getString(R.string.app_name));
        constructor.setSmallIcon(R.mipmap.logo_icon);
        constructor.setSound(null);
        constructor.setVibrate(null);
        constructor.setLights(0, 0, 0);
        constructor.setContentText(title);
        constructor.setWhen(System.currentTimeMillis());
        // Guarded because the channel is null before Android O, and calling getId on it would
        // throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            constructor.setChannelId(notificationChannel.getId());
        }
        notification = constructor.build();
        return notification;
    }


    public NotificationChannel getNotificationCHANNEL(){
        NotificationChannel channel = null;
        // The package name serves as the channel id, so repeated calls register the same channel
        // rather than adding new ones.
        final String CHANNEL_ID = BaseApplication.getInstance().getContext().getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final String CHANNEL_NAME = "消息推送";
            // On Android O and later, the channel's importance and light settings are what the
            // system applies. The builder's null sound and zero lights only take effect before
            // that version.
            channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_MIN);
            //指定这个消息渠道的各种属性
            channel.enableLights(true);//显示指示灯
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);//显示角标
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//在锁屏页可见
            NotificationManager manager = (NotificationManager) BaseApplication.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }

}
