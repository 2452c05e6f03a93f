package com.garvira.comm.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

public class SPMetaDataUtil {

    /** A meta-data value of the activity's manifest entry, or def when it has none. */
    public static String readActivityValue(Activity activity, String key, String def) {
        try {
            ActivityInfo info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA);
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (Exception e) {
        }
        return def;
    }
}
