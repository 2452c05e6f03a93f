/*
 * Colours the status bar and reports its height in pixels from the platform dimension resource.
 */
package cn.velvara.util;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色，以及状态栏高度（用于沉浸式标题栏的上边距）
 */
public class SystemBarTintManager {

    /**
     * @param color 状态栏颜色 0xRRGGBB
     */
    public static void initBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setStatusBarColor only takes effect with this flag set and the translucent flag cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Forces full alpha: 0x3F51B5 becomes 0xFF3F51B5, so a plain RGB value is not drawn
        // transparent.
        window.setStatusBarColor(0xFF000000 | color);
    }

    /**
     * @return 状态栏高度(px)
     */
    public static int getInternalDimensionSize(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the framework resource is not found.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
