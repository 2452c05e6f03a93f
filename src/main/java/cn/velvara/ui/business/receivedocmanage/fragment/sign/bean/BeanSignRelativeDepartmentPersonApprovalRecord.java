/*
 * Serializable bean for one approval record of a dispatch form. It carries ids, role, approver
 * code and name, result, department code and name, opinion, date, type, child type and state
 * values, and any attached files. SignRelativeDepartmentPersonAdapter reads the department name,
 * date, approver name, opinion and FILES for each row. Each attachment is a nested FILESBean with
 * an id and a file name.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSignRelativeDepartmentPersonApprovalRecord implements Serializable {

    /**
     * The int ids and the type and state fields hold 0 until set.
     */
    private int DispatchApproveId;
    private int DispatchFormId;
    private String RoleName;
    private String ApprovalUserCode;
    private String ApprovalUserName;
    private String ApproveResult;
    private String ApproveDeptCode;
    private String ApproveDeptName;
    private String ApproveOpinion;
    private String ApproveDate;
    private int ApproveType;
    private int ApproveChildType;
    private int ApproveState;
    /**
     * Typed as Object, so whatever value is set is kept without a fixed type.
     */
    private Object StateName;
    /**
     * May be null; the adapter checks for null or empty before drawing file texts.
     */
    private List<FILESBean> FILES;

    public int getDispatchApproveId() {
        return DispatchApproveId;
    }

    public void setDispatchApproveId(int DispatchApproveId) {
        this.DispatchApproveId = DispatchApproveId;
    }

    public int getDispatchFormId() {
        return DispatchFormId;
    }

    public void setDispatchFormId(int DispatchFormId) {
        this.DispatchFormId = DispatchFormId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public String getApprovalUserCode() {
        return ApprovalUserCode;
    }

    public void setApprovalUserCode(String ApprovalUserCode) {
        this.ApprovalUserCode = ApprovalUserCode;
    }

    public String getApprovalUserName() {
        return ApprovalUserName;
    }

    public void setApprovalUserName(String ApprovalUserName) {
        this.ApprovalUserName = ApprovalUserName;
    }

    public String getApproveResult() {
        return ApproveResult;
    }

    public void setApproveResult(String ApproveResult) {
        this.ApproveResult = ApproveResult;
    }

    public String getApproveDeptCode() {
        return ApproveDeptCode;
    }

    public void setApproveDeptCode(String ApproveDeptCode) {
        this.ApproveDeptCode = ApproveDeptCode;
    }

    public String getApproveDeptName() {
        return ApproveDeptName;
    }

    public void setApproveDeptName(String ApproveDeptName) {
        this.ApproveDeptName = ApproveDeptName;
    }

    public String getApproveOpinion() {
        return ApproveOpinion;
    }

    public void setApproveOpinion(String ApproveOpinion) {
        this.ApproveOpinion = ApproveOpinion;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String ApproveDate) {
        this.ApproveDate = ApproveDate;
    }

    public int getApproveType() {
        return ApproveType;
    }

    public void setApproveType(int ApproveType) {
        this.ApproveType = ApproveType;
    }

    public int getApproveChildType() {
        return ApproveChildType;
    }

    public void setApproveChildType(int ApproveChildType) {
        this.ApproveChildType = ApproveChildType;
    }

    public int getApproveState() {
        return ApproveState;
    }

    public void setApproveState(int ApproveState) {
        this.ApproveState = ApproveState;
    }

    public Object getStateName() {
        return StateName;
    }

    public void setStateName(Object StateName) {
        this.StateName = StateName;
    }

    public List<FILESBean> getFILES() {
        return FILES;
    }

    public void setFILES(List<FILESBean> FILES) {
        this.FILES = FILES;
    }

    /**
     * A single attachment of the record; the adapter shows file_name as the clickable text and
     * reports only the list index on click, not id.
     */
    public static class FILESBean implements Serializable {

        private int id;
        private String file_name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }
    }
}
