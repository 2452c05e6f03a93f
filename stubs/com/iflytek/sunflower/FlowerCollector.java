// Stand-in for iFlytek's usage statistics (com.iflytek.sunflower.FlowerCollector): with no statistics
// service nothing is sent; the calls are accepted and dropped.
package com.iflytek.sunflower;

import android.content.Context;

public class FlowerCollector {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onEvent(Context context, String eventId) {
    }
}
