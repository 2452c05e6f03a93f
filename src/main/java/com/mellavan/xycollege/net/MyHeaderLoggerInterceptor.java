/*
 * Adds fixed client headers, the OS and app version, plus the current login token to every
 * outgoing OkHttp request. The chain then continues with the rebuilt request.
 */
package com.mellavan.xycollege.net;

import com.mellavan.xycollege.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class MyHeaderLoggerInterceptor implements Interceptor {

    public final String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        request = addHeader(request);
        return chain.proceed(request);
    }

    /** 往请求添加Header */
    private Request addHeader(Request request) {
        // addHeader appends, so a same-named header already on the request stays alongside. The
        // token is read on each request, so a newly saved login takes effect at once.
        return request.newBuilder()
                .addHeader("OS", "Android")
                .addHeader("Version", "7.2.1")
                .addHeader("Token", AppUtils.getToken())
                .build();
    }

}
