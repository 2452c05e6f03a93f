package com.baidu.security.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing streams and logging caught errors.
 */
public class StreamUtils {
    private static final String TAG = "AvpEngine";

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static void printError(Throwable t) {
        Log.w(TAG, t);
    }

    public static void printThrowable(Throwable t) {
        Log.w(TAG, t);
    }

    public static void logException(Throwable t) {
        Log.w(TAG, t);
    }
}
