/*
 * Sets the icon count on OPPO devices by calling a badge content provider with the number alone,
 * without package or class names.
 */
package com.gallarel.xiaohuier.commonModule.badge.impl;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.gallarel.xiaohuier.commonModule.badge.Badge;
import com.gallarel.xiaohuier.commonModule.badge.BadgeException;

/**
 * OPPO launcher: the count goes to the system badge provider.
 */
public class OPPOBadger implements Badge {
    private static final Uri BADGE_URI = Uri.parse("content://com.android.badge/badge");

    @Override
    public void setBadgeNum(Context context, int count) throws BadgeException {
        Bundle extra = new Bundle();
        extra.putInt("app_badge_count", count);
        try {
            // Any failure of this call is rethrown as BadgeException so callers handle one
            // exception type.
            context.getContentResolver().call(BADGE_URI, "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            throw new BadgeException("Unable to execute badge", e);
        }
    }

    @Override
    public boolean isCurrentSupportLauncher(Context context) {
        // Chosen by manufacturer name alone, compared ignoring case.
        return Build.MANUFACTURER.equalsIgnoreCase("OPPO");
    }
}
