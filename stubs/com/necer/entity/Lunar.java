// Stand-in for NCalendar (com.necer) entity.Lunar: a date's Chinese lunar month and day in words.
package com.necer.entity;

public class Lunar {
    /** e.g. "正月", "闰四月", "腊月". */
    public String lunarMonthStr;
    /** e.g. "初一", "十五", "廿三". */
    public String lunarDayStr;
}
