/*
 * Wraps android.util.Log so that every call is dropped unless the static flag
 * BaseApplication.NetLog is true. The one-argument forms log under the tag "Logger".
 */
package com.gallarel.base.utils;

import android.util.Log;

import com.gallarel.base.BaseApplication;

/**
 * Log output of the IM module; silent until BaseApplication has finished its start (NetLog).
 */
public class Logger {
    private static final String TAG = "Logger";

    public static void d(String tag, String msg) {
        if (BaseApplication.NetLog) {
            // String.valueOf logs a null message as "null", because Log rejects a null message.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (BaseApplication.NetLog) {
            Log.d(tag, String.valueOf(msg), tr);
        }
    }

    public static void e(String tag, String msg) {
        if (BaseApplication.NetLog) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (BaseApplication.NetLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void v(String tag, String msg) {
        if (BaseApplication.NetLog) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    /**
     * The message is a String.format pattern for args.
     */
    public static void v(String format, Object... args) {
        // The pattern is formatted before the NetLog check in v(tag, msg), so an invalid pattern
        // throws even when logging is off.
        v(TAG, String.format(format, args));
    }
}
