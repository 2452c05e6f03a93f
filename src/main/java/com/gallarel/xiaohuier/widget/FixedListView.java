/*
 * A ListView measured at the full height of its content. After each measure pass it reports the
 * resulting height to an optional listener.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class FixedListView extends ListView {
    private OnHeightChangeListener listener;

    public FixedListView(Context context) {
        super(context);
    }

    public FixedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST spec with the largest encodable size makes the list lay out every item rather
        // than scroll.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        if (listener != null) {
            // Called on every measure pass, including repeats with an unchanged height.
            listener.setHeight(getMeasuredHeight());
        }
    }

    public void setOnHeightChangeListener(OnHeightChangeListener l) {
        listener = l;
    }

    /**
     * Receives the measured height in pixels.
     */
    public interface OnHeightChangeListener {
        void setHeight(int height);
    }
}
