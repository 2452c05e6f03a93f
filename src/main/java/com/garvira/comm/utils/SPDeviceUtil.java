/*
 * Collects the device facts in one static map, filled lazily under the class lock, and checks a
 * few su paths and the build tags for signs of root access.
 */
package com.garvira.comm.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class SPDeviceUtil {

    private static final Map<String, Object> sDeviceInfo = new HashMap<String, Object>();

    /**
     * Device facts sent to the gateway (devid, product, model, os, os_version, mac). The first call
     * with a context fills them; later calls, also with null, get the same map.
     */
    public static synchronized Map<String, Object> getDeviceInfo(Context context) {
        // Refills when nothing is cached yet, or when an earlier call without a context left devid
        // empty and a context is now given; for example a first call with null stores devid "" and
        // the next call with a context reads the real id.
        if (sDeviceInfo.isEmpty() || (context != null && "".equals(sDeviceInfo.get("devid")))) {
            String devid = "";
            String mac = "00:00:00:00:00:00";
            if (context != null) {
                // A failing settings read also leaves devid empty, so a later call with a context
                // tries again.
                try {
                    devid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception e) {
                }
                mac = SPNetUtil.getWifiMac(context);
            }
            sDeviceInfo.put("devid", devid == null ? "" : devid);
            sDeviceInfo.put("product", Build.MANUFACTURER + " " + Build.PRODUCT);
            sDeviceInfo.put("model", Build.MODEL);
            sDeviceInfo.put("os", "Android");
            sDeviceInfo.put("os_version", Build.VERSION.RELEASE);
            sDeviceInfo.put("mac", mac);
        }
        return sDeviceInfo;
    }

    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/app/Superuser.apk"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        // When no su file is found, a build signed with test keys still counts as rooted.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }
}
