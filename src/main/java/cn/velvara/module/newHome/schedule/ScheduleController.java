/*
 * Turns the schedule list service's response into one sorted list of personal, travel, leave and
 * meeting items, builds the month, week and day grids for the schedule calendar, and wraps the
 * network calls for login, deletion and employee lookup. setCurrentData fills the shared current
 * date and moves the end of the selectable range to one year past it; the six-argument
 * getCalendarList later reads that date to mark the current month and the selected day.
 * getScheduleList sends a date range, runs each group through its convert method, sorts the merged
 * list with orderDataSourceTemp and caches the raw data bean per tag, which getHolidayInfos reads
 * afterwards. loginIop keeps a static success flag and timestamp, so a repeat call within the time
 * window answers at once without a request.
 */
package cn.velvara.module.newHome.schedule;

import android.content.Context;
import android.text.TextUtils;

import cn.velvara.activity.clockin.ControllerHRManageClockIn;
import cn.velvara.activity.clockin.bean.BeanClockInLogin;
import cn.velvara.activity.clockin.bean.BeanGetMonthSignStatus;
import cn.velvara.module.interfaces.ICommonHandlerListener;
import cn.velvara.module.newHome.bean.BeanKanbanGetScheduleList;
import cn.velvara.module.newHome.bean.BeanScheduleDelete;
import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;
import cn.velvara.module.newHome.schedule.bean.BeanGetAllDepartmentList;
import cn.velvara.module.newHome.schedule.bean.BeanItemScheduleCalendar;
import cn.velvara.net.bean.NetResult;
import cn.velvara.net.callback.http.XmlCallBack;
import cn.velvara.net.home.NetRequest;
import cn.velvara.ui.business.receivedocmanage.model.ReceiveDocPeopleEntity;
import cn.velvara.util.CalendarUtils;
import cn.velvara.util.LogUtil;
import cn.velvara.util.ReverseProxy;
import cn.velvara.util.StaticTag;

import com.mellavan.lib_common.utils.DateFormatUtils;
import com.mellavan.lib_common.utils.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 日程Controller
 */
public class ScheduleController {
    public final static String DATA_PATTERN_DATASOURCE_SCHEDULE_KEY = "yyyy-MM-dd";
    public final static String DATA_PATTERN_PARAMS_SCHEDULE = "yyyy-MM-dd";
    private static final String TAG = "ScheduleController_CALENDAR";

    /**
     * 当前日历支持选择的时间段
     */
    public static final int startYear = 2022;
    public static final int startMonth = 1;
    public static final int starDay = 1;

    /**
     * End of the selectable range; these starting values hold until setCurrentData recomputes all
     * three from the current date.
     */
    public static int endYear = 2023;
    public static int endMonth = 6;
    public static int endDay = 30;

    /**
     * Set only by setCurrentData; until it runs they stay 0, so the six-argument getCalendarList
     * marks no day as being in the current month.
     */
    public static int currentYear;
    public static int currentMonth;
    public static int currentDay;

    /**
     * Login cache shared by loginIop and clearIopLoginStatus: the flag records the last outcome,
     * and the timestamp, in DateUtils.getCurrentMillisSinceRoot units, is taken only on a
     * successful login.
     */
    private static boolean isLoginIopSuccess;
    private static long lastLoginIopDate;
    /**
     * Minutes; loginIop multiplies this by 1000 * 60, so 10 gives a 600000 ms window.
     */
    private static int TimeOut = 10;//登录iop接口 10分钟有效

    //日历类型
    public static final int TYPE_CALENDAR_WEEK = 1;
    public static final int TYPE_CALENDAR_DAY = 2;
    public static final int TYPE_CALENDAR_THREE_DAY = 3;
    public static final int TYPE_CALENDAR_MONTH = 4;
    public static final int TYPE_CALENDAR_SCHEDULE = 5;

    /**
     * Holds the data bean of the last successful getScheduleList for each request tag, so
     * getHolidayInfos can return the holidays of that response; a later success with the same tag
     * replaces the entry.
     */
    private static HashMap<Object, BeanKanbanGetScheduleList.DataBean> mScheduleContentsMap = new HashMap<>();


    /**
     * Stores the given date as the shared current date and then derives the end of the selectable
     * range from it, so the two always move together.
     */
    public static void setCurrentData(int year, int month, int day) {
        currentYear = year;
        currentMonth = month;
        currentDay = day;
        refreshEndYear();
    }

    private static void refreshEndYear() {
        //结束的时间要比当前时间多1年
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus one; the time-of-day fields keep the
        // current time, but only year and month are read back.
        calendar.set(currentYear, currentMonth - 1, currentDay);
        // Calendar.add clamps a day that does not exist, so the 29th of February in a leap year
        // becomes the 28th of February of the next year and the month stays 2.
        calendar.add(Calendar.YEAR, 1);
        endYear = calendar.get(Calendar.YEAR);
        endMonth = calendar.get(Calendar.MONTH) + 1;
        // The end day is whatever CalendarUtils.getDaysOfMonth gives for the new year and month; a
        // current date of the 15th of March in year Y ends the range in March of Y+1 with that
        // value as its day.
        endDay = CalendarUtils.getDaysOfMonth(endYear, endMonth);
    }

    /**
     * 转换会议日程
     */
    public static List<HomeKanbanScheduleItemBean> convertMeetingToSchedule(List<BeanKanbanGetScheduleList.MeetingBean> sourceData) {
        // Meeting items get type 4, a title made of the meeting type name in 【】 followed by the
        // meeting name, the room as address, and an end date equal to the start date; a null
        // source yields an empty list.
        List<HomeKanbanScheduleItemBean> contents = new ArrayList<>();
        if (sourceData == null) sourceData = new ArrayList<>();
        for (BeanKanbanGetScheduleList.MeetingBean meetingBean : sourceData) {
            HomeKanbanScheduleItemBean item = new HomeKanbanScheduleItemBean();
            String title = "【" + meetingBean.getMeetingTypeName() + "】" + meetingBean.getMeetingName();
            item.setTitle(title);
            String startDate = meetingBean.getStartDate();
            item.setStartDate(startDate);
            item.setEndDate(startDate);
            item.setStartTime(meetingBean.getStartTime());
            item.setEndTime(meetingBean.getEndTime());
            item.setAddress(meetingBean.getRoomName());
            item.setOrderTime(formatMeetingAPIStartDateData(meetingBean));
            item.setOrderEndTime(formatMeetingAPIEndDateData(meetingBean));
            // Every T in EDate and SDate becomes a space; all other characters are kept.
            item.setRealEndTime(meetingBean.getEDate().replace("T", " "));
            item.setRealStartTime(meetingBean.getSDate().replace("T", " "));
            item.setScheduleType(4);
            item.setScheduleBean(meetingBean);
            contents.add(item);
        }
        return contents;
    }

    /**
     * Joins the meeting's start date and start time with one space, giving the key that
     * orderDataSourceTemp parses with yyyy-MM-dd HH:mm; a null bean gives an empty string.
     */
    public static String formatMeetingAPIStartDateData(BeanKanbanGetScheduleList.MeetingBean meetingBean) {
        if (meetingBean == null) return "";
        String startDate = meetingBean.getStartDate();
        String startTime = meetingBean.getStartTime();
        return startDate + " " + startTime;
    }

    /**
     * Pairs the start date with the end time, so the end key always falls on the meeting's start
     * day.
     */
    public static String formatMeetingAPIEndDateData(BeanKanbanGetScheduleList.MeetingBean meetingBean) {
        if (meetingBean == null) return "";
        String startDate = meetingBean.getStartDate();
        String EndDate = meetingBean.getEndTime();
        return startDate + " " + EndDate;
    }

    /**
     * 转换HR请假日程
     */
    public static List<HomeKanbanScheduleItemBean> convertLeaveToSchedule(List<BeanKanbanGetScheduleList.LeaveBean> sourceData) {
        // Leave items get type 2, an empty address and a title made of the leave type name and the
        // day type name joined by a spaced bar; their times come from the day type code, not from
        // the bean.
        List<HomeKanbanScheduleItemBean> contents = new ArrayList<>();
        if (sourceData == null) sourceData = new ArrayList<>();
        for (BeanKanbanGetScheduleList.LeaveBean scheduleBean : sourceData) {
            HomeKanbanScheduleItemBean item = new HomeKanbanScheduleItemBean();
            // LeaveTypeName 及 LeaveDayTypeName
            String tag = "  |  ";
            String titleTemp = scheduleBean.getLeaveTypeName() + tag + scheduleBean.getLeaveDayTypeName();
            item.setTitle(titleTemp);
            item.setStartDate(scheduleBean.getStartDate());
            item.setEndDate(scheduleBean.getStartDate());

            String startDate = "";
            String endDate = "";
            //9：全天，10：上午，11：下午，其他值不设时间
            String LeaveDayType = scheduleBean.getLeaveDayType();
            boolean isWholeDay = TextUtils.equals("10", LeaveDayType);
            if (isWholeDay) {
                //上午
                startDate = "08:30";
                endDate = "11:30";
            } else {
                boolean isAfternoon = TextUtils.equals("11", LeaveDayType);
                if (isAfternoon) {
                    startDate = "13:30";
                    endDate = "17:30";
                } else {
                    boolean isForenoon = TextUtils.equals("9", LeaveDayType);
                    if (isForenoon) {
                        startDate = "08:30";
                        endDate = "17:30";
                    }
                }
            }

            item.setStartTime(startDate);
            item.setEndTime(endDate);
            item.setAddress("");
            // Order and real times are built from the item's own date and the times just chosen,
            // so for code 11 the start key is the start date followed by a space and 13:30.
            item.setOrderTime(item.getStartDate() + " " + item.getStartTime());
            item.setOrderEndTime(item.getEndDate() + " " + item.getEndTime());
            item.setRealEndTime(item.getOrderEndTime());
            item.setRealStartTime(item.getOrderTime());

            item.setScheduleType(2);
            item.setScheduleBean(scheduleBean);
            contents.add(item);
        }
        return contents;
    }

    /**
     * 转换HR出差日程
     */
    public static List<HomeKanbanScheduleItemBean> convertTravelToSchedule(List<BeanKanbanGetScheduleList.TravelBean> sourceData) {
        // Travel items get type 3, an empty address and a title of 【出差】 followed by the remarks;
        // the start date is used for both dates and for all four time keys.
        List<HomeKanbanScheduleItemBean> contents = new ArrayList<>();
        if (sourceData == null) sourceData = new ArrayList<>();
        for (BeanKanbanGetScheduleList.TravelBean scheduleBean : sourceData) {
            HomeKanbanScheduleItemBean item = new HomeKanbanScheduleItemBean();
            // Remarks   出差事由
            String titleTemp = "【出差】" + scheduleBean.getRemarks();
            item.setTitle(titleTemp);
            item.setStartDate(scheduleBean.getStartDate());
            item.setEndDate(scheduleBean.getStartDate());
            item.setStartTime(scheduleBean.getStartTime());
            item.setEndTime(scheduleBean.getEndTime());
            item.setAddress("");
            item.setOrderTime(scheduleBean.getStartDate() + " " + scheduleBean.getStartTime());
            item.setOrderEndTime(scheduleBean.getStartDate() + " " + scheduleBean.getEndTime());
            item.setRealEndTime(item.getOrderEndTime());
            item.setRealStartTime(item.getOrderTime());
            item.setScheduleType(3);
            item.setScheduleBean(scheduleBean);
            contents.add(item);
        }
        return contents;
    }

    /**
     * 转换个人日程
     */
    public static List<HomeKanbanScheduleItemBean> convertPersonalToSchedule(List<BeanKanbanGetScheduleList.PersonalBean> sourceData) {
        // Personal items get type 1 and carry their own title and address; as with meetings, the
        // end date repeats the start date and the real times come from SDate and EDate.
        List<HomeKanbanScheduleItemBean> contents = new ArrayList<>();
        if (sourceData == null) sourceData = new ArrayList<>();
        for (BeanKanbanGetScheduleList.PersonalBean personalBean : sourceData) {
            HomeKanbanScheduleItemBean item = new HomeKanbanScheduleItemBean();
            item.setAddress(personalBean.getPersonalAddress());
            item.setStartDate(personalBean.getStartDate());
            item.setEndDate(personalBean.getStartDate());
            item.setStartTime(personalBean.getStartTime());
            item.setEndTime(personalBean.getEndTime());
            item.setTitle(personalBean.getPersonalTitle());
            item.setOrderTime(formatPersonalAPIStartDateData(personalBean));
            item.setOrderEndTime(formatPersonalAPIEndDateData(personalBean));
            item.setRealEndTime(personalBean.getEDate().replace("T", " "));
            item.setRealStartTime(personalBean.getSDate().replace("T", " "));
            item.setScheduleType(1);
            item.setScheduleBean(personalBean);
            contents.add(item);
        }
        return contents;
    }

    /**
     * Same join as formatMeetingAPIStartDateData, here for personal entries; a null bean gives an
     * empty string.
     */
    public static String formatPersonalAPIStartDateData(BeanKanbanGetScheduleList.PersonalBean personalBean) {
        if (personalBean == null) return "";
        String startDate = personalBean.getStartDate();
        String startTime = personalBean.getStartTime();
        return startDate + " " + startTime;
    }

    /**
     * Uses the start date with the end time, matching the meeting end key.
     */
    public static String formatPersonalAPIEndDateData(BeanKanbanGetScheduleList.PersonalBean personalBean) {
        if (personalBean == null) return "";
        String startDate = personalBean.getStartDate();
        String EndDate = personalBean.getEndTime();
        return startDate + " " + EndDate;
    }

    /**
     * Bubble sort in place, ascending by order time parsed as yyyy-MM-dd HH:mm; after pass i the
     * largest remaining item sits at index size - 1 - i. Swapping only when one time is strictly
     * greater keeps equal times in their incoming order, so in getScheduleList the personal,
     * travel, leave, meeting grouping decides ties. A null argument is replaced by a local empty
     * list, and nothing changes for the caller.
     */
    public static void orderDataSourceTemp(List<HomeKanbanScheduleItemBean> dataContents) {
        if (dataContents == null) dataContents = new ArrayList<>();
        for (int i = 0; i < dataContents.size(); i++) {
            for (int j = 1; j < dataContents.size() - i; j++) {
                HomeKanbanScheduleItemBean bean1 = dataContents.get(j - 1);
                HomeKanbanScheduleItemBean bean2 = dataContents.get(j);
                long date1 = DateFormatUtils.utc2Long(bean1.getOrderTime(), "yyyy-MM-dd HH:mm");
                long date2 = DateFormatUtils.utc2Long(bean2.getOrderTime(), "yyyy-MM-dd HH:mm");
                boolean result = date1 > date2;
                if (result) {
                    dataContents.set(j - 1, bean2);
                    dataContents.set(j, bean1);
                }
            }
        }
    }

    /**
     * 获取当前阶段的 日历数据源
     */
    public static List<BeanItemScheduleCalendar> getMonthCalendarDataSource(int startYear, int startMonth, int endYear, int endMonth, int starDay) {
        // Builds one entry per month from the start month through the end month, each carrying the
        // same selected day; no end day is taken, so only whole months count.
        List<BeanItemScheduleCalendar> originSource = new ArrayList<>();
        // Example: a start of November in year Y and an end of February in Y+1 give (12 - 11) + 1
        // + 0 * 12 + 2 = 4 entries, November through February.
        int moths = calculateMothSize(startYear, startMonth, endYear, endMonth);
        Calendar calendar = Calendar.getInstance();
        // Starts on day 1 of the start month and steps back one month, because the loop adds a
        // month before reading each entry; the first entry is therefore the start month itself.
        calendar.set(startYear, startMonth - 1, 1);
        calendar.add(Calendar.MONTH, -1);
        for (int i = 0; i < moths; i++) {
            BeanItemScheduleCalendar calendarBean = new BeanItemScheduleCalendar();
            calendar.add(Calendar.MONTH, 1);
            calendarBean.setYear(calendar.get(Calendar.YEAR));
            calendarBean.setMonth(calendar.get(Calendar.MONTH) + 1);
            calendarBean.setSelectDay(starDay);
            originSource.add(calendarBean);
        }
        return originSource;
    }

    /**
     * 获取周日历数据源
     */
    public static List<BeanItemScheduleCalendar> getWeekCalendarDataSource(int startYear, int startMonth, int endYear, int endMonth) {
        // Splits the range into seven-day entries: each starts on the day after the previous one
        // ends, and the last one starts on or before the final day of the end month, so it may run
        // into the following month.
        List<BeanItemScheduleCalendar> source = new ArrayList<>();
        int endDay = CalendarUtils.getDaysOfMonth(endYear, endMonth);

        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, startMonth - 1, 1);
        int startDay = 1;
        int firstWeekDay = com.mellavan.lib_common.utils.CalendarUtils.getWeekdayOfMonth(startYear, startMonth);
        // The calendar moves from the 1st by 1 - firstWeekDay days; if getWeekdayOfMonth returned
        // 3, the first week would start two days before the 1st, which may fall in the previous
        // month or year.
        int offset = startDay - firstWeekDay;
        calendar.add(Calendar.DAY_OF_YEAR, offset);
        int weekStartYear = calendar.get(Calendar.YEAR);
        int weekStartMonth = calendar.get(Calendar.MONTH) + 1;
        int weekStartDay = calendar.get(Calendar.DAY_OF_MONTH);

        while (compareData(weekStartYear, weekStartMonth, weekStartDay, endYear, endMonth, endDay) <= 0) {
            calendar.add(Calendar.DAY_OF_YEAR, 6);
            int weekEndYear = calendar.get(Calendar.YEAR);
            int weekEndMonth = calendar.get(Calendar.MONTH) + 1;
            int weekEndDay = calendar.get(Calendar.DAY_OF_MONTH);
            BeanItemScheduleCalendar calendarBean = new BeanItemScheduleCalendar();
            calendarBean.setWeekStartYear(weekStartYear);
            calendarBean.setWeekStartMonth(weekStartMonth);
            calendarBean.setWeekStartDay(weekStartDay);
            calendarBean.setWeekEndYear(weekEndYear);
            calendarBean.setWeekEndMonth(weekEndMonth);
            calendarBean.setWeekEndDay(weekEndDay);
            // The entry's year and month come from the week's end day, so a week that spans two
            // months is filed under the later one.
            calendarBean.setYear(weekEndYear);
            calendarBean.setMonth(weekEndMonth);
            calendarBean.setType(TYPE_CALENDAR_WEEK);
            source.add(calendarBean);
            // One more day after the +6 lands on the next week's start; the loop test then
            // compares that start with the end of the range.
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            weekStartYear = calendar.get(Calendar.YEAR);
            weekStartMonth = calendar.get(Calendar.MONTH) + 1;
            weekStartDay = calendar.get(Calendar.DAY_OF_MONTH);
        }
        return source;
    }

    /**
     * Lists every day from the start date through the end date inclusive. endCompare starts at -1,
     * so the first day is always added, even when it lies after the end date, and the loop stops
     * once the next day passes the end.
     */
    public static List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> getCalendarList(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> data = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(startYear, startMonth - 1, startDay);
        int thatYear = calendar.get(Calendar.YEAR);
        int thatMonth = calendar.get(Calendar.MONTH) + 1;
        int thatDay = calendar.get(Calendar.DAY_OF_MONTH);
        int endCompare = -1;
        while (endCompare <= 0) {
            BeanGetMonthSignStatus.DataValueBean.MonthSignListBean bean = new BeanGetMonthSignStatus.DataValueBean.MonthSignListBean();
            bean.setYear(thatYear);
            bean.setMonth(thatMonth);
            bean.setDays(thatDay);
            // Comparing with day 1 on both sides reduces the check to year and month. Only days of
            // the current month get a select value, true solely on currentDay; other beans keep
            // the bean's default.
            boolean isCurrentMoth = compareData(thatYear, thatMonth, 1, currentYear, currentMonth, 1) == 0;
            bean.setCurrentMonth(isCurrentMoth);
            if (bean.isCurrentMonth()) {
                bean.setSelect(thatDay == currentDay);
            }
            data.add(bean);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            thatYear = calendar.get(Calendar.YEAR);
            thatMonth = calendar.get(Calendar.MONTH) + 1;
            thatDay = calendar.get(Calendar.DAY_OF_MONTH);
            endCompare = compareData(thatYear, thatMonth, thatDay, endYear, endMonth, endDay);
        }
        return data;
    }

    /**
     * Returns the number of whole weeks after the first day: the inclusive day count minus one,
     * divided by 7. From the 1st to the 14th of a month the gap is 13 days, the count 14, and the
     * result 13 / 7 = 1; from the 1st to the 7th the result is 0.
     */
    public static int calculateWeekSize(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        long startDate = DateFormatUtils.utc2Long(startYear + "-" + DateFormatUtils.formatInt(startMonth)
                + "-" + DateFormatUtils.formatInt(startDay), DATA_PATTERN_PARAMS_SCHEDULE);
        long endDate = DateFormatUtils.utc2Long(endYear + "-" + DateFormatUtils.formatInt(endMonth)
                + "-" + DateFormatUtils.formatInt(endDay), DATA_PATTERN_PARAMS_SCHEDULE);
        // Math.round absorbs a one-hour daylight-saving offset in the millisecond gap, and
        // Math.abs means the order of the two dates has no effect.
        long distanceDay = Math.round(Math.abs(endDate - startDate) / (1000 * 60 * 60 * 24d)) + 1;
        int week = (int) (distanceDay - 1) / (7);
        int childDay = (int) (distanceDay % 7);
        return week;
    }

    /**
     * Inclusive month count. In the same year it is the absolute difference plus one. For a later
     * end year it adds the months left in the start year, twelve for each full year between and
     * the end month, so January of Y to June of Y+1 gives 12 + 0 + 6 = 18. An end year before the
     * start year gives 0.
     */
    public static int calculateMothSize(int startYear, int startMonth, int endYear, int endMonth) {
        if (startYear == endYear) {
            return Math.abs(endMonth - startMonth) + 1;
        } else if (startYear < endYear) {
            int startLast = (12 - startMonth) + 1;
            return startLast + (endYear - startYear - 1) * 12 + endMonth;
        }
        return 0;
    }


    /**
     * Converts Calendar's Sunday-first constants to a Monday-based index, Monday 1 through Sunday
     * 7; a null calendar gives -1.
     */
    public static int getDayOfWeek(Calendar calendar) {
        int dayIndex = -1;
        if (calendar == null) return -1;
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                dayIndex = 7;
                break;
            case Calendar.MONDAY:
                dayIndex = 1;
                break;
            case Calendar.TUESDAY:
                dayIndex = 2;
                break;
            case Calendar.WEDNESDAY:
                dayIndex = 3;
                break;
            case Calendar.THURSDAY:
                dayIndex = 4;
                break;
            case Calendar.FRIDAY:
                dayIndex = 5;
                break;
            case Calendar.SATURDAY:
                dayIndex = 6;
                break;
            default:
                break;
        }
        return dayIndex;
    }

    /**
     * Makes the next loginIop call send a request, since both the flag and the zeroed timestamp
     * fail its cache check.
     */
    public static void clearIopLoginStatus() {
        lastLoginIopDate = 0L;
        isLoginIopSuccess = false;
    }


    /**
     * 日历登录，返回
     */
    public static void loginIop(Context context, final IScheduleIopLoginCallback callback) {
        // True while fewer than TimeOut minutes have passed since the last successful login; with
        // TimeOut at 10, a call 9 minutes later still takes the cached path and reports result 1.
        boolean isTokenTimeOut = DateUtils.getCurrentMillisSinceRoot() - lastLoginIopDate < TimeOut * 1000 * 60;
        if (isLoginIopSuccess && isTokenTimeOut) {
            callback.requestSuccess(true, 1, "登录成功");
            return;
        }
        // The account from StaticTag is the only parameter; the response is parsed into
        // BeanClockInLogin without decryption.
        String url = ReverseProxy.getInstance().URL_IOP_LOG_IN_8080;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("username", StaticTag.getUserAccount());
        NetRequest.sendPostEncrypt(context, url, map, new XmlCallBack<BeanClockInLogin>(BeanClockInLogin.class) {
            @Override
            protected void onFinish(NetResult<BeanClockInLogin> arg0) {
                // A missing body is replaced with an empty bean, so the checks below never meet
                // null; the copy into a new NetResult keeps only the bean and the code.
                BeanClockInLogin t = arg0.getT();
                if (t == null) t = new BeanClockInLogin();
                NetResult<BeanClockInLogin> result = new NetResult<>();
                result.setT(t);
                result.setCode(arg0.getCode());
                // A code other than 200 goes to requestError with that code; a 200 whose result is
                // not 1 goes to requestSuccess with false; only result 1 sets the flag and stamps
                // the time.
                if (result.getCode() == 200) {
                    BeanClockInLogin opOutBean = result.getT();
                    int loginResultInt = opOutBean.getResult();
                    if (loginResultInt == 1) {//登录成功
                        isLoginIopSuccess = true;
                        lastLoginIopDate = DateUtils.getCurrentMillisSinceRoot();
                        callback.requestSuccess(true, opOutBean.getResult(), "登录成功");
                    } else {
                        isLoginIopSuccess = false;
                        callback.requestSuccess(false, opOutBean.getResult(), "登录失败");
                    }
                } else {
                    isLoginIopSuccess = false;
                    callback.requestError(result.getCode(), "网络异常");
                }
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }


    /**
     * Delegates to ControllerHRManageClockIn with only a start date; the six-argument overload of
     * the same name builds its list here instead.
     */
    public static List<BeanGetMonthSignStatus.DataValueBean.MonthSignListBean> getCalendarList(int startYear, int startMonth, int startDay) {
        return ControllerHRManageClockIn.getCalendarList(startYear, startMonth, startDay);
    }

    /**
     * 删除备忘录
     */
    public static void deleteSchedule(Object tag, String ids, final ICommonHandlerListener<BeanScheduleDelete> commonHandlerListener) {
        // Sends the ids string unchanged as PersonalID; the listener is always called, with an
        // empty bean when the response has none.
        String url = ReverseProxy.getInstance().URL_SCHEDULE_DELETE;
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("PersonalID", ids);
        NetRequest.sendPost(tag, url, params, new XmlCallBack<BeanScheduleDelete>(BeanScheduleDelete.class) {
            @Override
            protected void onFinish(NetResult<BeanScheduleDelete> netResult) {
                BeanScheduleDelete t = netResult.getT();
                if (t == null) {
                    t = new BeanScheduleDelete();
                }
                commonHandlerListener.handlerResult(t);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * 获取所有部门
     */
    public static void getAllDepartment(Object tag, final ICommonHandlerListener<BeanGetAllDepartmentList> commonHandlerListener) {
        // Posts an empty parameter map. Like the two lookups below it does not override isDecrypt,
        // so the callback's default decides decryption, and a missing body reaches the listener as
        // an empty bean.
        String url = ReverseProxy.getInstance().URL_YELLOWPAGE_DEP;
        HashMap<String, String> params = new LinkedHashMap<>();
        NetRequest.sendPostEncrypt(tag, url, params, new XmlCallBack<BeanGetAllDepartmentList>(BeanGetAllDepartmentList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetAllDepartmentList> netResult) {
                BeanGetAllDepartmentList t = netResult.getT();
                if (t == null) {
                    t = new BeanGetAllDepartmentList();
                }
                commonHandlerListener.handlerResult(t);
            }
        });
    }

    /**
     * Sends the name as employeeName and reuses the department list bean for the result.
     */
    public static void searchEmployee(Object tag, String name, final ICommonHandlerListener<BeanGetAllDepartmentList> commonHandlerListener) {
        String url = ReverseProxy.getInstance().URL_ADDRESS_SEARCH;
        HashMap<String, String> params = new HashMap<>();
        params.put("employeeName", name);
        NetRequest.sendPostEncrypt(tag, url, params, new XmlCallBack<BeanGetAllDepartmentList>(BeanGetAllDepartmentList.class) {

            @Override
            protected void onFinish(NetResult<BeanGetAllDepartmentList> netResult) {
                BeanGetAllDepartmentList t = netResult.getT();
                if (t == null) {
                    t = new BeanGetAllDepartmentList();
                }
                commonHandlerListener.handlerResult(t);
            }
        });
    }

    /**
     * A null or empty org code is sent as an empty string, so the OrgCode key is always present.
     */
    public static void getEmployeeListByOrgCode(Object tag, String orgCode, final ICommonHandlerListener<BeanGetAllDepartmentList> commonHandlerListener) {
        String url = ReverseProxy.getInstance().URL_PERSON_LIST;
        HashMap<String, String> params = new HashMap<>();
        String orgCodeStr = TextUtils.isEmpty(orgCode) ? "" : orgCode;
        params.put("OrgCode", orgCodeStr);
        NetRequest.sendPostEncrypt(tag, url, params, new XmlCallBack<BeanGetAllDepartmentList>(BeanGetAllDepartmentList.class) {
            @Override
            protected void onFinish(NetResult<BeanGetAllDepartmentList> netResult) {
                BeanGetAllDepartmentList t = netResult.getT();
                if (t == null) {
                    t = new BeanGetAllDepartmentList();
                }
                commonHandlerListener.handlerResult(t);
            }
        });
    }

    /**
     * Posts the range as StartDate and EndDate; the listener always receives a list, which is
     * empty when the body is missing, the result is not 1 or the data is absent.
     */
    public static void getScheduleList(Object tag, String startDate, String endDate, final ICommonHandlerListener<List<HomeKanbanScheduleItemBean>> commonHandlerListener) {
        String url = ReverseProxy.getInstance().URL_GET_SCHEDULE_LIST;
        HashMap<String, String> params = new HashMap<>();
        params.put("StartDate", startDate);

        LogUtil.pr(TAG + "_HOLIDAY", " getScheduleList > StartDate=" + startDate + " EndDate=" + endDate);
        params.put("EndDate", endDate);
        NetRequest.sendPost(tag, url, params, new XmlCallBack<BeanKanbanGetScheduleList>(BeanKanbanGetScheduleList.class) {
            @Override
            protected void onFinish(NetResult<BeanKanbanGetScheduleList> netResult) {
                BeanKanbanGetScheduleList t = netResult.getT();
                if (t == null) {
                    t = new BeanKanbanGetScheduleList();
                }
                BeanKanbanGetScheduleList data = t;
                List<HomeKanbanScheduleItemBean> dataContents = new ArrayList<>();
                // A null result counts as 0, so only an explicit 1 is success.
                int resultInt = data.getResult() == null ? 0 : data.getResult();
                boolean isSuccess = resultInt == 1;
                if (isSuccess) {
                    BeanKanbanGetScheduleList.DataValueBean dataValue = data.getDataValue();
                    if (dataValue != null && dataValue.getData() != null) {
                        BeanKanbanGetScheduleList.DataBean dataBean = dataValue.getData();
                        // Cached before the conversion so getHolidayInfos can read the holidays
                        // for this tag; a failed response leaves any earlier entry untouched.
                        mScheduleContentsMap.put(tag, dataBean);
                        LogUtil.pr(TAG + "_HOLIDAY", " getScheduleList > holidays: " + dataBean.getHoliday());
                        //个人备忘录
                        List<BeanKanbanGetScheduleList.PersonalBean> rawPersonalContent = dataBean.getPersonal();
                        if (rawPersonalContent == null) rawPersonalContent = new ArrayList<>();
                        List<HomeKanbanScheduleItemBean> personalList = convertPersonalToSchedule(rawPersonalContent);
                        dataContents.addAll(personalList);
                        //hr出差
                        List<BeanKanbanGetScheduleList.TravelBean> rawTravelContent = dataBean.getTravel();
                        if (rawTravelContent == null) rawTravelContent = new ArrayList<>();
                        List<HomeKanbanScheduleItemBean> travelList = convertTravelToSchedule(rawTravelContent);
                        dataContents.addAll(travelList);
                        //hr请假
                        List<BeanKanbanGetScheduleList.LeaveBean> rawLeaveContents = dataBean.getLeave();
                        if (rawLeaveContents == null) rawLeaveContents = new ArrayList<>();
                        List<HomeKanbanScheduleItemBean> leaveList = convertLeaveToSchedule(rawLeaveContents);
                        dataContents.addAll(leaveList);
                        //会议
                        List<BeanKanbanGetScheduleList.MeetingBean> rawMeetingContents = dataBean.getMeeting();
                        if (rawMeetingContents == null) rawMeetingContents = new ArrayList<>();
                        List<HomeKanbanScheduleItemBean> meetingList = convertMeetingToSchedule(rawMeetingContents);
                        dataContents.addAll(meetingList);
                    }
                }
                // The merged list is sorted once here, after all four groups have been appended in
                // personal, travel, leave, meeting order.
                orderDataSourceTemp(dataContents);
                commonHandlerListener.handlerResult(dataContents);
            }

            @Override
            protected boolean isDecrypt() {
                return false;
            }
        });
    }

    /**
     * Returns the holidays of the last successful getScheduleList for this tag, or null when there
     * is none.
     */
    public static List<BeanKanbanGetScheduleList.Holiday> getHolidayInfos(Object tag) {
        if (mScheduleContentsMap.containsKey(tag)) {
            BeanKanbanGetScheduleList.DataBean dataBean = mScheduleContentsMap.get(tag);
            if (dataBean != null) {
                return dataBean.getHoliday();
            }
        }
        return null;
    }

    /**
     * Does nothing when the context or the item is null.
     */
    public static void jumpToScheduleDetail(Context context, HomeKanbanScheduleItemBean item) {
        if (context == null || item == null) return;
        ScheduleCommonDetailActivity.goToActivity(context, item);
    }

    /**
     * Opens the create screen with type 0 and a personal bean dated on the day of currentTime,
     * while the times come from the clock now: a start of 09:10:00 gives an end of 09:40:00.
     */
    public static void jumpToCreateScheduleActivity(Context context, long currentTime) {
        CreateScheduleActivity.Option option = new CreateScheduleActivity.Option();
        option.type = 0;
        BeanKanbanGetScheduleList.PersonalBean bean = new BeanKanbanGetScheduleList.PersonalBean();
        String today = DateFormatUtils.formatUTC(currentTime, "yyyy-MM-dd");
        long currentMillis = System.currentTimeMillis();
        String startTime = DateFormatUtils.formatUTC(currentMillis, "HH:mm:ss");
        String endTime = DateFormatUtils.formatUTC(currentMillis + (long) (1000 * 60 * 30), "HH:mm:ss");
        bean.setStartDate(today);
        bean.setEndDate(today);
        bean.setStartTime(startTime);
        bean.setEndTime(endTime);
        bean.setSDate(today + " " + startTime);
        bean.setEDate(today + " " + endTime);
        option.personalBean = bean;
        CreateScheduleActivity.goToActivity(context, option);
    }

    /**
     * Joins user names with commas and drops the trailing comma, so names A and B give A,B; an
     * empty or null list leaves no comma, and preContent is returned instead.
     */
    public static String getPersonalCompanyPeopleShowText(List<ReceiveDocPeopleEntity.ResultBean> people, String preContent) {
        String textContent = "";
        if (people == null) people = new ArrayList<>();
        StringBuilder builder = new StringBuilder();
        StringBuilder url = new StringBuilder();
        for (int i = 0; i < people.size(); i++) {
            ReceiveDocPeopleEntity.ResultBean resultBean = people.get(i);
            builder.append(resultBean.getUserName());
            builder.append(",");
            url.append(resultBean.getUserCode());
            url.append(",");
        }
        String textTemp = builder.toString().trim();
        if (textTemp.contains(",")) {
            textContent = builder.substring(0, builder.length() - 1);
        }
        if (TextUtils.isEmpty(textContent)) {
            textContent = preContent;
        }
        return textContent;
    }

    /**
     * Maps each entry's AD, user name and department name into a ResultBean, then joins the names
     * with getPersonalCompanyPeopleShowText; a null list falls back to preContent.
     */
    public static String getPersonalCompanyPeopleShowTextByNet(List<BeanKanbanGetScheduleList.PeopleListBean> allCompanyPeople, String preContent) {
        ArrayList<ReceiveDocPeopleEntity.ResultBean> peopleResultList = new ArrayList<>();
        if (allCompanyPeople != null) {
            for (BeanKanbanGetScheduleList.PeopleListBean peopleListBean : allCompanyPeople) {
                ReceiveDocPeopleEntity.ResultBean resultBean = new ReceiveDocPeopleEntity.ResultBean();
                resultBean.setUserCode(peopleListBean.getAD());
                resultBean.setUserName(peopleListBean.getUserName());
                resultBean.setDepartmentName(peopleListBean.getDepartName());
                peopleResultList.add(resultBean);
            }
        }
        return getPersonalCompanyPeopleShowText(peopleResultList, preContent);
    }

    /**
     * Compares two dates by year, then month, then day: 0 when all three parts match, 1 when the
     * first date is later, -1 otherwise. The 1st of January of Y+1 against the 31st of December of
     * Y gives 1, because the year alone decides.
     */
    public static int compareData(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        if (startYear == endYear && startMonth == endMonth && startDay == endDay) return 0;
        if (startYear >= endYear && (startYear != endYear || startMonth >= endMonth)
                && (startYear != endYear || startMonth != endMonth || startDay >= endDay)) {
            return 1;
        } else {
            return -1;
        }
    }


}
