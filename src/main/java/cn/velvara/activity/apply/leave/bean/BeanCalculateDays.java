package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanCalculateDays implements Serializable {
    private boolean has_val;
    private ResultBean result;

    public boolean isHas_val() {
        return has_val;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private double calendarDays;
        private double workDays;

        public double getCalendarDays() {
            return calendarDays;
        }

        public double getWorkDays() {
            return workDays;
        }
    }
}
