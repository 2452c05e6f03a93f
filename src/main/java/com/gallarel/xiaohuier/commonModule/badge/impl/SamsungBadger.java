/*
 * Sets the icon count on Samsung devices by broadcasting the number with the package and launcher
 * activity class names.
 */
package com.gallarel.xiaohuier.commonModule.badge.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gallarel.xiaohuier.commonModule.badge.Badge;
import com.gallarel.xiaohuier.commonModule.badge.BadgeException;

/**
 * Samsung launcher: the count goes out as a badge broadcast.
 */
public class SamsungBadger implements Badge {

    @Override
    public void setBadgeNum(Context context, int count) throws BadgeException {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", lancherActivityClassName);
        // The broadcast is sent without waiting for any receiver, so this never throws
        // BadgeException even though the signature allows it.
        context.sendBroadcast(intent);
    }

    @Override
    public boolean isCurrentSupportLauncher(Context context) {
        return Build.MANUFACTURER.equalsIgnoreCase("samsung");
    }
}
