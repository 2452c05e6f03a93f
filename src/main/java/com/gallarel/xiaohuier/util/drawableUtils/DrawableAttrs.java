package com.gallarel.xiaohuier.util.drawableUtils;

import android.graphics.drawable.Drawable;

/**
 * The drawables of a state list: normal, pressed, checked and disabled (each null when unset).
 */
public class DrawableAttrs extends BaseAttrs {
    private Drawable normalDrawable;
    private Drawable pressedDrawable;
    private Drawable checkedDrawable;
    private Drawable disableDrawable;

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public Drawable getPressedDrawable() {
        return pressedDrawable;
    }

    public Drawable getCheckedDrawable() {
        return checkedDrawable;
    }

    public Drawable getDisableDrawable() {
        return disableDrawable;
    }
}
