/*
 * Holds one project's base record for the kanban screen as a plain serializable value object. It
 * has seventeen fields, each with a getter that returns it and a setter that assigns it directly,
 * with no checks or conversion. Every field is a String except the status code, which is an int.
 * An unset instance therefore returns null for text and 0 for the code. Callers fill it through
 * the setters and read it through the getters; no call order is required, and no field is derived
 * from another.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

/**
 * Description:大屏项目基础信息Bean
 * */
public class BeanProjectKanbanBaseInfo implements Serializable {
    /**项目编号*/
    private String ProjectNo;
    /**项目名称*/
    private String ProjectName;
    /**项目等级*/
    private String ProjectGrade;
    /**合同签订主体*/
    private String ContractSubjectCode;
    /**合同种类*/
    private String ContractCate;
    /**项目状态描述*/
    private String ProjectStatus;
    /**项目状态代码*/
    private int ProjectStatusCode;
    /**合同额（万元）*/
    private String ContractAmt;
    /**交付方式*/
    private String DelivertWay;
    /**项目所属一级部门*/
    private String ProjectDept;
    /**项目所属部门*/
    private String ProjectSecLevelDept;
    /**项目主管部门*/
    private String ProjectMain;
    /**项目所属一级部门编号*/
    private String ProjectDeptCode;
    /**项目经理*/
    private String ProjManager;
    /**技术经理*/
    private String TechManager;
    /**项目监督人*/
    private String ProjDirector;
    /**协作单位*/
    private String CooperationDept;

    /**
     * The accessor pairs are not in field-declaration order, which has no effect on behaviour or
     * on serialized form.
     */
    public String getContractSubjectCode() {
        return ContractSubjectCode;
    }

    /**
     * Each setter here assigns the unqualified field name, which works because the fields start
     * with an uppercase letter and the parameters with a lowercase one. If a parameter were
     * renamed to match its field exactly, it would shadow the field, and the assignment would
     * leave the field unchanged.
     */
    public void setContractSubjectCode(String contractSubjectCode) {
        ContractSubjectCode = contractSubjectCode;
    }

    public String getProjectNo() {
        return ProjectNo;
    }

    public void setProjectNo(String projectNo) {
        ProjectNo = projectNo;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    public String getProjectGrade() {
        return ProjectGrade;
    }

    public void setProjectGrade(String projectGrade) {
        ProjectGrade = projectGrade;
    }

    public String getContractCate() {
        return ContractCate;
    }

    public void setContractCate(String contractCate) {
        ContractCate = contractCate;
    }

    public String getProjectStatus() {
        return ProjectStatus;
    }

    /**
     * The status text and the status code are separate fields. Setting one never updates the
     * other, so a caller changing the status sets both.
     */
    public void setProjectStatus(String projectStatus) {
        ProjectStatus = projectStatus;
    }

    /**
     * Returns 0 for an instance whose code was never set, which cannot be told apart from an
     * explicit 0.
     */
    public int getProjectStatusCode() {
        return ProjectStatusCode;
    }

    public void setProjectStatusCode(int projectStatusCode) {
        ProjectStatusCode = projectStatusCode;
    }

    /**
     * The amount is kept as text and returned exactly as set, including null or an empty string.
     * Any arithmetic needs the caller to parse it first.
     */
    public String getContractAmt() {
        return ContractAmt;
    }

    public void setContractAmt(String contractAmt) {
        ContractAmt = contractAmt;
    }

    public String getDelivertWay() {
        return DelivertWay;
    }

    public void setDelivertWay(String delivertWay) {
        DelivertWay = delivertWay;
    }

    public String getProjectDept() {
        return ProjectDept;
    }

    public void setProjectDept(String projectDept) {
        ProjectDept = projectDept;
    }

    public String getProjectSecLevelDept() {
        return ProjectSecLevelDept;
    }

    public void setProjectSecLevelDept(String projectSecLevelDept) {
        ProjectSecLevelDept = projectSecLevelDept;
    }

    public String getProjectMain() {
        return ProjectMain;
    }

    public void setProjectMain(String projectMain) {
        ProjectMain = projectMain;
    }

    /**
     * Like the status pair, the department code is independent of the department name fields and
     * is not looked up from them.
     */
    public String getProjectDeptCode() {
        return ProjectDeptCode;
    }

    public void setProjectDeptCode(String projectDeptCode) {
        ProjectDeptCode = projectDeptCode;
    }

    public String getProjManager() {
        return ProjManager;
    }

    public void setProjManager(String projManager) {
        ProjManager = projManager;
    }

    public String getTechManager() {
        return TechManager;
    }

    public void setTechManager(String techManager) {
        TechManager = techManager;
    }

    public String getProjDirector() {
        return ProjDirector;
    }

    public void setProjDirector(String projDirector) {
        ProjDirector = projDirector;
    }

    public String getCooperationDept() {
        return CooperationDept;
    }

    public void setCooperationDept(String cooperationDept) {
        CooperationDept = cooperationDept;
    }
}
