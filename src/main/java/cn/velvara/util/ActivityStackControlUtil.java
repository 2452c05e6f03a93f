/*
 * Shares one static list across all callers. add appends with no duplicate check, and remove drops
 * only the first matching entry.
 */
package cn.velvara.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开中的Activity，退出应用时统一关闭
 */
public class ActivityStackControlUtil {

    private static final List<Activity> activityList = new ArrayList<Activity>();

    public static void add(Activity activity) {
        activityList.add(activity);
    }

    public static void remove(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭所有记录的Activity
     */
    public static void exitApp() {
        // Loops over a copy so that a remove made while activities finish cannot change the list
        // being iterated. Null entries and activities already finishing are skipped.
        for (Activity activity : new ArrayList<Activity>(activityList)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityList.clear();
    }
}
