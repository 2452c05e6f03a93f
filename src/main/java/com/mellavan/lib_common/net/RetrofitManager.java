/*
 * Builds one Retrofit per HostType and caches it by the host's index; all instances share one
 * static OkHttpClient and an RxJava call adapter. The base URL is read only when an instance is
 * first built, so later changes to the server property do not affect a cached instance. Calling
 * initOkHttpClient early with a custom builder adds that builder's settings. The first client
 * built wins, and later builders are ignored.
 */
package com.mellavan.lib_common.net;

import android.util.SparseArray;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit管理类
 */
public class RetrofitManager {
    private Retrofit retrofit;
    private static SparseArray<RetrofitManager> sInstanceManager = new SparseArray<>(HostType.values().length);
    /**
     * Volatile so that the unlocked null check in getOkHttpClient sees a client built by another
     * thread.
     */
    private static volatile OkHttpClient sOkHttpClient;

    private RetrofitManager(HostType hostType) {
        // 获取retrofit的实例
        retrofit = new Retrofit.Builder()
                .baseUrl(HostType.getHosType(hostType))
                .client(getOkHttpClient())
                // 使用rxjava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    public static OkHttpClient initOkHttpClient(final OkHttpClient.Builder builder) {
        synchronized (RetrofitManager.class) {
            if (sOkHttpClient == null) {
                // The read timeout of 1,000,000 ms is 1000 seconds, about 16.7 minutes; the
                // connect timeout is 60 seconds.
                sOkHttpClient = builder
                        .retryOnConnectionFailure(true)
                        .addInterceptor(new LoggerInterceptor("", true))
                        .connectTimeout(60L, TimeUnit.SECONDS)
                        .readTimeout(1000000, TimeUnit.MILLISECONDS)
                        .build();
            }
        }
        return sOkHttpClient;
    }

    private OkHttpClient getOkHttpClient() {
        // 检查是否已经实例化
        if (sOkHttpClient == null) {
            // 实例化client
            sOkHttpClient = initOkHttpClient(new OkHttpClient.Builder());
        }
        return sOkHttpClient;
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Synchronized so two threads asking for the same host cannot both build and store an
     * instance.
     */
    public static synchronized RetrofitManager getInstance(HostType hostType) {
        RetrofitManager retrofitManager = sInstanceManager.get(HostType.getIndex(hostType));
        if (retrofitManager == null) {
            retrofitManager = new RetrofitManager(hostType);
            sInstanceManager.put(HostType.getIndex(hostType), retrofitManager);
        }
        return retrofitManager;
    }
}
