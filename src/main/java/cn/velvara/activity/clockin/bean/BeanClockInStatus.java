package cn.velvara.activity.clockin.bean;

import java.io.Serializable;

public class BeanClockInStatus implements Serializable {
    private String statusType;
    private String statusName;

    public String getStatusType() {
        return statusType;
    }

    public String getStatusName() {
        return statusName;
    }
}
