// Stand-in for the Weibo SDK (com.sina.weibo.sdk.utils.LogUtil): its logger, writing to logcat.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public class LogUtil {
    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
