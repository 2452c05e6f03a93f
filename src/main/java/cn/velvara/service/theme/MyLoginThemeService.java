/*
 * Fetches the login theme description, whose data names four images (background, bottom, button,
 * logo), and keeps local copies of them in the app-private loginTheme directory. onHandleIntent
 * parses the JSON and compares each URL with the one in the description cached in
 * platform_theme.txt. It deletes the local file for each changed URL, writes the new description
 * to that cache, then downloads the four images one after another. Files are named by the last
 * path segment of their URL, and the public getThemeImageFile resolves the same name.
 */
package cn.velvara.service.theme;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import cn.velvara.activity.BeanLoginThemeImage;
import cn.velvara.base.MyApplication;
import cn.velvara.util.GSONUtil;
import cn.velvara.util.InnerStorageUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 后台服务 下载首页主题图片
 */
public class MyLoginThemeService extends IntentService {
    private final String TAG = this.getClass().getSimpleName();

    private MyLoginThemeDownLoad myLoginThemeDownLoad;

    private static final String channelId = "cn.velvara";
    public MyLoginThemeService() {
        super("themeLoginDownloadService");
    }

    public MyLoginThemeService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.e(TAG, "onCreate -> 开启服务");
        // On Android 8.0 and later the channel is created before the empty foreground
        // notification, which uses id 123456, distinct from the splash service's id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initChannel();
            Notification notification = new NotificationCompat.Builder(this, channelId).build();
            // Both services use channel id "cn.velvara". Creating an existing channel again
            // does not add a second channel.
            startForeground(123456,notification);
        }
    }

    private void initChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,"loginTheme", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LogUtil.e(TAG, "onHandleIntent");
        String url = ReverseProxy.getInstance().URL_GET_THEME_IMAGE;
        URL uri = null;
        HttpURLConnection con = null;
        try {
            uri = new URL(url);
            LogUtil.e(TAG, "url = " + url);
            con = (HttpURLConnection) uri.openConnection();
            // On another status, or on an IOException, the request is only logged and the
            // connection closed; the cache and images stay unchanged.
            if (200 == con.getResponseCode()) {
                InputStream is = con.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                int len = 0;
                while (-1 != (len = is.read(buffer))) {
                    byteArrayOutputStream.write(buffer, 0, len);
                    byteArrayOutputStream.flush();
                }
                // Decoding waits until all bytes are collected, so multibyte UTF-8 characters
                // split between reads decode correctly.
                String jsonString = byteArrayOutputStream.toString("utf-8");
                LogUtil.e(TAG, "response = " + jsonString);
                if (TextUtils.isEmpty(jsonString)) {
                    stop();
                    return;
                }
                BeanLoginThemeImage themeImage = null;
                try {
                    themeImage = new Gson().fromJson(jsonString, BeanLoginThemeImage.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // An empty body, malformed JSON or a null parse result each end the service
                    // without touching the cache or the images.
                    stop();
                    return;
                }
                if (themeImage == null) {
                    LogUtil.e(TAG, url + "接口返回信息解析为空");
                    stop();
                    return;
                }
                if (themeImage.isSuccess()) {
                    // The old cache must be read before it is overwritten below; otherwise each
                    // comparison would see the new URLs and no old file would be deleted.
                    BeanLoginThemeImage.DataBean cacheBean = getThemeBeanCache();
                    BeanLoginThemeImage.DataBean data = themeImage.getData();
                    String netBackground = data.getBackground();
                    String netBottom = data.getBottom();
                    String netButton = data.getButton();
                    String netLogo = data.getLogo();
                    // With no cache, as on the first run, nothing is deleted.
                    if (cacheBean != null) {
                        String cacheBackground = cacheBean.getBackground();
                        String cacheBottom = cacheBean.getBottom();
                        String cacheButton = cacheBean.getButton();
                        String cacheLogo = cacheBean.getLogo();
                        // TextUtils.equals treats two nulls as equal; a changed URL deletes only
                        // the file of the old URL, and a null old URL deletes nothing.
                        if (!TextUtils.equals(netBackground, cacheBackground)) {
                            //删除图片缓存
                            deleteImageCache(cacheBackground);
                        }
                        if (!TextUtils.equals(netBottom, cacheBottom)) {
                            //删除图片缓存
                            deleteImageCache(cacheBottom);
                        }
                        if (!TextUtils.equals(netButton, cacheButton)) {
                            //删除图片缓存
                            deleteImageCache(cacheButton);
                        }
                        if (!TextUtils.equals(netLogo, cacheLogo)) {
                            //删除图片缓存
                            deleteImageCache(cacheLogo);
                        }
                    }

                    //缓存文件
                    InnerStorageUtils.writeToInnerSync(MyApplication.getContext(), "platform_theme.txt", GSONUtil.toJson(themeImage.getData()));

                    // The description is cached before the downloads run, so it can be stored
                    // while some of its images are still missing.
                    File dir = MyApplication.getContext().getDir("loginTheme", Context.MODE_PRIVATE);

                    // Each call replaces myLoginThemeDownLoad so onDestroy can cancel the current
                    // image; unchanged URLs whose files are complete return DOWNLOAD_FILE_EXIST
                    // without a new transfer.
                    downloadAdImage(netBackground, dir.getAbsolutePath());
                    downloadAdImage(netBottom, dir.getAbsolutePath());
                    downloadAdImage(netButton, dir.getAbsolutePath());
                    downloadAdImage(netLogo, dir.getAbsolutePath());
                }

                //结束服务
                stop();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (con != null) {
                con.disconnect();
            }
        }
    }

    private void deleteImageCache(String path) {
        // A null URL, or one without '/', yields no file, and nothing is deleted.
        File themeImageFile = getThemeImageFile(path);
        if (themeImageFile != null && themeImageFile.exists()) {
            if (themeImageFile.delete()) {
                LogUtil.e(TAG, "删除登录主题图片缓存成功" + themeImageFile.getAbsolutePath());
            }
        }
    }

    private BeanLoginThemeImage.DataBean getThemeBeanCache() {
        // A missing or empty cache returns null, and parse errors are logged and also return null,
        // so a damaged cache only skips the deletion step.
        String innerDateSnyc = InnerStorageUtils.getInnerDateSnyc(this, "platform_theme.txt");
        if (!TextUtils.isEmpty(innerDateSnyc)) {
            try {
                BeanLoginThemeImage.DataBean dataBean = GSONUtil.fromJson(innerDateSnyc, BeanLoginThemeImage.DataBean.class);
                return dataBean;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private void stop() {
        // stopForeground(true) also removes the foreground notification.
        stopSelf();
        stopForeground(true);
    }

    /**
     * 下载图片
     * @param url 图片服务器详细的 url
     * @param filePath 图片本地存放路径
     */
    private boolean downloadAdImage(String url, String filePath) {
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(filePath)) {
            // The name is the text after the last '/': "a/b/bg.png" gives "bg.png"; with no '/',
            // lastIndexOf returns -1 and the whole URL becomes the name.
            String imageName = url.substring(url.lastIndexOf("/") + 1);
            myLoginThemeDownLoad = new MyLoginThemeDownLoad(url, filePath, imageName);
            int code = myLoginThemeDownLoad.downLoadFile();
            // Any code other than DOWNLOAD_OK, including DOWNLOAD_FILE_EXIST, is logged as a
            // failure.
            if (code != MyLoginThemeDownLoad.DOWNLOAD_OK) {
                LogUtil.e(TAG, "失败 code = " + code + " url = " + url);
                return false;
            } else {
                LogUtil.e(TAG, "下载完成" + url);
                return false;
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
        // Sets the volatile flag that the running download checks after each buffer.
        if (myLoginThemeDownLoad != null) {
            myLoginThemeDownLoad.setCancel(true);
        }
    }

    public static File getThemeImageFile(String urlString) {
        // "a/b/logo.png" maps to logo.png in the loginTheme directory; unlike downloadAdImage, a
        // URL without '/' gives null here.
        if (!TextUtils.isEmpty(urlString) && urlString.contains("/")) {
            String imageName = urlString.substring(urlString.lastIndexOf("/") + 1);
            File dir = MyApplication.getContext().getDir("loginTheme", Context.MODE_PRIVATE);
            return new File(dir, imageName);
        }
        return null;
    }
}
