/*
 * Sums the absolute movement on each axis over every intercepted move event since ACTION_DOWN.
 * While the horizontal total exceeds the vertical total, it declines to intercept, so children
 * keep the gesture; otherwise the ScrollView's own intercept logic decides.
 */
package cn.velvara.module.newHome.schedule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 功能描述 ScrollView 滑动方向判断，横向滑动距离大于纵向时不拦截事件
 */
public class ScrollViewDispatchHorizontalScroll extends ScrollView {

    private float mXLast;
    private float mYLast;

    private float mYDistance;
    private float mXDistance;

    public ScrollViewDispatchHorizontalScroll(Context context) {
        super(context);
    }

    public ScrollViewDispatchHorizontalScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewDispatchHorizontalScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts with fresh totals and a new reference point.
                mYDistance = mXDistance = 0f;
                mXLast = event.getX();
                mYLast = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = event.getX();
                final float curY = event.getY();
                // Absolute steps are summed, so back-and-forth motion still counts: moves of (+10,
                // 3) then (-8, 4) total 18 horizontally and 7 vertically, and the event is not
                // intercepted.
                mXDistance += Math.abs(curX - mXLast);
                mYDistance += Math.abs(curY - mYLast);
                mXLast = curX;
                mYLast = curY;
                if (mXDistance > mYDistance) {
                    return false;
                }
        }
        // DOWN, vertical-dominant MOVE and every other action fall through to ScrollView.
        return super.onInterceptTouchEvent(event);
    }
}
