/*
 * A Drawable that fills its canvas with a background colour and tiles rotated watermark text
 * across its bounds. The text may hold several lines separated by "\n". Rows start 100 pixels down
 * and step by the text block height plus a gap. Alternate rows are shifted sideways by one text
 * width, giving a staggered pattern.
 */
package com.mellavan.lib_common.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.mellavan.lib_common.R;
import com.mellavan.lib_common.utils.UIUtils;

public class WaterMarkDrawable extends Drawable {

    /**
     * Static, so both default colours are resolved once, when the class loads.
     */
    private static final int colorBgDefault = UIUtils.getColor(R.color.water_mark_bg);
    private static final int colorTextDefault = UIUtils.getColor(R.color.water_mark_text);

    private String waterMarkText;
    private Paint mPaint;
    private int colorBg;
    private int colorText;

    public WaterMarkDrawable() {
        this("", colorBgDefault, colorTextDefault);
    }

    public WaterMarkDrawable(String waterMarkText) {
        this(waterMarkText, colorBgDefault, colorTextDefault);

        this.waterMarkText = waterMarkText;
    }

    public WaterMarkDrawable(String waterMarkText, int colorBg, int colorText) {
        this.waterMarkText = waterMarkText;
        this.colorBg = colorBg;
        this.colorText = colorText;
        init();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(colorText);//颜色
        mPaint.setAntiAlias(true);// 去掉锯齿
        mPaint.setTextSize(UIUtils.getDimens(R.dimen.text_size_15sp));
    }


    @Override
    public void draw(Canvas canvas) {
        //每次都先刷新背景
        if(colorBg == 0) colorBg = colorBgDefault;
        // drawColor fills the whole canvas clip, so the background is repainted before the text on
        // every draw.
        canvas.drawColor(colorBg);
        canvas.save();
        //将文字逆时针旋转10°
        canvas.rotate(-10);
        //长宽
        int width = getBounds().right;
        int height = getBounds().bottom;
        String[] strings = waterMarkText.split("\n");
        // max is the widest text line plus a 50-pixel gap, used as the horizontal stagger.
        float max = 0;
        for (String s : strings) {
            max = Math.max(max, mPaint.measureText(s)+50);//文字宽度 + 间距
        }
        Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
        // ii counts rows so that odd rows can be offset.
        for (int y = 100, ii = 0; y <= height; ii++) {
            // Starting at -width leaves text covering the area that the rotation swings in. With
            // width 1000 and max 200, even rows start at -1000 and odd rows at -800, then each
            // step is max+300=500.
            float x =-width + ii % 2 * max;
            float dth = fontMetricsInt.bottom -fontMetricsInt.top;//字体高度
                for ( ; x < width; x += max + 300) {//间距 300
                    for (int i = 0; i < strings.length; i++) {
                        //绘制文字
                        canvas.drawText(strings[i], x, y - fontMetricsInt.top + (i-1)*dth, mPaint);
                    }
                }
                // With a line height of 20 and two lines, each row moves down 40+400=440.
                y += (dth*strings.length + 400);//间距400
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

}
