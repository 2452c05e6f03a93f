package com.baidu.security.util;

import android.util.Log;

/**
 * Engine logging (acs side).
 */
public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
