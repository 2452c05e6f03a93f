/*
 * Sets the icon count on Huawei and Honor devices by calling the launcher's badge content provider
 * with the package, launcher activity class and number.
 */
package com.gallarel.xiaohuier.commonModule.badge.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.gallarel.xiaohuier.commonModule.badge.Badge;
import com.gallarel.xiaohuier.commonModule.badge.BadgeException;

/**
 * Huawei / Honor launcher: the count goes to the launcher's badge provider.
 */
public class HuaweiBadger implements Badge {
    private static final Uri BADGE_URI = Uri.parse("content://com.huawei.android.launcher.settings/badge/");

    @Override
    public void setBadgeNum(Context context, int count) throws BadgeException {
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        // lancherActivityClassName is not declared in this class; it comes from the Badge
        // interface.
        extra.putString("class", lancherActivityClassName);
        extra.putInt("badgenumber", count);
        try {
            context.getContentResolver().call(BADGE_URI, "change_badge", null, extra);
        } catch (Exception e) {
            throw new BadgeException("Unable to execute badge", e);
        }
    }

    @Override
    public boolean isCurrentSupportLauncher(Context context) {
        // Chosen by manufacturer name alone, compared ignoring case.
        return Build.MANUFACTURER.equalsIgnoreCase("Huawei") || Build.MANUFACTURER.equalsIgnoreCase("Honor");
    }
}
