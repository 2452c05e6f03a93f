/*
 * Serializable holder for a single RecordId string, null until setRecordId is called.
 */
package cn.velvara.ui.business.train.bean;

import java.io.Serializable;

public class TrainParamsBean implements Serializable {
    private String RecordId;

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String recordId) {
        RecordId = recordId;
    }
}
