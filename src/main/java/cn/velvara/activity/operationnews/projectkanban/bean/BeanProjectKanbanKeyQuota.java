package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

public class BeanProjectKanbanKeyQuota implements Serializable {
    private String tag;
    private String rate;
    private String amount;
    private String bgDrawableResource;
    private String colorResource;

    public String getTag() {
        return tag;
    }

    public String getRate() {
        return rate;
    }

    public String getAmount() {
        return amount;
    }

    public String getBgDrawableResource() {
        return bgDrawableResource;
    }

    public String getColorResource() {
        return colorResource;
    }
}
