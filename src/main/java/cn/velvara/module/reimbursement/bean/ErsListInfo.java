/*
 * One row of a reimbursement bill list, with bill code and type, applicant, organisation, remark
 * and two amounts. Only batchTrial has a setter, so it is the one field callers change once the
 * object is filled.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class ErsListInfo implements Serializable {
    private String billTypeCode;
    private boolean batchTrial;
    private String billCode;
    /**
     * Both this field and billBZAmount hold amounts as text. Nothing here links them or converts
     * between them.
     */
    private String billAmount;
    private String applyEmpName;
    private String remark;
    private String orgName;
    private String billBZAmount;
    private String executeId;
    private String billTypeName;

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public boolean isBatchTrial() {
        return batchTrial;
    }

    public void setBatchTrial(boolean batchTrial) {
        this.batchTrial = batchTrial;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public String getRemark() {
        return remark;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getBillBZAmount() {
        return billBZAmount;
    }

    public String getExecuteId() {
        return executeId;
    }

    public String getBillTypeName() {
        return billTypeName;
    }
}
