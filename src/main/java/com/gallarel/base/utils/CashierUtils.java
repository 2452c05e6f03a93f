/*
 * Checks layout traits for the cashier page: whether the device is wider than it is tall, and
 * whether its screen size class counts as tablet.
 */
package com.gallarel.base.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * @description 收银台适配数据
 */
public class CashierUtils {


    /**
     * 检测当前手机宽度是否满足收银台页面宽度要求
     *
     * @param context
     * @return
     */
    public static boolean checkCashierSupport(Context context) {
        int witth = DeviceUtils.getDeviceWidth(context);
        int h = DeviceUtils.getDeviceHeight(context);
        // Only a strictly wider-than-tall measurement passes, so a square screen or portrait
        // orientation returns false.
        if (witth > h) {
            return true;
        }
        return false;
    }


    /**
     * 判断是否是平板
     *
     * @param context
     * @return
     */
    public static boolean isTabletPad(Context context) {

        boolean isLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE;
        boolean isXLarge = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE;
        // Returns true when the masked size class is LARGE or XLARGE; the two tests together cover
        // both classes whichever variable holds which.
        if (isLarge || isXLarge) {
            return true;
        } else {
            return false;
        }
    }

}
