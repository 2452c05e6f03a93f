/*
 * Keeps a FileWatch observing the app's file cache directory for as long as this started service
 * lives. start and stop send an explicit intent to this class, onCreate creates the watcher and
 * starts watching, and onDestroy stops it.
 */
package com.gallarel.xiaohuier.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.gallarel.base.utils.AppCacheUtils;
import com.gallarel.xiaohuier.module.globeNetwork.FileWatch;

/**
 * 文件监听服务
 */
public class FileWatchService extends Service {
    private FileWatch mFileWatch;

    /**
     * 启动服务
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, FileWatchService.class);
        context.startService(intent);
    }

    /**
     * 停止服务
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, FileWatchService.class);
        context.stopService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        String path = AppCacheUtils.get(getApplicationContext()).getFileCacheDir();
        // onCreate runs once per service instance, so repeated start calls while the service is
        // running reach onStartCommand but never build a second watcher.
        mFileWatch = new FileWatch(path, getApplicationContext());
        mFileWatch.startWatching();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFileWatch != null) {
            mFileWatch.stopWatching();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
