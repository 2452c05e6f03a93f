/*
 * Applies app icon badge counts by delegating to the first vendor badger that claims the current
 * device. The first count request creates each listed badger in order and keeps the first whose
 * support check passes in a static field. That request and every later one are routed through the
 * kept badger. Throwing variants surface failures as BadgeException, while boolean variants log
 * them at debug level and return false. Removing a badge means setting the count to zero, and a
 * lookup of the default home app's package is also offered.
 */
package com.gallarel.xiaohuier.commonModule.badge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import com.gallarel.xiaohuier.commonModule.badge.impl.HuaweiBadger;
import com.gallarel.xiaohuier.commonModule.badge.impl.OPPOBadger;
import com.gallarel.xiaohuier.commonModule.badge.impl.SamsungBadger;
import com.gallarel.xiaohuier.commonModule.badge.impl.SonyBadger;
import com.gallarel.xiaohuier.commonModule.badge.impl.XiaomiBadger;

import java.util.LinkedList;
import java.util.List;

/**
 * Picks the badger matching the current launcher and applies badge counts through it
 */

public class BadgeHelper {
    private static final String LOG_TAG = "BadgeHelper";

    /**
     * Probe order: on a device that more than one badger accepts, the earlier entry wins.
     */
    private static final List<Class<? extends Badge>> BADGERS = new LinkedList<>();

    static {
        BADGERS.add(XiaomiBadger.class);
        BADGERS.add(HuaweiBadger.class);
        BADGERS.add(SamsungBadger.class);
        BADGERS.add(SonyBadger.class);
        BADGERS.add(OPPOBadger.class);
    }

    /**
     * Cached after the first successful probe; it stays null while no badger fits, so each call
     * probes again.
     */
    private static Badge sBadge;

    /**
     * @return Are we able to execute the badge
     */
    public static boolean applyCount(Context context, int badgeCount) {
        try {
            applyCountOrThrow(context, badgeCount);
            return true;
        }catch (BadgeException exception) {
            // Failures are swallowed, and the log line appears only if debug logging is enabled
            // for this tag.
            if (Log.isLoggable(LOG_TAG, Log.DEBUG)) {
                Log.d(LOG_TAG, "Unable to execute badge", exception);
            }
        }
        return false;
    }

    /**
     * Set badge
     * @param context
     * @param badgeCount
     * @throws BadgeException
     */
    public static void applyCountOrThrow(Context context, int badgeCount) throws BadgeException {
        if (sBadge == null) {
            boolean support = initBadger(context);

            if (!support) {
                throw new BadgeException("No default launcher available");
            }
        }
        try {
            sBadge.setBadgeNum(context, badgeCount);
        }catch (Exception e) {
            throw new BadgeException("Unable to execute badge", e);
        }
    }

    /**
     * Remove badge
     * @param context
     * @return Is the badge removed
     */
    public static boolean removeCount(Context context) {
        return applyCount(context, 0);
    }

    public static void removeCountOrThrow(Context context) throws BadgeException {
        applyCountOrThrow(context, 0);
    }

    /**
     * Initializes the correct Badger depending on the Android launcher
     */
    private static boolean initBadger(Context context) {
        for (Class<? extends Badge> badgeClass : BADGERS) {
            Badge badge = null;

            try {
                // A badger that cannot be instantiated is skipped instead of aborting the probe.
                badge = badgeClass.newInstance();
            }catch (Exception e) {
            }
            if (badge != null && badge.isCurrentSupportLauncher(context)){
                sBadge = badge;
                break;
            }
        }
        return sBadge != null;
    }

    /**
     *
     * @param context
     * @return the name of the default launcher's package
     */
    public static String getLaunchersPackage(Context context){
        Intent startupIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // No launch intent for this app means no home lookup is attempted.
        if (startupIntent == null) {
            return null;
        }
        ComponentName startupComponent = startupIntent.getComponent();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);

        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // A resolved activity whose name contains "resolver" is treated as the system chooser
        // rather than a default home app, so null is returned.
        if(resolveInfo != null && (!resolveInfo.activityInfo.name.toLowerCase().contains("resolver"))){
            return resolveInfo.activityInfo.packageName;
        }
        return null;
    }

    public static void clearSumsungBadge(Context context) {
        String machine = Build.MANUFACTURER;
        // Runs only on devices reporting Samsung as manufacturer, compared case-insensitively; the
        // removal result is ignored.
        if (machine.equalsIgnoreCase("samsung")){
            removeCount(context);
        }
    }
}
