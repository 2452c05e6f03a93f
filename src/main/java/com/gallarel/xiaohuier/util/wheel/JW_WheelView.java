/*
 * Draws a vertical picker of five rows from an adapter, with currentItem in the middle row, the
 * label appended to it, and that row in black with the others in grey. Touch drags build up
 * dragOffset, and each whole row height dragged moves currentItem by one. On release, a remainder
 * past half a row moves it once more, and then every scrolling listener is told. Every change of
 * currentItem goes through setCurrentItem, which wraps the index when cyclic and clamps it
 * otherwise.
 */
package com.gallarel.xiaohuier.util.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A picker wheel: shows five rows of its adapter with the current one in the middle; dragging
 * moves the current row (wrapping round when cyclic) and, when the drag ends, tells the
 * scrolling listeners.
 */
public class JW_WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private JW_WheelAdapter adapter;
    private int currentItem;
    private boolean cyclic;
    private String label = "";
    private float lastY;
    /**
     * Pixels dragged since the last row change, positive when dragging down. onDraw shifts every
     * row by this amount so the text follows the finger.
     */
    private float dragOffset;

    public JW_WheelView(Context context) {
        this(context, null);
    }

    public JW_WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setAdapter(JW_WheelAdapter adapter) {
        this.adapter = adapter;
        // Re-applies the current index so it fits the new adapter's item count.
        setCurrentItem(currentItem);
        invalidate();
    }

    public JW_WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void setTextSize(float textSize) {
        paint.setTextSize(textSize);
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        // A missing or empty adapter gives item 0. With count 10 and cyclic, index -1 gives ((-1 %
        // 10) + 10) % 10 = 9; without cyclic, -1 becomes 0 and 12 becomes 9.
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            currentItem = 0;
        } else if (cyclic) {
            currentItem = ((index % count) + count) % count;
        } else {
            currentItem = Math.max(0, Math.min(count - 1, index));
        }
        invalidate();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    private float itemHeight() {
        // Each row takes a fifth of the view's height. Before layout gives a height, two text
        // heights are used instead, the same row size that onMeasure asks for.
        return getHeight() > 0 ? (float) getHeight() / VISIBLE_ITEMS : paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getTextSize() * 2 * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = adapter == null ? 0 : adapter.getItemsCount();
        if (count == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        // Rows run from two above to two below the current one. Without cyclic, rows past either
        // end of the adapter are left blank.
        for (int i = -VISIBLE_ITEMS / 2; i <= VISIBLE_ITEMS / 2; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            String text = adapter.getItem(index) + (i == 0 ? label : "");
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting half of ascent plus descent centres the text vertically on the row's
            // middle line.
            canvas.drawText(text, getWidth() / 2f, centerY + i * h + dragOffset - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // With rows 40 px high, a dragOffset of 95 gives 2 steps: currentItem drops by 2,
                // because dragging down shows earlier rows, and 15 px stay in dragOffset.
                int steps = (int) (dragOffset / itemHeight());
                if (steps != 0) {
                    setCurrentItem(currentItem - steps);
                    dragOffset -= steps * itemHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A leftover of more than half a row snaps one further row in the drag direction;
                // a smaller leftover snaps back. Listeners are told on every release or cancel,
                // whether or not the item changed.
                if (Math.abs(dragOffset) > itemHeight() / 2) {
                    setCurrentItem(currentItem - (dragOffset > 0 ? 1 : -1));
                }
                dragOffset = 0;
                invalidate();
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(this);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
