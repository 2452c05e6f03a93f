/*
 * Overlays an activity's content frame with a view whose background is a WaterMarkDrawable built
 * from the string saved in MMKV store "mmapId_common", or "" if none was saved. The overlay is
 * found again by its "rlWaterMark" tag, so repeated adds reuse one view and remove takes that view
 * out.
 */
package com.mellavan.lib_common.utils;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mellavan.lib_common.mmkv.MMKVHelper;
import com.mellavan.lib_common.widget.WaterMarkDrawable;

public class WaterMarkUtils {
    private static final String KEY_WATER_MARK_STRING="water_mark_string";

    public static void addWaterMark(Activity activity) {
        if (activity == null) return;
        FrameLayout contentLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        RelativeLayout rlWaterMark = (RelativeLayout) contentLayout.findViewWithTag("rlWaterMark");
        if (rlWaterMark == null) {
            rlWaterMark = new RelativeLayout(activity);
        }
        String waterMark = getWaterMarkString();
        rlWaterMark.setBackground(new WaterMarkDrawable(waterMark));
        rlWaterMark.setTag("rlWaterMark");
        // Detaching and re-adding puts the view last in the content frame, so it is drawn above
        // views added since the previous call.
        if (rlWaterMark.getParent() != null) {
            ((ViewGroup) rlWaterMark.getParent()).removeView(rlWaterMark);
        }
        // No layout params are passed, so the FrameLayout defaults, match_parent in both
        // directions, make it cover the content.
        contentLayout.addView(rlWaterMark);
    }

    public static void removeWaterMark(Activity activity) {
        if (activity == null) return;
        FrameLayout contentLayout = (FrameLayout) activity.findViewById(android.R.id.content);
        RelativeLayout rlWaterMark = (RelativeLayout) contentLayout.findViewWithTag("rlWaterMark");
        if (rlWaterMark != null) {
            contentLayout.removeView(rlWaterMark);
        }
    }

    public static void saveWaterMarkString(String waterMark){
        MMKVHelper.getInstance("mmapId_common").putString(KEY_WATER_MARK_STRING, waterMark);
    }
    public static String getWaterMarkString(){
         return MMKVHelper.getInstance("mmapId_common").getString(KEY_WATER_MARK_STRING, "");
    }
}
