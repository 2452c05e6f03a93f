/*
 * RecyclerView that swallows move touches so finger drags do not scroll the list. Down, up and the
 * other actions pass through, and the measure and layout overrides only delegate.
 */
package com.gallarel.xiaohuier.widget.BaseWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class LogRecyclerView extends RecyclerView {
    public LogRecyclerView(Context context) {
        super(context);

    }

    public LogRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public LogRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction keeps pointer-index bits, so pointer down and up events match no case and go
        // to the superclass.
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Move events are consumed here, so touch does not scroll the list
                return true;

            default:
                return super.onTouchEvent(e);

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

}
