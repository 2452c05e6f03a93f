/*
 * Supplies wall-clock milliseconds since the epoch and monotonic milliseconds since device boot,
 * including deep sleep.
 */
package com.mellavan.lib_common.utils;

import android.os.SystemClock;

public class DateUtils {


    public static long getCurrentMillisSinceUTC() {
        return System.currentTimeMillis();
    }

    public static long getCurrentMillisSinceRoot() {
        return SystemClock.elapsedRealtime();
    }

}
