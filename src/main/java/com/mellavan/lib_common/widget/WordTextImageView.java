/*
 * An ImageView that, while isShowCustomImage is true, draws a filled circle in bgPaint's colour
 * and centres a short text label on it. Both are drawn over whatever the superclass draws.
 * onMeasure records the size used for the circle's centre and radius. The text size comes from the
 * smaller side unless fontSize is non-negative. setWord keeps the last two characters of its
 * input, or uses a fixed default, then invalidates.
 */
package com.mellavan.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class WordTextImageView extends AppCompatImageView {
    private Paint textPaint;

    private Paint borderPaint;

    private Paint bgPaint;

    private boolean isShowCustomImage = true;

    private static float SHADE_FACTOR = 0.9f;

    private Typeface font;
    private RectShape shape;
    private String text;
    private int color;
    private int fontSize;
    private int width;
    private int height;
    private int textColor;
    private int bgColor;

    private int borderThickness;

    public WordTextImageView(Context context) {
        this(context, null);
    }

    public WordTextImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WordTextImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        shape = new OvalShape();
        // -1 until the first onMeasure stores the real size.
        width = -1;
        height = -1;
        text = "";
        color = Color.GRAY;
        textColor = Color.WHITE;
        bgColor = 0xff1B60DB;
        borderThickness = 0;
        shape = new RectShape();
        font = Typeface.create("sans-serif-light", Typeface.NORMAL);
        // A negative fontSize means the text size is derived from the view's size in onDraw.
        fontSize = -1;

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTypeface(font);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(borderThickness);

        borderPaint = new Paint();
        borderPaint.setColor(color);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderThickness);

        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
    }

    private int radius;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half the smaller measured side: a 100x80 view gives a radius of 40.
        radius = Math.min(getMeasuredWidth(), getMeasuredHeight());
        radius /= 2;
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The superclass draws the image first, so the circle and label paint over it.
        super.onDraw(canvas);

        if (isShowCustomImage) {
            //draw circle bg
            canvas.drawCircle(width / 2, height / 2, radius, bgPaint);
            //draw text
            int min = Math.min(width, height);
            // With a smaller side of 80, this gives 40-8=32 pixels.
            int textSize = min / 2 - min / 10;
            if (fontSize >= 0) {
                textSize = fontSize;
            }
            textPaint.setTextSize(textSize);
            if (text == null) {
                text = "";
            }
            // The CENTER alignment set in init centres x, and subtracting half of descent+ascent
            // moves the baseline so the glyphs sit vertically centred.
            canvas.drawText(text, width / 2.0f, height / 2.0f - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
    }

    public void setShowCustomImage(boolean showCustomImage) {
        isShowCustomImage = showCustomImage;
        invalidate();
    }

    public void setWord(String text) {
        if (!TextUtils.isEmpty(text)){
            // Only the last two characters are kept: "abcd" becomes "cd".
            if (text.length()>=2)text = text.substring(text.length() - 2);
        }else{
            // Null or empty input falls back to this fixed default label.
            text = "小盈";
        }
        this.text = text;
        invalidate();
    }
}
