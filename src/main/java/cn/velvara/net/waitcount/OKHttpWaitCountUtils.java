/*
 * Keeps a statically shared OkHttpClient for wait-count requests and hands out request builders.
 * The client stored here is only reached through getOkHttpClient.
 */
package cn.velvara.net.waitcount;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * 待办数量的请求入口（不弹提示框），请求的构建与发送同 OkHttpUtils
 */
public class OKHttpWaitCountUtils {

    /**
     * The client is null until initClient is called, and a later call replaces it for all users.
     */
    private static OkHttpClient okHttpClient;

    /**
     * 待办数量请求用的客户端（OkhttpManager 中设置了更大的并发数）
     */
    public static void initClient(OkHttpClient client) {
        okHttpClient = client;
    }

    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Both builder methods return OkHttpUtils builders unchanged and do not use the client stored
     * here.
     */
    public static GetBuilder get() {
        return OkHttpUtils.get();
    }

    public static PostFormBuilder post() {
        return OkHttpUtils.post();
    }
}
