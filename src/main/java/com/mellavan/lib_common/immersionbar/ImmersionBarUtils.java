/*
 * Applies ImmersionBar status-bar styling to an Activity or a Fragment. Every overload uses the
 * same fixed alpha and ends with init(), which applies the settings. Optionally, a view is handed
 * to ImmersionBar as the title bar.
 */
package com.mellavan.lib_common.immersionbar;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBarUtils {

    /**
     * Passed as the alpha argument of every statusBarDarkFont call in this class.
     */
    public static final float statusBarAlpha = 0.2f;

    /**
     * 处理状态栏
     */
    public static void dealStatusBar(Activity activity, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkFont, statusBarAlpha)
                .init();
    }

    /**
     * Only this overload enables keyboardEnable; the Fragment overload that takes a title view
     * does not.
     */
    public static void dealStatusBar(Fragment fragment, boolean isDarkFont) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(isDarkFont, statusBarAlpha)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 处理状态栏，并设置标题栏
     */
    public static void dealStatusBar(Activity activity, boolean isDarkFont, View view) {
        // The given view is passed to titleBar, so ImmersionBar treats it as the screen's title
        // bar.
        ImmersionBar.with(activity)
                .statusBarDarkFont(isDarkFont, statusBarAlpha)
                .titleBar(view)
                .init();
    }


    public static void dealStatusBar(Fragment fragment, boolean isDarkFont, View view) {
        ImmersionBar.with(fragment)
                .statusBarDarkFont(isDarkFont, statusBarAlpha)
                .titleBar(view)
                .init();

    }

}
