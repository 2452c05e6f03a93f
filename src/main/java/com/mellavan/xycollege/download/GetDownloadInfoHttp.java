/*
 * Before any download, checks that the target directory exists and asks the server for the file's
 * size. downLoadFile creates the directory first and only then sends a GET request to the URL. A
 * 302 reply is followed by a new request to its Location header. An OK reply becomes a DOWNLOAD_OK
 * bean carrying the content length. Other replies and exceptions become coded error beans, so the
 * caller always gets a non-null result.
 */
package com.mellavan.xycollege.download;

import com.mellavan.lib_common.utils.LogUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 获取下载信息
 */


public class GetDownloadInfoHttp extends BaseDownloadHttp {

    public GetDownloadInfoHttp(String downloadUrl, String filePath, String fileName) {
        super(downloadUrl);
        this.fileName = fileName;
        this.filePath = filePath;
    }

    /**
     * Returns DOWNLOAD_ERROR_MK_FILE without touching the network when the directory cannot be
     * created. Otherwise the result comes from the request. fileName is not used on this path.
     */
    public BeanDownloadFileInfo downLoadFile() {
        File fileDir = new File(filePath);
        if (!fileDir.exists()) {
            File parentFile = fileDir;
            if (!parentFile.exists()) {
                //若不存在，创建目录
                if (!parentFile.mkdirs()) {
                    return new BeanDownloadFileInfo(DOWNLOAD_ERROR_MK_FILE, "创建文件出错 mkdirs() return false");
                }
            }
        }
        return getBeanDownloadFileInfo(downloadUrl);
    }

    /**
     * Each call opens and finally disconnects its own connection. The message starts empty and
     * only exceptions fill it, so a 404 yields "下载出错 " with nothing after it.
     */
    private BeanDownloadFileInfo getBeanDownloadFileInfo(String url) {
        String downloadFailureMessage = "";
        HttpURLConnection connection = null;
        try {
            URL downUrl = new URL(url);
            connection = (HttpURLConnection) downUrl.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10000);
            // HttpURLConnection follows redirects that stay on the same protocol by itself. A 302
            // that still reaches the branch below is handled by hand.
            connection.setInstanceFollowRedirects(true);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                if (null == inputStream) {
                    return new BeanDownloadFileInfo(DOWNLOAD_ERROR_READ_FAIL, "获取网络流为null");
                } else {

                    BeanDownloadFileInfo beanDownloadFileInfo = new BeanDownloadFileInfo(DOWNLOAD_OK,"下载成功");
                    // getContentLength() gives -1 when the server sends no Content-Length, and
                    // that -1 is stored unchanged.
                    beanDownloadFileInfo.setLength(connection.getContentLength());
                    return beanDownloadFileInfo;
                }
            } else if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                //302重定向时按 Location 重新请求
                String location = connection.getHeaderField("Location");
                if (null != connection) {
                    connection.disconnect();
                }
                // Recurses with the redirect target, and the nested call's bean is returned as is.
                // A chain of two 302s means three requests.
                return getBeanDownloadFileInfo(location);
            } else {
                // Any status other than 200 or 302 is only logged here and falls through to the
                // generic DOWNLOAD_ERROR result below.
                LogUtils.e(TAG, "responseCode = " + responseCode);
            }

        } catch (MalformedURLException e) {
            downloadFailureMessage = e.toString();
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            downloadFailureMessage = e.toString();
        } finally {
            if (null != connection) {
                connection.disconnect();
            }
        }
        return new BeanDownloadFileInfo(DOWNLOAD_ERROR, "下载出错 " + downloadFailureMessage);
    }

    /*下载文件信息*/
    public static class BeanDownloadFileInfo extends BaseDownloadBean {
        private int length; //下载文件的总长度

        public BeanDownloadFileInfo() {
        }

        public BeanDownloadFileInfo(int code, String msg) {
            super(code, msg);
        }

        public int getLength() {
            return length;
        }

        public void setLength(int length) {
            this.length = length;
        }
    }
}
