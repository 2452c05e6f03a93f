/*
 * Read-only pair of a clock-in status name and its numeric type. The constructor takes the name
 * first, then the type.
 */
package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanClockInStatus implements Serializable {
    private int statusType;
    private String statusName;

    public BeanClockInStatus(String statusName, int statusType) {
        this.statusName = statusName;
        this.statusType = statusType;
    }

    public int getStatusType() {
        return statusType;
    }

    public String getStatusName() {
        return statusName;
    }
}
