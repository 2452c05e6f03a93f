package com.baidu.security.util;

import android.content.Context;
import android.provider.Settings;

/**
 * Device id sent with engine requests: the ANDROID_ID, "" without a context.
 */
public class DeviceInfo {
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
