/*
 * Turns a DrawableAttrs into a StateListDrawable that picks a drawable from the view's state.
 */
package com.gallarel.xiaohuier.util.drawableUtils;

import android.graphics.drawable.StateListDrawable;

public class DrawableStateListCreator {
    private DrawableAttrs mAttrs;

    public DrawableStateListCreator(DrawableAttrs attrs) {
        mAttrs = attrs;
    }

    public StateListDrawable createStateListDrawable() {
        StateListDrawable sld = new StateListDrawable();

        sld.addState(new int[] { -android.R.attr.state_enabled },
                mAttrs.getDisableDrawable());
        sld.addState(new int[] { android.R.attr.state_checked },
                mAttrs.getCheckedDrawable());
        sld.addState(new int[] { android.R.attr.state_pressed },
                mAttrs.getPressedDrawable());
        sld.addState(new int[] {}, mAttrs.getNormalDrawable());
        return sld;
    }
}
