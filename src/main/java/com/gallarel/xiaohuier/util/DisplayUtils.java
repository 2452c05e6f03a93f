/*
 * Reads display metrics from the application context into static fields, and each getter calls
 * init lazily while its cached value is still 0. Pixel widths and heights come from the window
 * manager's default display, while density, dpi and font scale come from the resources' metrics.
 * Conversions round to the nearest integer by adding 0.5 before truncation.
 */
package com.gallarel.xiaohuier.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.gallarel.xiaohuier.MessageApplication;

public class DisplayUtils {
    private static float scale = 0;  // density
    private static int mDpi = 0;
    private static float fontScale = 0;

    private static int widthPixels = 0;
    private static int heightPixels = 0;

    private static int mScreenW = 0;
    private static int mScreenH = 0;

    /**
     * Overwrites every cached field; calling it again refreshes all of them at once.
     */
    public static void init(){
        WindowManager windowManager = (WindowManager) MessageApplication.getInstance().getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        widthPixels = outMetrics.widthPixels;
        heightPixels= outMetrics.heightPixels;

        DisplayMetrics dm;
        dm = MessageApplication.getInstance().getContext().getResources().getDisplayMetrics();
        scale = dm.density;
        mScreenW = dm.widthPixels;
        mScreenH = dm.heightPixels;
        mDpi = dm.densityDpi;

        fontScale = dm.scaledDensity;
    }
    /**
     * Example: at density 2.75, 10dp gives 27.5 + 0.5 = 28px. Negative inputs round toward zero
     * instead, so -10dp gives -27.
     */
    public static int dip2px(float dpValue) {
        if (scale == 0){
            init();
        }
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        if (scale == 0){
            init();
        }
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getWidthPx() {
        if (widthPixels == 0){
            init();
        }
        return widthPixels;
    }

    public static int getHeightPx() {
        if (heightPixels == 0){
            init();
        }
        return heightPixels;
    }

    public static int getDensityDpi() {
        if (mDpi == 0){
            init();
        }
        return mDpi;
    }

    //获取状态栏高度
    public static int getStatusHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        return frame.top;
    }

    /**
     * Uses scaledDensity, so results follow the user's font-size setting as well as screen
     * density.
     */
    public static int px2sp(float pxValue) {
        if (fontScale == 0) {
            init();
        }
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int sp2px(float sp) {
        if (fontScale == 0) {
            init();
        }
        return (int) (sp * fontScale + 0.5f);
    }
}
