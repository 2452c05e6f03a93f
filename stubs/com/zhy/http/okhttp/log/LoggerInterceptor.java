// Stand-in for com.zhy:okhttputils LoggerInterceptor: logs each request and, if asked, its response, under a tag.
package com.zhy.http.okhttp.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class LoggerInterceptor implements Interceptor {
    private final String tag;
    private final boolean showResponse;

    public LoggerInterceptor(String tag, boolean showResponse) {
        this.tag = TextUtils.isEmpty(tag) ? "OkHttpUtils" : tag;
        this.showResponse = showResponse;
    }

    public LoggerInterceptor(String tag) {
        this(tag, false);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.e(tag, "method : " + request.method() + " url : " + request.url());
        if (request.headers().size() > 0) {
            Log.e(tag, "headers : " + request.headers());
        }
        if (request.body() != null && isText(request.body().contentType())) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            Log.e(tag, "requestBody : " + buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        if (showResponse) {
            Log.e(tag, "code : " + response.code() + " url : " + response.request().url());
            if (response.body() != null && isText(response.body().contentType())) {
                // At most 1 MiB is logged, and it is read by peeking, so the caller still gets the
                // whole body; okhttputils reads the full body and rebuilds the response.
                Log.e(tag, "responseBody : " + response.peekBody(1024 * 1024).string());
            }
        }
        return response;
    }

    private static boolean isText(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        String s = mediaType.toString();
        return "text".equals(mediaType.type()) || s.contains("json") || s.contains("xml")
                || s.contains("html") || s.contains("x-www-form-urlencoded");
    }
}
