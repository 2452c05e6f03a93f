package com.gallarel.xiaohuier.util;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Which phone system the app runs on.
 */
public class RomUtils {
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    /**
     * true on Xiaomi's MIUI: the system names a MIUI version, or the maker is Xiaomi.
     */
    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME)) || "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private static String getSystemProperty(String name) {
        BufferedReader reader = null;
        try {
            Process process = Runtime.getRuntime().exec("getprop " + name);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            return reader.readLine();
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.closeQuietly(reader);
        }
    }
}
