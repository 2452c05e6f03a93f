/*
 * One entry in a list of public payment bills: bill identity and type, supplier, amount,
 * applicant, organisation and payment name. Every field is read-only except batchTrial, the one
 * value callers change after the object is filled.
 */
package cn.velvara.module.publicPayment.bean;

import java.io.Serializable;

public class PublicPayNewInfo implements Serializable {
    private String billCode;
    private String billType;
    private String oid;
    private String remark;
    private String executeId;
    private String billTypeName;
    private String billTypeCode;
    /**
     * Defaults to false. It is changed through its setter, while every other field is only read.
     */
    private boolean batchTrial;
    private String suppName;
    /**
     * The amount is kept as text, so it sorts and compares as a string unless converted.
     */
    private String billAmount;
    private String applyEmpName;
    private String orgName;
    private String paymentName;

    public String getBillCode() {
        return billCode;
    }

    public String getBillType() {
        return billType;
    }

    public String getOid() {
        return oid;
    }

    public String getRemark() {
        return remark;
    }

    public String getExecuteId() {
        return executeId;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public boolean isBatchTrial() {
        return batchTrial;
    }

    public void setBatchTrial(boolean batchTrial) {
        this.batchTrial = batchTrial;
    }

    public String getSuppName() {
        return suppName;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getApplyEmpName() {
        return applyEmpName;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPaymentName() {
        return paymentName;
    }
}
