/*
 * A horizontal scroller that handles mostly-horizontal drags itself and passes all other touch
 * events to its first child. The finger position is recorded on ACTION_DOWN. Each move whose
 * horizontal change is at least the vertical change scrolls by that amount and is consumed.
 * Vertical moves, ACTION_DOWN, ACTION_UP and the other actions go to the child at index 0, so that
 * child must exist.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.gallarel.xiaohuier.util.ViewUtils;

/**
 * 横向滚动，横向拖动由自身处理，其余事件交给子视图
 */

public class VoucherHorizontalScrollView extends HorizontalScrollView {
    private float lastx, lasty;
    private int width;
    private int screen_width;

    public VoucherHorizontalScrollView(Context context) {
        super(context);
        initView(context);
    }

    public VoucherHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VoucherHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public VoucherHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    private void initView(Context context) {
        screen_width = getResources().getDisplayMetrics().widthPixels;
        // For example, a 1080 px screen where 20 dp is 60 px gives (1080 - 60) / 4 = 255.
        width = (screen_width - ViewUtils.dip2px(20))/4;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:{
                lastx = ev.getX();
                lasty = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                float dx = x - lastx;
                float dy = y - lasty;
                // Ties count as horizontal, including moves with no change at all, so those moves
                // never reach the child.
                if (Math.abs(dx) >= Math.abs(dy)){
                    // dx is negated so the content follows the finger: a drag 10 px to the right
                    // lowers scrollX by 10.
                    scrollBy(-((int)dx), 0);
                    // The anchor is reset after each scroll, so the next move is measured from
                    // this point rather than from ACTION_DOWN.
                    lastx = ev.getX();
                    lasty = ev.getY();
                    return true;
                }
                break;
            }
            default:
                return getChildAt(0).dispatchTouchEvent(ev);
        }
        return getChildAt(0).dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
