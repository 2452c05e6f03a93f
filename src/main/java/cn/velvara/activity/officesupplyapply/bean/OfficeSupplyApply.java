/*
 * Holds one office-supply application as shown in the wait and done lists: ids, applicant,
 * department, apply date, level, state and workflow fields, each with a plain getter and setter.
 * OfficeSupplyApplyDoneAdapter and OfficeSupplyApplyWaitAdapter read CreateUsername,
 * DepartmentName, ApplyDate, ApplyLevel and State from it. Implementing Serializable lets an
 * instance be written with Java serialization, for example as an Intent extra.
 */
package cn.velvara.activity.officesupplyapply.bean;

import java.io.Serializable;

public class OfficeSupplyApply implements Serializable {

    private int OfficeApplyId;
    /**
     * The list adapters read only one distinction here: 1 shows as company level, and every other
     * value, including the default 0, shows as department level.
     */
    private int ApplyLevel;
    private int ParentId;
    private String CreateUsercode;
    private String CreateUsername;
    private String DepartmentCode;
    private String DepartmentName;
    /**
     * Kept as text and never parsed in this class; the adapters show it with "-" replaced by "/",
     * and show a blank when it is null or empty.
     */
    private String ApplyDate;
    /**
     * Shown as-is in the list's state column, so whatever text is stored is what the user reads.
     */
    private String State;
    private int WfFlag;
    /**
     * Unlike the int flags around it, this flag is a boolean; a new instance holds false until it
     * is set.
     */
    private boolean IsAgainSubmit;
    private String RecordNumber;
    private String WfinstansId;
    private int IsConfirm;
    private int IsSummeryForm;
    /**
     * These four fields are typed Object, so any value set is kept without conversion; the
     * same-named fields in OfficeSupplyApplyDetail.FormInfoBean are Strings.
     */
    private Object noticesender;
    private Object noticesendtime;
    private Object receivename;
    private Object receivetime;
    /**
     * Named in lower camel case, unlike most fields here, and it defaults to 0 until set.
     */
    private int summeryId;
    /**
     * Also typed Object, while FormInfoBean declares its ApplyTitle as a String.
     */
    private Object ApplyTitle;

    public int getOfficeApplyId() {
        return OfficeApplyId;
    }

    public void setOfficeApplyId(int OfficeApplyId) {
        this.OfficeApplyId = OfficeApplyId;
    }

    public int getApplyLevel() {
        return ApplyLevel;
    }

    public void setApplyLevel(int ApplyLevel) {
        this.ApplyLevel = ApplyLevel;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public String getCreateUsercode() {
        return CreateUsercode;
    }

    public void setCreateUsercode(String CreateUsercode) {
        this.CreateUsercode = CreateUsercode;
    }

    public String getCreateUsername() {
        return CreateUsername;
    }

    public void setCreateUsername(String CreateUsername) {
        this.CreateUsername = CreateUsername;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setApplyDate(String ApplyDate) {
        this.ApplyDate = ApplyDate;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

    public int getWfFlag() {
        return WfFlag;
    }

    public void setWfFlag(int WfFlag) {
        this.WfFlag = WfFlag;
    }

    /**
     * The boolean getter takes the is prefix in front of a field that already starts with Is,
     * which gives the doubled name.
     */
    public boolean isIsAgainSubmit() {
        return IsAgainSubmit;
    }

    public void setIsAgainSubmit(boolean IsAgainSubmit) {
        this.IsAgainSubmit = IsAgainSubmit;
    }

    public String getRecordNumber() {
        return RecordNumber;
    }

    public void setRecordNumber(String RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    public String getWfinstansId() {
        return WfinstansId;
    }

    public void setWfinstansId(String WfinstansId) {
        this.WfinstansId = WfinstansId;
    }

    public int getIsConfirm() {
        return IsConfirm;
    }

    public void setIsConfirm(int IsConfirm) {
        this.IsConfirm = IsConfirm;
    }

    public int getIsSummeryForm() {
        return IsSummeryForm;
    }

    public void setIsSummeryForm(int IsSummeryForm) {
        this.IsSummeryForm = IsSummeryForm;
    }

    /**
     * Returns the stored Object unchanged; a caller must check its runtime type before casting.
     */
    public Object getNoticesender() {
        return noticesender;
    }

    public void setNoticesender(Object noticesender) {
        this.noticesender = noticesender;
    }

    public Object getNoticesendtime() {
        return noticesendtime;
    }

    public void setNoticesendtime(Object noticesendtime) {
        this.noticesendtime = noticesendtime;
    }

    public Object getReceivename() {
        return receivename;
    }

    public void setReceivename(Object receivename) {
        this.receivename = receivename;
    }

    public Object getReceivetime() {
        return receivetime;
    }

    public void setReceivetime(Object receivetime) {
        this.receivetime = receivetime;
    }

    public int getSummeryId() {
        return summeryId;
    }

    public void setSummeryId(int summeryId) {
        this.summeryId = summeryId;
    }

    public Object getApplyTitle() {
        return ApplyTitle;
    }

    public void setApplyTitle(Object ApplyTitle) {
        this.ApplyTitle = ApplyTitle;
    }
}
