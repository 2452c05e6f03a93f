/*
 * TabLayout that can draw vertical divider lines between tabs. The int overload of setDividerLine
 * stores the width and colour and turns drawing on, and the boolean overload switches it on or
 * off. The Paint is created lazily on the first onDraw that needs it, and the lines are placed by
 * dividing the measured width evenly by the tab count.
 */
package com.gallarel.xiaohuier.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;
import com.gallarel.xiaohuier.util.ViewUtils;

public class NewTabLayout extends TabLayout {
    /*    是否需要绘制分割线标记    */
    private boolean setDividerLineFlag;
    /*    绘制分割线宽度         */
    private int dividerWidth = 1;
    /*    绘制分割线颜色         */
    private int dividerColor = 0xffdedfe0;
    /*    绘制分割线属性        */
    private Paint dividerPaint;
    /*    线段首尾padding值        */
    private int dividerPadding = ViewUtils.dip2px(13);

    public NewTabLayout(Context context) {
        super(context);
    }

    public NewTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void initDividerPaint() {
        setWillNotDraw(false);
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        dividerPaint.setStrokeWidth(dividerWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        /* 为每个title之间画线*/
        if (setDividerLineFlag) {
            if (dividerPaint == null) {
                initDividerPaint();
            }
            int tabCount = getTabCount();
            // Skipping the loop with no tabs avoids dividing by zero below.
            if (tabCount > 0) {
                int measuredWidth = getMeasuredWidth();
                int measuredHeight = getMeasuredHeight();
                // Assumes equal-width tabs; integer division drops the remainder. Width 900 with 3
                // tabs gives 300, so lines are drawn at x=300 and x=600 and none after the last
                // tab, each inset by dividerPadding at the top and bottom.
                int singleItemWidth = measuredWidth / tabCount;
                for (int i = 0; i < tabCount - 1; i++) {
                    canvas.drawLine((i + 1) * singleItemWidth,
                            dividerPadding,
                            (i + 1) * singleItemWidth,
                            measuredHeight - dividerPadding,
                            dividerPaint);
                }
            }
        }
    }

    /**
     * 设置绘制分割线信息
     *
     * @param dividerWidth 分割线宽
     * @param dividerColor 分割线颜色
     */
    public void setDividerLine(int dividerWidth, int dividerColor) {
        // The width is used as the Paint stroke width in pixels. Calling this overload also
        // enables drawing.
        this.dividerWidth = dividerWidth;
        this.dividerColor = dividerColor;
        setDividerLineFlag = true;
    }

    /**
     * 分割线显示开关
     *
     * @param flag true: 分割线显示
     */
    public void setDividerLine(boolean flag) {
        // Switches drawing on or off without changing the stored width or colour.
        this.setDividerLineFlag = flag;
    }
}
