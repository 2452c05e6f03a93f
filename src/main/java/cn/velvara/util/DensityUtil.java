/*
 * Converts dp values to pixels using the screen density.
 */
package cn.velvara.util;

import android.content.Context;

/**
 * dp 与 px 换算
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to nearest: 10dp at density 2.75 gives 27.5, then 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
