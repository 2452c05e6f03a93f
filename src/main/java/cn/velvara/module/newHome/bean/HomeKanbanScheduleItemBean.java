/*
 * Mutable, serializable schedule entry. It holds text fields for title, address, start and end
 * dates, start and end times, order times, and real start and end times. It also holds an int
 * scheduleType, an untyped scheduleBean and four float coordinates. Every field has a matching
 * getter and setter.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class HomeKanbanScheduleItemBean implements Serializable {
    /**
     * All times and dates are stored as strings, so no format is parsed or checked here, and
     * comparing them is left to the caller.
     */
    private String orderTime;
    private String endTime;
    private String startTime;
    private String title;
    private String address;
    private String startDate;
    /**
     * scheduleType defaults to 0 when it is never set.
     */
    private int scheduleType;
    /**
     * realStartTime and realEndTime are kept apart from startTime and endTime, so setting one pair
     * leaves the other untouched.
     */
    private String realStartTime;
    private String realEndTime;
    /**
     * Declared as Object, so a reader must cast it to whatever type the writer stored; a wrong
     * cast fails with ClassCastException at the reader.
     */
    private Object scheduleBean;
    private String endDate;
    private String orderEndTime;
    /**
     * startX, startY, endX and endY are plain floats that stay 0.0f until set. Nothing here ties
     * them to the date or time strings or checks their range.
     */
    private float startX;
    private float startY;
    private float endX;
    private float endY;

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public String getRealStartTime() {
        return realStartTime;
    }

    public void setRealStartTime(String realStartTime) {
        this.realStartTime = realStartTime;
    }

    public String getRealEndTime() {
        return realEndTime;
    }

    public void setRealEndTime(String realEndTime) {
        this.realEndTime = realEndTime;
    }

    public Object getScheduleBean() {
        return scheduleBean;
    }

    public void setScheduleBean(Object scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }
}
