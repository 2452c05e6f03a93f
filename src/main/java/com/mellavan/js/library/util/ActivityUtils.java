/*
 * Keeps a static list of activities that callers add and remove. The list holds strong references,
 * so each activity stays reachable until it is removed. The list is not synchronized.
 */
package com.mellavan.js.library.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的H5界面
 */
public class ActivityUtils {
    private static final List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }
}
