/*
 * Custom Android view that draws one day as a timeline: 25 hour labels from top to bottom with a
 * divider at each hour, and schedule items as rounded blocks placed by start and end time.
 * refreshDataSource copies the items, sorts them and buckets them into half-hour groups; onDraw
 * walks those groups, computes each block's rectangle, stores it on the item and draws the block
 * with its wrapped title. onTouchEvent hit-tests those stored rectangles, so taps resolve against
 * the most recent draw. SHOW_MODE chooses labels, blocks or both, and onMeasure sizes the view
 * from the label font and row spacing.
 */
package cn.velvara.module.newHome.schedule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.velvara.R;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.bean.BeanScheduleGroup;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * 由类自定义绘制的个人日程控件
 */
public class CustomScheduleListView extends View {
    private final String TAG = this.getClass().getSimpleName();

    /**
     * Mode 1 draws only hour labels, mode 2 only dividers and blocks with no label column, mode 3
     * both; onMeasure and onDraw compare SHOW_MODE against these.
     */
    public final static int MODE_ONLY_TIME = 1;
    public final static int MODE_ONLY_SCHEDULE = 2;
    public final static int MODE_ONLY_BOTH = 3;

    //最小时间间隔，半个小时
    private final long minDuration = 30 * 60 * 1000;

    /**
     * Paints are created once in init; paintScheduleBg serves the fill, indicator and stroke
     * passes, so each pass sets its own style and color before drawing.
     */
    private Paint paintTime;
    private TextPaint paintScheduleText;
    private Paint paintScheduleBg;
    private Paint paintDivision;
    //整个控件的宽度
    private int totalWidth;

    /**
     * Sorted copy of the caller's items; onDraw scans it to find items placed ahead of a group's
     * first item that still run past its start.
     */
    private final List<HomeKanbanScheduleItemBean> dataSource = new ArrayList<>();
    /**
     * Only non-empty half-hour buckets, in ascending slot order; drawn in this order and
     * hit-tested in reverse.
     */
    private final List<BeanScheduleGroup> dataSourceGroup = new ArrayList<>();
    /**
     * One label per hour from 0 to 24, built in init; it fixes both the number of rows and the
     * widest label used for the time column.
     */
    private List<String> dataSourceTimeText;

    //纵向两条横线之间的间距
    private float lineSpacing;
    //时间和分割线之间的横向间距
    private float timeSplitLineSpacing;
    //文字字号
    private float textSizeTime;
    //颜色
    private int textColorTime = 0xFF666666;
    //分割线的粗细
    private float divisionWidth = 2;
    //分割线颜色
    private int textColorDivision = 0xFFF2F2F2;
    //背景色
    private int bgColor = 0xFFFFFFFF;
    //日程背景色
    private int bgScheduleColor = 0xFFE8EFFB;
    //日程左侧指示框背景色
    private int bgScheduleIndicatorColor = 0xFF3C73E5;
    //日程背景画笔描边色
    private int bgScheduleStrokeColor = 0xFFFFFFFF;
    //日程背景圆角大小
    private float bgScheduleCorner = 10f;
    //日程文字颜色
    private int scheduleTextColor = 0xFF3C73E5;
    //日程文字大小
    private float scheduleTextSize;
    //日程竖向上下间隔
    private float eventVerticalMargin;
    //日程文字行间距
    private float scheduleTextLineSpacingExtra;
    //日程X轴间距
    private float scheduleMarginX = 40;
    //起始时间
    private Date startScheduleDate;
    /**
     * These Calendar and Date objects are refilled for every block in onDraw instead of being
     * allocated there.
     */
    private Calendar startScheduleCalendar;
    //截止时间
    private Date endScheduleDate;
    private Calendar endScheduleCalendar;
    //用来绘制日程能绘制控件底边的终止时间，
    // 因为时间<minDuration的日程其实表达了的是个点状时间不是一个段时间，无法直接画出来，
    // 因此需要人为调整一下时间
    private Calendar endPaintScheduleCalendar;

    //设定展示模式,1，2，3
    private int SHOW_MODE;
    /**
     * Stays null until setClickListener is called; onTouchEvent checks for null before calling it.
     */
    private OnCustomScheduleClickListener clickListener;

    public CustomScheduleListView(Context context) {
        this(context, null);
    }


    public CustomScheduleListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads the CustomScheduleListView styleable by index: 6 label text size (default 14), 1 row
     * spacing (50), 7 gap between labels and dividers (8), 0 block vertical margin (2), 3 extra
     * title line spacing (0), 2 horizontal overlap offset (40) and 4 show mode (3). Defaults are
     * raw pixel values passed to getDimension.
     */
    public CustomScheduleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomScheduleListView);
        textSizeTime = a.getDimension(6,
                14);
        lineSpacing = a.getDimension(1,
                50);
        timeSplitLineSpacing = a.getDimension(7,
                8);
        eventVerticalMargin = a.getDimension(0,
                2);
        scheduleTextLineSpacingExtra = a.getDimension(3,
                0);
        scheduleMarginX = a.getDimension(2,
                40);
        SHOW_MODE = a.getInt(4,
                MODE_ONLY_BOTH);
        // Titles reuse the label size; no separate attribute is read for them.
        scheduleTextSize = textSizeTime;

        a.recycle();
        // init must run after the attributes are read, because the paints copy text sizes and
        // colors from these fields.
        init();
    }


    /**
     * Only repaints; measurement is not redone here, so the mode-dependent width in onMeasure
     * changes only on a later layout pass.
     */
    public void setShowMode(int mode) {
        this.SHOW_MODE = mode;
        invalidate();
    }

    /**
     * 重置数据源
     *
     * @param list 用来绘制展示的日程列表
     */
    public void refreshDataSource(List<HomeKanbanScheduleItemBean> list) {
        this.dataSource.clear();
        // A null list leaves the view with no blocks instead of failing.
        if (list != null) {
            this.dataSource.addAll(list);
        }
        // Groups must be rebuilt before invalidate, since onDraw draws from dataSourceGroup rather
        // than from dataSource.
        orderDataSource();
        invalidate();
    }

    /**
     * 排列数据源，按照30分钟分组，使其能够在逻辑中按照顺序绘制，可以直接比较其X和Y坐标来确定点击了哪个日程
     */
    private void orderDataSource() {
        // Starts with 48 empty slots, one per half hour, so the list index matches the slot number
        // until empty slots are removed below.
        dataSourceGroup.clear();
        Calendar o2cal = Calendar.getInstance();
        Date o2d = new Date();
        for (int i = 0; i < 24 * 2; i++) {
            BeanScheduleGroup beanScheduleGroup = new BeanScheduleGroup();
            beanScheduleGroup.setList(new ArrayList<>());
            beanScheduleGroup.setGroup(i);
            dataSourceGroup.add(beanScheduleGroup);
        }
        //将开始时间按升序排序
        sortByStartTimeASC(dataSource);
        //将开始时间相同的按照终止时间降序排，
        sortByEndTimeDESC(dataSource);

        // Items are appended in dataSource order, so each slot's list follows the sorted sequence.
        for (int i = 0; i < dataSource.size(); i++) {
            HomeKanbanScheduleItemBean bean = dataSource.get(i);
            // The slot comes from getOrderTime parsed with the yyyy-MM-dd HH:mm pattern; for
            // example, an order time of 09:45 gives 9*2+1 = slot 19.
            o2d.setTime(DateFormatUtils.utc2Long(bean.getOrderTime(), "yyyy-MM-dd HH:mm"));
            o2cal.setTime(o2d);
            int hour = o2cal.get(Calendar.HOUR_OF_DAY);
            int minute = o2cal.get(Calendar.MINUTE);
            // The two ranges cover minutes 0 to 59, so every parsed time lands in exactly one
            // slot.
            if (minute >= 0 && minute < 30) {
                int location = hour * 2;
                dataSourceGroup.get(location).getList().add(bean);
            } else if (minute >= 30 && minute < 60) {
                int location = hour * 2 + 1;
                dataSourceGroup.get(location).getList().add(bean);
            }
        }

        //所有集合进行分组后，将空集合移除
        for (int i = dataSourceGroup.size() - 1; i >= 0; i--) {
            // Removal walks backward so deleting index i does not shift slots still to be checked;
            // afterward list positions no longer equal slot numbers, which remain available
            // through getGroup.
            if (dataSourceGroup.get(i).getList() == null || dataSourceGroup.get(i).getList().size() <= 0) {
                dataSourceGroup.remove(i);
            }
        }
        LogUtil.i(TAG, "oder over " + this);
    }

    /**
     * Sorts in place by the natural order of getStartTime; every item needs a non-null start time
     * because compareTo is called on it.
     */
    private void sortByStartTimeASC(List<HomeKanbanScheduleItemBean> list) {
        Collections.sort(list, new Comparator<HomeKanbanScheduleItemBean>() {
            @Override
            public int compare(HomeKanbanScheduleItemBean o1, HomeKanbanScheduleItemBean o2) {
                return o1.getStartTime().compareTo(o2.getStartTime());
            }
        });
    }

    /**
     * For items with equal start times this comparator puts later end times first, and it reports
     * every pair with different start times as equal.
     */
    private void sortByEndTimeDESC(List<HomeKanbanScheduleItemBean> list) {
        Collections.sort(list, new Comparator<HomeKanbanScheduleItemBean>() {
            @Override
            public int compare(HomeKanbanScheduleItemBean o1, HomeKanbanScheduleItemBean o2) {
                if (o1.getStartTime().compareTo(o2.getStartTime()) == 0) {
                    return -o1.getEndTime().compareTo(o2.getEndTime());
                } else {
                    return 0;
                }
            }
        });
    }

    /**
     * Called once from the constructor; the paint sizes and colors are fixed here from the current
     * field values.
     */
    private void init() {
        paintTime = new Paint();
        paintTime.setAntiAlias(true);
        paintTime.setDither(true);
        paintTime.setColor(textColorTime);
        paintTime.setTextSize(textSizeTime);

        paintScheduleText = new TextPaint();
        paintScheduleText.setAntiAlias(true);
        paintScheduleText.setDither(true);
        paintScheduleText.setColor(scheduleTextColor);
        paintScheduleText.setTextSize(scheduleTextSize);

        paintScheduleBg = new Paint();
        paintScheduleBg.setAntiAlias(true);
        paintScheduleBg.setDither(true);
        paintScheduleBg.setColor(bgScheduleColor);

        paintDivision = new Paint();
        paintDivision.setAntiAlias(true);
        paintDivision.setDither(true);
        paintDivision.setColor(textColorDivision);
        // Divider thickness comes from divisionWidth, 2 px by default.
        paintDivision.setStrokeWidth(divisionWidth);

        dataSourceTimeText = new ArrayList<>();
        // i runs to 24 inclusive, so there are 25 labels and 24 gaps of lineSpacing, with a line
        // at both the top and the bottom of the day.
        for (int i = 0; i < 25; i++) {
            String item = DateFormatUtils.formatInt(i);
            item = item + ":00";
            dataSourceTimeText.add(item);
        }
        startScheduleCalendar = Calendar.getInstance();
        endScheduleCalendar = Calendar.getInstance();
        endPaintScheduleCalendar = Calendar.getInstance();
        startScheduleDate = new Date();
        endScheduleDate = new Date();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super stores a default measurement first; that measurement stands when neither width nor
        // height is WRAP_CONTENT, because no branch below matches that case.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wMod = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        int hMod = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        int myDesireHeight = getMyDesireHeight();
        // Outside MODE_ONLY_TIME the desired width is simply the offered size; only time-only mode
        // narrows the view to the widest label plus padding.
        int myDesireTimeBarWidth = wSize;
        if (SHOW_MODE == MODE_ONLY_TIME) {
            myDesireTimeBarWidth = getMyDesireTimeBarWidth();
        }
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT
                && getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //宽和高都由自己计算
            setMeasuredDimension(myDesireTimeBarWidth, myDesireHeight);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            //宽度是我自己算的，高度交给上层
            setMeasuredDimension(myDesireTimeBarWidth, hSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            // With a fixed or match-parent width this still uses myDesireTimeBarWidth, which
            // equals wSize except in MODE_ONLY_TIME.
            setMeasuredDimension(myDesireTimeBarWidth, myDesireHeight);
        }
    }

    /**
     * 计算我需要的高度
     */
    private int getMyDesireHeight() {
        // One label height plus 24 row gaps: half a label sticks out above the first line and half
        // below the last. For example, a font height of 20 and lineSpacing of 50 with no padding
        // gives 20 + 1200 = 1220.
        int paddingTB = getPaddingTop() + getPaddingBottom();
        Paint.FontMetricsInt fmTime = paintTime.getFontMetricsInt();
        float height = fmTime.bottom - fmTime.top;
        float d = height + lineSpacing * 24;
        return (int) (paddingTB + d);
    }

    /**
     * 计算我需要的宽度
     */
    public int getMyDesireTimeBarWidth() {
        // Widest of the 25 labels plus start and end padding, truncated to int;
        // timeSplitLineSpacing is not added.
        int padding = getPaddingStart() + getPaddingEnd();
        Paint.FontMetricsInt fmTime = paintTime.getFontMetricsInt();
        float maxWidth = 0;
        for (int i = 0; i < dataSourceTimeText.size(); i++) {
            String s = dataSourceTimeText.get(i);
            // 得到最大的文字宽度
            maxWidth = Math.max(maxWidth, paintTime.measureText(s));
        }
        maxWidth = maxWidth + padding;

        return (int) maxWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Width is read on every draw, so after a resize the dividers and block widths follow the
        // new size.
        totalWidth = getWidth();
        canvas.drawColor(bgColor);
        int paddingStart = getPaddingStart();
        int paddingEnd = getPaddingEnd();
        int paddingTop = getPaddingTop();
        int totalHeightWithoutPadding = getHeight() - paddingTop - getPaddingBottom();

        Paint.FontMetricsInt fmTime = paintTime.getFontMetricsInt();
        //要考虑上下边距
        float height = fmTime.bottom - fmTime.top;
        // Ceiling of descent minus ascent, used as the line step when a clipped title is drawn
        // line by line; the labels are centered with the top-to-bottom height instead.
        int fontHeight = (int) Math.ceil(fmTime.descent - fmTime.ascent);
        float maxWidth = 0;
        for (int i = 0; i < dataSourceTimeText.size(); i++) {
            String s = dataSourceTimeText.get(i);
            // 得到最大的文字宽度
            maxWidth = Math.max(maxWidth, paintTime.measureText(s));
        }
        //如果只显示日程不叠加显示时间线时，不展示侧边时间
        float drawTimeMaxWidth = SHOW_MODE == MODE_ONLY_SCHEDULE ? 0 : maxWidth;
        //分隔线左端：左侧留白 + 时间文字宽度 + 时间与分隔线的间距
        int positionLineLeftX = (int) (paddingStart + drawTimeMaxWidth + timeSplitLineSpacing);
        //分隔线右端：总宽度减去右侧留白
        int positionLineRightX = totalWidth - paddingEnd;

        // Half a label height plus paddingTop places the first hour line so that the first label's
        // top touches the padding edge.
        float textBaseVoffset = height / 2;
        int textBaseVoffsetInt = (int) textBaseVoffset + paddingTop;


        for (int i = 0; i < dataSourceTimeText.size(); i++) {
            int positionLineLeftXinternal = positionLineLeftX;
            // Row i's line lies i*lineSpacing below the first line; with an offset of 10 and
            // spacing of 50, the fourth label's line is at y = 160.
            float baselineSplit = textBaseVoffsetInt + lineSpacing * i;
            int positionLineRightXInternal = positionLineRightX;
            if (SHOW_MODE != MODE_ONLY_TIME) {
                canvas.drawLine(positionLineLeftXinternal, baselineSplit, positionLineRightXInternal, baselineSplit, paintDivision);
            }
            //计算文字的baseLine，使其垂直居中

            if (SHOW_MODE != MODE_ONLY_SCHEDULE) {
                // Baseline = line - bottom + height/2 centers the label's top-to-bottom box on its
                // line; with top -16 and bottom 4 the height is 20 and the baseline sits 6 px
                // below the line, so the box spans from 10 above to 10 below.
                float baseline = baselineSplit - fmTime.bottom + textBaseVoffset;
                canvas.drawText(dataSourceTimeText.get(i), paddingStart, baseline, paintTime);
            }
        }
        if (SHOW_MODE != MODE_ONLY_TIME) {
            //绘制事件块
            for (int i = 0; i < dataSourceGroup.size(); i++) {
                BeanScheduleGroup scheduleGroupBean = dataSourceGroup.get(i);
                int group = scheduleGroupBean.getGroup();
                List<HomeKanbanScheduleItemBean> list = scheduleGroupBean.getList();
                if (list == null || list.size() <= 0) {
                    continue;
                }
                HomeKanbanScheduleItemBean itemTargetBefore = list.get(0);
                //找到这一组的第一个元素，再从之前的任务数据中从前向后找他的范围，确定了范围后，向后遍历间接累加本集合
                //在所有集合之前的集合，如果有某一个集合的截至日期大于我，那我的起始X坐标往后排
                float rangeStartX = 0;

                // Every item ahead of this group's first item whose order end time string sorts
                // after that item's order time moves rangeStartX to the item's stored startX plus
                // scheduleMarginX, and the last match wins. For example, an item ending at 10:30
                // on the same day overlaps a group starting at 10:00, so with the default offset
                // this group starts 40 px right of that item's left edge.
                for (HomeKanbanScheduleItemBean item : dataSource) {
                    // The identity check stops the scan at this group's first item, so only items
                    // ahead of it in dataSource are considered.
                    if (item == itemTargetBefore) {
                        break;
                    }
                    String orderEndTime = item.getOrderEndTime();
                    int result = orderEndTime.compareTo(itemTargetBefore.getOrderTime());
                    if (result > 0) {
                        rangeStartX = item.getStartX() + scheduleMarginX;
                    }
                }

                for (int j = 0; j < list.size(); j++) {
                    HomeKanbanScheduleItemBean itemBeanSchedule = list.get(j);
                    // Both times are parsed with the yyyy-MM-dd HH:mm pattern into epoch
                    // milliseconds.
                    long orderTime = DateFormatUtils.utc2Long(itemBeanSchedule.getOrderTime(), "yyyy-MM-dd HH:mm");
                    long orderEndTime = DateFormatUtils.utc2Long(itemBeanSchedule.getOrderEndTime(), "yyyy-MM-dd HH:mm");
                    startScheduleDate.setTime(orderTime);
                    startScheduleCalendar.setTime(startScheduleDate);
                    endScheduleDate.setTime(orderEndTime);
                    endScheduleCalendar.setTime(endScheduleDate);
                    endPaintScheduleCalendar.setTime(endScheduleDate);
                    // Items shorter than half an hour are stretched only on screen: the paint end
                    // time gains 30 minus the duration in minutes, so a 10-minute item from 14:00
                    // is drawn to 14:30, and a zero-length item also gets 30 minutes.
                    long delta = orderEndTime - orderTime;
                    //如果时间过短，人为多加一部分值，避免没办法展示
                    if (delta < minDuration) {
                        //间隔不是秒
                        endPaintScheduleCalendar.add(Calendar.MINUTE, (int) (30 - delta / 1000 / 60));
                    }
                    // Only hour and minute are used for placement; the date part is ignored.
                    int startHour = startScheduleCalendar.get(Calendar.HOUR_OF_DAY);
                    int startMinute = startScheduleCalendar.get(Calendar.MINUTE);
                    int endHour = endPaintScheduleCalendar.get(Calendar.HOUR_OF_DAY);
                    int endMinute = endPaintScheduleCalendar.get(Calendar.MINUTE);
                    //终止时间跨过零点时，按当天24:00绘制
                    if (endHour * 60 + endMinute <= startHour * 60 + startMinute) {
                        // An end at or before the start within the day, such as 23:00 to 01:00, is
                        // clamped to 24:00 so the block runs to the bottom line.
                        endHour = 24;
                        endMinute = 0;
                    }

                    //绘制的宽度是自己所占区域的总范围除以同一起始区间内的集合大小
                    float maxLeftX = Math.max(positionLineLeftX, rangeStartX);
                    // Blocks in one group share the width between maxLeftX and the right end of
                    // the dividers equally; with a left edge of 100, a right edge of 700 and three
                    // items, each is 200 wide, starting at 100, 300 and 500.
                    float itemWidth = (positionLineRightX - maxLeftX) / list.size();
                    float drawStartX = maxLeftX + itemWidth * j;
                    float drawEndX = drawStartX + itemWidth;

                    // Y follows the hour lines, offset + (hour + minute/60) * lineSpacing, inset
                    // by eventVerticalMargin; with offset 10, spacing 50 and margin 2, a 09:30
                    // start gives 10 + 475 + 2 = 487.
                    float drawStartY = textBaseVoffsetInt + startHour * lineSpacing + (startMinute / 60f) * lineSpacing + eventVerticalMargin;
                    float drawEndY = textBaseVoffsetInt + endHour * lineSpacing + (endMinute / 60f) * lineSpacing - eventVerticalMargin;

                    // findClickSchedule tests the rectangle stored here, and the overlap scan for
                    // later groups reads its startX.
                    itemBeanSchedule.setStartX(drawStartX);
                    itemBeanSchedule.setStartY(drawStartY);
                    itemBeanSchedule.setEndX(drawEndX);
                    itemBeanSchedule.setEndY(drawEndY);


                    // First pass fills the block; the next pass draws a strip one corner radius
                    // wide on the left in the indicator color, then its right half is painted over
                    // in the fill color, so only a half-width indicator with rounded left corners
                    // stays visible.
                    paintScheduleBg.setStyle(Paint.Style.FILL);
                    paintScheduleBg.setColor(bgScheduleColor);
                    canvas.drawRoundRect(drawStartX,
                            drawStartY,
                            drawEndX,
                            drawEndY,
                            bgScheduleCorner, bgScheduleCorner,
                            paintScheduleBg);
                    paintScheduleBg.setColor(bgScheduleIndicatorColor);
                    canvas.drawRoundRect(drawStartX,
                            drawStartY,
                            drawStartX + bgScheduleCorner,
                            drawEndY,
                            bgScheduleCorner / 2, bgScheduleCorner / 2,
                            paintScheduleBg);
                    paintScheduleBg.setColor(bgScheduleColor);
                    canvas.drawRect(drawStartX + bgScheduleCorner / 2,
                            drawStartY,
                            drawStartX + bgScheduleCorner,
                            drawEndY,
                            paintScheduleBg);
                    //最上面画一个描边，以便在时间刻度重叠时能够知道压线的是哪一个时间
                    paintScheduleBg.setStyle(Paint.Style.STROKE);
                    // The stroke is eventVerticalMargin wide around a rectangle grown by half that
                    // width, so the outline lies just outside the fill and separates blocks that
                    // touch.
                    paintScheduleBg.setStrokeWidth(eventVerticalMargin);
                    paintScheduleBg.setColor(bgScheduleStrokeColor);
                    canvas.drawRoundRect(drawStartX - eventVerticalMargin / 2,
                            drawStartY - eventVerticalMargin / 2,
                            drawEndX + eventVerticalMargin / 2,
                            drawEndY + eventVerticalMargin / 2,
                            bgScheduleCorner, bgScheduleCorner,
                            paintScheduleBg);

                    //文字绘制，不超出当前日程坐标轴之间纵向可调控范围即可。
                    Paint.FontMetricsInt fmTimeSchedule = paintScheduleText.getFontMetricsInt();
                    int heightSchedule = (fmTimeSchedule.bottom - fmTimeSchedule.top);
                    // This value can be negative when the title font is tall compared with
                    // lineSpacing; with spacing 50, margin 2 and a font height of 19 it is 25 - 4
                    // - 19 = 2, so the text starts 1 px below the block top.
                    float voffsetSchedule = lineSpacing / 2 - 2 * eventVerticalMargin - heightSchedule;

                    // Text starts 1.5 corner radii in, past the indicator strip; with a block from
                    // 100 to 300 and a radius of 10, text starts at 115 and remain is 300 - 5 -
                    // 115 = 180. If remain is not positive, the full block width is used instead.
                    float paddingHorizontal = bgScheduleCorner / 2 * 3;
                    float render_baseX = drawStartX + paddingHorizontal;
                    float render_baseY = drawStartY + voffsetSchedule / 2;
                    float remain = drawEndX - bgScheduleCorner / 2 - render_baseX;
                    if (remain <= 0) {
                        remain = drawEndX - drawStartX;
                    }

                    StaticLayout staticLayout;
                    // StaticLayout.Builder is used from API 23 onward; older versions use the
                    // constructor with the same width, spacing multiplier 1 and extra spacing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        staticLayout = StaticLayout.Builder.obtain(itemBeanSchedule.getTitle(), 0,
                                itemBeanSchedule.getTitle().length(),
                                paintScheduleText, (int) remain)
                                .setLineSpacing(scheduleTextLineSpacingExtra, 1.0f)
                                .build();
                    } else {
                        staticLayout = new StaticLayout(itemBeanSchedule.getTitle(), paintScheduleText,
                                (int) remain, Layout.Alignment.ALIGN_NORMAL, 1f, scheduleTextLineSpacingExtra, true);
                    }
                    // These offsets come from the label metrics fmTime, not the title paint; both
                    // paints use the same text size.
                    int offsetTextBaseLine = fmTime.ascent - fmTime.top;
                    int offsetTextBottom = fmTime.bottom - fmTime.descent;
                    int textLineCount = staticLayout.getLineCount();
                    float textHeight = staticLayout.getHeight();
                    paintScheduleText.setTextAlign(Paint.Align.LEFT);
                    float preSetHeight = drawEndY - drawStartY;
                    //文字总高度超过日程块高度时，逐行减少直到能放下，再逐行绘制
                    if (textHeight > preSetHeight) {
                        // Drops lines until the estimate fits: top and bottom font slack plus the
                        // line heights plus the spacing between lines. With slack of 4 and 2,
                        // fontHeight 20 and no extra spacing, two lines need 46 px, so a 43 px
                        // block keeps one line at 26 px.
                        while (textHeight > preSetHeight) {
                            textLineCount--;
                            textHeight = offsetTextBaseLine + offsetTextBottom + textLineCount * fontHeight + (textLineCount - 1) * scheduleTextLineSpacingExtra;
                        }
                        // Moving the baseline down by -top puts the first line's top at the
                        // previous render_baseY; each later line steps down by fontHeight plus the
                        // extra spacing.
                        render_baseY = render_baseY - fmTime.top;
                        for (int lineIndex = 0; lineIndex < textLineCount; lineIndex++) {
                            int lineStart = staticLayout.getLineStart(lineIndex);
                            int lineEnd = staticLayout.getLineEnd(lineIndex);
                            // Line bounds come from the full StaticLayout, so the drawn lines wrap
                            // exactly as the complete layout would, and only the first
                            // textLineCount lines are shown.
                            String substring = itemBeanSchedule.getTitle().substring(lineStart, lineEnd);
                            canvas.drawText(substring, render_baseX, render_baseY + lineIndex * (fontHeight + scheduleTextLineSpacingExtra), paintScheduleText);
                        }
                    } else {
                        // When the whole title fits, the layout draws itself at the translated
                        // origin; save and restore keep that translation away from the blocks
                        // drawn after it.
                        canvas.save();
                        //移动画布，开始绘制
                        canvas.translate(render_baseX, render_baseY);
                        staticLayout.draw(canvas);
                        canvas.restore();
                    }

                }

            }
        }
    }

    public void setClickListener(OnCustomScheduleClickListener clickListener) {
        this.clickListener = clickListener;
    }

    //用来判定是点击操作的参数x,y，保证手指是放在同一坐标上
    private float lastX;
    private float lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // lastX and lastY are updated on every event below, so any move between down and up that
        // changes the position cancels the tap; only an up at exactly the previous event's
        // coordinates counts as a click.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getPointerCount() == 1) {
            //按下事件
            LogUtil.i(TAG, "action_down" + event.toString());
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            //离开事件
            LogUtil.i(TAG, "action_up" + event.toString());
            if (x == lastX && y == lastY) {
                //找到当下点击的是哪一个日程，
                HomeKanbanScheduleItemBean item = findClickSchedule(x, y);
                if (item != null) {
                    if (clickListener != null) {
                        clickListener.onCustomScheduleClick(item);
                    }
                }
                LogUtil.i(TAG, "on click !!!" + item);
            }
        }
        lastX = x;
        lastY = y;

        // Returning true for every event keeps this view receiving the gesture through ACTION_UP.
        return true;
    }

    /**
     * 找到当前点击的对象，以便在上层进行点击行为页面跳转
     */
    private HomeKanbanScheduleItemBean findClickSchedule(float x, float y) {
        //按照与onDraw相反的顺序遍历，后绘制的日程位于上层，优先命中
        for (int i = dataSourceGroup.size() - 1; i >= 0; i--) {
            BeanScheduleGroup scheduleGroupBean = dataSourceGroup.get(i);
            List<HomeKanbanScheduleItemBean> list = scheduleGroupBean.getList();
            for (int j = list.size() - 1; j >= 0; j--) {
                HomeKanbanScheduleItemBean itemBeanSchedule = list.get(j);
                // Bounds are inclusive, and neighbouring blocks in one group share an x edge, so a
                // tap exactly on that edge picks the later block, which this reverse scan reaches
                // first.
                if (x >= itemBeanSchedule.getStartX() && x <= itemBeanSchedule.getEndX() && y >= itemBeanSchedule.getStartY() && y <= itemBeanSchedule.getEndY()) {
                    //找到了，直接返回
                    return itemBeanSchedule;
                }
            }
        }
        //没有在矩阵中间找到，返回空
        return null;
    }
}
