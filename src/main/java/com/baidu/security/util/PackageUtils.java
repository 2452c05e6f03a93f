package com.baidu.security.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Package lookups of the scan engine.
 */
public class PackageUtils {
    /**
     * The launcher component of an installed package, or null when it is not installed or has none.
     */
    public static ComponentName getComponentName(Context context, String packageName) {
        if (packageName == null) {
            return null;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        return intent == null ? null : intent.getComponent();
    }
}
