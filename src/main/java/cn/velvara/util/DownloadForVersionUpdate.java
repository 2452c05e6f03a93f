/*
 * Supplies the HttpClient for update downloads by passing a fresh, empty BasicHttpParams to
 * HttpsRequest.initHttpClient.
 */
package cn.velvara.util;

import cn.velvara.request.HttpsRequest;

import org.apache.http.client.HttpClient;
import org.apache.http.params.BasicHttpParams;

/**
 * 下载新版本安装包用的HttpClient（同 HttpsRequest 的设置，支持https）
 */
public class DownloadForVersionUpdate {

    public static HttpClient getNewHttpClient() {
        return HttpsRequest.initHttpClient(new BasicHttpParams());
    }
}
