/*
 * Thin wrappers over java.util.Calendar that convert its zero-based month to 1–12 on the way out
 * and back.
 */
package com.mellavan.lib_common.utils;

import java.util.Calendar;

/**
 * 日历工具类，月份按1-12返回
 */
public class CalendarUtils {

    public static Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    public static int getYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    public static int getMonth(Calendar calendar) {
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static int getDay(Calendar calendar) {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 某月1号是星期几：1 星期日 … 7 星期六
     */
    public static int getWeekdayOfMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields so only the date set below matters.
        calendar.clear();
        // Converts the 1–12 month back to Calendar's zero-based index, so 3 becomes 2.
        calendar.set(year, month - 1, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
