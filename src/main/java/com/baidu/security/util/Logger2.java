/*
 * Forwards engine messages to Android's log at the info and debug levels.
 */
package com.baidu.security.util;

import android.util.Log;

/**
 * Engine logging.
 */
public class Logger2 {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
