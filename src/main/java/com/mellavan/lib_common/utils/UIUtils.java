/*
 * Static helpers over the application context from BaseApplication for resources, unit conversion,
 * toasts and main-thread work. Main-thread detection compares the current thread id with the id
 * BaseApplication records. The Safe toast variants use it to run either inline or through the
 * shared main Handler.
 */
package com.mellavan.lib_common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.mellavan.lib_common.BaseApplication;

/**
 * 和ui相关的工具类：资源、尺寸、吐司、主线程
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getApplication();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }

    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /** 获取dimen的像素值 */
    public static int getDimens(int resId) {
        // getDimensionPixelSize rounds to whole pixels and keeps a non-zero size at least one
        // pixel.
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getDimens(Context context, int resId) {
        return context.getResources().getDimensionPixelSize(resId);
    }

    public static int dip2px(float dip) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dip at density 2.75 gives 27.5 +
        // 0.5 = 28.
        return (int) (dip * density + 0.5f);
    }

    /** 屏幕宽度(像素) */
    public static int getDisplayWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static Handler getHandler() {
        return BaseApplication.getMainHandler();
    }

    public static boolean post(Runnable runnable) {
        // Returns the Handler's post result, false when the runnable could not be queued.
        return getHandler().post(runnable);
    }

    /** 当前是否主线程 */
    public static boolean isRunInMainThread() {
        return android.os.Process.myTid() == BaseApplication.getMainThreadId();
    }

    /** 在主线程执行：已在主线程则直接执行，否则post到主线程 */
    public static void runInMainThread(Runnable runnable) {
        if (isRunInMainThread()) {
            // Inline on the main thread the call stays synchronous; from other threads the
            // runnable is queued and this returns at once.
            runnable.run();
        } else {
            post(runnable);
        }
    }

    public static void showToast(String str) {
        // Null or empty text shows nothing.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        // Runs on the calling thread, so from worker threads use showToastSafe instead.
        Toast.makeText(getContext(), str, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }

    /** 可在任意线程调用 */
    public static void showToastSafe(final String str) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                showToast(str);
            }
        });
    }

    /** 可在任意线程调用 */
    public static void showToastSafeLong(final String str) {
        runInMainThread(new Runnable() {
            @Override
            public void run() {
                showToastLong(str);
            }
        });
    }
}
