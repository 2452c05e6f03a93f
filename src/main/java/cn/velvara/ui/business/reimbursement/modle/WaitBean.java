/*
 * Holds one pending item as eleven private text fields, each with a getter and setter and no
 * checks. The fields cover workflow instance and task identifiers, model and apply types, fee type
 * name, code and parent type, reimbursement code, total, and the applicant's name and department.
 * They match same-named fields in FeeWaitBean.InfolistBean, but nothing here converts between the
 * two classes.
 */
package cn.velvara.ui.business.reimbursement.modle;

import java.io.Serializable;

public class WaitBean implements Serializable {

    /**
     * Field names mix capitalised and lower camel case; with no serialVersionUID declared,
     * renaming any of them changes the serialization identity that Java computes.
     */
    private String WFLInstanceId;
    private String ModelType;
    private String feeTypeName;
    private String feeTypeCode;
    private String feeParentType;
    private String reimburseCode;
    private String total;
    private String employeeName;
    private String EmpDepartName;
    private String ApplyType;
    private String TaskId;

    public String getWFLInstanceId() {
        return WFLInstanceId;
    }

    public void setWFLInstanceId(String WFLInstanceId) {
        // this. is needed because the parameter is also named WFLInstanceId; setModelType and the
        // other setters whose parameter differs in case assign directly.
        this.WFLInstanceId = WFLInstanceId;
    }

    public String getModelType() {
        return ModelType;
    }

    public void setModelType(String modelType) {
        ModelType = modelType;
    }

    public String getTaskId() {
        return TaskId;
    }

    public void setTaskId(String taskId) {
        TaskId = taskId;
    }

    public String getFeeTypeName() {
        return feeTypeName;
    }

    public void setFeeTypeName(String feeTypeName) {
        this.feeTypeName = feeTypeName;
    }

    public String getFeeTypeCode() {
        return feeTypeCode;
    }

    public void setFeeTypeCode(String feeTypeCode) {
        this.feeTypeCode = feeTypeCode;
    }

    public String getFeeParentType() {
        return feeParentType;
    }

    public void setFeeParentType(String feeParentType) {
        this.feeParentType = feeParentType;
    }

    public String getReimburseCode() {
        return reimburseCode;
    }

    public void setReimburseCode(String reimburseCode) {
        this.reimburseCode = reimburseCode;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getApplyType() {
        return ApplyType;
    }

    public void setApplyType(String applyType) {
        ApplyType = applyType;
    }

    public String getEmpDepartName() {
        return EmpDepartName;
    }

    public void setEmpDepartName(String empDepartName) {
        EmpDepartName = empDepartName;
    }
}
