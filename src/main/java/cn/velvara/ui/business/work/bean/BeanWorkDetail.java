/*
 * Holds the data for one record's detail: a JBDetailInfoBean with the record's fields and a list
 * of HistoryRecordListBean entries. Every field is a String or a list of nested beans, and each
 * accessor only reads or writes its field, with no checks or conversion. The outer class and both
 * nested classes implement Serializable, so the whole object can be serialized as long as the List
 * implementation stored in HistoryRecord_list is serializable too.
 */
package cn.velvara.ui.business.work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding or removing
 * a field changes it, and objects serialized earlier can then no longer be read back.
 */
public class BeanWorkDetail implements Serializable{

    private JBDetailInfoBean JBDetail_info;
    /**
     * The getter returns this list itself, so changes made through it alter the bean; the list
     * stays null until it is set.
     */
    private List<HistoryRecordListBean> HistoryRecord_list;

    /**
     * Both top-level getters hand back the stored references, and neither setter copies its
     * argument.
     */
    public JBDetailInfoBean getJBDetail_info() {
        return JBDetail_info;
    }

    public void setJBDetail_info(JBDetailInfoBean JBDetail_info) {
        this.JBDetail_info = JBDetail_info;
    }

    public List<HistoryRecordListBean> getHistoryRecord_list() {
        return HistoryRecord_list;
    }

    public void setHistoryRecord_list(List<HistoryRecordListBean> HistoryRecord_list) {
        this.HistoryRecord_list = HistoryRecord_list;
    }

    /**
     * Carries the same fields as WorkListBean.JBListBean except RowNumber and TimeModified, so a
     * value shown in a list row can be read here under the same getter name.
     */
    public static class JBDetailInfoBean implements Serializable{

        /**
         * Every field starts as null and only the setters fill it; the class has only the default
         * constructor.
         */
        private String RecordId;
        private String AddWordID;
        private String UserName;
        private String HQDepartmentName;
        private String DepartmentName;
        private String CBFP;
        private String CBFPBH;
        private String CBFPName;
        private String JBKSRQ;
        private String JBBegin;
        private String JBEnd;
        private String JBSS;
        private String SJJBSS;
        private String JBSY;
        private String TimeCreated;
        private String JBType;
        private String ZFLX;
        private String GongZi;
        private String SFJBName;
        private String StatusName;
        private String NextRoleCode;
        private String NextApprover;

        /**
         * None of the getters or setters below validates or trims its value, so null or empty
         * strings pass through unchanged.
         */
        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getAddWordID() {
            return AddWordID;
        }

        public void setAddWordID(String AddWordID) {
            this.AddWordID = AddWordID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getHQDepartmentName() {
            return HQDepartmentName;
        }

        public void setHQDepartmentName(String HQDepartmentName) {
            this.HQDepartmentName = HQDepartmentName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getCBFP() {
            return CBFP;
        }

        public void setCBFP(String CBFP) {
            this.CBFP = CBFP;
        }

        public String getCBFPBH() {
            return CBFPBH;
        }

        public void setCBFPBH(String CBFPBH) {
            this.CBFPBH = CBFPBH;
        }

        public String getCBFPName() {
            return CBFPName;
        }

        public void setCBFPName(String CBFPName) {
            this.CBFPName = CBFPName;
        }

        public String getJBKSRQ() {
            return JBKSRQ;
        }

        public void setJBKSRQ(String JBKSRQ) {
            this.JBKSRQ = JBKSRQ;
        }

        public String getJBBegin() {
            return JBBegin;
        }

        public void setJBBegin(String JBBegin) {
            this.JBBegin = JBBegin;
        }

        public String getJBEnd() {
            return JBEnd;
        }

        public void setJBEnd(String JBEnd) {
            this.JBEnd = JBEnd;
        }

        public String getJBSS() {
            return JBSS;
        }

        public void setJBSS(String JBSS) {
            this.JBSS = JBSS;
        }

        public String getSJJBSS() {
            return SJJBSS;
        }

        public void setSJJBSS(String SJJBSS) {
            this.SJJBSS = SJJBSS;
        }

        public String getJBSY() {
            return JBSY;
        }

        public void setJBSY(String JBSY) {
            this.JBSY = JBSY;
        }

        public String getTimeCreated() {
            return TimeCreated;
        }

        public void setTimeCreated(String TimeCreated) {
            this.TimeCreated = TimeCreated;
        }

        public String getJBType() {
            return JBType;
        }

        public void setJBType(String JBType) {
            this.JBType = JBType;
        }

        public String getZFLX() {
            return ZFLX;
        }

        public void setZFLX(String ZFLX) {
            this.ZFLX = ZFLX;
        }

        public String getGongZi() {
            return GongZi;
        }

        public void setGongZi(String GongZi) {
            this.GongZi = GongZi;
        }

        public String getSFJBName() {
            return SFJBName;
        }

        public void setSFJBName(String SFJBName) {
            this.SFJBName = SFJBName;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public String getNextRoleCode() {
            return NextRoleCode;
        }

        public void setNextRoleCode(String NextRoleCode) {
            this.NextRoleCode = NextRoleCode;
        }

        public String getNextApprover() {
            return NextApprover;
        }

        public void setNextApprover(String NextApprover) {
            this.NextApprover = NextApprover;
        }
    }

    /**
     * One history entry shown by WorkDetailOpinionAdapter, which reads ActivityName, Name,
     * Statuas, Content and TimeModified for the row text and UserCode for
     * getClickApprovalNameAccountId.
     */
    public static class HistoryRecordListBean implements Serializable{

        private String RecordId;
        private String ActivityName;
        private String Name;
        private String UserCode;
        /**
         * Statuas keeps this spelling in the field, getter and setter, and
         * WorkDetailOpinionAdapter calls getStatuas, so renaming one side means changing the
         * other.
         */
        private String Statuas;
        private String Content;
        /**
         * Stored as the raw string; the adapter formats it through DateUtils when it builds the
         * row.
         */
        private String TimeModified;

        public String getRecordId() {
            return RecordId;
        }

        public void setRecordId(String RecordId) {
            this.RecordId = RecordId;
        }

        public String getActivityName() {
            return ActivityName;
        }

        public void setActivityName(String ActivityName) {
            this.ActivityName = ActivityName;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getStatuas() {
            return Statuas;
        }

        public void setStatuas(String Statuas) {
            this.Statuas = Statuas;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String TimeModified) {
            this.TimeModified = TimeModified;
        }
    }
}
