/*
 * Keeps a static Calendar snapshot that the getCurrent methods read, while the two month helpers
 * build a fresh Calendar on each call.
 */
package cn.velvara.util;

import java.util.Calendar;

/**
 * 日历工具：refreshCalendar 记下当前日期，getCurrentYear/Month/Day 读它；月份均为1-12
 */
public class CalendarUtils extends com.mellavan.lib_common.utils.CalendarUtils {

    /**
     * Taken when the class loads and replaced only by refreshCalendar, so the current values can
     * lag behind the clock.
     */
    private static Calendar currentCalendar = Calendar.getInstance();

    public static void refreshCalendar() {
        currentCalendar = Calendar.getInstance();
    }

    public static int getCurrentYear() {
        return getYear(currentCalendar);
    }

    public static int getCurrentMonth() {
        return getMonth(currentCalendar);
    }

    public static int getCurrentDay() {
        return getDay(currentCalendar);
    }

    /**
     * 某年某月（1-12）的天数
     */
    public static int getDaysOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear resets every field, including the time of day. month - 1 is needed because
        // Calendar counts months from 0, so month 2 of a leap year gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某年某月（1-12）的1号是星期几：1 星期日 ... 7 星期六
     */
    public static int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
