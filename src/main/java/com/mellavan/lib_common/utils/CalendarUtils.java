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
}
