/*
 * Fetches the splash ads for the current account, downloads each ad image into the app-private
 * splashAdImage directory, and stores the raw JSON reply for later reading. onHandleIntent makes
 * the request, parses it with Gson and passes each image URL to downloadAdImage, which runs a
 * MyLoginThemeDownLoad on the worker thread. The current downloader is kept in a field so
 * onDestroy can cancel it. File names come from SplashAdHelper, so the files written here are the
 * ones SplashAdHelper later looks up.
 */
package cn.velvara.service.splashad;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.velvara.base.MyApplication;
import cn.velvara.service.bean.BeanGetSplashAd;
import cn.velvara.service.bean.BeanSplashAd;
import cn.velvara.service.theme.MyLoginThemeDownLoad;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.mellavan.lib_common.utils.DESUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MySplashAdService extends IntentService {

    private final String TAG = this.getClass().getSimpleName();

    /**
     * Holds only the latest downloader; each image replaces it, so onDestroy cancels just the
     * download in progress.
     */
    private MyLoginThemeDownLoad myLoginThemeDownLoad;

    private static final String channelId = "cn.velvara";
    public MySplashAdService() {
        super("splashAdDownloadService");
    }

    public MySplashAdService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "onCreate -> 开启服务");
        // On Android 8.0 and later the service enters the foreground with an empty notification,
        // and the channel is created first because a notification needs an existing channel on
        // those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel();
            Notification notification = new NotificationCompat.Builder(this,channelId).build();
            // Id 123457 differs from the theme service's 123456, so their notifications do not
            // replace each other.
            startForeground(123457,notification);
        }
    }

    private void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,"splashAd", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.e(TAG, "onHandleIntent " + intent);
        String url = ReverseProxy.getInstance().URL_GET_SPLASH_AD;
        String jsonString = null;
        BeanGetSplashAd splashAdBean = null;
        URL uri = null;
        HttpURLConnection con = null;
        try {
            // The account goes through DESUtil.encrypt before it is appended as the username
            // parameter; any IOException from here on is caught below and leaves jsonString null.
            url = url + "?username=" + DESUtil.encrypt(StaticTag.getUserAccount());
            uri = new URL(url);
            LogUtil.e(TAG, "url = " + url);
            con = (HttpURLConnection) uri.openConnection();
            // For any other status the body is not read and jsonString stays null; Gson returns
            // null for null input, so the else branch below stops the service.
            if (200 == con.getResponseCode()) {
                InputStream is = con.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while (-1 != (len = is.read(buffer))) {
                    byteArrayOutputStream.write(buffer, 0, len);
                    byteArrayOutputStream.flush();
                }
                is.close();
                // Decoding happens only after the whole body is collected, so a UTF-8 character
                // split across two 1024-byte reads still decodes correctly.
                jsonString = byteArrayOutputStream.toString("utf-8");
                LogUtil.e(TAG, "response = " + jsonString);
                if (TextUtils.isEmpty(jsonString)) {
                    stop();
                    return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
        try {
            // A malformed body is only logged; splashAdBean stays null and the service stops
            // below.
            splashAdBean = new Gson().fromJson(jsonString, BeanGetSplashAd.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        if (splashAdBean != null && splashAdBean.getImageList() != null) {
            if (splashAdBean.isSuccess()) {
                for (int i = 0; i < splashAdBean.getImageList().size(); i++) {
                    BeanSplashAd splashAd = splashAdBean.getImageList().get(i);
                    String imageUrl = splashAd.getImageUrl();
                    long jumpTime = splashAd.getJumpTime();
                    String linkUrl = splashAd.getLinkUrl();
                    long startShowMillis = splashAd.getStartShowMillis();
                    long endShowMills = splashAd.getEndShowMills();
                    File dir = MyApplication.getContext().getDir("splashAdImage", Context.MODE_PRIVATE);
                    // Images are fetched one after another, and a failed image does not end the
                    // loop; the JSON is cached afterwards anyway, because SplashAdHelper checks
                    // that each image file exists before it offers the ad.
                    boolean downLoadOK = downloadAdImage(imageUrl, dir.getAbsolutePath());
                }
                //缓存文件(读取时再次判断过期时间)
                InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), "splash_ad.txt", jsonString);
            }
        } else {
            stop();
            return;
        }
    }

    private void deleteImageCache(String imageUrl) {
        File themeImageFile = SplashAdHelper.getSplashAdCacheImageFile(imageUrl);
        if (themeImageFile != null && themeImageFile.exists()) {
            if (themeImageFile.delete()) {
                LogUtil.e(TAG, "删除开屏广告图片缓存成功" + themeImageFile.getAbsolutePath());
            }
        }
    }

    private void stop() {
        stopSelf();
        stopForeground(true);
    }

    /**
     * 下载图片
     * @param imageUrl 图片服务器详细的 url
     * @param filePath 图片本地存放路径
     */
    private boolean downloadAdImage(String imageUrl, String filePath) {
        String imageName = "";
        if (!TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(filePath)) {
            // The local name comes from SplashAdHelper, so getSplashAdCacheImageFile resolves the
            // same file.
            imageName = SplashAdHelper.generateSplashAdImageFileName(imageUrl);
            myLoginThemeDownLoad = new MyLoginThemeDownLoad(imageUrl, filePath, imageName);
            int code = myLoginThemeDownLoad.downLoadFile();
            // Any code other than DOWNLOAD_OK, including DOWNLOAD_FILE_EXIST for an image already
            // complete on disk, takes this path and returns false.
            if (code != MyLoginThemeDownLoad.DOWNLOAD_OK) {
                LogUtil.e(TAG, "失败 code = " + code + " url = " + imageUrl);
                return false;
            } else {
                LogUtil.e(TAG, "下载完成" + imageUrl);
                return true;
            }
        } else {
            LogUtil.e(TAG, "图片url为空 或者 图片下载路径为空");
            return false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.e(TAG, "停止服务");
        // The downloader reads this volatile flag after each buffer write, then deletes its
        // partial file and returns DOWNLOAD_CANCEL.
        if (myLoginThemeDownLoad != null) {
            myLoginThemeDownLoad.setCancel(true);
        }
    }
}
