/*
 * Serializable event that carries a start and an end date in milliseconds. Both are longs that
 * default to 0, and nothing here checks that the start comes before the end.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class MessageEventRefreshScheduleList implements Serializable {
    private long startDateMillis;
    private long endDateMillis;

    public long getStartDateMillis() {
        return startDateMillis;
    }

    public void setStartDateMillis(long startDateMillis) {
        this.startDateMillis = startDateMillis;
    }

    public long getEndDateMillis() {
        return endDateMillis;
    }

    public void setEndDateMillis(long endDateMillis) {
        this.endDateMillis = endDateMillis;
    }
}
