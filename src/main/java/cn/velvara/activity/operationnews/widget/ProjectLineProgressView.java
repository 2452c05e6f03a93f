/*
 * Draws a horizontal stacked bar. The top row holds colored segments showing each item's rate as a
 * percentage, and the row below holds the item names in matching colors. onMeasure records the
 * content width, and setDataSource uses that width to size each segment in proportion to its rate,
 * with a floor set by the measured width of a fixed label text. Segments with the largest rate
 * take weight 1 and fill whatever space the others leave. With more than one segment, only the
 * first and last get rounded outer corners.
 */
package cn.velvara.activity.operationnews.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.velvara.R;
import cn.velvara.base.MyApplication;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ResourcesUtils;
import cn.velvara.util.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProjectLineProgressView extends LinearLayout {
    private final String TAG = getClass().getSimpleName();
    private Context context;
    private List<Bean> dataSource = new ArrayList<>();
    /**
     * Height of each of the two rows, read from a dimension resource through the application
     * context.
     */
    private int progressHeight = (int) MyApplication.getContext().getResources().getDimension(R.dimen.dp_24);
    /**
     * Used both as dp for the measuring paint and as the TextView text size.
     */
    private int fountSize = 12;
    private float cornerRadio = MyApplication.getContext().getResources().getDimension(R.dimen.dp_8);
    Rect minTextRect;
    int width = 0;
    /**
     * Smallest segment width, measured once in initVie.
     */
    int minTextWidth = 0;
    Paint mPaint;
    private String text = "采购在途";

    public ProjectLineProgressView(Context context) {
        this(context, null);
    }

    public ProjectLineProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProjectLineProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadLayout(context);
    }

    private void loadLayout(Context context) {
        this.context = context;
        initVie();
    }

    private void initVie() {
        mPaint = new Paint();
        minTextRect = new Rect();
        this.setOrientation(VERTICAL);
        mPaint.setTextSize(UiUtils.dipToPx(MyApplication.getContext(), fountSize));
        // minimum segment width: wide enough for the sample text
        minTextWidth = (int) mPaint.measureText(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LogUtil.e(TAG, "onMeasure");
        // Content width without padding. It stays 0 until the first measure pass. It is read only
        // when setDataSource runs, so a later resize does not resize segments that already exist.
        width = getMeasuredWidth() - getPaddingStart() - getPaddingEnd();
        LogUtil.e(TAG, "onMeasure width = " + width);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LogUtil.e(TAG, "onLayout");
        super.onLayout(changed, l, t, r, b);
        // Only logs; child placement is left to LinearLayout.
        LogUtil.e(TAG, "onMeasure width = " + getWidth());
    }

    public void setDataSource(List<Bean> list) {
        dataSource.clear();
        if (list != null) {
            dataSource.addAll(list);
        }
        // Each call rebuilds every child from scratch; an empty or null list leaves the view with
        // no children.
        addChildView();
    }

    private void addChildView() {
        this.removeAllViews();
        if (dataSource.size() >= 1) {

            LinearLayout valueContainer = new LinearLayout(context);
            LinearLayout nameContainer = new LinearLayout(context);
            this.addView(valueContainer);
            this.addView(nameContainer);
            valueContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, progressHeight));
            nameContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, progressHeight));

            // The first pass finds the largest rate and stores a pixel width on each bean. This
            // writes into the caller's Bean objects, since the list holds the same references.
            double max = 0;
            for (int i = 0; i < dataSource.size(); i++) {
                Bean bean = dataSource.get(i);
                max = Math.max(max, bean.getRate());
                // With width 600 and a minimum of 48, rate 0.25 gives 150 px, while rate 0.05
                // gives 30 and is raised to 48. If width is still 0, every segment gets the
                // minimum.
                bean.setWidth(Math.max((int) (bean.getRate() * width), minTextWidth));
            }
            for (int i = 0; i < dataSource.size(); i++) {
                Bean bean = dataSource.get(i);

                TextView tvValue = new TextView(context);
                TextView tvName = new TextView(context);
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(ResourcesUtils.getColor(bean.getColorRes()));


                // Shows the rate as a percentage built from the double: 0.25 * 1000 / 10 = 25.0,
                // displayed as "25.0%".
                tvValue.setText((bean.getRate() * 1000 / 10) + "%");
                tvName.setText(bean.getName());
                tvValue.setGravity(Gravity.CENTER);
                tvName.setGravity(Gravity.CENTER);
                tvValue.setTextColor(Color.WHITE);
                tvName.setTextColor(ResourcesUtils.getColor(bean.getColorRes()));
                tvValue.setTextSize(fountSize);
                tvName.setTextSize(fountSize);
                // A lone segment is rounded on all corners. Otherwise the radii array runs
                // top-left, top-right, bottom-right, bottom-left in x/y pairs. So the first
                // segment rounds its left side, the last rounds its right side, and middle ones
                // stay square.
                if(dataSource.size() == 1){
                    shape.setCornerRadius(cornerRadio);
                } else {
                    if(i == 0){
                        shape.setCornerRadii(new float[]{cornerRadio, cornerRadio, 0, 0, 0, 0, cornerRadio, cornerRadio});
                    } else if(i == dataSource.size() - 1){
                        shape.setCornerRadii(new float[]{0, 0, cornerRadio, cornerRadio, cornerRadio, cornerRadio, 0, 0});
                    } else{
                        shape.setCornerRadius(0);
                    }
                }
                tvValue.setBackground(shape);
                valueContainer.addView(tvValue);
                nameContainer.addView(tvName);
                // the largest segment fills the remaining space
                LinearLayout.LayoutParams layoutParams = null;
                // Every bean whose rate equals the maximum gets weight 1, so tied largest segments
                // split the leftover space evenly.
                if (bean.getRate() == max) {
                    layoutParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
                } else {
                    layoutParams = new LinearLayout.LayoutParams(bean.getWidth(), LayoutParams.MATCH_PARENT);
                }
                tvValue.setLayoutParams(layoutParams);
                // Sharing one params object keeps each name directly under its value segment.
                tvName.setLayoutParams(layoutParams);
                // Name clicks only log the text and its laid-out width.
                tvName.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(v instanceof  TextView){
                            TextView tv = ((TextView)v);
                            LogUtil.e(TAG, tv.getText()+" 宽度 "+ v.getWidth());
                        }

                    }
                });

            }

        }
    }

    public static class Bean implements Serializable {
        private String name;
        private double rate;
        private int colorRes;
        /**
         * Pixel width computed by addChildView and overwritten on every rebuild.
         */
        private int width;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public Bean(String name, double rate, int colorRes) {
            this.name = name;
            this.rate = rate;
            this.colorRes = colorRes;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }

        public int getColorRes() {
            return colorRes;
        }

        public void setColorRes(int colorRes) {
            this.colorRes = colorRes;
        }
    }
}
