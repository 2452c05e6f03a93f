/*
 * A NestedScrollView with a special match-parent mode. In that mode it takes vertical nested
 * pre-scroll from a child list, so a title area of titleHeight scrolls off before the list moves.
 * A bottom area of bottomHeight scrolls in once the list reaches its end. onNestedPreScroll
 * decides which steps to consume, and scrollTo clamps the offset to a range that depends on
 * whether the list from setRecyclerView can still scroll. Heights default to 86dp and 101dp in
 * pixels and can be replaced by setters. With match-parent mode off, scrolling behaves as in
 * NestedScrollView.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：          上缩
 */

public class HideTitleScrollView extends NestedScrollView {
    private Context context;
    private boolean isMatchParent;
    private int titleHeight;
    private int bottomHeight;
    private View title;
    private RecyclerView middle;

    public HideTitleScrollView(Context context) {
        super(context);
        initView(context);
    }

    public HideTitleScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HideTitleScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        titleHeight = dip2px(86);
        bottomHeight = dip2px(101);
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 86dp gives (int)(236.5 + 0.5) = 237.
     */
    public int dip2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * Turns on the custom consume-and-clamp behaviour. The list must be set first, since scrollTo
     * queries it in this mode.
     */
    public void setMatchParent(boolean matchParent) {
        this.isMatchParent = matchParent;
    }


    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        boolean b = (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
        return b;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // VoucherRecyclerView gets scale 1 at the start of every pre-scroll step, and 0 only when
        // this view consumes the step below.
        if (middle instanceof VoucherRecyclerView) {
            ((VoucherRecyclerView) middle).setScale(1);
        }
        if (isMatchParent) {//父布局模式为match的模式
            //上缩
            //标题开始滚动        向下滑动dy>0
            boolean upScroll0 = dy > 0 && getScrollY() < titleHeight;
            //中部开始滚动		      向上滑动dy<0
            boolean upScroll1 = dy < 0 && getScrollY() > 0 && !ViewCompat.canScrollVertically(target, -1);
            //只有列表了		     向下滑动
            boolean downScroll0 = dy > 0 && !ViewCompat.canScrollVertically(target, 1) && getScrollY() < titleHeight + bottomHeight;//判断是否到底
            //底部开始滚动
            boolean downScroll1 = dy < 0 && getScrollY() > titleHeight && getScrollY() <= (titleHeight + bottomHeight);


            // Example with titleHeight 237 and scrollY 100: any positive dy matches upScroll0, so
            // this view scrolls and claims all of dy. The list starts moving only once scrollY
            // reaches 237 or no case matches.
            boolean b = upScroll0 || upScroll1 || downScroll0 || downScroll1;

            if (b) {
                //如果头部全显示出来了，就不让嵌套滑动
                if (middle instanceof VoucherRecyclerView) {
                    ((VoucherRecyclerView) middle).setScale(0);
                }
                scrollBy(0, dy);
                // Reports the whole dy as consumed even when scrollTo clamps the move, so the
                // child receives no leftover.
                consumed[1] = dy;
            }
        } else {
            super.onNestedPreScroll(target, dx, dy, consumed);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // Clamps y to a range. The maximum is titleHeight, or titleHeight + bottomHeight once the
        // list can no longer scroll down. The minimum is 0, or titleHeight while the list is
        // scrolled away from its top. For example, with 237 and 278 and the list at its bottom, y
        // = 600 becomes 515.
        if (isMatchParent) {//父布局模式为match模式
            //纵向滚动时如果超过范围，就修正一届制
            int scrollMaxHeight = titleHeight;
            if (!ViewCompat.canScrollVertically(middle, 1)) {//前提是中部到底了
                scrollMaxHeight = titleHeight + bottomHeight;
            }

            int scrollMinHeight = 0;
            if (ViewCompat.canScrollVertically(middle, -1)) {//前提是中部没到顶
                scrollMinHeight = titleHeight;
            }


            if (y < scrollMinHeight) {
                y = scrollMinHeight;
            }
            if (y > scrollMaxHeight) {
                y = scrollMaxHeight;
            }
            if (y != getScrollY()) {
                super.scrollTo(x, y);
            }
        }
        super.scrollTo(x, y);
    }


    /**
     * The list whose ability to scroll decides the clamping range in scrollTo.
     */
    public void setRecyclerView(RecyclerView middle) {
        this.middle = middle;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setBottomHeight(int bottomHeight) {
        this.bottomHeight = bottomHeight;
    }
}
