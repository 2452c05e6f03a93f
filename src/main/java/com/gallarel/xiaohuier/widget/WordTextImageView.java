/*
 * Draws either the normal ImageView content or, once setShowCustomImage(true) has been called, a
 * filled circle with up to the last two characters of the word centred on it in white. The
 * circle's colour is picked from the word's hash, and both setters trigger a redraw.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A round avatar that shows its image, or, while the custom image is on, the last two
 * characters of a name on a coloured circle.
 */
public class WordTextImageView extends AppCompatImageView {
    private static final int[] COLORS = {0xFF4A90E2, 0xFF50B7C1, 0xFFF5A623, 0xFF7ED321, 0xFF9B59B6, 0xFFE86C5E};
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * While false, onDraw hands drawing to the image view and the word is ignored.
     */
    private boolean showCustomImage;
    private String word = "";

    public WordTextImageView(Context context) {
        this(context, null);
    }

    public WordTextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setShowCustomImage(boolean showCustomImage) {
        this.showCustomImage = showCustomImage;
        invalidate();
    }

    public void setWord(String word) {
        // Null is stored as "", so onDraw never has to check for it.
        this.word = word == null ? "" : word;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!showCustomImage) {
            super.onDraw(canvas);
            return;
        }
        // "Alice" becomes "ce"; words of two characters or fewer are drawn whole, and an empty
        // word draws only the circle.
        String text = word.length() > 2 ? word.substring(word.length() - 2) : word;
        float size = Math.min(getWidth(), getHeight());
        // The same word always maps to the same one of the six colours; "" hashes to 0 and takes
        // the first.
        circlePaint.setColor(COLORS[Math.abs(word.hashCode()) % COLORS.length]);
        // For a 90×60 view, size is 60, so the circle has radius 30 and the text size is 20.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, circlePaint);
        textPaint.setTextSize(size / 3f);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent+descent moves the baseline down until
        // the glyphs sit vertically centred on the circle.
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f, textPaint);
    }
}
