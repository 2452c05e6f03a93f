/*
 * Saves the application instance and the main thread's id, Thread, Looper and a Handler on that
 * looper into statics during onCreate. It then initialises the preference and MMKV helpers. The
 * getters return null or -1 until onCreate has run, so code that runs earlier must not rely on
 * them.
 */
package com.mellavan.lib_common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.mellavan.lib_common.mmkv.MMKVUtils;
import com.mellavan.lib_common.utils.SharePreUtils;

/**
 * 公共库的Application：保存全局的Application实例和主线程信息，初始化公共工具
 */
public class BaseApplication extends Application {

    private static BaseApplication mApplication;
    /** 主线程ID */
    protected static int mMainThreadId = -1;
    /** 主线程 */
    protected static Thread mMainThread;
    /** 主线程Looper */
    protected static Looper mMainLooper;
    /** 主线程Handler */
    protected static Handler mMainThreadHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mApplication = this;
        // Process.myTid is the Linux thread id, not Thread.getId. onCreate runs on the main
        // thread, so this records the main thread's tid.
        mMainThreadId = Process.myTid();
        mMainThread = Thread.currentThread();
        mMainLooper = getMainLooper();
        mMainThreadHandler = new Handler(mMainLooper);
        // The helpers are set up only after all the main-thread statics are in place.
        SharePreUtils.getUtils().initUtils(this);
        MMKVUtils.init(this);
    }

    public static BaseApplication getApplication() {
        return mApplication;
    }

    public static int getMainThreadId() {
        return mMainThreadId;
    }

    public static Thread getMainThread() {
        return mMainThread;
    }

    public static Looper getMainThreadLooper() {
        return mMainLooper;
    }

    public static Handler getMainHandler() {
        return mMainThreadHandler;
    }
}
