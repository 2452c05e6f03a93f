/*
 * Displays the time column for a single resource: an inflated layout with a time-label column
 * inside a scroll view, plus a grey divider line drawn beside that column. setConfigAndData sizes
 * the column to one item height per label, passes the labels on, then scrolls to the configured
 * first row once layout has run. Listener and action-status calls are accepted but do nothing
 * here.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.gallarel.modules.R;
import com.gallarel.xiaohuier.module.resourceManage.bean.ResourceDetailBean;
import com.gallarel.xiaohuier.module.resourceManage.listener.OnDragTimeSelectedListener;
import com.gallarel.xiaohuier.util.ViewUtils;

/**
 * 
 *      这是一个只有一个资源的时候用的时间选择布局
 */
public class SingleResourceTimeSelectLayout extends FrameLayout {
    private ResourceTimeSelectWidgetConfig config;
    private Paint linePaint;
    private ScrollView scrollView;
    private TimeSelectLeftTimeView leftTimeTextView;
    private ResourceDetailBean resourceBean;

    public SingleResourceTimeSelectLayout(Context context) {
        super(context);
        init();
    }



    public SingleResourceTimeSelectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SingleResourceTimeSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 配置界面布局
     *
     */
    public void setConfigAndData(ResourceTimeSelectWidgetConfig config, ResourceDetailBean resourceBean) {
        this.config = config;
        if (config != null) {
            // The column height is item height times label count, e.g. 132 px times 24 labels is
            // 3168 px; the LinearLayout params require the column's parent in the layout to be a
            // LinearLayout.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,config.getTimeIntervalItemHeight()*config.getTimeIntervalTitles().size());
            leftTimeTextView.setLayoutParams(lp);
            RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, config.getTimeIntervalItemHeight()*config.getTimeIntervalTitles().size());
            leftTimeTextView.setTextSize(ViewUtils.dip2px(config.getTimeIntervalTitleSize()));
            leftTimeTextView.setTitleTexts(config.getTimeIntervalTitles(),config.getTimeIntervalItemHeight());

            // The bean is stored only when a config is given.
            this.resourceBean = resourceBean;
            // Posting waits until the ScrollView has laid out the new column height, since
            // scrolling at once could be clamped to the old content height; e.g. first row 8 at
            // 132 px scrolls 1056 px.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, config.getFirstVisibleTimeIntervalPos()*config.getTimeIntervalItemHeight());
                }
            });
        }
    }

    /**
     * 初始化界面
     */
    private void init() {
        View view = View.inflate(getContext(), R.layout.widget_single_resource_select_layout, null);
        leftTimeTextView = (TimeSelectLeftTimeView) view.findViewById(R.id.mutilResourceLeftTimeTextLayout);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);

        addView(view);
        setBackgroundColor(Color.WHITE);
        // FrameLayout skips onDraw by default; without this call the divider line would not be
        // drawn.
        setWillNotDraw(false);

        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int height = windowManager.getDefaultDisplay().getHeight();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#cccccc"));
        linePaint.setStrokeWidth(1f);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The line sits at the right edge of the time column and runs from 10 dp below the top to
        // the bottom of this view.
        float leftTimeWidth = leftTimeTextView.getRight();
        canvas.drawLine(leftTimeWidth, ViewUtils.dip2px(10.0F) , leftTimeWidth, getMeasuredHeight(), linePaint);
    }

    /**
     * Clears only the stored bean; the column, labels and scroll position stay until the next
     * setConfigAndData.
     */
    public void reset() {
        resourceBean = null;
    }

    public void setOnDragTimeSelectedListener(OnDragTimeSelectedListener listener) {
    }

    public void setActionStatus(boolean isAllowAction) {
    }
}
