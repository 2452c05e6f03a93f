package com.gallarel.xiaohuier.commonModule.badge;

import android.content.Context;

import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.commonModule.badge.impl.HuaweiBadger;
import com.gallarel.xiaohuier.commonModule.badge.impl.XiaomiBadger;

/**
 * Sets the app icon's count from a push: Huawei/Honor through their launcher, Xiaomi through a
 * counted notification, other launchers through BadgeHelper.
 */
public class BadgeUtils {

    public static void setCount(int count, Context context) {
        Badge huawei = new HuaweiBadger();
        Badge xiaomi = new XiaomiBadger();
        try {
            if (huawei.isCurrentSupportLauncher(context)) {
                huawei.setBadgeNum(context, count);
            } else if (xiaomi.isCurrentSupportLauncher(context)) {
                xiaomi.setBadgeNum(context, count);
            } else {
                BadgeHelper.applyCount(context, count);
            }
        } catch (BadgeException e) {
            Logger.d("badge", "Unable to execute badge: " + e.getMessage());
        }
    }
}
