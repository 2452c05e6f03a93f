/*
 * A NestedScrollView that logs the action code of every touch event at the dispatch, intercept and
 * touch stages. It keeps the default handling otherwise and blocks descendants from taking focus.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.gallarel.base.utils.Logger;

/**
 * 描述：          拦截事件
 */
public class InterceptScrollView extends NestedScrollView {
    public InterceptScrollView(Context context) {
        super(context);
        initView();

    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With descendants unable to take focus, a focusable child such as an input field cannot
        // make the scroll view jump to it.
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Each override returns the superclass result unchanged, so logging does not affect which
        // view consumes a gesture.
        Logger.d("Intercept   onIntercept", ev.getAction() + "");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        Logger.d("Intercept  dispatch", ev.getAction() + "");
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logger.d("Intercept  onTouchEvent", ev.getAction() + "");
        return super.onTouchEvent(ev);
    }
}
