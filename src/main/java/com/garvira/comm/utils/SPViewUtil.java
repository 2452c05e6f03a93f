package com.garvira.comm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Views and layouts looked up by resource name, so the SDK's screens work with the host app's R.
 */
public class SPViewUtil {

    /** Null when the root is null or no id of that name exists. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(View root, String name) {
        if (root == null) return null;
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : (T) root.findViewById(id);
    }

    public static View inflateByName(Context context, String layoutName) {
        int id = context.getResources().getIdentifier(layoutName, "layout", context.getPackageName());
        return id == 0 ? null : LayoutInflater.from(context).inflate(id, null);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static Point screenSize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    public static float dp2px(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
