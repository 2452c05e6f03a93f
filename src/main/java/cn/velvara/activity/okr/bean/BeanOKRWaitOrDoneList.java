/*
 * Holds one list of objective rows over BeanBaseOKR; each OKRListBean carries twenty text fields,
 * from RowNumber and OId through approver, status and score values, with plain accessors and no
 * parsing or checks. getOKRList returns null until setOKRList runs, and then returns the very list
 * the setter got.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 待办或已办
 */
public class BeanOKRWaitOrDoneList extends BeanBaseOKR {
    /**
     * Edits made through the list returned by getOKRList, or through the list passed to
     * setOKRList, change this bean's rows, since both are the same object.
     */
    private List<OKRListBean> OKRList;

    public List<OKRListBean> getOKRList() {
        return OKRList;
    }

    public void setOKRList(List<OKRListBean> OKRList) {
        // this. is needed because the parameter shadows the field; a bare assignment would leave
        // OKRList null.
        this.OKRList = OKRList;
    }

    /**
     * Static, so a row can be built and serialized without an outer bean; its fields overlap
     * BeanGetOKRApprovalDetail.OKRDetailInfoBean, which lacks RowNumber, ApproverUserName,
     * StatusName and TimeModified and adds others, so values move between them only by copying.
     */
    public static class OKRListBean implements Serializable {

        /**
         * RowNumber is text; ordering by it with String.compareTo puts "10" before "2", so numeric
         * order needs a parse first.
         */
        private String RowNumber;
        private String OId;
        private String ObjectiveName;
        private String ObjectivePType;
        private String ObjectivePBengin;
        private String ObjectivePEnd;
        private String ObjectiveBeEnVal;
        private String ParentKRName;
        private String ObjectiveRemark;
        private String UserId;
        private String UserName;
        private String Approver;
        /**
         * ApproverUserName, ApproverName, Approver and ApproverID are four separate fields;
         * nothing here derives one from another or keeps them in step.
         */
        private String ApproverUserName;
        private String CreateTime;
        /**
         * OKRStatus and StatusName are stored independently; setting one never updates the other,
         * and comparing either needs equals, since == tests identity.
         */
        private String OKRStatus;
        private String ApproverID;
        private String ApproverName;
        /**
         * OKRScore is text; arithmetic needs a parse first, which throws on null or non-numeric
         * values.
         */
        private String OKRScore;
        private String StatusName;
        /**
         * TimeModified and CreateTime are text too, so any date logic must parse them; this class
         * does none.
         */
        private String TimeModified;

        public String getRowNumber() {
            return RowNumber;
        }

        public void setRowNumber(String value) {
            this.RowNumber = value;
        }

        public String getOId() {
            return OId;
        }

        public void setOId(String value) {
            this.OId = value;
        }

        public String getObjectiveName() {
            return ObjectiveName;
        }

        public void setObjectiveName(String value) {
            this.ObjectiveName = value;
        }

        public String getObjectivePType() {
            return ObjectivePType;
        }

        public void setObjectivePType(String value) {
            this.ObjectivePType = value;
        }

        public String getObjectivePBengin() {
            return ObjectivePBengin;
        }

        public void setObjectivePBengin(String value) {
            this.ObjectivePBengin = value;
        }

        public String getObjectivePEnd() {
            return ObjectivePEnd;
        }

        public void setObjectivePEnd(String value) {
            this.ObjectivePEnd = value;
        }

        public String getObjectiveBeEnVal() {
            return ObjectiveBeEnVal;
        }

        public void setObjectiveBeEnVal(String value) {
            this.ObjectiveBeEnVal = value;
        }

        public String getParentKRName() {
            return ParentKRName;
        }

        public void setParentKRName(String value) {
            this.ParentKRName = value;
        }

        public String getObjectiveRemark() {
            return ObjectiveRemark;
        }

        public void setObjectiveRemark(String value) {
            this.ObjectiveRemark = value;
        }

        public String getUserId() {
            return UserId;
        }

        public void setUserId(String value) {
            this.UserId = value;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String value) {
            this.UserName = value;
        }

        public String getApprover() {
            return Approver;
        }

        public void setApprover(String value) {
            this.Approver = value;
        }

        public String getApproverUserName() {
            return ApproverUserName;
        }

        public void setApproverUserName(String value) {
            this.ApproverUserName = value;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public String getOKRStatus() {
            return OKRStatus;
        }

        public void setOKRStatus(String value) {
            this.OKRStatus = value;
        }

        public String getApproverID() {
            return ApproverID;
        }

        public void setApproverID(String value) {
            this.ApproverID = value;
        }

        public String getApproverName() {
            return ApproverName;
        }

        public void setApproverName(String value) {
            this.ApproverName = value;
        }

        public String getOKRScore() {
            return OKRScore;
        }

        public void setOKRScore(String value) {
            this.OKRScore = value;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String value) {
            this.StatusName = value;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String value) {
            this.TimeModified = value;
        }
    }
}
