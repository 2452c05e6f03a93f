/*
 * Carries three values, NextRoleCode, RecordUserId and RecordId, which match same-named fields on
 * DepartureListBean. The class is Serializable, so the whole instance can be written out.
 */
package cn.velvara.module.departureApproval.fragment.bean;

import java.io.Serializable;

public class DepartureParams implements Serializable {

    private String NextRoleCode;
    private String RecordUserId;

    public String getNextRoleCode() {
        return NextRoleCode;
    }

    public void setNextRoleCode(String value) {
        this.NextRoleCode = value;
    }

    public String getRecordUserId() {
        return RecordUserId;
    }

    public void setRecordUserId(String value) {
        this.RecordUserId = value;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String value) {
        this.RecordId = value;
    }

    /**
     * Declared after its accessors; field order has no effect on them.
     */
    private String RecordId;

}
