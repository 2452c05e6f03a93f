package com.gallarel.xiaohuier.util.appAnalytics;

import android.content.Context;
import android.util.Log;

/**
 * Usage analytics of the IM screens: page starts/ends, events and account logout.
 * No analytics service is linked into this build, so the records go to the log.
 */
public class AppAnalyticsUtil {

    private static final String TAG = "AppAnalytics";

    public static void resumeAnalytics(Context context) {
        Log.d(TAG, "resume " + name(context));
    }

    public static void pauseAnalytics(Context context) {
        Log.d(TAG, "pause " + name(context));
    }

    public static void fragmentPageStartAnalytics(Context context, String pageName) {
        Log.d(TAG, "page start " + pageName);
    }

    public static void fragmentPageEndAnalytics(Context context, String pageName) {
        Log.d(TAG, "page end " + pageName);
    }

    public static void eventAnalytics(Context context, String eventId) {
        Log.d(TAG, "event " + eventId);
    }

    public static void accountLoginOutAnalytics(Context context) {
        Log.d(TAG, "account logout");
    }

    private static String name(Context context) {
        return context == null ? "" : context.getClass().getSimpleName();
    }
}
