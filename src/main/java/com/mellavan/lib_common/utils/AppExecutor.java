/*
 * Lazily creates one process-wide cached thread pool for blocking disk and network work, used for
 * example by PublicIPManager.
 */
package com.mellavan.lib_common.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 全局线程池：磁盘/网络等耗时操作放到IO线程执行
 */
public class AppExecutor {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile AppExecutor instance;
    private final ExecutorService disIO;

    private AppExecutor() {
        disIO = Executors.newCachedThreadPool();
    }

    public static AppExecutor getInstance() {
        if (instance == null) {
            synchronized (AppExecutor.class) {
                if (instance == null) {
                    instance = new AppExecutor();
                }
            }
        }
        return instance;
    }

    public Executor getDisIO() {
        return disIO;
    }
}
