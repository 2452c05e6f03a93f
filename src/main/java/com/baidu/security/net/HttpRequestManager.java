package com.baidu.security.net;

import android.accounts.NetworkErrorException;

import com.baidu.security.config.AppConfig;
import com.baidu.security.util.Logger2;
import com.baidu.security.util.StreamUtils;

import java.io.File;
import java.io.IOException;

import javax.net.ssl.SSLException;

public class HttpRequestManager {
    private static final String TAG = AppConfig.LOG_TAG;
    private HttpRequester httpsClient = null;
    private HttpRequester httpClient = null;

    public HttpRequestManager() {
        httpsClient = new HttpRequester(HttpRequester.Protocol.HTTPS);
        httpClient =  new HttpRequester(HttpRequester.Protocol.HTTP);
    }

    /**
     * Returns the response body. A non-200 status surfaces from the requester as
     * NetworkErrorException, and a cancel as InterruptedException.
     */
    public String getString(String urlStr)throws IOException, InterruptedException, NetworkErrorException {
        String response;
        if (urlStr.startsWith("https://")) {
            try {
                if (httpsClient != null) {
                    response = httpsClient.getString(urlStr);
                } else {
                    response = null;
                }
            }catch (SSLException e){
                if(AppConfig.DEBUG){
                    e.printStackTrace();
                }
                Logger2.info(TAG, " requestForGet by https SSLHandshakeException");
                throw e;
            }
        }else{
            response = httpClient.getString(urlStr);
        }
        return response;
    }

    /**
     * Sends postData as the raw request body and returns the response body decoded by
     * HttpUtils2.readString.
     */
    public String postString(String urlStr,byte[] postData)throws IOException, InterruptedException, NetworkErrorException {
        String signInfo;
        if (urlStr.startsWith("https://")) {
            try {
                if (httpsClient != null) {
                    signInfo = httpsClient.postString(urlStr, postData);
                } else {
                    signInfo = null;
                }
            } catch (SSLException e) {
                if(AppConfig.DEBUG){
                    e.printStackTrace();
                }
                Logger2.info(TAG, " requestForPost by https SSLHandshakeException");
                throw e;
            }
        }else{
            signInfo = httpClient.postString(urlStr, postData);
        }
        return signInfo;
    }

    public boolean downloadFile(String urlStr, String postData, File targetFile, DownloadListener2 downloadListener)
            throws SSLException {
        if (downloadListener != null) {
            downloadListener.onStart();
        }
        boolean ret;
        if (urlStr.startsWith("https://")) {
            try {
                ret = false;
                if (httpsClient != null) {
                    // The 30 second connect timeout is stored on the shared HTTPS client, so later
                    // requests through it keep this value instead of the 10 second default. The
                    // HTTP client keeps its own setting.
                    httpsClient.setConnectTimeout(30000);
                    ret = httpsClient.downloadFile(urlStr, postData, targetFile, downloadListener);
                }
            }catch (SSLException e){
                Logger2.info(TAG, " ============downloadFile by https SSLException================ e : "+ e.getMessage());
                StreamUtils.printError(e);
                Logger2.info(TAG, " downloadFile by Exception, " + e.toString());
                ret = false;
            }
        }else{
            ret = httpClient.downloadFile(urlStr, postData, targetFile, downloadListener);
        }
        // ret is false after an SSL failure here or after any failure the requester caught itself,
        // so the listener then gets onFailure.
        if (ret) {
            if (downloadListener != null) {
                downloadListener.onSuccess();
            }
        } else {
            if (downloadListener != null) {
                downloadListener.onFailure();
            }
        }
        return ret;
    }

    /**
     * Returns true only when the server answers 200. Failures other than SSLException come back
     * from the requester as false.
     */
    public boolean uploadFile(String urlStr, String filePath)throws SSLException{
        boolean isPost;
        if (urlStr.startsWith("https://")) {
            try {
                if (httpsClient != null) {
                    isPost = httpsClient.uploadFile(urlStr, filePath);
                } else {
                    isPost = false;
                }
            } catch (SSLException e) {
                if(AppConfig.DEBUG){
                    e.printStackTrace();
                }
                Logger2.info(TAG, " postUploadFile by https SSLHandshakeException");
                throw e;
            }
        }else{
            isPost = httpClient.uploadFile(urlStr, filePath);
        }
        return isPost;
    }

    public void cancel(){
        httpsClient.cancel();
        httpClient.cancel();
    }
}
