/*
 * A ViewPager whose swipe handling depends on a boolean flag. While isCanScroll is true, which is
 * its default, both touch callbacks return false, so drags never change the page.
 * setCanScroll(false) hands touches back to ViewPager's normal handling.
 */
package cn.velvara.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MyViewPagerNoSlide extends ViewPager {
    private boolean isCanScroll = true;

    public MyViewPagerNoSlide(Context context) {
        super(context);
    }

    public MyViewPagerNoSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isCanScroll() {
        return isCanScroll;
    }

    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    /**
     * 禁止滑动
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            // Returning false leaves the event unconsumed, so it passes back up to the parent
            // views.
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (isCanScroll) {
            // Because the pager never intercepts here, taps and drags still reach its child views.
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
