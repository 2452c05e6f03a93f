/*
 * Draws a horizontal progress bar and then writes the percentage in blue, starting where the
 * filled part ends and centred vertically.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar with its percentage written at the end of the filled part.
 */
public class HorizontalProgressBarWithNumber extends ProgressBar {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HorizontalProgressBarWithNumber(Context context) {
        this(context, null);
    }

    public HorizontalProgressBarWithNumber(Context context, AttributeSet attrs) {
        // Passing progressBarStyleHorizontal as the default style attribute gives the flat bar
        // instead of a spinner.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        paint.setColor(Color.parseColor("#1E88E5"));
        paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 10);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division rounds down: progress 37 of max 120 gives 3700 / 120 = 30%. A max of 0
        // shows 0%.
        String text = (getMax() > 0 ? getProgress() * 100 / getMax() : 0) + "%";
        float textWidth = paint.measureText(text);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float x = getPaddingLeft() + (getMax() > 0 ? width * getProgress() / getMax() : 0);
        // Near the end, the text is pulled back to the left so it ends at the right padding
        // instead of being cut off.
        x = Math.min(x, getWidth() - getPaddingRight() - textWidth);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, x, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, paint);
    }
}
