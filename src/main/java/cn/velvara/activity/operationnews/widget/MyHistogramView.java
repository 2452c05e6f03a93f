/*
 * Builds a vertical bar chart out of child views: one inflated item per BeanHistogram, each
 * holding a value label, a bar and a tag label, laid out left to right and aligned to the bottom
 * center. Callers first set the data with setDataSource and optionally a color with setColorValue,
 * then call init, which rebuilds everything on a later message-queue pass. The rebuild first
 * inflates and measures the labels, which gives the tallest label heights and the largest amount.
 * It then turns the view's own width and height into a horizontal gap per bar and a
 * pixels-per-unit scale, and sizes every bar from these.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.util.MoneyFormatUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyHistogramView extends LinearLayout {

    private List<BeanHistogram> dataSource = new ArrayList<>();
    /**
     * Bar width in pixels, read once from the dp_35 dimension through the application context when
     * the view is created.
     */
    private int widthHistogram = (int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_35);
    /**
     * Horizontal gap given to each bar, split evenly into start and end margins; recomputed on
     * every rebuild.
     */
    private int widthSpacing;
    private int maxHeightTagView = 0;
    private int maxHeightValueView = 0;
    /**
     * Pixels per unit of amount, so a bar's height is amount times this value.
     */
    private double heightRate;
    private double maxValue = 0;

    private String colorValue;

    public MyHistogramView(Context context) {
        this(context, null);
    }

    public MyHistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHistogramView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.HORIZONTAL);
        // 设置布局为底部与中部对齐
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Copies the entries into the view's own list, so later changes to the caller's list don't
     * affect it; null just empties the chart. Nothing is redrawn until init is called.
     */
    public void setDataSource(List<BeanHistogram> listData) {
        dataSource.clear();
        if (listData != null) {
            dataSource.addAll(listData);
        }
    }

    public void setColorValue(String color) {
        this.colorValue = color;
    }

    /**
     * Falls back to the default blue when no color is set; a non-empty value must be a format
     * Color.parseColor accepts, or it throws IllegalArgumentException.
     */
    private int getHistogramColor() {
        int histogramColor = Color.parseColor("#FF1B60DB");
        if (!TextUtils.isEmpty(colorValue)) {
            histogramColor = Color.parseColor(colorValue);
        }
        return histogramColor;
    }

    // 开始初始化
    public void init() {
        // Posting the rebuild defers it until the view has been laid out, so getWidth and
        // getHeight in the spacing and height calculations are no longer zero.
        post(new Runnable() {
            @Override
            public void run() {
                setView();
            }
        });
    }

    private void setView() {
        // The running maxima are reset here so that a second init doesn't reuse heights or amounts
        // from the previous data.
        removeAllViews();
        maxHeightTagView = 0;
        maxHeightValueView = 0;
        maxValue = 0;
        calculateWithSpacing();
        for (int index = 0; index < dataSource.size(); index++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_histogram_view, null, false);
            BeanHistogram bean = dataSource.get(index);
            TextView tvValue = view.findViewById(R.id.tvValue);
            TextView tvTag = view.findViewById(R.id.tvTag);
            tvTag.setText(bean.getYear());
            tvValue.setText(MoneyFormatUtil.formatMoneyNoDecimal(bean.getAmt()));
            addView(view);
            // A measure spec of 0 means UNSPECIFIED with size 0, so each label reports its natural
            // height for its text.
            tvTag.measure(0, 0);
            tvValue.measure(0, 0);
            int heightTagView = tvTag.getMeasuredHeight();
            int heightValueView = tvValue.getMeasuredHeight();
            maxHeightTagView = Math.max(maxHeightTagView, heightTagView);
            maxHeightValueView = Math.max(maxHeightValueView, heightValueView);
            // Each Amt must parse as a number; Double.valueOf throws on null or non-numeric text.
            maxValue = Math.max(maxValue, Double.valueOf(bean.getAmt()));
        }
        // The scale can only be computed once the loop above has found the tallest labels and the
        // largest amount.
        calculateHeight();
        if (getChildCount() == dataSource.size()) {
            for (int index = 0; index < getChildCount(); index++) {
                View view = getChildAt(index);
                TextView tvHistogram = view.findViewById(R.id.tvHistogram);
                if (tvHistogram != null) {
                    tvHistogram.setWidth(widthHistogram);
                    BeanHistogram histogram = dataSource.get(index);
                    // Example: a 220 px scale per 1000 units gives 0.22, so an amount of 500
                    // becomes a 110 px bar.
                    tvHistogram.setLayoutParams(new LayoutParams(widthHistogram, (int) (Double.valueOf(histogram.getAmt()) * heightRate)));
                    LayoutParams layoutParams = (LayoutParams) tvHistogram.getLayoutParams();
                    layoutParams.setMarginStart(widthSpacing / 2);
                    layoutParams.setMarginEnd(widthSpacing / 2);
                    tvHistogram.setBackgroundColor(getHistogramColor());
                }
            }
        }
    }

    /**
     * The space left for bars is the view height minus padding and the tallest tag and value
     * labels. It is then divided by the largest amount, so the largest amount fills that space.
     * When every amount is 0 the scale is 0, which also avoids dividing by zero.
     */
    private void calculateHeight() {
        int histogramMaxHeight = getHeight() - getPaddingTop() - getPaddingBottom() - maxHeightTagView - maxHeightValueView;
        if (maxValue == 0) {
            heightRate = 0;
        } else {
            heightRate = histogramMaxHeight / maxValue;
        }
    }

    /**
     * Example: a 400 px wide view with no padding and 3 bars of 35 px leaves 295 px, so each bar
     * gets a 98 px gap, or 49 px on each side. With one bar or none the gap is 0.
     */
    private void calculateWithSpacing() {
        int histogramTotalSpacingWidth = getWidth() - getPaddingStart() - getPaddingEnd() - dataSource.size() * widthHistogram;
        if (dataSource.size() <= 1) {
            widthSpacing = 0;
        } else {
            widthSpacing = histogramTotalSpacingWidth / dataSource.size();
        }
    }

    public static class BeanHistogram implements Serializable {
        private String Year;
        private String Amt;

        public BeanHistogram() {
        }

        public BeanHistogram(String year, String amt) {
            Year = year;
            Amt = amt;
        }

        public String getYear() {
            return Year;
        }

        public void setYear(String year) {
            Year = year;
        }

        public String getAmt() {
            return Amt;
        }

        public void setAmt(String amt) {
            Amt = amt;
        }
    }
}
