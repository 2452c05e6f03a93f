/*
 * Base class for schedule calendar fragments hosted by ScheduleCalendarActivity, which is captured
 * in onAttach. Schedule data, holidays, the title and week switching are delegated to that
 * activity. When the host is another context, most calls do nothing or return fallbacks. EventBus
 * registration lasts from onActivityCreated to onDestroyView, and schedule-list refresh events are
 * routed to the abstract onModifyScheduleFinish. Two helpers compute the first and last dates of a
 * month grid with seven-day rows, padded with days from the neighbouring months.
 */
package cn.velvara.module.newHome.schedule;

import android.content.Context;
import android.os.Bundle;

import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.bean.MessageEventRefreshScheduleList;
import cn.velvara.project.base.BaseFragment;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;

import com.mellavan.lib_common.utils.DateFormatUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Descriptions：日程-fragment基类
 */
public abstract class BaseScheduleCalendarFragment extends BaseFragment {
    /**
     * This is an instance field, so each subclass logs under its own simple class name plus
     * _CALENDAR.
     */
    protected String TAG = this.getClass().getSimpleName() + "_CALENDAR";

    /**
     * Null when the fragment is attached to any other context; the null checks below depend on
     * this.
     */
    protected ScheduleCalendarActivity mAttachedActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ScheduleCalendarActivity) {
            mAttachedActivity = (ScheduleCalendarActivity) context;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so refresh events reach the fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
    }

    /**
     * 编辑日程 编辑成功后，回调函数
     */
    @Subscribe
    public final void onModifyScheduleCallback(MessageEventRefreshScheduleList messageEventRefreshScheduleList) {
        // The subscription stays final in this class and subclasses react through
        // onModifyScheduleFinish; under EventBus's default thread mode it runs on the posting
        // thread.
        onModifyScheduleFinish(messageEventRefreshScheduleList);
    }

    /**
     * Called for every MessageEventRefreshScheduleList posted while the view exists.
     */
    public abstract void onModifyScheduleFinish(MessageEventRefreshScheduleList messageEventRefreshScheduleList);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取日程数据
     */
    protected HashMap<String, List<HomeKanbanScheduleItemBean>> getDataSourceScheduleMap() {
        if (mAttachedActivity != null) {
            return mAttachedActivity.getDataSourceScheduleMap();
        }
        // Each fallback call returns a new empty map, so entries put into it are not kept.
        return new LinkedHashMap<>();
    }

    /**
     * @return 节假日
     */
    protected List<BeanKanbanGetScheduleList.Holiday> getHolidayInfos() {
        return mAttachedActivity.getHolidayInfos();
    }

    /**
     * @param startTime long类型时间戳
     * @param endTime long类型时间戳
     */
    protected void getScheduleListData(long startTime, long endTime, ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>> listener) {
        // Without a host activity the request is dropped and the listener is never called.
        if (mAttachedActivity != null) {
            // The timestamps are formatted in UTC, so a time near midnight can fall on a different
            // date than the device's local day.
            String startDate = DateFormatUtils.formatUTC(startTime, "yyyy-MM-dd");
            String endDate = DateFormatUtils.formatUTC(endTime, "yyyy-MM-dd");
            mAttachedActivity.getScheduleListData(startDate,endDate,listener);
        }
    }

    /**
     * @param startDate 开始日期 格式yyyy-MM-dd
     * @param endDate 结束日期 格式yyyy-MM-dd
     */
    protected void getScheduleListData(String startDate, String endDate, ICommonHandlerListener<HashMap<String, List<HomeKanbanScheduleItemBean>>> listener) {
        if (mAttachedActivity != null) {
            mAttachedActivity.getScheduleListData(startDate, endDate, listener);
        }
    }

    /**
     * 切换指定天为选中状态
     * @param time 时间戳
     */
    public void switchSelectDay(long time) {
    }

    /**
     * 计算月份页面的开始时间
     */
    protected String calcStartDateOnMonthPage(long time) {
        // This initial value, the formatted input time, is returned unchanged when the month's
        // first weekday is 1.
        String startDate = DateFormatUtils.formatUTC(time, "yyyy-MM-dd");
        LogUtil.pr(TAG, "calcStartDateOnMonthPage > startDate=" + startDate);
        // The year and month come from java.util.Date, which uses the device's default time zone.
        Date dateMonthPage = new Date(time);
        int currentYear = dateMonthPage.getYear() + 1900;
        int currentMonth = dateMonthPage.getMonth() + 1;

        // 上个月 年份 / 月份
        int lastMonthYear = currentYear;
        int lastMonth;
        // The month before January is December of the prior year.
        if (currentMonth == 1) {
            lastMonth = 12;
            lastMonthYear = lastMonthYear - 1;
        } else {
            lastMonth = currentMonth - 1;
        }
        final int currentMonthDays = CalendarUtils.getDaysOfMonth(currentYear, currentMonth);
        final int lastMonthDays = CalendarUtils.getDaysOfMonth(lastMonthYear, lastMonth);
        int weekdayOfMonthFirstDay = CalendarUtils.getWeekdayOfMonth(currentYear, currentMonth);
        // 计算星期的索引
        int weekIndexOfMonthFirstDay = weekdayOfMonthFirstDay - 1;
        int weekIndexOfMonthLastDay = (currentMonthDays + weekIndexOfMonthFirstDay) % 7;
        // Example: weekday 4 gives an index of 3. With a 30-day previous month, startDay is 30 - 3
        // + 1 = 28, so the grid opens on the 28th, 29th and 30th. The concatenated date has no
        // zero padding.
        if (weekdayOfMonthFirstDay != 1) {
            //说明上个月有多余的日子，从星期几开始，就有几天属于上个月
            int startDay = lastMonthDays - weekIndexOfMonthFirstDay + 1;
            startDate = lastMonthYear + "-" + lastMonth + "-" + startDay;
        }
        LogUtil.pr(TAG, " > startDate=" + startDate);
        return startDate;
    }

    /**
     * 计算月份页面的结束时间
     */
    protected String calcEndDateOnMonthPage(long time) {
        // Overwritten in both branches below; the formatted input is only logged.
        String endDate = DateFormatUtils.formatUTC(time, "yyyy-MM-dd");
        LogUtil.pr(TAG, "calcEndDateOnMonthPage > endDate=" + endDate);
        Date dateMonthPage = new Date(time);
        int currentYear = dateMonthPage.getYear() + 1900;
        int currentMonth = dateMonthPage.getMonth() + 1;
        int currentMonthDays = CalendarUtils.getDaysOfMonth(currentYear, currentMonth);
        int weekdayOfMonthFirstDay = CalendarUtils.getWeekdayOfMonth(currentYear, currentMonth);
        int weekIndexOfMonthFirstDay = weekdayOfMonthFirstDay - 1;
        // The position of the month's last day within its row; the remaining cells of that row
        // come from the next month. Example: 31 days with a first-day index of 3 gives 34 % 7 = 6,
        // so one cell remains and the grid ends on day 1 of the next month.
        int weekIndexOfMonthLastDay = (currentMonthDays + weekIndexOfMonthFirstDay) % 7;
        if (weekIndexOfMonthLastDay == 0) {
            // A full last row needs no days from next month, so the month's last day is returned.
            weekIndexOfMonthLastDay = 7;
        }
        int endYear = currentYear;
        int endMonth;
        // The month after December is January of the next year.
        if (currentMonth == 12) {
            endYear = endYear + 1;
            endMonth = 1;
        } else{
            endMonth = currentMonth + 1;
        }
        if (weekIndexOfMonthLastDay != 7) {
            //说明最后一周有多余的日子属于下个月
            endDate = endYear + "-" + endMonth + "-" + (7 - weekIndexOfMonthLastDay);
        } else {
            endDate = currentYear + "-" + currentMonth + "-" + currentMonthDays;
        }
        LogUtil.pr(TAG, " > endDate=" + endDate);
        return endDate;
    }

    /**
     * 顶部标题 年月显示
     */
    public void setTitleDate(long time) {
        if (mAttachedActivity != null) {
            mAttachedActivity.setTitleDate(time);
        }
    }

    /**
     * @return 获取今天Calendar
     */
    public Calendar getCurrentTodayCalendar() {
        if (mAttachedActivity != null) {
            return mAttachedActivity.getCurrentTodayCalendar();
        }
        // Fallback when there is no host: Calendar.set(year, month, day) changes only those
        // fields, so the time of day stays at the current time. Calendar months are 0-based.
        Calendar currentTodayCalendar = Calendar.getInstance();
        currentTodayCalendar.set(ScheduleController.currentYear,
                ScheduleController.currentMonth,
                ScheduleController.currentDay);
        return currentTodayCalendar;
    }

    /**
     * 切换周
     * @param time 时间戳
     */
    public void switchWeekCalendar(long time) {
        if (mAttachedActivity != null) {
            mAttachedActivity.switchWeekCalendar(time);
        }
    }
}
