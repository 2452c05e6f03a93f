/*
 * Gathers three independent lists for one approval view: OKRDetail_info rows of objective data,
 * KRList rows of KR data and HistoryRecord_list rows of status entries. Unlike the list beans in
 * this package it implements Serializable directly instead of extending BeanBaseOKR, so it carries
 * none of that class's fields. All values are text and nothing here checks, parses or links them;
 * each list is null until its setter runs, and getters return the stored list object itself, so
 * callers share later edits.
 */
package cn.velvara.activity.okr.bean;

import java.io.Serializable;
import java.util.List;

/***
 * 审批对象
 */

public class BeanGetOKRApprovalDetail implements Serializable {

    /**
     * The three lists are not tied to each other; nothing enforces that KRList rows carry an OId
     * matching an OKRDetail_info row or that the lists have any particular length.
     */
    private List<OKRDetailInfoBean> OKRDetail_info;
    private List<KRListBean> KRList;
    private List<HistoryRecordListBean> HistoryRecord_list;

    public List<OKRDetailInfoBean> getOKRDetail_info() {
        return OKRDetail_info;
    }

    public void setOKRDetail_info(List<OKRDetailInfoBean> OKRDetail_info) {
        // this. is needed in all three setters since each parameter shadows its field; without it
        // the fields stay null.
        this.OKRDetail_info = OKRDetail_info;
    }

    public List<KRListBean> getKRList() {
        return KRList;
    }

    public void setKRList(List<KRListBean> KRList) {
        this.KRList = KRList;
    }

    public List<HistoryRecordListBean> getHistoryRecord_list() {
        return HistoryRecord_list;
    }

    public void setHistoryRecord_list(List<HistoryRecordListBean> HistoryRecord_list) {
        this.HistoryRecord_list = HistoryRecord_list;
    }

    /**
     * Static nested row type, Serializable so its rows do not block serializing the detail bean;
     * its fields overlap BeanOKRWaitOrDoneList.OKRListBean, yet the two are separate classes and
     * values move between them only by copying field by field.
     */
    public static class OKRDetailInfoBean implements Serializable{

        /**
         * OId also appears in KRListBean; this class does no matching between the two.
         */
        private String OId;
        private String ObjectiveName;
        private String ObjectivePType;
        /**
         * ObjectivePBengin and ObjectivePEnd are separate strings; nothing checks that one comes
         * before the other or that either parses as a date.
         */
        private String ObjectivePBengin;
        private String ObjectivePEnd;
        private String ObjectiveBeEnVal;
        private String ParentKRName;
        private String ObjectiveRemark;
        private String ObjectiveZongJie;
        private String ObjectiveBz;
        private String UserId;
        private String UserName;
        private String DepartmentName;
        /**
         * Approver, ApproverID and ApproverName are three independent fields; setting one leaves
         * the others unchanged, so keeping them consistent rests on whoever fills the bean.
         */
        private String Approver;
        private String CreateTime;
        /**
         * The status is text, so comparisons need equals, since == on strings tests identity, not
         * content.
         */
        private String OKRStatus;
        private String ObjectiveXingZhi;
        private String ObjectiveFile;
        private String ApproverID;
        private String ApproverName;
        /**
         * OKRScore is text; turning it into a number needs a parse such as Double.parseDouble,
         * which throws on null or non-numeric input.
         */
        private String OKRScore;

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

        public String getObjectiveZongJie() {
            return ObjectiveZongJie;
        }

        public void setObjectiveZongJie(String value) {
            this.ObjectiveZongJie = value;
        }

        public String getObjectiveBz() {
            return ObjectiveBz;
        }

        public void setObjectiveBz(String value) {
            this.ObjectiveBz = value;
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

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String value) {
            this.DepartmentName = value;
        }

        public String getApprover() {
            return Approver;
        }

        public void setApprover(String value) {
            this.Approver = value;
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

        public String getObjectiveXingZhi() {
            return ObjectiveXingZhi;
        }

        public void setObjectiveXingZhi(String value) {
            this.ObjectiveXingZhi = value;
        }

        public String getObjectiveFile() {
            return ObjectiveFile;
        }

        public void setObjectiveFile(String value) {
            this.ObjectiveFile = value;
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
    }

    /**
     * Row for one KR inside the detail view; same name as BeanGetKRList.KRListBean but a separate
     * class with its own field set: it adds UserId, ReUserId, OId and xgUserName among others and
     * lacks RowNumber and ReName, so rows are not interchangeable.
     */
    public static class KRListBean implements Serializable {

        private String KRId;
        private String KRName;
        private String UserId;
        private String UserName;
        /**
         * UserId/UserName and ReUserId/ReUserName are separate pairs; each id and its name are set
         * independently, so a changed id does not update its name.
         */
        private String ReUserId;
        private String ReUserName;
        /**
         * Only OId relates a row to an OKRDetailInfoBean; the row holds no reference to one.
         */
        private String OId;
        private String CompletionTime;
        /**
         * CompletionProgres and Score are text, so numeric comparison needs parsing first, since
         * "9".compareTo("10") is positive.
         */
        private String CompletionProgres;
        private String CreateTime;
        private String UpdateTime;
        private String Score;
        private String Description;
        /**
         * Unlike its siblings this field starts lower case; renaming it changes the default
         * serialized form, which records private field names as written.
         */
        private String xgUserName;

        public String getKRId() {
            return KRId;
        }

        public void setKRId(String value) {
            this.KRId = value;
        }

        public String getKRName() {
            return KRName;
        }

        public void setKRName(String value) {
            this.KRName = value;
        }

        public String getCompletionTime() {
            return CompletionTime;
        }

        public void setCompletionTime(String value) {
            this.CompletionTime = value;
        }

        public String getCompletionProgres() {
            return CompletionProgres;
        }

        public void setCompletionProgres(String value) {
            this.CompletionProgres = value;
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

        public String getReUserId() {
            return ReUserId;
        }

        public void setReUserId(String value) {
            this.ReUserId = value;
        }

        public String getReUserName() {
            return ReUserName;
        }

        public void setReUserName(String value) {
            this.ReUserName = value;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String value) {
            this.Score = value;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String value) {
            this.Description = value;
        }

        public String getOId() {
            return OId;
        }

        public void setOId(String value) {
            this.OId = value;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String value) {
            this.CreateTime = value;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String value) {
            this.UpdateTime = value;
        }

        public String getXgUserName() {
            return xgUserName;
        }

        public void setXgUserName(String xgUserName) {
            this.xgUserName = xgUserName;
        }
    }

    /**
     * History row with four text fields; list order is whatever the setter was given, as nothing
     * here sorts it.
     */
    public static class HistoryRecordListBean implements Serializable {

        private String UserName;
        private String Status;
        private String Content;
        /**
         * TimeModified is text, so sorting rows by it compares characters; "10" sorts before "9"
         * unless values share a fixed-width format.
         */
        private String TimeModified;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String value) {
            this.UserName = value;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String value) {
            this.Status = value;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String value) {
            this.Content = value;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String value) {
            this.TimeModified = value;
        }
    }
}
