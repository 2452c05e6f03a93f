/*
 * Paints a generated avatar when text is set and the plain image otherwise. setText trims the
 * text, records circle or rounded square and asks for a redraw; onDraw fills that shape in a
 * colour chosen from the text's hash and centres the text on it in white.
 */
package com.gallarel.base.view.logwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An avatar that shows its image, or, when text is set, the last two characters of a name on a
 * coloured circle or rounded square.
 */
public class TextAvatarView extends AppCompatImageView {
    private static final int[] COLORS = {0xFF4A90E2, 0xFF50B7C1, 0xFFF5A623, 0xFF7ED321, 0xFF9B59B6, 0xFFE86C5E};
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private boolean circle;

    public TextAvatarView(Context context) {
        super(context);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public TextAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * null text shows the image again.
     */
    public void setText(String text, boolean circle) {
        // Keeps only the last two characters, e.g. "ABCDE" becomes "DE"; null and texts of up to
        // two characters are stored as they are.
        if (text != null && text.length() > 2) {
            text = text.substring(text.length() - 2);
        }
        this.text = text;
        this.circle = circle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null || text.length() == 0) {
            super.onDraw(canvas);
            return;
        }
        int width = getWidth();
        int height = getHeight();
        // Same text, same colour: "AB" hashes to 2081, and 2081 % 6 = 5 picks the last palette
        // entry.
        backgroundPaint.setColor(COLORS[Math.abs(text.hashCode()) % COLORS.length]);
        if (circle) {
            canvas.drawCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, backgroundPaint);
        } else {
            float radius = Math.min(width, height) / 8f;
            canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, backgroundPaint);
        }
        textPaint.setTextSize(Math.min(width, height) / 3f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their mean moves the baseline
        // down until the glyphs sit centred on the view's middle.
        canvas.drawText(text, width / 2f, height / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
