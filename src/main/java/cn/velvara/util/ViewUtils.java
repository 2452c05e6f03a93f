/*
 * Measures a view with UNSPECIFIED specs, so the result is the size its content asks for with no
 * parent limit, which can differ from its laid-out size.
 */
package cn.velvara.util;

import android.view.View;

/**
 * 控件尺寸
 */
public class ViewUtils {

    /**
     * 按内容测量控件，返回 {宽, 高}（像素）；控件还没布局时也能取到
     */
    public static int[] getWidgetWidthOrHeight(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        return new int[]{view.getMeasuredWidth(), view.getMeasuredHeight()};
    }
}
