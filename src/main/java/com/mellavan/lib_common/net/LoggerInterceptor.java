/*
 * Logs each request's method, URL and body, then, when showResponse is set, the response code and
 * body. The response is rebuilt around the bytes it read, because reading its body consumes it.
 */
package com.mellavan.lib_common.net;

import android.text.TextUtils;

import com.mellavan.lib_common.utils.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * 打印请求地址、请求体，以及（showResponse为true时）响应内容；响应体读出后重新放回
 */
public class LoggerInterceptor implements Interceptor {
    private static final String DEFAULT_TAG = "OkHttp";
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = TextUtils.isEmpty(tag) ? DEFAULT_TAG : tag;
        this.showResponse = showResponse;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtils.d(tag, request.method() + " " + request.url());
        if (request.body() != null) {
            // Writes the body into a scratch buffer only to log it as UTF-8; the request passed on
            // down the chain is the untouched original.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            LogUtils.d(tag, "requestBody : " + buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        if (!showResponse || response.body() == null) {
            return response;
        }
        ResponseBody body = response.body();
        MediaType mediaType = body.contentType();
        // bytes() reads the whole body into memory and closes it; the response returned below
        // wraps the same bytes and media type so callers can still read it.
        byte[] bytes = body.bytes();
        String content = new String(bytes, "UTF-8");
        LogUtils.d(tag, "code : " + response.code() + " responseBody : " + content);
        return response.newBuilder().body(ResponseBody.create(mediaType, bytes)).build();
    }
}
