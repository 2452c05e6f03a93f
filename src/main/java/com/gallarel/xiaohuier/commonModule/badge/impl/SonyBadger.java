/*
 * Sets the icon count on Sony devices by broadcasting the number, as text, with the launcher
 * activity and package names.
 */
package com.gallarel.xiaohuier.commonModule.badge.impl;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gallarel.xiaohuier.commonModule.badge.Badge;
import com.gallarel.xiaohuier.commonModule.badge.BadgeException;

/**
 * Sony launcher: the count goes out as the home screen's badge broadcast; 0 hides it.
 */
public class SonyBadger implements Badge {

    @Override
    public void setBadgeNum(Context context, int count) throws BadgeException {
        Intent intent = new Intent("com.sonyericsson.home.action.UPDATE_BADGE");
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.ACTIVITY_NAME", lancherActivityClassName);
        // The show flag is false for 0 or less: 0 sends false, while 3 sends true with MESSAGE
        // "3".
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.SHOW_MESSAGE", count > 0);
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.MESSAGE", String.valueOf(count));
        intent.putExtra("com.sonyericsson.home.intent.extra.badge.PACKAGE_NAME", context.getPackageName());
        // Nothing here throws, and the broadcast gives no confirmation that a launcher received
        // it.
        context.sendBroadcast(intent);
    }

    @Override
    public boolean isCurrentSupportLauncher(Context context) {
        return Build.MANUFACTURER.equalsIgnoreCase("Sony");
    }
}
