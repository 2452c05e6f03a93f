package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;
import java.util.List;

public class BeanCalculateDays implements Serializable {
    private boolean has_val;
    private List<ResultBean> result;

    public boolean isHas_val() {
        return has_val;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
    }
}
