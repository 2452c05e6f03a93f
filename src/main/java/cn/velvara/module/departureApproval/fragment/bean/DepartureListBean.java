/*
 * One row of a departure list page. DepartureAdapter reads six of its getters to fill a row, and
 * both list fragments pass the tapped instance to LeaveController.startNewAty. The class is
 * Serializable, so the whole instance can be written out. Every field is a String, including
 * numbers and times.
 */
package cn.velvara.module.departureApproval.fragment.bean;

import java.io.Serializable;

public class DepartureListBean implements Serializable {

    /**
     * Shown in the departure time column of DepartureAdapter.
     */
    private String LastTime;
    private String LiZhiYuanYin;
    private String NextApprover;
    /**
     * NextRoleCode, RecordUserId and RecordId are also the three fields of DepartureParams.
     */
    private String NextRoleCode;
    /**
     * DepartureAdapter shows RecordDepartmentName, RecordEntryTime and RecordFormsName in the
     * department, entry time and employee type views.
     */
    private String RecordDepartmentName;
    private String RecordEntryTime;
    private String RecordFormsName;
    private String RecordId;
    /**
     * Only RecordPost2Name reaches the job title on the row; RecordPost1Name is carried but not
     * shown there.
     */
    private String RecordPost1Name;
    private String RecordPost2Name;
    private String RecordRank;
    /**
     * DepartureAdapter does not show RecordStraightLeaderName, NextApprover or StatusName.
     */
    private String RecordStraightLeaderName;
    private String RecordUserId;
    /**
     * Shown as the employee name, the first text set on each row.
     */
    private String RecordUserName;
    /**
     * Kept as text, so sorting by it would compare strings: "10" comes before "9".
     */
    private String RowNumber;
    private String StatusName;

    public String getLastTime() {
        return LastTime;
    }

    /**
     * Setters assign without checks, so a null value stays null and the row shows an empty
     * TextView for it.
     */
    public void setLastTime(String value) {
        this.LastTime = value;
    }

    public String getLiZhiYuanYin() {
        return LiZhiYuanYin;
    }

    public void setLiZhiYuanYin(String value) {
        this.LiZhiYuanYin = value;
    }

    public String getNextApprover() {
        return NextApprover;
    }

    public void setNextApprover(String value) {
        this.NextApprover = value;
    }

    public String getNextRoleCode() {
        return NextRoleCode;
    }

    public void setNextRoleCode(String value) {
        this.NextRoleCode = value;
    }

    public String getRecordDepartmentName() {
        return RecordDepartmentName;
    }

    public void setRecordDepartmentName(String value) {
        this.RecordDepartmentName = value;
    }

    public String getRecordEntryTime() {
        return RecordEntryTime;
    }

    public void setRecordEntryTime(String value) {
        this.RecordEntryTime = value;
    }

    public String getRecordFormsName() {
        return RecordFormsName;
    }

    public void setRecordFormsName(String value) {
        this.RecordFormsName = value;
    }

    public String getRecordId() {
        return RecordId;
    }

    public void setRecordId(String value) {
        this.RecordId = value;
    }

    public String getRecordPost1Name() {
        return RecordPost1Name;
    }

    public void setRecordPost1Name(String value) {
        this.RecordPost1Name = value;
    }

    public String getRecordPost2Name() {
        return RecordPost2Name;
    }

    public void setRecordPost2Name(String value) {
        this.RecordPost2Name = value;
    }

    public String getRecordRank() {
        return RecordRank;
    }

    public void setRecordRank(String value) {
        this.RecordRank = value;
    }

    public String getRecordStraightLeaderName() {
        return RecordStraightLeaderName;
    }

    public void setRecordStraightLeaderName(String value) {
        this.RecordStraightLeaderName = value;
    }

    public String getRecordUserId() {
        return RecordUserId;
    }

    public void setRecordUserId(String value) {
        this.RecordUserId = value;
    }

    public String getRecordUserName() {
        return RecordUserName;
    }

    public void setRecordUserName(String value) {
        this.RecordUserName = value;
    }

    public String getRowNumber() {
        return RowNumber;
    }

    public void setRowNumber(String value) {
        this.RowNumber = value;
    }

    public String getStatusName() {
        return StatusName;
    }

    public void setStatusName(String value) {
        this.StatusName = value;
    }


}
