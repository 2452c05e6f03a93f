/*
 * Converts between dp and pixels with the given Context's display density, rounding to nearest for
 * non-negative values.
 */
package cn.velvara.util;

import android.content.Context;

public class DpUtils {
    //根据手机的分辨率从dp的单位转成px( 像素 )
    public static int dip2Px(int dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Example: density 2.75 and 10 dp give 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5);
    }

    /**
     * 根据手机的分辨率从 px( 像素) 的单位转成为 dp
     */
    public static int px2Dip(int px, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5);
    }

}
