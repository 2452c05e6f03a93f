/*
 * Downloads one URL into a named file inside a directory and reports the result as one of the
 * integer codes. downLoadFile blocks, so the callers run it on a worker thread; setCancel, called
 * from another thread, makes it stop after the current buffer and delete the partial file. A file
 * whose length already reaches the server's Content-Length is left as it is.
 */
package cn.velvara.service.theme;

import cn.velvara.util.ImageLoaderUtils;
import cn.velvara.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 功能描述: 下载登录界面主题图片类
 */
public class MyLoginThemeDownLoad {
    private final String TAG = this.getClass().getSimpleName();
    private String downloadUrl;
    private String fileName;
    private String filePath;
    /**
     * Volatile so that a cancel set on another thread is seen by the download loop.
     */
    private volatile boolean isCancel = false;
    //下载成功
    public static final int DOWNLOAD_OK = 1;
    //下载失败
    public static final int DOWNLOAD_ERROR = 2;
    //创建文件失败
    public static final int DOWNLOAD_ERROR_FILE = 3;
    //取消下载
    public static final int DOWNLOAD_CANCEL = 4;
    //读取数据失败
    public static final int DOWNLOAD_ERROR_READ_FAIL = 5;
    //文件已经存在，不需要重新下载
    public static final int DOWNLOAD_FILE_EXIST = 6;

    public MyLoginThemeDownLoad(String downloadUrl, String filePath, String fileName) {
        this.downloadUrl = downloadUrl;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    public int downLoadFile() {
        FileOutputStream fos = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        File file = new File(filePath);
        // The directory and its parents are created first; if that fails, DOWNLOAD_ERROR_FILE is
        // returned before any request is made.
        if (!file.exists()) {
            if (!file.mkdirs()) {
                return DOWNLOAD_ERROR_FILE;
            }
        }
        try {
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(10 * 1000);
            int responseCode = conn.getResponseCode();
            //返回码不是200 说明失败了
            if (responseCode != 200) {
                LogUtil.e(TAG, "responseCode = " + responseCode);
                return DOWNLOAD_ERROR;
            }
            is = conn.getInputStream();
            if (is == null) {
                return DOWNLOAD_ERROR_READ_FAIL;
            }
            File targetFile = new File(file, fileName);
            // getContentLength gives -1 when the length is unknown, and then the file is always
            // fetched again. With Content-Length 5000, a 5000-byte file returns
            // DOWNLOAD_FILE_EXIST, a 3000-byte partial file is deleted and fetched again, and a
            // missing file counts as length 0.
            if (conn.getContentLength() >= 0 && targetFile.length() >= conn.getContentLength()) {
                LogUtil.e(TAG, targetFile.toString() + "文件 已存在，不需要重新下载");
                return DOWNLOAD_FILE_EXIST;
            } else {
                LogUtil.e(TAG, "文件的大小 " + targetFile.length() + " 小于 网络流中的大小 " + conn.getContentLength() + " 删除文件，重新下载");
                targetFile.delete();
                ImageLoaderUtils.clearCache();
                fos = new FileOutputStream(targetFile);
                byte[] buffer = new byte[1024];
                int len;
                while (-1 != (len = is.read(buffer))) {
                    fos.write(buffer, 0, len);
                    // Checked after each write of up to 1024 bytes; on cancel the partial file is
                    // removed, and the finally block still closes both streams and the connection.
                    if (isCancel) {
                        targetFile.delete();
                        return DOWNLOAD_CANCEL;
                    }
                }
                fos.flush();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // Bad URLs and network or write errors both map to DOWNLOAD_ERROR.
            return DOWNLOAD_ERROR;
        } catch (IOException e) {
            e.printStackTrace();
            return DOWNLOAD_ERROR;
        } finally {
            //关闭输出流
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Reached only after the whole body has been written and flushed.
        return DOWNLOAD_OK;
    }

}
