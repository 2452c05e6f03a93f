/*
 * Uploads offline operation log files to a server each time the service receives an intent, and
 * deletes each file only after the server's JSON reply reports success. Intents are handled one
 * after another on the IntentService worker thread, and the intent's content is never read,
 * because OfflineLogHelper decides which files to send. On Android O and later, onCreate registers
 * a notification channel and puts the service in the foreground. The image download helper keeps
 * its downloader in a field so that onDestroy can cancel it.
 */
package cn.velvara.service.offlinelog;

import android.app.IntentService;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.velvara.service.bean.BasePlatformBean;
import cn.velvara.service.splashad.SplashAdHelper;
import cn.velvara.service.theme.MyLoginThemeDownLoad;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.lib_common.net.HttpRequestUtil;
import com.mellavan.lib_common.net.MyHttpRequestResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上传离线日志的服务
 */
public class MyOfflineLogService extends IntentService {
    private final String TAG = getClass().getSimpleName();
    // 前台服务Channel
    private static final String channelId = "cn.velvara";
    /**
     * Last downloader started by downloadAdImage, kept so onDestroy can cancel a download that is
     * still running.
     */
    private MyLoginThemeDownLoad myOfflineLogDownLoad;

    public MyOfflineLogService() {
        super("MyOfflineLogService");
    }

    public MyOfflineLogService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "onCreate -> 开启服务");
        // The channel must exist before startForeground posts a notification on it, so initChannel
        // runs first; the notification itself is built with no content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel();
            startForeground(123458, new NotificationCompat.Builder(this, channelId).build());
        }
    }

    private void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // This runs on every onCreate; creating a channel whose id already exists does not add
            // a second one.
            NotificationChannel channelOne = new NotificationChannel(channelId, "offlineAd", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channelOne);
        }
    }

    /**
     * 每个Intent会依次执行到此方法，执行完成后才会执行下一个Intent
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.e(TAG, "onHandleIntent");
        // Files of the current account stamped before today; today's file may still receive writes
        // and is left alone.
        List<File> uploadLogFiles = OfflineLogHelper.getUploadLogFiles();
        for (int i = 0; i < uploadLogFiles.size(); i++) {
            final File uploadLogFile = uploadLogFiles.get(i);
            // A null entry is skipped and a zero-length file is deleted, so the files after it in
            // the list are still sent in this run.
            if (uploadLogFile == null || uploadLogFile.length() == 0) {
                LogUtil.e(TAG, "本地要上传的离线日志为空，不上传日志");
                if (uploadLogFile != null) {
                    uploadLogFile.delete();
                }
                continue;
            }
            String requestUrl = ReverseProxy.getInstance().URL_UPLOAD_OFFLINE_LOG_FILE;
            List<File> fileList = new ArrayList<>();
            // Each request carries exactly one file under the form key "file", so one failed
            // upload does not hold back the others.
            fileList.add(uploadLogFile);
            List<String> keyList = new ArrayList<>();
            keyList.add("file");

            // The listener captures this iteration's file, so each reply deletes the file it
            // belongs to.
            MyHttpRequestResponse.SuccessListener successListener = new MyHttpRequestResponse.SuccessListener() {
                @Override
                public void httpRequestSuccess(int successCode, String response) {
                    uploadFileSuccess(response, uploadLogFile);
                }
            };
            // Errors are ignored, so the file stays on disk and is listed again the next time an
            // intent is handled.
            MyHttpRequestResponse.ErrorListener errorListener = new MyHttpRequestResponse.ErrorListener() {
                @Override
                public void httpRequestError(Exception errorMessage) {
                }
            };
            HttpRequestUtil.postFileRequest(requestUrl, fileList, keyList, null, successListener, errorListener);
        }
    }

    /**
     * Malformed JSON is caught, and both that case and a null parse fall back to a default bean,
     * so isSuccess is always called on an object and the file is removed only when it returns
     * true.
     */
    private void uploadFileSuccess(String response, File file) {
        BasePlatformBean basePlatformBean = null;
        try {
            basePlatformBean = new Gson().fromJson(response, BasePlatformBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (basePlatformBean == null) {
            basePlatformBean = new BasePlatformBean();
        }

        if (basePlatformBean.isSuccess()) {
            file.delete();
        }
    }

    /**
     * Removes the cached splash image for the URL, and logs only when the file existed and delete
     * returned true.
     */
    private void deleteImageCache(String imageUrl) {
        File cacheFile = SplashAdHelper.getSplashAdCacheImageFile(imageUrl);
        if (cacheFile != null && cacheFile.exists() && cacheFile.delete()) {
            LogUtil.e(TAG, "删除开屏广告图片缓存成功" + cacheFile.getAbsolutePath());
        }
    }

    /**
     * 下载离线广告图片
     *
     * @param imageUrl   图片地址
     * @param parentPath 保存的父路径
     * @return 始终为 false
     */
    private boolean downloadAdImage(String imageUrl, String parentPath) {
        if (TextUtils.isEmpty(imageUrl) || TextUtils.isEmpty(parentPath)) {
            LogUtil.e(TAG, "图片url为空 或者 图片下载路径为空");
        } else {
            // The saved file name is derived from the URL by SplashAdHelper.
            String imageName = SplashAdHelper.generateSplashAdImageFileName(imageUrl);
            myOfflineLogDownLoad = new MyLoginThemeDownLoad(imageUrl, parentPath, imageName);
            int resultCode = myOfflineLogDownLoad.downLoadFile();
            // Only a result code of 1 is logged as a completed download; the outcome does not
            // change the return value.
            if (resultCode != 1) {
                LogUtil.e(TAG, "失败 code = " + resultCode + " url = " + imageUrl);
            } else {
                LogUtil.e(TAG, "下载完成" + imageUrl);
            }
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "停止服务");
        // Null when no download was ever started in this service instance.
        if (myOfflineLogDownLoad != null) {
            myOfflineLogDownLoad.setCancel(true);
        }
    }
}
