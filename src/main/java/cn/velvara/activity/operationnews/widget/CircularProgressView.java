/*
 * Custom view that draws a ring progress indicator: a background arc sweeping from startAngle to
 * endAngle, a progress arc covering mProgress/maxProgress of that sweep, and optional centred and
 * bottom text. The constructor reads styling from attributes by index into
 * R.styleable.CircularProgressView. onMeasure fits the arc rectangle inside the padding and
 * applies any gradient, and onDraw paints from that state. mRectF exists only after onMeasure has
 * run, so drawing depends on a prior measure pass. The setters change the paints or values and
 * redraw; setProgress can also animate.
 */
package cn.velvara.activity.operationnews.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.core.content.ContextCompat;

import cn.velvara.R;

public class CircularProgressView extends View {

    /**
     * Progress is drawn as a fraction of this value; a value of 0 makes the float sweep division
     * give infinity or NaN.
     */
    private int maxProgress = 100;
    /**
     * Not clamped to 0..maxProgress; a value above the maximum gives a sweep past endAngle, and
     * Canvas draws a sweep of 360 or more as a full ring.
     */
    private int mProgress;

    /**
     * 画笔对象
     */
    private Paint mBackPaint;
    private Paint mProgPaint;
    private Paint mTextPaint;

    /**
     * 圆弧的绘制区域
     */
    private RectF mRectF;

    /**
     * 开始的角度
     */
    private int startAngle;
    /**
     * 结束的角度
     */
    private int endAngle;


    /**
     * 圆环渲染
     */
    private int[] mColorArray;

    /**
     * 是否显示中间文字
     */
    private boolean isShowText;
    /**
     * 是否显示底部文字
     */
    private boolean isShowTextBottom;
    private int centerTextSize;
    private int bottomTextSize;

    private int centerTextColor;
    private int bottomTextColor;

    private CharSequence centerText;
    private CharSequence bottomText;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 自定义属性（按 R.styleable.CircularProgressView 中的下标读取）

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);

        // Both paints share one cap style: 0 (the default) gives round ends, 1 gives butt ends,
        // and any other value gives square ends.
        int strokeCap = array.getInt(13, 0);
        //progress背景属性
        //画笔对象实例化
        mBackPaint = new Paint();
        mBackPaint.setStyle(Paint.Style.STROKE);
        if (strokeCap == 0) {
            mBackPaint.setStrokeCap(Paint.Cap.ROUND);
        } else if (strokeCap == 1) {
            mBackPaint.setStrokeCap(Paint.Cap.BUTT);
        } else {
            mBackPaint.setStrokeCap(Paint.Cap.SQUARE);
        }
        //画笔抗锯齿
        mBackPaint.setAntiAlias(true);
        //进行抖动
        mBackPaint.setDither(true);
        //画笔亮度宽度
        mBackPaint.setStrokeWidth(array.getDimension(1, 5.0F));

        //画笔亮度颜色
        mBackPaint.setColor(array.getColor(0, Color.LTGRAY));
        //progress前景属性
        //画笔对象实例化
        mProgPaint = new Paint();
        mProgPaint.setStyle(Paint.Style.STROKE);
        if (strokeCap == 0) {
            mProgPaint.setStrokeCap(Paint.Cap.ROUND);
        } else if (strokeCap == 1) {
            mProgPaint.setStrokeCap(Paint.Cap.BUTT);
        } else {
            mProgPaint.setStrokeCap(Paint.Cap.SQUARE);
        }
        //画笔抗锯齿
        mProgPaint.setAntiAlias(true);
        //进行抖动
        mProgPaint.setDither(true);
        //画笔亮度宽度
        mProgPaint.setStrokeWidth(array.getDimension(10, 10.0F));
        //画笔亮度颜色
        mProgPaint.setColor(array.getColor(7, Color.BLUE));


        //中心、底部文字进度展示
        centerTextSize = array.getDimensionPixelSize(16, 15);
        // The fallback sizes 15 and 10 are raw pixels, not scaled units, and onDraw passes them
        // unchanged to setTextSize.
        bottomTextSize = array.getDimensionPixelSize(17, 10);

        isShowText = array.getBoolean(5, false);
        isShowTextBottom = array.getBoolean(6, false);
        bottomText = array.getText(2);

        centerText = array.getText(3);

        centerTextColor = array.getColor(14, Color.BLACK);
        bottomTextColor = array.getColor(15, Color.GRAY);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        //渐变颜色
        int startColor = array.getColor(9, -1);
        int endColor = array.getColor(8, -1);
        // -1 marks an unset color, so a gradient is used only when both ends are given; because -1
        // is also opaque white as an ARGB int, a white end color counts as unset.
        if (startColor != -1 && endColor != -1) {
            //绘制渲染颜色
            mColorArray = new int[2];
            mColorArray[0] = startColor;
            mColorArray[1] = endColor;
        } else {
            mColorArray = null;
        }
        //开始角度
        startAngle = array.getInteger(12, 270);
        //结束角度
        endAngle = array.getInteger(4, 630);
        //进度相关
        //初始进度
        mProgress = array.getInteger(11, 0);

        // The TypedArray is recycled after the last read; nothing may be read from it afterwards.
        array.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int diameter;

        // Content size inside the padding; the circle takes the smaller side so it fits in both
        // directions.
        int paddingWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int paddingHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();

        if (paddingWidth > paddingHeight) {
            diameter = paddingHeight;
        } else {
            diameter = paddingWidth;
        }

        Paint paint;
        // The wider stroke sets the inset, because both arcs share mRectF and a stroke is drawn
        // centred on its path.
        if (mBackPaint.getStrokeWidth() > mProgPaint.getStrokeWidth()) {
            paint = mBackPaint;
        } else {
            paint = mProgPaint;
        }


        // Subtracting the full stroke width keeps half a stroke on each side inside the content
        // box. Example: content 200x150 with strokes 5 and 10 gives diameter 150 and realDiameter
        // 140, and the rect starts 30 px right of the left padding and 5 px below the top padding.
        int realDiameter = (int) (diameter - paint.getStrokeWidth());
        //圆弧的绘制区域
        mRectF = new RectF(getPaddingLeft() + (paddingWidth - realDiameter) / 2, getPaddingTop() + (paddingHeight - realDiameter) / 2, getPaddingLeft() + (paddingWidth - realDiameter) / 2 + realDiameter, getPaddingTop() + (paddingHeight - realDiameter) / 2 + realDiameter);

        if (mColorArray != null && mColorArray.length > 1) {
            // The gradient runs vertically from y=0 to y=measured width and mirrors beyond that.
            // It is rebuilt from mColorArray on every measure, which also corrects a gradient set
            // before the view had a width.
            LinearGradient mPageTurnGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
            mProgPaint.setShader(mPageTurnGradient);
        }

    }

    /**
     * With the default angles 270 and 630, the background is a full 360-degree ring starting at
     * the top, since Android measures angles clockwise from the 3 o'clock position; progress 25 of
     * 100 then sweeps 360*25/100 = 90 degrees, from the top round to the right side.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制底色圆弧
        canvas.drawArc(mRectF, startAngle, endAngle - startAngle, false, mBackPaint);
        //绘制进度圆弧
        canvas.drawArc(mRectF, startAngle, ((endAngle - startAngle) * 1.0f * mProgress / maxProgress), false, mProgPaint);

        //中心文字内容展示
        if (isShowText) {
            mTextPaint.setTextSize(centerTextSize);
            mTextPaint.setColor(centerTextColor);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float v = fontMetrics.bottom - fontMetrics.top;

            int progressValue = Math.round(mProgress / (maxProgress * 1.0f) * 100);

            // A null or empty text becomes "" before drawing, and the replacement is kept in the
            // field.
            centerText = TextUtils.isEmpty(centerText) ? "" : centerText;
            String content = String.valueOf(centerText);
            float textWidth = mTextPaint.measureText(content);
            // The x offset centres the measured text width. The baseline at height/2 + (bottom -
            // top)/2 - bottom puts the middle of the font's top-to-bottom box on the vertical
            // centre.
            canvas.drawText(content, getWidth() / 2f - textWidth / 2f, getHeight() / 2f + v / 2f - fontMetrics.bottom, mTextPaint);
        }

        //底部文字内容展示
        if (isShowTextBottom) {
            mTextPaint.setTextSize(bottomTextSize);
            mTextPaint.setColor(bottomTextColor);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float v = fontMetrics.bottom - fontMetrics.top;
            bottomText = TextUtils.isEmpty(bottomText) ? "" : bottomText;
            String content = String.valueOf(bottomText);
            float textWidth = mTextPaint.measureText(content);
            // The baseline sits fontMetrics.bottom above the view's bottom edge, so the lowest
            // descender touches that edge; padding is not taken into account.
            canvas.drawText(content, getWidth() / 2f - textWidth / 2f, getHeight() - fontMetrics.bottom, mTextPaint);
        }
    }

    /**
     * 设置中心文字显示内容
     *
     * @param text
     */
    public void setCenterText(CharSequence text) {
        this.centerText = text;
        invalidate();
    }


    /**
     * @param maxProgress 进度条总共为多少
     */
    public void setMaxProgress(int maxProgress) {
        // Does not call invalidate; the new maximum shows at the next redraw.
        this.maxProgress = maxProgress;
    }

    /**
     * 获取进度
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 主线程设置进度
     *
     * @param progress
     */
    public void setProgress(int progress) {
        this.mProgress = progress;
        invalidate();
    }

    /**
     * 设置进度(有动画)
     *
     * @param progress 进度
     * @param time     动画时间
     */
    public void setProgress(int progress, long time) {
        // A duration of zero or less skips the animation and sets the value at once.
        if (time <= 0) {
            setProgress(progress);
            return;
        }
        // Animates from the current progress, writing mProgress and redrawing on each frame; the
        // accelerate interpolator makes it speed up toward the end.
        ValueAnimator animator = ValueAnimator.ofInt(mProgress, progress);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(time);
        animator.start();
    }

    /**
     * 设置背景圆弧宽度
     *
     * @param backWidth
     */
    public void setBackWidth(int backWidth) {
        mBackPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    /**
     * 设置背景颜色
     *
     * @param backColor
     */
    public void setBackColor(int backColor) {
        // Takes a color resource id and resolves it through ContextCompat, not a raw color value;
        // the other color setters here work the same way.
        mBackPaint.setColor(ContextCompat.getColor(getContext(), backColor));
        invalidate();
    }

    /**
     * 设置进度前景色宽度
     *
     * @param progWidth
     */
    public void setProgWidth(int progWidth) {
        mProgPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    /**
     * 设置进度颜色
     *
     * @param progColor
     */
    public void setProgColor(int progColor) {
        mProgPaint.setColor(ContextCompat.getColor(getContext(), progColor));
        // Removing the shader lets the solid color show, and clearing mColorArray stops onMeasure
        // from putting the gradient back.
        mProgPaint.setShader(null);
        mColorArray = null;
        invalidate();
    }

    /**
     * 设置进度颜色渐变
     *
     * @param startColor
     * @param endColor
     */
    public void setProgColor(int startColor, int endColor) {
        mColorArray = new int[2];
        mColorArray[0] = ContextCompat.getColor(getContext(), startColor);
        mColorArray[1] = ContextCompat.getColor(getContext(), endColor);
        // Built with the current measured width, which is 0 before the first measure; onMeasure
        // later rebuilds it from mColorArray.
        LinearGradient mPageTurnGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mPageTurnGradient);
        invalidate();
    }

    /**
     * 设置多种渐变的颜色
     *
     * @param colors
     */
    public void setProgColor(int[] colors) {
        // Fewer than two colors are ignored, since a LinearGradient needs at least two; each entry
        // is a resource id resolved in turn.
        if (colors == null || colors.length < 2)
            return;
        mColorArray = new int[colors.length];
        for (int i = 0; i < colors.length; i++) {
            mColorArray[i] = ContextCompat.getColor(getContext(), colors[i]);
        }
        LinearGradient mPageTurnGradient = new LinearGradient(0, 0, 0, getMeasuredWidth(), mColorArray, null, Shader.TileMode.MIRROR);
        mProgPaint.setShader(mPageTurnGradient);
        invalidate();
    }

}
