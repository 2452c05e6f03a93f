/*
 * Draws a ring chart: a full background circle, then one colored arc per PieChartBean, starting at
 * the top and going clockwise. Stroke widths and the background color come from the PieChartView
 * styled attributes and can be changed afterwards by setters. onMeasure fits a centered square
 * bounding box inside the padding, and onDraw draws every arc into that box.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.velvara.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {
    private ArrayList<PieChartBean> dataSource = new ArrayList<>();
    private Paint mBackPaint;
    private Paint mProgPaint;
    private RectF mRectF;


    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Attributes are read by index: 0 is the background color, defaulting to white; 1 is the
        // background width, defaulting to 5 px; 2 is the progress width, defaulting to 10 px. The
        // array is recycled once read.
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PieChartView);


        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setAntiAlias(true);
        mBackPaint.setDither(true);
        // 属性下标：0 背景色，1 背景宽度，2 进度宽度
        mBackPaint.setStrokeWidth(array.getDimension(1, 5));
        mBackPaint.setColor(array.getColor(0, Color.WHITE));

        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        mProgPaint.setAntiAlias(true);
        mProgPaint.setDither(true);
        mProgPaint.setStrokeWidth(array.getDimension(2, 10));

        mRectF = new RectF();


        array.recycle();
    }

    /**
     * Takes the shorter padded side and subtracts the wider stroke, so strokes centered on the
     * path stay inside. Example: 200×150 with no padding and strokes 5 and 10 gives a 140 px
     * circle at left 30, top 5. Stroke setters don't recompute this box before the next measure.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int realWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int realHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int realLength = (realWidth > realHeight ? realHeight : realWidth);
        float paintMightWidth = (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth() ? mBackPaint : mProgPaint).getStrokeWidth();
        int diameter = (int) (realLength - paintMightWidth);
        int left = getPaddingLeft() + (realWidth - diameter) / 2;
        int top = getPaddingTop() + (realHeight - diameter) / 2;
        mRectF.set(left, top, left + diameter, top + diameter);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        canvas.drawArc(mRectF, 0, 360, false, mBackPaint);//绘制背景圆环
        if (dataSource.size() > 0) {
            float angleOver = 0;
            // 270° is the top of the circle, since Canvas angles start at three o'clock and run
            // clockwise.
            float angleStart = 270;
            for (int i = 0; i < dataSource.size(); i++) {
                PieChartBean bean = dataSource.get(i);
                angleStart = angleStart + angleOver;
                angleOver = (float) (360 * bean.getRate());
                // getColor holds a color resource id, resolved here through ContextCompat.
                mProgPaint.setColor(ContextCompat.getColor(getContext(),bean.getColor()));
                // Each arc sweeps from its start all the way back to the top, so later arcs paint
                // over the tail of earlier ones. Example with rates 0.5 and 0.3: the first arc
                // shows 180°, and the second starts at 450° and covers the remaining 180°.
                canvas.drawArc(mRectF, angleStart, 360 - (angleStart - 270), false, mProgPaint);
            }
        }
    }

    public void setBackWidth(int backWidth) {
        this.mBackPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    /**
     * A null list is ignored: the previous data stays and nothing is redrawn.
     */
    public void setDataSource(List<PieChartBean> dataSource) {
        if (dataSource != null) {
            this.dataSource.clear();
            this.dataSource.addAll(dataSource);
            invalidate();
        }
    }

    public void setProgWidth(int progWidth) {
        this.mProgPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    public static class PieChartBean implements Serializable {
        private double rate;
        private int color;

        public PieChartBean(double rate, int color) {
            this.rate = rate;
            this.color = color;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }
    }
}
