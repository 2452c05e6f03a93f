/*
 * Shows a schedule screen built from three linked views: a month pager, a week pager and a
 * vertical list backed by one entry per week. The expand toggle switches which pager is shown.
 * initView creates the views and adapters and must run before initData, which uses them. initData
 * fills each week entry with seven empty day slots and gives the page lists to both pager
 * adapters. Every selection path ends in setVp2ScheduleCurrentSelect, which moves the other views:
 * a cell click, a page swipe, the end of a list drag, or switchSelectDay. When the list settles,
 * the visible range is requested and the returned schedules are copied into the week entries.
 */
package cn.velvara.module.newHome.schedule;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.velvara.R;
import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.adapter.CalendarAdapter;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.module.newHome.schedule.adapter.ScheduleCalendarPagerAdapter;
import cn.velvara.module.newHome.schedule.adapter.ScheduleListCalendarScheduleAdapter;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.UIUtils;
import com.mellavan.lib_common.utils.WidgetUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is the list adapter's own click listener, while the two pagers get separate inner
 * listener classes so month and week clicks can resolve their dates differently.
 */
public class ScheduleCalendarScheduleFragment extends BaseScheduleCalendarFragment implements ScheduleListCalendarScheduleAdapter.MyOnItemClickListener {

    private ViewPager2 vp2CalendarMonth;
    private ViewPager2 vp2CalendarWeek;
    private RecyclerView recyclerViewSchedule;
    private FrameLayout flExpandContainer;
    private ImageView ivExpand;

    private ScheduleCalendarPagerAdapter monthPagerAdapter;
    private ScheduleCalendarPagerAdapter weekPagerAdapter;
    private ScheduleListCalendarScheduleAdapter scheduleAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Backs the schedule list with one entry per week. initData gives each entry seven day keys
     * (local midnight millis) mapped to null, and addScheduleListData later replaces those values
     * with that day's schedules.
     */
    private final List<BeanItemScheduleCalendar> dataSourceSchedule = new ArrayList<>();

    /**
     * When true, the next setVp2ScheduleCurrentSelect call scrolls the list and then clears this
     * flag, so each request causes at most one list jump.
     */
    private boolean isSetRecyclerViewScroll = true;
    /**
     * Refreshed on every onScrolled. It is read when a user drag ends, to find the date to select,
     * and compared with scrollTargetPosition.
     */
    private int firstVisibleScheduleItemPosition = 0;

    /**
     * When false, setVp2ScheduleCurrentSelect leaves the month pager where it is. The month
     * onPageSelected clears it so the page the user just reached is not set again.
     */
    private boolean isSetCalendarViewPager = true;
    /**
     * Same role as isSetCalendarViewPager, but for the week pager.
     */
    private boolean isSetCalendarWeekViewPager = true;
    /**
     * Month pages, indexed by month pager position.
     */
    private List<BeanItemScheduleCalendar> dataSource = new ArrayList<>();
    /**
     * Week pages, indexed by week pager position. Entry 0 is the origin for every week position
     * calculation.
     */
    private List<BeanItemScheduleCalendar> dataSourceWeek = new ArrayList<>();
    /**
     * Cleared before a programmatic setCurrentItem so the onPageSelected it causes does not call
     * setVp2ScheduleCurrentSelect again. Set back to true when the user starts dragging that
     * pager.
     */
    private boolean weekLinkageEnable = true;
    /**
     * Does for the month pager what weekLinkageEnable does for the week pager.
     */
    private boolean monthLinkageEnable = true;
    /**
     * Last position handed to scrollRecyclerToPosition, kept even when it is out of range. -1
     * means none yet.
     */
    private int scrollTargetPosition = -1;
    private int currentChoiceYear;
    private int currentChoiceMonth;
    private int currentChoiceDay;
    /**
     * Offset in days from the start of the selected week, taken from getDayOfWeek minus one. Week
     * swipes reuse it to keep the same weekday.
     */
    private int currentChoiceWeek;

    /**
     * True until the first schedule data has been put into the list. While true, list jumps go to
     * the start of a week rather than to the chosen day.
     */
    private boolean flag = true;
    /**
     * Set by switchSelectDay so that data is requested once the list has landed on
     * scrollTargetPosition.
     */
    private boolean isRequestData = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_schedule_calendar_schedule;
    }

    @Override
    public void initView() {

        LogUtil.i(TAG, "========initView========");

        vp2CalendarMonth = mView.findViewById(R.id.vp2Calendar);
        vp2CalendarWeek = mView.findViewById(R.id.vp2CalendarWeek);
        recyclerViewSchedule = mView.findViewById(R.id.recyclerViewSchedule);
        flExpandContainer = mView.findViewById(R.id.flExpandContainer);
        ivExpand = mView.findViewById(R.id.ivExpand);

        // Starts collapsed, with the week pager visible and the month pager gone.
        setExpandState(false);

        flExpandContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon's tag holds the state: the collapsed branch of setExpandState stores
                // the compared string, so a click while collapsed expands and any other click
                // collapses.
                boolean isExpand = TextUtils.equals("展开", (String) ivExpand.getTag());
                setExpandState(isExpand);
            }
        });

        // The weekday header is laid out before the pagers. The pagers and list must exist before
        // initData runs.
        initWeeksList();

        initCalendarViewPagerMonth();
        initCalendarWeekViewPager();

        initScheduleRecyclerView();

        LogUtil.i(TAG, "========initView End========");
    }

    private void initScheduleRecyclerView() {
        WidgetUtils.clearRecyclerViewDefaultAnimation(recyclerViewSchedule);
        // The adapter starts with the shared schedule map only. initData later gives it the week
        // entries through changedDataSource.
        scheduleAdapter = new ScheduleListCalendarScheduleAdapter(getDataSourceScheduleMap(), this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewSchedule.setLayoutManager(layoutManager);
        recyclerViewSchedule.setAdapter(scheduleAdapter);

        addItemDecoration(recyclerViewSchedule);

        recyclerViewSchedule.addOnScrollListener(new RecyclerView.OnScrollListener() {

            private boolean isFingerTouch;
            private Calendar calendarScroll = Calendar.getInstance();

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Only a drag marks the scroll as the user's, so programmatic jumps from
                // scrollRecyclerToPosition never push a date back to the calendars.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isFingerTouch = true;
                }

                if (newState == RecyclerView.SCROLL_STATE_IDLE && isFingerTouch) {
                    isFingerTouch = false;
                    // Uses the first visible position saved by onScrolled, so the date selected is
                    // the one whose row sits at the top.
                    long itemDateByPosition = scheduleAdapter.getItemDateByPosition(firstVisibleScheduleItemPosition);

                    calendarScroll.setTime(new Date(itemDateByPosition));

                    // Both calendars should follow the list. The list itself must not be
                    // re-scrolled to the item the user just left at the top.
                    isSetCalendarWeekViewPager = true;
                    isSetCalendarViewPager = true;
                    isSetRecyclerViewScroll = false;

                    int year = calendarScroll.get(Calendar.YEAR);
                    int month = calendarScroll.get(Calendar.MONTH) + 1;
                    int day = calendarScroll.get(Calendar.DAY_OF_MONTH);

                    setVp2ScheduleCurrentSelect(year, month, day);
                }

                // Runs after every settle, whether or not a finger started it, so any programmatic
                // scroll that passes through the idle state also loads data.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // RecyclerView滚动结束，此时可以加载更多数据了
                    scheduleRecyclerViewRequestData();
                }

                int scrollState1 = recyclerView.getScrollState();
                LogUtil.i(TAG, " scrollState: " + scrollState1);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int firstCompletelyVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                int scrollState = recyclerView.getScrollState();

                LogUtil.i(TAG, "fV: " + firstVisibleItemPosition + " ,lV: " + lastVisibleItemPosition + " ,fCV: "
                        + firstCompletelyVisibleItemPosition + " ,lCV: " + lastCompletelyVisibleItemPosition + " ,scrollState: " + scrollState);

                // Kept for onScrollStateChanged and for the comparison below; the logged values
                // above are only for the trace.
                firstVisibleScheduleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // 处理一直在滚动进行了滚动结束处理
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE && isRequestData) {
                    // Requests data only once the list actually shows the target, then clears
                    // isRequestData so later scroll events do not repeat the request.
                    if (scrollTargetPosition == firstVisibleScheduleItemPosition) {
                        isRequestData = false;
                        scheduleRecyclerViewRequestData();
                    }
                }

            }
        });

    }

    @Override
    public void onScheduleItemClick(HomeKanbanScheduleItemBean data, int rvItemPosition) {
        ScheduleController.jumpToScheduleDetail(getContext(), data);
    }

    @Override
    public void onCreateScheduleClick(long date, int rvItemPosition) {
        ScheduleController.jumpToCreateScheduleActivity(getContext(), date);
    }

    /**
     * Copies schedules from the shared map into the week entries for every day from beginTime's
     * date to endTime's date, inclusive. It then refreshes the list and, the first time only,
     * jumps to the chosen day.
     */
    private void addScheduleListData(long beginTime, long endTime) {
        // 每次数据更新需要插入到对应的位置中
        String endStr = DateFormatUtils.formatUTC(endTime, "yyyy-MM-dd");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(beginTime));
        // Starts one day early at local midnight because the loop adds a day before reading. The
        // first pass therefore handles beginTime's own day.
        calendar.add(Calendar.DAY_OF_YEAR, -1);

        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        String timeStr = DateFormatUtils.formatUTC(beginTime, "yyyy-MM-dd");
        // A do-while, so even when begin and end fall on the same day that one day is still
        // copied. The loop stops after the day whose formatted string equals endStr. For example,
        // a Wednesday to the following Tuesday fills seven days in two week entries.
        do {
            calendar.add(Calendar.DAY_OF_YEAR, 1);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            timeStr = DateFormatUtils.formatUTC(calendar.getTime().getTime(), "yyyy-MM-dd");
            List<HomeKanbanScheduleItemBean> itemList = getDataSourceScheduleMap().get(timeStr);
            // The first week entry is the origin for the week index, so dataSourceSchedule must
            // already be filled by initData.
            BeanItemScheduleCalendar itemCalendar = dataSourceSchedule.get(0);
            int i = ScheduleController.calculateWeekSize(itemCalendar.getWeekStartYear()
                    , itemCalendar.getWeekStartMonth(), itemCalendar.getWeekStartDay()
                    , year, month, day);
            // Keys are local-midnight millis, matching the slots initData created, so this
            // replaces an existing null slot instead of adding a new key.
            dataSourceSchedule.get(i).getScheduleList().put(calendar.getTime().getTime(), itemList);
        } while (!TextUtils.equals(endStr, timeStr));
        scheduleAdapter.notifyDataSetChanged();

        // Until the first data arrives, jumps only reach the start of the week (see
        // setVp2ScheduleCurrentSelect). This one-time jump moves to the chosen weekday within the
        // current week page.
        if (flag) {
            flag = false;
            // 更新完UI需要滑动到指定位置
            int calendarWeekItem = vp2CalendarWeek.getCurrentItem();
            int scrollPosition = scheduleAdapter.getScrollPosition(calendarWeekItem, currentChoiceWeek);
            scrollRecyclerToPosition(scrollPosition);
        }

    }

    private void addItemDecoration(RecyclerView recyclerViewSchedule) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        // The divider is a white rectangle dp_12 high. A vertical DividerItemDecoration uses the
        // drawable's intrinsic height as the gap between entries.
        int dividerHeight = UIUtils.getDimens(R.dimen.dp_12);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(UIUtils.getColor(R.color.white));
        drawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight);

        itemDecoration.setDrawable(drawable);
        recyclerViewSchedule.addItemDecoration(itemDecoration);
    }

    private void initWeeksList() {
        LinearLayout llWeeksContainer = mView.findViewById(R.id.llWeeksContainer);
        List<String> weekList = ControllerHRManageClockIn.getWeekList();

        llWeeksContainer.removeAllViews();
        for (int i = 0; i < weekList.size(); i++) {
            // Inflated without a parent, so the view has no layout params until addView gives it
            // the container's LinearLayout.LayoutParams. The cast below only works after that
            // call.
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_clock_in_weeks, null);
            TextView viewById = inflate.findViewById(R.id.tvWeek);

            viewById.setText(weekList.get(i));
            llWeeksContainer.addView(inflate);

            LinearLayout.LayoutParams layoutParamsRoot = (LinearLayout.LayoutParams) inflate.getLayoutParams();
            // Width 0 with weight 1 gives every weekday label an equal share of the row.
            layoutParamsRoot.weight = 1.0f;
            layoutParamsRoot.width = 0;
        }

    }

    private void setExpandState(boolean isExpand) {
        if (isExpand) {
            ivExpand.setTag("收缩");
            ivExpand.setImageResource(R.drawable.d_up);

            vp2CalendarMonth.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the week pager's space while the month pager is
            // shown.
            vp2CalendarWeek.setVisibility(View.INVISIBLE);

        } else {
            ivExpand.setTag("展开");
            ivExpand.setImageResource(R.drawable.d_down);

            vp2CalendarMonth.setVisibility(View.GONE);
            vp2CalendarWeek.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initData() {

        LogUtil.i(TAG, "========initData========");

        // This start month must match the one used in setVp2ScheduleCurrentSelect, or the month
        // positions computed there point at the wrong pages.
        int startYear = 2022;
        int startMonth = 1;

        int endYear = ScheduleController.endYear;
        int endMonth = ScheduleController.endMonth;

        int currentDay = ScheduleController.currentDay;

        List<BeanItemScheduleCalendar> dataSourceRv = ScheduleController.getWeekCalendarDataSource(startYear, startMonth, endYear, endMonth);
        dataSourceSchedule.clear();

        // Zeroes the time of day once. Later set(year, month, day) calls leave the time fields
        // alone, so every slot key is local midnight.
        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.HOUR_OF_DAY, 0);
        instance.set(Calendar.MINUTE, 0);
        instance.set(Calendar.SECOND, 0);
        instance.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < dataSourceRv.size(); i++) {
            BeanItemScheduleCalendar beanItemScheduleCalendar = dataSourceRv.get(i);
            int startSunDay = beanItemScheduleCalendar.getWeekStartDay();
            int startSunMonth = beanItemScheduleCalendar.getWeekStartMonth();
            int startSunYear = beanItemScheduleCalendar.getWeekStartYear();

            // Moves back one day so the first add in the loop lands on the week's start day. The
            // seven keys then cover the start day through six days after it.
            instance.set(startSunYear, startSunMonth - 1, startSunDay);
            instance.add(Calendar.DAY_OF_YEAR, -1);
            for (int j = 0; j < 7; j++) {
                instance.add(Calendar.DAY_OF_YEAR, 1);
                beanItemScheduleCalendar.getScheduleList().put(instance.getTime().getTime(), null);
            }
        }

        dataSourceSchedule.addAll(dataSourceRv);
        // The adapter gets the fragment's own list, which addScheduleListData later changes in
        // place before calling notifyDataSetChanged.
        scheduleAdapter.changedDataSource(dataSourceSchedule);
        scheduleAdapter.notifyDataSetChanged();

        // 第一次数据初始化
        List<BeanItemScheduleCalendar> viewPagerData = ScheduleController.getMonthCalendarDataSource(startYear, startMonth, endYear, endMonth, currentDay);
        dataSource.clear();
        dataSource.addAll(viewPagerData);
        monthPagerAdapter.changedDataSource(dataSource);

        List<BeanItemScheduleCalendar> weekCalendarDataSource = ScheduleController.getWeekCalendarDataSource(startYear, startMonth, endYear, endMonth);
        dataSourceWeek.clear();
        dataSourceWeek.addAll(weekCalendarDataSource);
        weekPagerAdapter.changedDataSource(dataSourceWeek);

        LogUtil.i(TAG, "========initData End========");
    }

    /**
     * RecyclerView滑动时请求日程数据
     */
    private void scheduleRecyclerViewRequestData() {
        // Takes the dates of the first and last visible entries. The request range comes from the
        // base class helpers, but only the visible days are copied once the result arrives.
        int firstItem = layoutManager.findFirstVisibleItemPosition();
        int lastItem = layoutManager.findLastVisibleItemPosition();
        long firstItemDateMillis = scheduleAdapter.getItemDateByPosition(firstItem);
        long lastItemDateMillis = scheduleAdapter.getItemDateByPosition(lastItem);

        getScheduleListData(
                calcStartDateOnMonthPage(firstItemDateMillis),
                calcEndDateOnMonthPage(lastItemDateMillis), new ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>>() {
                    @Override
                    public void handlerResult(HashMap<String, List<HomeKanbanScheduleItemBean>> result) {


                        // 渲染数据
                        addScheduleListData(firstItemDateMillis, lastItemDateMillis);

                        // 刷新日历
                        monthPagerAdapter.notifyItemChanged(vp2CalendarMonth.getCurrentItem());
                        // The current pages of both pagers are redrawn so their cells show the new
                        // schedules and holiday information.
                        monthPagerAdapter.updateHolidayInfos(getHolidayInfos());

                        weekPagerAdapter.notifyItemChanged(vp2CalendarWeek.getCurrentItem());
                        weekPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    }
                });
    }

    @Override
    public void onModifyScheduleFinish(MessageEventRefreshScheduleList data) {
        // After a schedule is changed elsewhere, the visible range is requested again so the list
        // and calendars pick up the change.
        scheduleRecyclerViewRequestData();
    }

    private void initCalendarViewPagerMonth() {

        // ViewPager2's first child is its internal RecyclerView, so clearing that view's
        // animations stops the page redraws below from flashing.
        vp2CalendarMonth.setOffscreenPageLimit(1);
        View child = vp2CalendarMonth.getChildAt(0);

        if (child instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) child);
        }

        monthPagerAdapter = new ScheduleCalendarPagerAdapter(new MyMonthCalendarClickListener(), getDataSourceScheduleMap(), getHolidayInfos());
        monthPagerAdapter.setCurrentExpand(true);
        vp2CalendarMonth.setAdapter(monthPagerAdapter);

        vp2CalendarMonth.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A drag means the user is choosing a month, so the week pager and the list should
                // follow, and a later page selection should link again.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 以月滚动时，则需要将周始终于同一个位置
                    isSetCalendarWeekViewPager = true;
                    // 在滑动到另外一个界面时，需要将数据设置到RecyclerView中
                    isSetRecyclerViewScroll = true;
                    monthLinkageEnable = true;
                }

                LogUtil.i(TAG, " calendar month onPageScrollStateChanged " + state);
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps setVp2ScheduleCurrentSelect from moving this pager to the page it is
                // already showing.
                isSetCalendarViewPager = false;
                LogUtil.i(TAG, "view pager calendar select " + position);
                BeanItemScheduleCalendar calendar = dataSource.get(position);
                int year = calendar.getYear();
                int month = calendar.getMonth();

                currentChoiceYear = year;
                currentChoiceMonth = month;

                if (monthLinkageEnable) {
                    // Keeps the remembered day within the new month. For example, day 31 moving to
                    // February 2022, which has 28 days, selects the 28th.
                    int day = Math.min(currentChoiceDay, CalendarUtils.getDaysOfMonth(year, month));
                    setVp2ScheduleCurrentSelect(year, month, day);
                }
                // Posted so the page redraw runs after this page change callback has returned.
                vp2CalendarMonth.post(new Runnable() {
                    @Override
                    public void run() {
                        monthPagerAdapter.notifyItemChanged(position);
                        monthPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    }
                });
            }
        });
    }

    private void initCalendarWeekViewPager() {
        vp2CalendarWeek.setOffscreenPageLimit(1);
        View child = vp2CalendarWeek.getChildAt(0);

        if (child instanceof RecyclerView) {
            WidgetUtils.clearRecyclerViewDefaultAnimation((RecyclerView) child);
        }

        weekPagerAdapter = new ScheduleCalendarPagerAdapter(new MyWeekCalendarClickListener(), getDataSourceScheduleMap(), getHolidayInfos());
        weekPagerAdapter.setCurrentExpand(false);
        vp2CalendarWeek.setAdapter(weekPagerAdapter);

        vp2CalendarWeek.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // A drag on the week pager lets the month pager and the list follow, and turns
                // linkage back on.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    // 周滚动时，则需要将月始终于同一个位置
                    isSetCalendarViewPager = true;
                    // 在滑动到另外一个界面时，需要将数据设置到RecyclerView中
                    isSetRecyclerViewScroll = true;
                    weekLinkageEnable = true;
                }
                LogUtil.i(TAG, " calendar week onPageScrollStateChanged " + state);
            }

            @Override
            public void onPageSelected(int position) {
                isSetCalendarWeekViewPager = false;
                LogUtil.i(TAG, "view pager week calendar select " + position);
                BeanItemScheduleCalendar calendar = dataSourceWeek.get(position);
                int weekStartYear = calendar.getWeekStartYear();
                int weekStartMonth = calendar.getWeekStartMonth();
                int weekStartDay = calendar.getWeekStartDay();

                Calendar instance = Calendar.getInstance();
                instance.set(weekStartYear, weekStartMonth - 1, weekStartDay);
                // Keeps the same weekday while swiping weeks. For example, a week starting on the
                // 2nd with currentChoiceWeek 3 selects the 5th.
                instance.add(Calendar.DAY_OF_YEAR, currentChoiceWeek);

                int year = instance.get(Calendar.YEAR);
                int month = instance.get(Calendar.MONTH) + 1;
                int day = instance.get(Calendar.DAY_OF_MONTH);

                if (weekLinkageEnable) {
                    setVp2ScheduleCurrentSelect(year, month, day);
                }
                vp2CalendarWeek.post(new Runnable() {
                    @Override
                    public void run() {
                        weekPagerAdapter.notifyItemChanged(position);
                        weekPagerAdapter.updateHolidayInfos(getHolidayInfos());
                    }
                });
            }
        });

    }

    /**
     * 改变ViewPager2和RecyclerView选中的item
     *
     * @param year  年
     * @param month 月
     * @param day   日
     */
    private void setVp2ScheduleCurrentSelect(int year, int month, int day) {

        // Calendar is lenient, so an overflowing day rolls into the next month. For example, year
        // 2022, month 2, day 31 reads back as 2022-03-03. The month page clamps a remembered day
        // before it gets here. The read-back values, not the arguments, become the current choice.
        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        int rvYear = calendar.get(Calendar.YEAR);
        int rvMonth = calendar.get(Calendar.MONTH) + 1;
        int rvDay = calendar.get(Calendar.DAY_OF_MONTH);
        currentChoiceYear = rvYear;
        currentChoiceMonth = rvMonth;
        currentChoiceDay = rvDay;

        long timeMillis = calendar.getTime().getTime();
        setTitleDate(timeMillis);

        // 月
        int yearStart = 2022;
        int monthStart = 1;
        // The month page index is one less than this value, which counts from the same start as
        // initData.
        int calendarPosition = ScheduleController.calculateMothSize(yearStart, monthStart, rvYear, rvMonth);

        // Also passed to the month adapter so it can highlight the day.
        currentChoiceDay = rvDay;
        monthPagerAdapter.setCurrentChoiceDay(rvDay);
        if (isSetCalendarViewPager) {
            // If the page is already showing, it is only redrawn. Otherwise linkage is turned off
            // before the jump, so the onPageSelected it triggers does not call this method again.
            if (vp2CalendarMonth.getCurrentItem() == calendarPosition - 1) {
                monthPagerAdapter.notifyItemChanged(calendarPosition - 1);
                monthPagerAdapter.updateHolidayInfos(getHolidayInfos());

            } else {
                monthLinkageEnable = false;

                vp2CalendarMonth.setCurrentItem(calendarPosition - 1, false);
            }

        }

        // 周
        int currentDayOfWeek = ScheduleController.getDayOfWeek(calendar);
        // Becomes the day offset inside the week page. It is handed to the week adapter and reused
        // by week swipes.
        int week = currentDayOfWeek - 1;
        currentChoiceWeek = week;
        // The first week page is the origin for positionWeekView, so dataSourceWeek must be filled
        // before any selection happens.
        BeanItemScheduleCalendar beanItemScheduleCalendar = dataSourceWeek.get(0);
        int startSunYear = beanItemScheduleCalendar.getWeekStartYear();
        int startSunMonth = beanItemScheduleCalendar.getWeekStartMonth();
        int startSunDay = beanItemScheduleCalendar.getWeekStartDay();
        int positionWeekView = ScheduleController.calculateWeekSize(startSunYear, startSunMonth, startSunDay, rvYear, rvMonth, rvDay);
        weekPagerAdapter.setCurrentChoiceWeek(week);
        if (isSetCalendarWeekViewPager) {
            // Same pattern as the month pager: redraw in place when the page is already showing,
            // otherwise jump without linkage.
            if (vp2CalendarWeek.getCurrentItem() == positionWeekView) {
                weekPagerAdapter.notifyItemChanged(positionWeekView);
                weekPagerAdapter.updateHolidayInfos(getHolidayInfos());
            } else {
                weekLinkageEnable = false;

                vp2CalendarWeek.setCurrentItem(positionWeekView, false);
            }
        }

        // 日程列表
        if (isSetRecyclerViewScroll) {
            isSetRecyclerViewScroll = false;
            int scrollPosition;
            // Before the first data arrives, the list jumps to the start of the week; afterwards
            // it jumps to the chosen day inside that week.
            if (flag) {
                scrollPosition = scheduleAdapter.getWeekPosition(positionWeekView);
            } else {
                scrollPosition = scheduleAdapter.getScrollPosition(positionWeekView, week);
            }
            scrollRecyclerToPosition(scrollPosition);
        }
    }

    /**
     * 滚动RecyclerView到指定位置
     *
     * @param scrollTargetPosition 期望滚动的位置
     */
    private void scrollRecyclerToPosition(int scrollTargetPosition) {
        // Saved before the range check so onScrolled can compare against it even when no jump
        // happens.
        this.scrollTargetPosition = scrollTargetPosition;
        if (scrollTargetPosition >= 0 && scrollTargetPosition < scheduleAdapter.getItemCount()) {
            LogUtil.i(TAG, "recycler scroll : " + this.scrollTargetPosition);
            // Posted so the jump runs after any pending layout, such as the notifyDataSetChanged
            // that often comes just before it. A target outside the list, such as -1, is ignored.
            recyclerViewSchedule.post(new Runnable() {
                @Override
                public void run() {
                    layoutManager.scrollToPositionWithOffset(ScheduleCalendarScheduleFragment.this.scrollTargetPosition, 0);
                }
            });
        }
    }

    @Override
    public void switchSelectDay(long timeMillis) {
        super.switchSelectDay(timeMillis);
        LogUtil.i(TAG, "========switchSelectDay========");

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeMillis));
        int moveYear = calendar.get(Calendar.YEAR);
        int moveMonth = calendar.get(Calendar.MONTH) + 1;
        int moveDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Registers the day with the list adapter through addCreateScheduleDate before the views
        // move, as the calendar click listeners also do.
        addCreateScheduleDate(calendar.getTime().getTime());

        // 更新修改的日期
        isSetCalendarWeekViewPager = true;
        isSetCalendarViewPager = true;
        isSetRecyclerViewScroll = true;

        // 需要查询当前月份的日程
        isRequestData = true;

        setVp2ScheduleCurrentSelect(moveYear, moveMonth, moveDay);

        // Sets the title again from the passed day, keeping that timestamp's time of day, after
        // setVp2ScheduleCurrentSelect set it using the current time of day.
        calendar.set(moveYear, moveMonth - 1, moveDay);
        setTitleDate(calendar.getTime().getTime());
    }

    private void addCreateScheduleDate(long timeMillis) {
        // 给创建日程的日期添加数据
        scheduleAdapter.addCreateScheduleDate(timeMillis);
    }

    private class MyWeekCalendarClickListener implements CalendarAdapter.MyOnItemClickListener {
        @Override
        public void onCalendarItemClick(View view, int position) {

            isSetCalendarWeekViewPager = true;

            isSetCalendarViewPager = true;

            isSetRecyclerViewScroll = true;

            // A week cell position is a day offset from the start of the week page currently
            // shown. For example, cell 2 on a week starting the 30th of a 31-day month gives the
            // 1st of the next month.
            int calendarPosition = vp2CalendarWeek.getCurrentItem();
            BeanItemScheduleCalendar calendar = dataSourceWeek.get(calendarPosition);
            int weekStartYear = calendar.getWeekStartYear();
            int weekStartMonth = calendar.getWeekStartMonth();
            int weekStartDay = calendar.getWeekStartDay();

            Calendar instance = Calendar.getInstance();
            instance.set(weekStartYear, weekStartMonth - 1, weekStartDay);
            instance.add(Calendar.DAY_OF_YEAR, position);

            int year = instance.get(Calendar.YEAR);
            int month = instance.get(Calendar.MONTH) + 1;
            int day = instance.get(Calendar.DAY_OF_MONTH);

            addCreateScheduleDate(instance.getTime().getTime());

            // Saved before the call so a later month swipe can clamp from this day.
            currentChoiceDay = day;

            LogUtil.i(TAG, "week click position = " + year + "- " + month + "-" + day);
            setVp2ScheduleCurrentSelect(year, month, day);
        }
    }

    private class MyMonthCalendarClickListener implements CalendarAdapter.MyOnItemClickListener {
        @Override
        public void onCalendarItemClick(View view, int position) {

            isSetCalendarWeekViewPager = true;

            isSetCalendarViewPager = true;

            isSetRecyclerViewScroll = true;

            // The clicked cell's date comes from ControllerHRManageClockIn.getCalendarList for the
            // page's year and month. Year, month and day are all read from that cell rather than
            // from the page.
            int calendarPosition = vp2CalendarMonth.getCurrentItem();
            BeanItemScheduleCalendar calendar = dataSource.get(calendarPosition);

            List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> calendarList = ControllerHRManageClockIn.getCalendarList(calendar.getYear(), calendar.getMonth(), 1);
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean monthSignListBean = calendarList.get(position);
            int year = monthSignListBean.getYear();
            int month = monthSignListBean.getMonth();
            int days = monthSignListBean.getDays();

            LogUtil.i(TAG, "click position = " + year + "- " + month + "-" + days);

            Calendar instance = Calendar.getInstance();
            instance.set(year, month - 1, days);
            addCreateScheduleDate(instance.getTime().getTime());

            currentChoiceDay = days;
            setVp2ScheduleCurrentSelect(year, month, days);
        }
    }
}
