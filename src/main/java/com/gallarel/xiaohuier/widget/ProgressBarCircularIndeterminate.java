/*
 * Draws a blue 270-degree arc that turns once per TURN_MILLIS while running. onAnimationStart sets
 * the start time and the running flag. onDraw derives the angle from the elapsed time and, while
 * running, schedules the next frame. onAnimationEnd clears the flag, so the redraw chain stops
 * after the current frame.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A turning arc that shows work in progress; it turns between onAnimationStart and
 * onAnimationEnd.
 */
public class ProgressBarCircularIndeterminate extends View {
    /**
     * Length of one full turn, in milliseconds.
     */
    private static final long TURN_MILLIS = 1000;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean running;
    private long startTime;

    public ProgressBarCircularIndeterminate(Context context) {
        this(context, null);
    }

    public ProgressBarCircularIndeterminate(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#1E88E5"));
    }

    @Override
    public void onAnimationStart() {
        super.onAnimationStart();
        running = true;
        startTime = System.currentTimeMillis();
        invalidate();
    }

    @Override
    public void onAnimationEnd() {
        super.onAnimationEnd();
        running = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side and the oval is inset by it, so the thick line
        // stays inside the view: a 100×100 px view gives stroke 10 and oval 10..90.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        // Elapsed time modulo one turn, mapped to degrees: 250 ms after start gives 250 × 360 /
        // 1000 = 90.
        float angle = ((System.currentTimeMillis() - startTime) % TURN_MILLIS) * 360f / TURN_MILLIS;
        canvas.drawArc(oval, angle, 270, false, paint);
        if (running) {
            postInvalidateOnAnimation();
        }
    }
}
