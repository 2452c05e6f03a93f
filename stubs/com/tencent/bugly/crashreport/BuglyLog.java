// Stand-in for Tencent Bugly (com.tencent.bugly.crashreport.BuglyLog): writes to logcat only; with no crash
// server the lines are not attached to any report.
package com.tencent.bugly.crashreport;

import android.util.Log;

public class BuglyLog {
    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
