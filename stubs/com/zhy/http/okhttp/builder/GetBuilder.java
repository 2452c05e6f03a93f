// Stand-in for com.zhy:okhttputils GetBuilder: a GET with the params in the query string.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().tag(tag);
        HttpUrl httpUrl = url == null ? null : HttpUrl.parse(url);
        if (httpUrl == null) {
            // not an http(s) url: okhttp3 reports it
            builder.url(url);
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                urlBuilder.addQueryParameter(e.getKey(), e.getValue());
            }
            builder.url(urlBuilder.build());
        }
        return new RequestCall(builder.get().build());
    }
}
