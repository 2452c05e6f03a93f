package com.gallarel.xiaohuier.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class ViewUtils {
    /**
     * Height of the grey bar that parts sections of a form, in pixels.
     */
    public static int partitionBarHeight = dip2px(10);

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Dims (alpha below 1) or restores the window behind a popup.
     */
    public static void setLayoutAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void dissmissPopWindow(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public static LinearLayout getLinearLayoutOrientationHorizontal(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    public static void setBtnEnableSent(TextView button) {
        button.setEnabled(true);
        button.setAlpha(1.0f);
    }

    public static void setBtnUnEnableSent(TextView button) {
        button.setEnabled(false);
        button.setAlpha(0.5f);
    }

    /**
     * Width of a voice message bubble: 60dp for the shortest, growing with the seconds up to
     * maxWidth at 60 seconds, half of the growth within the first 10 seconds.
     */
    public static int getVoiceMinWidth(int duration, int maxWidth, int density) {
        int minWidth = 60 * density;
        if (maxWidth <= minWidth) {
            return maxWidth;
        }
        int range = maxWidth - minWidth;
        int seconds = Math.max(0, Math.min(duration, 60));
        if (seconds <= 10) {
            return minWidth + range * seconds / 20;
        }
        return minWidth + range / 2 + range * (seconds - 10) / 100;
    }
}
