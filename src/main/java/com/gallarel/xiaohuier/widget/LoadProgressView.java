/*
 * Shows or hides a loading indicator made of an inflated layout with a circular progress bar and a
 * title. Each constructor builds the children, so show, hide and setTitle can be called right
 * after construction.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gallarel.modules.R;

/**
 *
 * Description: loading动画
 */
public class LoadProgressView extends FrameLayout {


    private ProgressBarCircularIndeterminate mCircleBar;
    private TextView mTvTitle;

    private ProgressBarCircularIndeterminate circleBar;
    private TextView titleView;

    public LoadProgressView(Context context) {
        super(context);
        initView();
    }

    public LoadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public LoadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so its root only joins this frame through
        // addView below.
        View view = View.inflate(getContext(), R.layout.widget_load_progress_view, null);
        mCircleBar = view.findViewById(R.id.widget_load_progress_circle_bar);
        mTvTitle = view.findViewById(R.id.widget_load_progress_title);

        addView(view);
    }

    /**
     * The bar's animation starts before the frame is made visible. hide stops it and uses GONE, so
     * the hidden frame takes no layout space.
     */
    public void show() {
        mCircleBar.onAnimationStart();
        setVisibility(VISIBLE);
    }

    public void hide() {
        mCircleBar.onAnimationEnd();
        setVisibility(GONE);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

}
