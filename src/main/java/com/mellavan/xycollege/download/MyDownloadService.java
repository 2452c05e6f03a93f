/*
 * Runs the course download manager inside a bound service and turns each download event into a
 * status-bar notification for that course. Clients bind, obtain this instance through
 * MyDownloadBinder, and call the start, stop and delete methods, which only delegate to the shared
 * MyDownloadManager. On creation the service gets that manager, registers itself as its
 * download-info listener, makes sure the notification channel exists, and creates a NetWatchdog
 * with itself as the listener. The manager then calls back into the listener methods here. Each
 * callback turns the course id into an int that serves both as the notification id and as the key
 * for a cached builder, so repeated updates replace one notification per course.
 */
package com.mellavan.xycollege.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.SparseArray;

import androidx.core.app.NotificationCompat;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.mellavan.lib_common.utils.NumberUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.xycollege.MyApplication;
import com.mellavan.xycollege.R;
import com.mellavan.xycollege.course.bean.BeanGetCourseDetail;
import com.mellavan.xycollege.db.model.CourseEntity;
import com.mellavan.xycollege.mine.OfflineDownloadActivity;

public class MyDownloadService extends Service implements MyDownloadInfoListener, NetWatchdog.NetChangeListener {
    /**
     * Returned from onBind for every bind request; getService hands the caller this service
     * instance itself.
     */
    private final IBinder binder = new MyDownloadBinder();

    private MyDownloadManager myDownloadManager;
    private NotificationManager notificationManager;
    /**
     * Builders cached by notification id, so each course keeps the same builder and its earlier
     * settings across progress updates.
     */
    private SparseArray<NotificationCompat.Builder> tasks = new SparseArray<>();
    /**
     * Used both when the channel is created and by every builder; on Android O and later a
     * notification posts only to a channel that exists, which onCreate ensures.
     */
    private static final String NOTIFICATION_CHANNEL_ID_DOWNLOAD = "courseDownload";
    private NetWatchdog mNetWatchdog;

    public class MyDownloadBinder extends Binder {
        public MyDownloadService getService() {
            return MyDownloadService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Creates the manager and registers this service as listener before any client can bind
        // and start a download.
        getMyDownloadManager();
        showNotification();
        initNetWatchdog();
    }

    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetChangeListener(this);
    }

    private void showNotification() {
        createNotificationChannel();
    }


    private void createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creates the channel only when it is missing, so a later instance of the service does
            // not re-register it.
            if (getNotificationManager().getNotificationChannel(NOTIFICATION_CHANNEL_ID_DOWNLOAD) == null) {
                // Default importance, but lights, vibration and sound are all turned off so that
                // frequent progress updates post silently.
                NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID_DOWNLOAD, "课程下载",
                        NotificationManager.IMPORTANCE_DEFAULT);

                channel.setDescription("课程下载通知渠道");
                channel.enableLights(false);
                channel.enableVibration(false);
                channel.setVibrationPattern(new long[]{0});
                channel.setSound(null,null);

                getNotificationManager().createNotificationChannel(channel);
            }
        }
    }

    private NotificationCompat.Builder getNotificationBuilder() {
        Intent notificationIntent = new Intent(this, OfflineDownloadActivity.class);
        // Request code 0 with a plain intent, so every download notification shares one
        // PendingIntent that opens OfflineDownloadActivity; FLAG_IMMUTABLE is required when
        // targeting Android 12 or later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        // The default title and text are replaced by each callback before posting;
        // setOnlyAlertOnce stops repeated notify calls for the same id from alerting again.
        return new NotificationCompat.Builder(this,NOTIFICATION_CHANNEL_ID_DOWNLOAD)
                .setSmallIcon(R.drawable.icon_notification)
                .setContentTitle("content title")
                .setContentText("content text")
                .setContentIntent(pendingIntent)
                .setOnlyAlertOnce(true)
                .setVibrate(new long[]{0})
                .setSound(null);
    }

    private NotificationManager getNotificationManager() {
        // Fetched lazily so the channel setup and the callbacks can use it in any order.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private MyDownloadManager getMyDownloadManager() {
        // The manager is a singleton built on the application context; the listener is registered
        // once, when this service first creates it.
        if (myDownloadManager == null) {
            myDownloadManager = MyDownloadManager.getInstance(MyApplication.getApplication());
            myDownloadManager.setDownloadInfoListener(this);
        }
        return myDownloadManager;
    }

    /**
     * 关联下载
     *
     * @param courseEntity
     */
    public void startDownload(CourseEntity courseEntity) {
        getMyDownloadManager().startDownload(courseEntity);
    }

    /**
     * 新增下载
     *
     * @param beanGetCourseDetail
     */
    public void startDownload(BeanGetCourseDetail beanGetCourseDetail) {
        getMyDownloadManager().startDownload(beanGetCourseDetail);
    }

    /**
     * 停止下载
     *
     * @param courseEntity
     */
    public void stopDownload(CourseEntity courseEntity) {
        getMyDownloadManager().stopDownload(courseEntity);
    }

    /**
     * @param courseEntity 删除
     */
    public void deleteDownload(CourseEntity courseEntity) {
        getMyDownloadManager().deleteDownload(courseEntity);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onWait(CourseEntity courseEntity) {

    }

    @Override
    public void onPrepared(CourseEntity courseEntity) {

    }

    @Override
    public void onStart(CourseEntity courseEntity) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        NotificationCompat.Builder builder = getBuilderById(id);
        builder.setContentTitle(courseEntity.getCourseTitle())
                .setOngoing(true)
                .setContentText("开始下载");
        // Notifying again with the same id replaces this course's existing notification instead of
        // adding a new one.
        getNotificationManager().notify(id, builder.build());
    }

    @Override
    public void onProgress(CourseEntity courseEntity, int percent) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        NotificationCompat.Builder builder = getBuilderById(id);
        // Max is fixed at 100 because percent is computed as progress * 100 / totalSize, e.g. 50
        // MB of 200 MB gives 25 and the text "正在下载:25%".
        builder.setProgress(100, percent, false)
                .setContentTitle(courseEntity.getCourseTitle())
                .setOngoing(true)
                .setContentText("正在下载:" + percent + "%");
        getNotificationManager().notify(id, builder.build());
    }

    @Override
    public void onStop(CourseEntity courseEntity) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        // Removes only the visible notification; the cached builder stays in tasks and is reused
        // if this course starts again.
        getNotificationManager().cancel(id);
    }

    @Override
    public void onCompletion(CourseEntity courseEntity) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        NotificationCompat.Builder builder = getBuilderById(id);
        // setProgress(0, 0, false) removes the bar; with ongoing off and auto-cancel on, the user
        // can swipe the notification away or tap it to dismiss it.
        builder.setContentTitle(courseEntity.getCourseTitle())
                .setAutoCancel(true)
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setContentText("下载完成");
        getNotificationManager().notify(id, builder.build());
    }

    @Override
    public void onError(CourseEntity courseEntity, int errorCode, String errorMsg) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        NotificationCompat.Builder builder = getBuilderById(id);
        builder.setContentTitle(courseEntity.getCourseTitle())
                .setAutoCancel(true)
                .setOngoing(false)
                .setProgress(0, 0, false)
                .setContentText("下载出错");
        getNotificationManager().notify(id, builder.build());
        // Besides the notification, the error text from the downloader is also shown as a toast.
        UIUtils.showToast(errorMsg);

    }

    @Override
    public void onDelete(CourseEntity courseEntity) {
        int id = NumberUtils.sToInteger(courseEntity.getCourseId());
        getNotificationManager().cancel(id);
    }

    /**
     * Returns the cached builder for this id, creating and storing one on first use, so settings
     * made by earlier callbacks carry over to later ones.
     */
    private NotificationCompat.Builder getBuilderById(int id) {
        NotificationCompat.Builder builder = tasks.get(id);
        if (builder == null) {
            builder = getNotificationBuilder();
            tasks.put(id, builder);
        }
        return builder;
    }

    @Override
    public void onNetDisconnected() {

    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void on4GToWifi() {

    }
}
