package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/**
 * Immutable display item holding a tag, rate and amount text, plus a colour resource id and a
 * background drawable resource id.
 */
public class BeanProjectKanbanKeyQuota implements Serializable {
    private String tag;
    private String rate;
    private String amount;
    private int bgDrawableResource;
    private int colorResource;

    /**
     * The colour id comes before the background id here, the reverse of the field order; both are
     * ints, so a swapped call still compiles.
     */
    public BeanProjectKanbanKeyQuota(String tag, String rate, String amount, int colorResource, int bgDrawableResource) {
        this.tag = tag;
        this.rate = rate;
        this.amount = amount;
        this.colorResource = colorResource;
        this.bgDrawableResource = bgDrawableResource;
    }

    public String getTag() {
        return tag;
    }

    public String getRate() {
        return rate;
    }

    public String getAmount() {
        return amount;
    }

    public int getBgDrawableResource() {
        return bgDrawableResource;
    }

    public int getColorResource() {
        return colorResource;
    }
}
