/*
 * One eagerly built singleton whose getDisIO asks lib_common's AppExecutor on every call, so both
 * classes hand out the same IO executor.
 */
package cn.velvara.util;

import java.util.concurrent.Executor;

/**
 * 全局线程池，与 lib_common 的 AppExecutor 共用同一个IO线程池
 */
public class AppExecutor {

    private static final AppExecutor instance = new AppExecutor();

    public static AppExecutor getInstance() {
        return instance;
    }

    public Executor getDisIO() {
        return com.mellavan.lib_common.utils.AppExecutor.getInstance().getDisIO();
    }
}
