package cn.vellador.sdk.utils;

import android.util.Log;

/** Debug log of the crash SDK. */
public final class LogUtil2 {

    public static boolean enabled = true;

    public static void debug(String tag, String msg) {
        if (enabled) Log.d(tag, String.valueOf(msg));
    }
}
