/*
 * Draws a vertical list of schedule rows on a canvas, one row per item of a sorted copy of the
 * supplied schedule beans. refreshDataSource copies and sorts the items, then asks for a new
 * layout and a redraw. Whenever the height is wrap_content, onMeasure takes it from
 * getMyDesireHeight, which multiplies the fixed row height computed in init by the item count.
 * onDraw asks getShowCount how many whole rows fit in the measured height. For each of those rows
 * it paints a rounded background, a left indicator strip, an outline in the stroke color and the
 * first wrapped line of the title.
 */
package cn.velvara.module.newHome.schedule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CustomScheduleMonthCalendarListView extends View {

    // ---------------------------------- 成员定义 begin ----------------------------------
    private final String TAG = getClass().getSimpleName();
    // 数据源
    private final List<HomeKanbanScheduleItemBean> dataSource = new ArrayList<>();
    // 日程文字行间距
    private float scheduleTextLineSpacingExtra = 0;
    // 日程背景色：即整个日程窗口的背景颜色
    private int bgColor = Color.WHITE;
    // 日程颜色：由颜色指示器与背景颜色组成，分开独立设置，例如设置背景颜色的时候，不会影响指示器颜色
    private int bgScheduleColor = 0xFFE8EFFB;
    private int bgScheduleIndicatorColor = 0xFF3C73E5;
    /**
     * Color of the outline drawn around every row, with a width equal to the row gap; with the
     * default white it matches bgColor, so the gap looks like blank space.
     */
    private int bgScheduleStrokeColor = Color.WHITE;

    /**
     * Refreshed from getWidth() at the start of every onDraw; each row's right edge is this value
     * minus the end padding.
     */
    private int totalWidth;
    // 日程背景垂直方向上padding值
    private float scheduleBgPaddingVertical = 8F;
    // 日程背景水平方向padding值
    private float scheduleBgPaddingHorizontal = 8F;
    // 圆角值
    private float bgScheduleCorner = 10F;
    private float eventVerticalMargin;     // 每个日程垂直方向上的间隙

    // 日程文字颜色
    private int scheduleTextColor = 0xFF3C73E5;
    /**
     * Text size in pixels, read from the scheduleTextSize attribute with a raw default of 14; init
     * applies it to the text paint, so it also sets the row height.
     */
    private float scheduleTextSize;

    private List<String> dataSourceTimeText = new ArrayList<>();
    // 日程画笔
    private TextPaint paintScheduleText;
    private Paint paintScheduleBg;

    // ---------------------------------- 成员定义 end ----------------------------------

    /**
     * 日程排序，先使用日程开始时间进行升序排序，然后使用日程结束时间进行降序排序
     * 这样实现开始时间相同，结束时间较大的排位靠上面
     */
    private void orderDataSource() {
        // Sorting takes two passes. The first orders items by start time. The second compares only
        // items whose start times are equal, puts the later end time first, and returns 0 for
        // every other pair.
        sortByStartTimeASC(dataSource);
        sortByEndTimeDESC(dataSource);

        LogUtil.i(TAG, "oder over");
    }

    private void sortByStartTimeASC(List<HomeKanbanScheduleItemBean> list) {
        Collections.sort(list, new Comparator<HomeKanbanScheduleItemBean>() {
            @Override
            public int compare(HomeKanbanScheduleItemBean o1, HomeKanbanScheduleItemBean o2) {
                return o1.getStartTime().compareTo(o2.getStartTime());
            }
        });
    }

    private void sortByEndTimeDESC(List<HomeKanbanScheduleItemBean> list) {
        Collections.sort(list, new Comparator<HomeKanbanScheduleItemBean>() {
            @Override
            public int compare(HomeKanbanScheduleItemBean o1, HomeKanbanScheduleItemBean o2) {
                int ret  = 0;
                int ret2 = o1.getStartTime().compareTo(o2.getStartTime());
                // ret stays 0 unless the start times match. For two items that both start at 9:00
                // and end at 10:00 and 11:00, the negated comparison is positive for the 10:00
                // item, which places the 11:00 item first.
                if (ret2 == 0) {
                    ret = -o1.getEndTime().compareTo(o2.getEndTime());
                }
                return ret;
            }
        });
    }

    public CustomScheduleMonthCalendarListView(Context context) {
        this(context, null);
    }

    public CustomScheduleMonthCalendarListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomScheduleMonthCalendarListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomScheduleMonthCalendarListView);
        // getDimension returns pixels, so the fallbacks 14, 2 and 2 are pixel values. The 8F
        // initializer of scheduleBgPaddingVertical is always replaced here, by 2 when the
        // attribute is absent.
        scheduleTextSize = typedArray.getDimension(R.styleable.CustomScheduleMonthCalendarListView_scheduleTextSize, 14);
        eventVerticalMargin = typedArray.getDimension(R.styleable.CustomScheduleMonthCalendarListView_eventVerticalMargin, 2);
        scheduleBgPaddingVertical = typedArray.getDimension(R.styleable.CustomScheduleMonthCalendarListView_scheduleBgPaddingVertical, 2);
        typedArray.recycle();
        // Must follow the attribute reads, because the text paint size and lineHeight are computed
        // from them.
        init();
    }

    private void init() {
        paintScheduleText = new TextPaint();
        paintScheduleText.setAntiAlias(true);
        paintScheduleText.setDither(true);
        paintScheduleText.setColor(scheduleTextColor);
        paintScheduleText.setTextSize(scheduleTextSize);
        paintScheduleBg = new Paint();
        paintScheduleBg.setAntiAlias(true);
        paintScheduleBg.setDither(true);
        paintScheduleBg.setColor(bgScheduleColor);

        Paint.FontMetricsInt metrics = paintScheduleText.getFontMetricsInt();
        float textHeight = metrics.bottom - metrics.top;
        // Row pitch = two vertical paddings + text box height (bottom - top) + gap; e.g. padding
        // 2, text height 19 and gap 2 give 25 px per row. onDraw recomputes the same sum as
        // schTextHeight.
        lineHeight = scheduleBgPaddingVertical * 2 + textHeight + eventVerticalMargin;
    }

    /**
     * Set once in init and shared by getMyDesireHeight and getShowCount, so the measured height
     * and the number of drawn rows agree.
     */
    private float lineHeight;

    /**
     * 外部设置数据源
     */
    public void refreshDataSource(List<HomeKanbanScheduleItemBean> dataSource) {
        // The items are copied into the view's own list, so later changes to the caller's list do
        // not reach the view; a null argument leaves it empty.
        this.dataSource.clear();
        if (dataSource != null) {
            this.dataSource.addAll(dataSource);
        }
        // 排序
        orderDataSource();
        // A new layout pass lets a wrap_content height follow the new item count; the redraw
        // shows the rows.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super.onMeasure sets a default size first; the final else branch returns and keeps that
        // size when neither dimension is wrap_content.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Get the width measurement
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // Get the height measurement
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int desiredHeight = getMyDesireHeight();


        int widthPolicy;
        int heightPolicy;
        // Width always takes the spec size, even under wrap_content; height takes the desired
        // height only when it is wrap_content.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthPolicy = widthSize;
            heightPolicy = desiredHeight;
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthPolicy = widthSize;
            heightPolicy = heightSize;
        }
        else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            widthPolicy = widthSize;
            heightPolicy = desiredHeight;
        }
        else {
            return;
        }
        setMeasuredDimension(widthPolicy, heightPolicy);
    }

    /**
     * 当高度为包裹内容时，使用数据源行数*行高+paddingVertical作为高度。
     * @return
     */
    private int getMyDesireHeight() {
        int paddingTop = getPaddingTop();
        int paddingBottom= getPaddingBottom();
        // Example: 4 items at 25 px plus 10 px top and bottom padding give 100 + 20 = 120.
        float desiredHeight = lineHeight * dataSource.size();
        desiredHeight = desiredHeight + paddingTop + paddingBottom;

        return (int) desiredHeight;
    }

    /**
     * 获取当前可显示的日程个数
     * @return
     */
    public int getShowCount() {
        float measuredHeight = getMeasuredHeight();
        // Divides the whole measured height, padding included, and truncates: 120 / 25 = 4.8 gives
        // 4 rows, then capped at the item count. Before the first measure the height is 0, so the
        // result is 0.
        int showCount = (int) (measuredHeight / lineHeight);
        showCount = Math.min(dataSource.size(), showCount);
        return showCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        totalWidth = getWidth();
        canvas.drawColor(bgColor);

        // Rows span from the start padding to the full width minus the end padding; only the top
        // padding offsets them vertically.
        int paddingLeft = getPaddingStart();
        int paddingRight = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int widthScheduleBg = totalWidth - paddingRight;

        // 预先定义行高
        Paint.FontMetricsInt metricsScheduleText = paintScheduleText.getFontMetricsInt();
        float textHeight = metricsScheduleText.bottom - metricsScheduleText.top;
        float schTextHeight = scheduleBgPaddingVertical * 2 + textHeight + eventVerticalMargin;
        // Distance between baselines of consecutive text lines; it is added per line index j
        // together with the extra line spacing.
        float scheduleTextHeight = (float) Math.ceil((metricsScheduleText.descent - metricsScheduleText.ascent));


        // 绘制日程
        int renderScheduleNum = getShowCount();
        for (int i = 0; i < Math.min(dataSource.size(), renderScheduleNum); i++) {
            HomeKanbanScheduleItemBean item = dataSource.get(i);

            float left = paddingLeft;
            // Row i starts at paddingTop + i * row height. The last eventVerticalMargin of each
            // row is left out of the fill, so it forms the gap to the next row.
            float top = paddingTop + i * schTextHeight;
            float bottom = top + schTextHeight;

            float right = widthScheduleBg;
            // 日程背景与指示器
            paintScheduleBg.setStyle(Paint.Style.FILL);
            paintScheduleBg.setColor(bgScheduleColor);
            canvas.drawRoundRect(left, top, right, bottom - eventVerticalMargin, bgScheduleCorner, bgScheduleCorner, paintScheduleBg);
            paintScheduleBg.setColor(bgScheduleIndicatorColor);
            // The indicator is a rounded rect bgScheduleCorner wide with half the corner radius.
            // The next rect repaints its right half in the background color, leaving a strip
            // bgScheduleCorner / 2 wide, e.g. 5 px for the default 10.
            canvas.drawRoundRect(left, top, left + bgScheduleCorner, bottom - eventVerticalMargin, bgScheduleCorner / 2, bgScheduleCorner / 2, paintScheduleBg);
            paintScheduleBg.setColor(bgScheduleColor);
            canvas.drawRect(left + bgScheduleCorner / 2, top, left + bgScheduleCorner, bottom - eventVerticalMargin, paintScheduleBg);
            // 描边，线宽为日程之间的间隙
            paintScheduleBg.setStyle(Paint.Style.STROKE);
            paintScheduleBg.setStrokeWidth(eventVerticalMargin);
            paintScheduleBg.setColor(bgScheduleStrokeColor);
            // The outline's path is pushed out by half the gap and stroked with the gap's width,
            // so it covers the band just outside the filled row, up to one gap wide.
            canvas.drawRoundRect(left - eventVerticalMargin / 2, top - eventVerticalMargin / 2, right + eventVerticalMargin / 2, bottom - eventVerticalMargin + eventVerticalMargin / 2, bgScheduleCorner, bgScheduleCorner, paintScheduleBg);

            // 日程背景绘制结束后，绘制日程文字信息
            String schText = item.getTitle();
            // Text starts 1.5 corners in from the row's left edge and ends half a corner before
            // its right edge: with corner 10, left 0 and right 300 it runs from 15 to 295, 280 px.
            float textLeft = left + bgScheduleCorner / 2 * 3;
            // The text top sits eventVerticalMargin below the row top.
            float textTop = top + eventVerticalMargin;
            float tvWidth = right - bgScheduleCorner / 2 - textLeft;
            // 宽度不足时，使用整个日程的宽度
            if (tvWidth <= 0) {
                tvWidth = right - left;
            }
            schText = TextUtils.isEmpty(schText) ? "" : schText;
            StaticLayout staticLayout;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StaticLayout.Builder builder = StaticLayout.Builder.obtain(schText, 0, schText.length(), paintScheduleText, (int) tvWidth);
                staticLayout = builder.setLineSpacing(scheduleTextLineSpacingExtra, 1.0F)
                        .build();
            } else{
                staticLayout = new StaticLayout(schText, paintScheduleText, (int) tvWidth,
                        Layout.Alignment.ALIGN_NORMAL, 1.0F, scheduleTextLineSpacingExtra, true);
            }

            // The layout is used only to find where the first wrapped line ends. The text itself
            // is drawn with drawText, not by the layout, so nothing past that line appears.
            int lines             = staticLayout.getLineCount();

            // 只绘制第一行文字
            int maxLineNum = 1;
            paintScheduleText.setTextAlign(Paint.Align.LEFT);
            if (lines >= maxLineNum){
                // metrics.top is negative, so the baseline lands |top| below textTop and the
                // tallest glyphs start at textTop.
                float translateY = textTop - metricsScheduleText.top;
                for(int j = 0; j < maxLineNum; j++){
                    //drawText() 的参数x 和 y 是指 text 的左下角的坐标点
                    canvas.drawText(schText.substring(staticLayout.getLineStart(j), staticLayout.getLineEnd(j)), textLeft, translateY + j * (scheduleTextHeight + scheduleTextLineSpacingExtra), paintScheduleText);
                }
            }
        }
    }
}
