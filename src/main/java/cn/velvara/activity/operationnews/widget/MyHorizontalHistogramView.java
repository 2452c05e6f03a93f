/*
 * Draws one row per entry on a Canvas: a tag text on the left, a value text on the right, and
 * between them a horizontal bar made of a background track and a filled part. A bar's full length
 * is its totalValue divided by the largest totalValue in the list, times the free width; rate,
 * clamped to 0–1, sets how much of that length is filled. setDataSource stores the rows, asks for
 * a new layout and redraws. The timed overload instead animates each bean's rate from 0 up to its
 * target, writing the value back into the bean on every frame. onMeasure takes the height from the
 * row count and font metrics and caches totalWidth, which all horizontal positions in onDraw
 * depend on.
 */
package cn.velvara.activity.operationnews.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import cn.velvara.R;

import com.mellavan.lib_common.utils.UIUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyHorizontalHistogramView extends View {

    private final String TAG = getClass().getSimpleName();
    private Context mContext;


    private float textTagTextSize;//项目名称字体大小
    private int textTagColor = 0xff333333;//项目名称字体颜色
    private float textValueTextSize;//数值字体大小
    private int textValueColor = 0xff333333; //数据值字体颜色
    private int mPaddingLeft;//左边距
    private int mPaddingRight;//右边距
    private int lineSpacing;//行间距
    private int histogramBackColor = 0xffe8effb;//进度条的背景色
    private int histogramColor = 0xff1b60db;//进度条的颜色
    private boolean isShowHistogram = true;//是否要显示进度条
    /**
     * Set in onMeasure and read by onDraw; before the first measure it is 0.
     */
    private int totalWidth;//控件的总宽度，最大值

    private Paint paintTag;//项目名称画笔
    private Paint paintValue;//数值画笔

    private Paint paintHistogram;//进度条画笔
    private Paint paintHistogramBack;//进度条背景画笔

    private List<BeanMyHorizontalHistogramView> dataSource = new ArrayList<>();
    /**
     * Animators started by the last timed setDataSource call, kept so the next call can end them
     * before replacing the data.
     */
    private final List<Animator> runningAnimators = new ArrayList<>();
    /**
     * Only Gravity.END right-aligns tags and values inside their columns; any other value leaves
     * them flush left.
     */
    private int textGravity = Gravity.END;

    /**
     * When false, no bars are drawn and the value column moves next to the tag column.
     */
    public void setShowHistogram(boolean isShowHistogram) {
        this.isShowHistogram = isShowHistogram;
        invalidate();
    }

    public static class BeanMyHorizontalHistogramView implements Serializable {
        private String tag;//进度条描述
        private String value;//进度条数值
        private double totalValue;//进度条总值，按各行总值的最大值换算长度
        /**
         * Overwritten on every frame while the timed setDataSource animation runs.
         */
        private double rate;//进度条百分比
        private boolean isShowBg;//是否显示进度条背景

        public BeanMyHorizontalHistogramView() {
        }

        public BeanMyHorizontalHistogramView(String tag, String value, double totalValue, double rate, boolean isShowBg) {
            this.tag = tag;
            this.value = value;
            this.totalValue = totalValue;
            this.rate = rate;
            this.isShowBg = isShowBg;
        }

        public boolean isShowBg() {
            return isShowBg;
        }

        public void setShowBg(boolean showBg) {
            isShowBg = showBg;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public double getTotalValue() {
            return totalValue;
        }

        public void setTotalValue(double totalValue) {
            this.totalValue = totalValue;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }

    public MyHorizontalHistogramView(Context context) {
        this(context, null);
    }

    public MyHorizontalHistogramView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHorizontalHistogramView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();//初始化
    }

    //属性注入
    public void setDataSource(List<BeanMyHorizontalHistogramView> dataSource) {
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
        requestLayout();//测量
        invalidate();//刷新
    }

    /**
     * Running animators are ended first, which drives their beans to their final rate. That way a
     * bean passed in again mid-animation is read at its full target and not at a partial value.
     */
    public void setDataSource(List<BeanMyHorizontalHistogramView> dataSource, long time) {
        for (Animator old : runningAnimators) {
            if (old.isRunning()) {
                old.end();
            }
        }
        runningAnimators.clear();
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
            requestLayout();//测量
            List<Animator> animators = new ArrayList<>(dataSource.size());
            for (int i = 0; i < dataSource.size(); i++) {

                BeanMyHorizontalHistogramView bean = dataSource.get(i);
                // The bean's current rate is captured as the end value. The listener then
                // overwrites that rate on every frame, so the bean ends the animation holding its
                // target again.
                ValueAnimator animator = ValueAnimator.ofFloat(0, (float) bean.getRate());
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float animatedValue = (float) animation.getAnimatedValue();
                        bean.setRate(animatedValue);
                        invalidate();
                    }
                });
                animator.setInterpolator(new AccelerateInterpolator());
                animator.setDuration(time);
                animators.add(animator);
            }
            // All rows start together with the same duration, so the bars grow in parallel.
            runningAnimators.addAll(animators);
            for (int i = 0; i < animators.size(); i++) {
                ((ValueAnimator) animators.get(i)).start();
            }
        } else {
            // In this branch the incoming list is null, so this only clears the rows and redraws.
            setDataSource(dataSource);
        }
    }

    public void setHistogramBackColor(int histogramBackColor) {
        this.histogramBackColor = histogramBackColor;
        invalidate();
    }

    public void setHistogramColor(int histogramColor) {
        this.histogramColor = histogramColor;
        invalidate();
    }

    /**
     * Bar paint colors are not set here; onDraw applies histogramColor and histogramBackColor on
     * each draw, so their setters only need to invalidate.
     */
    private void init() {
        textTagTextSize = UIUtils.getDimens(mContext, R.dimen.text_size_12);
        textValueTextSize = UIUtils.getDimens(mContext, R.dimen.text_size_12);
        mPaddingLeft = UIUtils.getDimens(mContext, R.dimen.dp_16);//文本的左右包含内间距
        mPaddingRight = UIUtils.getDimens(mContext, R.dimen.dp_16);//文本的左右包含内间距
        lineSpacing = UIUtils.getDimens(mContext, R.dimen.dp_10);//每行的间距


        //初始化项目名称画笔
        paintTag = new Paint();
        paintTag.setAntiAlias(true);
        paintTag.setDither(true);
        paintTag.setColor(textTagColor);
        paintTag.setTextSize(textTagTextSize);

        //初始化数值画笔
        paintValue = new Paint();
        paintValue.setAntiAlias(true);
        paintValue.setDither(true);
        paintValue.setColor(textValueColor);
        paintValue.setTextSize(textValueTextSize);

        //初始化进度条画笔
        paintHistogram = new Paint();
        paintHistogram.setAntiAlias(true);
        paintHistogram.setDither(true);
        paintHistogram.setStyle(Paint.Style.FILL);
        //初始化进度条背景画笔
        paintHistogramBack = new Paint();
        paintHistogramBack.setAntiAlias(true);
        paintHistogramBack.setDither(true);
        paintHistogramBack.setStyle(Paint.Style.FILL);
    }

    /**
     * The width is always taken from the spec size. When the height is wrap_content, the computed
     * row height is used. When only the width wraps, the spec height is kept. When neither wraps,
     * the size chosen by super.onMeasure stays.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //自定义展示高度
        int desireHeight = getMyDesireHeight();
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, desireHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, desireHeight);
        }
        // Cached after setMeasuredDimension so onDraw lays out against the final measured width.
        totalWidth = getMeasuredWidth();
    }

    //测量高度 每行高度相同，根据行数计算高度
    private int getMyDesireHeight() {
        int desireHeight = getPaddingTop() + getPaddingBottom();
        Paint.FontMetricsInt fontMetricsInt = paintTag.getFontMetricsInt();
        float rowHeight = fontMetricsInt.bottom - fontMetricsInt.top;
        int row = dataSource.size();
        if (row < 1) {
            return desireHeight;
        }
        desireHeight += rowHeight * row + (row - 1) * lineSpacing;
        return desireHeight;
    }


    /**
     * Three passes find the widest tag, the widest value and the largest totalValue; a fourth pass
     * draws the rows from top to bottom.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paintHistogram.setColor(histogramColor);
        paintHistogramBack.setColor(histogramBackColor);

        //计算项目名称的最大宽度
        Paint.FontMetricsInt fontMetricsIntTag = paintTag.getFontMetricsInt();
        float textTagHeight = fontMetricsIntTag.bottom - fontMetricsIntTag.top;
        float tagMaxWidth = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            BeanMyHorizontalHistogramView bean = dataSource.get(i);
            tagMaxWidth = Math.max(tagMaxWidth, paintTag.measureText(bean.getTag()));
        }
        //计算数值的最大宽度
        fontMetricsIntTag = paintTag.getFontMetricsInt();
        float textValueHeight = fontMetricsIntTag.bottom - fontMetricsIntTag.top;
        float valueMaxWidth = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            BeanMyHorizontalHistogramView bean = dataSource.get(i);
            valueMaxWidth = Math.max(valueMaxWidth, paintValue.measureText(bean.getValue()));
        }
        //计算进度条总值的最大值
        double histogramTotalMaxWidth = 0;
        for (int i = 0; i < dataSource.size(); i++) {
            BeanMyHorizontalHistogramView bean = dataSource.get(i);
            histogramTotalMaxWidth = Math.max(histogramTotalMaxWidth, bean.getTotalValue());
        }
        //计算进度条的最大宽度：总宽-描述-间距-数据-间距
        float histogramTotalAllowMaxWidth = totalWidth - tagMaxWidth - mPaddingLeft - valueMaxWidth - mPaddingRight - getPaddingStart() - getPaddingEnd();
        //数据与项目名称的左边界
        float tagLeftSideWidth = getPaddingStart();
        //项目名称右侧加间距后的左边界
        float firstGravityStart = tagLeftSideWidth + tagMaxWidth + mPaddingLeft;
        // Left edge of the value column when it is pushed to the right end of the view.
        float firstGravityEnd = totalWidth - valueMaxWidth - getPaddingEnd();
        //数值的左边界：显示进度条时靠右，否则紧跟项目名称
        float valueLeftWidth = firstGravityEnd;
        if (isShowHistogram) {
            valueLeftWidth = firstGravityEnd;
        } else {
            valueLeftWidth = firstGravityStart;
        }
        // Both branches give the same left edge: just past the tag column plus its spacing.
        float histogramLeftWidth = 0;
        if (isShowHistogram) {
            //进度条的左边界
            histogramLeftWidth = tagLeftSideWidth + tagMaxWidth + mPaddingLeft;
        } else {
            histogramLeftWidth = firstGravityStart;
        }


        float top = getPaddingTop();
        for (int i = 0; i < dataSource.size(); i++) {
            BeanMyHorizontalHistogramView bean = dataSource.get(i);
            float bottom = top + textTagHeight;//top向下偏移一个行高
            //上升就是baseline和top之间的距离
            float baseLine = top + textTagHeight - fontMetricsIntTag.bottom;
            //左对齐：不做处理；右对齐：左侧（tagMaxWidth-当前文本宽度）
            float firstStartOffset = tagMaxWidth - paintTag.measureText(bean.getTag());
            if (textGravity != Gravity.END) {
                firstStartOffset = 0;
            }
            canvas.drawText(bean.getTag(), tagLeftSideWidth + firstStartOffset, baseLine, paintTag);
            //上升就是baseline和top之间的距离
            float baseLineValue = top + textValueHeight - fontMetricsIntTag.bottom;
            //左对齐：不做处理；右对齐：左侧（valueMaxWidth-当前文本宽度）
            float lastStartOffset = valueMaxWidth - paintValue.measureText(bean.getValue());
            if (textGravity != Gravity.END) {
                lastStartOffset = 0;
            }
            canvas.drawText(bean.getValue(), valueLeftWidth + lastStartOffset, baseLineValue, paintValue);
            // Example: totals of 200 and 100 against a 328 px free width give tracks of 328 and
            // 164 px; a rate of 0.5 on the second fills 82 px.
            double displayWidthMax = bean.getTotalValue() / histogramTotalMaxWidth * histogramTotalAllowMaxWidth;
            double rate = bean.getRate();
            // Clamping keeps the fill within its track even for rates outside 0–1.
            if (rate >= 1) {
                rate = 1;
            }
            if (rate <= 0) {
                rate = 0;
            }
            double displayWidth = displayWidthMax * rate;
            //绘制进度条背景
            if (isShowHistogram) {
                // The full-length track is drawn first so the filled part paints over it.
                if (bean.isShowBg()) {
                    canvas.drawRect(histogramLeftWidth, top, (float) (histogramLeftWidth + displayWidthMax), bottom, paintHistogramBack);
                }
                canvas.drawRect(histogramLeftWidth, top, (float) (histogramLeftWidth + displayWidth), bottom, paintHistogram);
            }
            // Steps by the taller of the two text lines plus the line spacing, matching the height
            // formula in getMyDesireHeight.
            top += Math.max(Math.max(textTagHeight, textValueHeight), textTagHeight) + lineSpacing;
        }
    }
}
