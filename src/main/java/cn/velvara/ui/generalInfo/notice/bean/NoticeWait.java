/*
 * Holds one int count with a getter and setter; the count is 0 when never set.
 */
package cn.velvara.ui.generalInfo.notice.bean;

import java.io.Serializable;

/**
 * Number of unread notices.
 */
public class NoticeWait implements Serializable {

    private int DataValue;

    public int getDataValue() {
        return DataValue;
    }

    public void setDataValue(int DataValue) {
        this.DataValue = DataValue;
    }
}
