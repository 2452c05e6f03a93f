package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanCalculateDays implements Serializable {
    private boolean has_val;
    private boolean result;

    public boolean isHas_val() {
        return has_val;
    }

    public boolean getResult() {
        return result;
    }
}
