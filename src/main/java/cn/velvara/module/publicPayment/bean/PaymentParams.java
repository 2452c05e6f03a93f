/*
 * Serializable parameters for one entry: an id, a titleName with a separate titleNameOrigin, and
 * an int waitCount. The two titles are independent fields, so changing titleName leaves
 * titleNameOrigin untouched. waitCount starts at 0 and accepts any int, including negatives.
 */
package cn.velvara.module.publicPayment.bean;

import java.io.Serializable;

public class PaymentParams implements Serializable {
    private String titleNameOrigin;
    private String id;
    private String titleName;
    private int waitCount;

    public String getTitleNameOrigin() {
        return titleNameOrigin;
    }

    public void setTitleNameOrigin(String titleNameOrigin) {
        this.titleNameOrigin = titleNameOrigin;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(int waitCount) {
        this.waitCount = waitCount;
    }
}
