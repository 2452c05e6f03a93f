/*
 * Request parameters for saving an assessment. They carry the identifiers of the evaluation, cost
 * number, project and user, the month, type and status, and the inner and outer member lists with
 * their stars. Every scalar is a String even where the matching response fields are ints, so
 * callers convert values read from BeanGetProjectAssessDetail or BeanCostSubItem before setting
 * them here.
 */
package cn.velvara.activity.projectassess.bean;

import java.io.Serializable;
import java.util.List;

public class BeanParamsSaveProjectAssess implements Serializable {

    /**
     * TMETID : 1
     * CostNo : 2
     * ItemProjID : 3
     * UserCode : 4
     * EvaluateMonth : 5
     * EvaluateType : 6
     * EvaluateStatus : 7
     * InnerEmpList : [{"Emp_Code":"12","Name":"13","EmployeeType":"14","MH_Days":"15","Star":16},{"Emp_Code":"17","Name":"18","EmployeeType":"19","MH_Days":"20","Star":21}]
     * OuterEmpList : [{"Emp_Code":"22","Name":"23","EmployeeType":"24","MH_Days":"25","Star":26},{"Emp_Code":"27","Name":"28","EmployeeType":"29","MH_Days":"30","Star":31}]
     */

    private String TMETID;
    /**
     * CostNo is a String here, whereas responses carry a BeanCostSubItem under the same name.
     */
    private String CostNo;
    private String ItemProjID;
    private String UserCode;
    private String EvaluateMonth;
    private String EvaluateType;
    private String EvaluateStatus;
    /**
     * The lists hold BeanProjectAssessEmployee, the type the detail response returns, and are
     * stored as passed without copying.
     */
    private List<BeanProjectAssessEmployee> InnerEmpList;
    private List<BeanProjectAssessEmployee> OuterEmpList;

    public String getTMETID() {
        return TMETID;
    }

    public void setTMETID(String TMETID) {
        this.TMETID = TMETID;
    }

    public String getUserCode() {
        return UserCode;
    }

    public void setUserCode(String userCode) {
        UserCode = userCode;
    }
    public String getCostNo() {
        return CostNo;
    }

    public void setCostNo(String CostNo) {
        this.CostNo = CostNo;
    }

    public String getItemProjID() {
        return ItemProjID;
    }

    public void setItemProjID(String ItemProjID) {
        this.ItemProjID = ItemProjID;
    }

    public String getEvaluateMonth() {
        return EvaluateMonth;
    }

    public void setEvaluateMonth(String EvaluateMonth) {
        this.EvaluateMonth = EvaluateMonth;
    }

    public String getEvaluateType() {
        return EvaluateType;
    }

    public void setEvaluateType(String EvaluateType) {
        this.EvaluateType = EvaluateType;
    }

    /**
     * Status is sent as a String; for example, an int status of 2 from a response is set here as
     * "2".
     */
    public String  getEvaluateStatus() {
        return EvaluateStatus;
    }

    public void setEvaluateStatus(String EvaluateStatus) {
        this.EvaluateStatus = EvaluateStatus;
    }

    public List<BeanProjectAssessEmployee> getInnerEmpList() {
        return InnerEmpList;
    }

    public void setInnerEmpList(List<BeanProjectAssessEmployee> InnerEmpList) {
        this.InnerEmpList = InnerEmpList;
    }

    public List<BeanProjectAssessEmployee> getOuterEmpList() {
        return OuterEmpList;
    }

    public void setOuterEmpList(List<BeanProjectAssessEmployee> OuterEmpList) {
        this.OuterEmpList = OuterEmpList;
    }

}
