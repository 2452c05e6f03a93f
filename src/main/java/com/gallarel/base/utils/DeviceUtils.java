/*
 * Reads the screen size and the status bar height in pixels from the context's resources.
 */
package com.gallarel.base.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DeviceUtils {
    public static int getDeviceWidth(Context context) {
        // Taken from the resources' display metrics, so width and height follow this context's
        // current orientation.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getDeviceHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * Height of the system status bar in pixels; 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        // Looks up the framework dimen "status_bar_height" by name; an id of 0 means it is not
        // found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
