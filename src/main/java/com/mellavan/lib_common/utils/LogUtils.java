/*
 * Forwards debug and error messages to android.util.Log behind one global switch.
 */
package com.mellavan.lib_common.utils;

import android.util.Log;

/**
 * 日志工具类
 */
public class LogUtils {
    private static final String DEFAULT_TAG = "LogUtils";
    /** 是否输出日志 */
    public static boolean isShow = true;

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (isShow) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isShow) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
