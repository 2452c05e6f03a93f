// Stand-in for NCalendar (com.necer) utils.CalendarUtil: lunar date (through Android's ICU ChineseCalendar), solar terms and holidays.
package com.necer.utils;

import android.icu.util.ChineseCalendar;

import com.necer.entity.CalendarDate;
import com.necer.entity.Lunar;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

public class CalendarUtil {

    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /** The 24 solar terms from January on, two a month, with the 21st-century C values of the term-day formula. */
    private static final String[] SOLAR_TERMS = {"小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
            "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至"};
    private static final double[] TERM_C = {5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
            7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94};
    /** Years (2000-2099) where the formula is one day off: year*100 + term index -> correction. */
    private static final Map<Integer, Integer> TERM_FIX = new HashMap<>();
    private static final Map<String, String> SOLAR_HOLIDAYS = new HashMap<>();
    private static final Map<String, String> LUNAR_HOLIDAYS = new HashMap<>();

    static {
        TERM_FIX.put(2019 * 100, -1);
        TERM_FIX.put(2082 * 100 + 1, 1);
        TERM_FIX.put(2026 * 100 + 3, -1);
        TERM_FIX.put(2084 * 100 + 5, 1);
        TERM_FIX.put(2008 * 100 + 9, 1);
        TERM_FIX.put(2016 * 100 + 12, 1);
        TERM_FIX.put(2002 * 100 + 14, 1);
        TERM_FIX.put(2089 * 100 + 19, 1);
        TERM_FIX.put(2089 * 100 + 20, 1);
        TERM_FIX.put(2021 * 100 + 23, -1);

        String[] solar = {"1-1 元旦", "2-14 情人节", "3-8 妇女节", "3-12 植树节", "4-1 愚人节", "5-1 劳动节", "5-4 青年节",
                "6-1 儿童节", "7-1 建党节", "8-1 建军节", "9-10 教师节", "10-1 国庆节", "12-24 平安夜", "12-25 圣诞节"};
        for (String s : solar) SOLAR_HOLIDAYS.put(s.split(" ")[0], s.split(" ")[1]);
        String[] lunar = {"1-1 春节", "1-15 元宵节", "2-2 龙抬头", "5-5 端午节", "7-7 七夕", "7-15 中元节", "8-15 中秋节",
                "9-9 重阳节", "12-8 腊八节", "12-23 小年"};
        for (String s : lunar) LUNAR_HOLIDAYS.put(s.split(" ")[0], s.split(" ")[1]);
    }

    /** month is 1-12. */
    public static CalendarDate getCalendarDate(int year, int month, int day) {
        CalendarDate date = new CalendarDate();
        String solarHoliday = SOLAR_HOLIDAYS.get(month + "-" + day);
        if (solarHoliday != null) date.solarHoliday = solarHoliday;
        date.solarTerm = solarTerm(year, month, day);

        GregorianCalendar gregorian = new GregorianCalendar(year, month - 1, day, 12, 0);
        ChineseCalendar chinese = new ChineseCalendar(gregorian.getTime());
        int lunarMonth = chinese.get(ChineseCalendar.MONTH) + 1;
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        Lunar lunar = new Lunar();
        lunar.lunarMonthStr = (leap ? "闰" : "") + LUNAR_MONTHS[lunarMonth - 1];
        lunar.lunarDayStr = dayName(lunarDay);
        date.lunar = lunar;

        if (!leap) {
            String lunarHoliday = LUNAR_HOLIDAYS.get(lunarMonth + "-" + lunarDay);
            if (lunarMonth == 12) {
                chinese.add(ChineseCalendar.DAY_OF_MONTH, 1);
                if (chinese.get(ChineseCalendar.MONTH) == 0 && chinese.get(ChineseCalendar.DAY_OF_MONTH) == 1) lunarHoliday = "除夕";
            }
            if (lunarHoliday != null) date.lunarHoliday = lunarHoliday;
        }
        return date;
    }

    private static String dayName(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DIGITS[day % 10 - 1];
    }

    /** The two terms of each month fall on the days given by day = [Y*0.2422 + C] - [L/4] (Y = year % 100). */
    private static String solarTerm(int year, int month, int day) {
        int y = year % 100;
        for (int i = (month - 1) * 2; i < month * 2; i++) {
            int leapDays = i < 4 ? (y - 1) / 4 : y / 4;
            if (i < 4 && y == 0) leapDays = -1;
            int termDay = (int) (y * 0.2422 + TERM_C[i]) - leapDays;
            Integer fix = TERM_FIX.get(year * 100 + i);
            if (fix != null) termDay += fix;
            if (termDay == day) return SOLAR_TERMS[i];
        }
        return "";
    }
}
