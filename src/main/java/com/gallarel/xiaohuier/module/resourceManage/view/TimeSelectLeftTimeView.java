/*
 * Draws a label column with tick marks, spaced one row apart, for a time-selection layout.
 * setTitleTexts supplies the labels and the row height and triggers a redraw; onDraw then paints
 * every label at a row boundary and a short tick halfway through each row. Both passes shift
 * everything down by topPadding, which getTopPadding exposes so neighbouring views can line up
 * with the same offset.
 */
package com.gallarel.xiaohuier.module.resourceManage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.gallarel.xiaohuier.util.ViewUtils;

import java.util.List;

/**
 * 根据测量尺子，绘制刻度
 */

public class TimeSelectLeftTimeView extends View {

    /**
     * Light grey, 1px stroke; used for the 10dp tick drawn at the right edge of each row.
     */
    private Paint scaleLinePaint;                //刻度画笔
    private Paint textPaint;


    /**
     * One label per row; while null or empty, onDraw paints nothing.
     */
    private List<String> titles;
    private int textSize;
    /**
     * Row height in pixels, set together with titles; it is the spacing between both labels and
     * ticks.
     */
    private int itemHeihgt;
    /**
     * Fixed 10dp offset added to every y coordinate so the first label is not clipped at the top
     * edge.
     */
    private int topPadding = ViewUtils.dip2px(10);
    private boolean isAllowAction;


    public TimeSelectLeftTimeView(Context context) {
        super(context);
        init();
    }

    public TimeSelectLeftTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeSelectLeftTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Raw pixel size, not dp, until setTextSize replaces it.
        textPaint.setTextSize(26);
        textPaint.setColor(Color.parseColor("#333333"));

        scaleLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scaleLinePaint.setColor(Color.parseColor("#cccccc"));
        scaleLinePaint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels are drawn first, so the ticks are painted over them where they overlap.
        drawText(canvas);
        drawScaleVal(canvas);
    }

    /**
     * 绘制刻度线
     */
    private void drawScaleVal(Canvas canvas) {
        if (titles != null && titles.size() > 0) {
            int width = getMeasuredWidth();
            for (int i = 0; i < titles.size(); i++) {
                // Gives the middle of row i with integer division: itemHeight 45, i 0 gives 45 -
                // 22 = 23, then topPadding is added.
                int stopY = (i + 1) * itemHeihgt - itemHeihgt / 2;
                // The line runs from the right edge leftwards by 10dp at a constant y, so it is
                // horizontal.
                canvas.drawLine(width, topPadding + stopY, width - ViewUtils.dip2px(10), stopY + topPadding, scaleLinePaint);
            }
        }
    }

    private void drawText(Canvas canvas) {
        if (titles != null && titles.size() > 0) {
            Rect bounds = new Rect();
            for (int i = 0; i < titles.size(); i++) {
                String name = titles.get(i);
                textPaint.getTextBounds(name, 0, name.length(), bounds);
                int height = bounds.height();
                // The baseline sits half the text height below row boundary i, so each label is
                // roughly centred on the boundary, not on the row's middle.
                canvas.drawText(titles.get(i), ViewUtils.dip2px(15), itemHeihgt * i + height / 2 + topPadding, textPaint);
            }
        }
    }

    public void setTitleTexts(List<String> titles, int itemHeight) {
        this.itemHeihgt = itemHeight;
        this.titles = titles;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public int getTopPadding() {
        return topPadding;
    }

    public void setActionStatus(boolean isAllowAction) {
        this.isAllowAction = isAllowAction;
    }

}
