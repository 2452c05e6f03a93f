// Stand-in for NCalendar (com.necer) entity.CalendarDate: what a calendar cell shows for one day.
package com.necer.entity;

public class CalendarDate {
    /** Holiday of the Gregorian date, "" if none. */
    public String solarHoliday = "";
    /** Holiday of the lunar date, "" if none. */
    public String lunarHoliday = "";
    /** Solar term starting on this day, "" if none. */
    public String solarTerm = "";
    public Lunar lunar;
}
