/*
 * An ImageSpan whose draw override places its drawable vertically within the text line, using one
 * of three gravity constants. Centre is the default. Each branch saves the canvas and translates
 * it to the span's x and a computed y. The drawable is then drawn and the canvas restored.
 */
package com.mellavan.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public final static int GRAVITY_TOP = 1; //居上
    public final static int GRAVITY_BOTTOM = 3;//居底部
    public final static int GRAVITY_CENTER = 2;//居中

    /**
     * Any value other than the top or bottom constant falls through to the centre branch in draw.
     */
    private int gravity = GRAVITY_CENTER;

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    /**
     * 设置上下位置
     * @param gravityType
     */
    public void setGravity(int gravityType) {
        gravity = gravityType;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();

        int transY;
        switch (this.gravity){
            case GRAVITY_TOP: //靠上
                // The top case translates to canvas y 0 rather than using the line's top argument.
                transY = 0;
                canvas.save();
                canvas.translate(x, transY);
                break;

            case GRAVITY_BOTTOM: //居底部
                // Aligns the drawable's bottom with baseline plus descent: with y=40, descent=8
                // and a bounds bottom of 30, transY=18, so the image spans 18 to 48.
                transY = y
                        + fontMetricsInt.descent
                        - drawable.getBounds().bottom; //居底部
                canvas.save();
                canvas.translate(x, transY);
                break;

            case GRAVITY_CENTER://居中
            default:
                // Centres on the midpoint between baseline+ascent and baseline+descent (ascent is
                // negative). With y=40, ascent=-30, descent=8 and a bounds bottom of 20,
                // (88-30)/2=29 and minus 10 gives 19, so the image spans 19 to 39 around 29.
                transY = (y + y
                        + fontMetricsInt.descent
                        + fontMetricsInt.ascent) / 2
                        - drawable.getBounds().bottom / 2; //居中
                canvas.save();
                canvas.translate(x, transY);
                break;
        }
        drawable.draw(canvas);
        // Pairs with the save made in whichever branch ran.
        canvas.restore();
    }
}
