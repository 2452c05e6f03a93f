/*
 * Serializable calendar state. It holds a year and month, a selected day, a week range split into
 * start and end year, month and day, an int type, and schedule items grouped under Long keys. The
 * map is final and created once, so getScheduleList hands out the live instance and callers fill
 * or clear it in place. Because it is a LinkedHashMap, iteration follows insertion order.
 */
package cn.velvara.module.newHome.schedule.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import cn.velvara.module.newHome.bean.HomeKanbanScheduleItemBean;

public class BeanItemScheduleCalendar implements Serializable {
    private int year;
    private int month;
    private int selectDay;
    private int weekStartYear;
    private int weekStartMonth;
    private int weekStartDay;
    private int weekEndYear;
    private int weekEndMonth;
    private int weekEndDay;
    private int type;
    /**
     * Keys are Long values chosen by the caller. Putting an existing key replaces its whole list,
     * while each list may hold several items for that key.
     */
    private final LinkedHashMap<Long,List<HomeKanbanScheduleItemBean>> scheduleList = new LinkedHashMap<>();

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSelectDay(int selectDay) {
        this.selectDay = selectDay;
    }

    public int getWeekStartYear() {
        return weekStartYear;
    }

    public void setWeekStartYear(int weekStartYear) {
        this.weekStartYear = weekStartYear;
    }

    public int getWeekStartMonth() {
        return weekStartMonth;
    }

    public void setWeekStartMonth(int weekStartMonth) {
        this.weekStartMonth = weekStartMonth;
    }

    public int getWeekStartDay() {
        return weekStartDay;
    }

    public void setWeekStartDay(int weekStartDay) {
        this.weekStartDay = weekStartDay;
    }

    public int getWeekEndYear() {
        return weekEndYear;
    }

    public void setWeekEndYear(int weekEndYear) {
        this.weekEndYear = weekEndYear;
    }

    public int getWeekEndMonth() {
        return weekEndMonth;
    }

    public void setWeekEndMonth(int weekEndMonth) {
        this.weekEndMonth = weekEndMonth;
    }

    public int getWeekEndDay() {
        return weekEndDay;
    }

    public void setWeekEndDay(int weekEndDay) {
        this.weekEndDay = weekEndDay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public LinkedHashMap<Long,List<HomeKanbanScheduleItemBean>> getScheduleList() {
        return scheduleList;
    }
}
