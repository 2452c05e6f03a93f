/*
 * Holds one list response: a msg text, a boolResult flag kept as a String, and the rows as
 * JBListBean objects. Each accessor only reads or writes its field. The nested JBListBean
 * implements Serializable on its own, while the outer class does not, so single rows can be
 * serialized without the wrapper.
 */
package cn.velvara.ui.business.work.bean;

import java.io.Serializable;
import java.util.List;

public class WorkListBean  {

    private String msg;
    /**
     * Stored as text and not parsed, so whatever value arrives is kept unchanged and any
     * comparison must be made on the string.
     */
    private String boolResult;
    private List<JBListBean> JBList;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }

    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<JBListBean> getJBList() {
        return JBList;
    }

    public void setJBList(List<JBListBean> JBList) {
        this.JBList = JBList;
    }

    /**
     * The row type WorkAdapter binds: it reads UserName and AddWordID joined by a space,
     * HQDepartmentName, JBSS, ZFLX, CBFPBH, CBFPName, StatusName, and a time line built from
     * JBKSRQ, JBBegin and JBEnd.
     */
    public static class JBListBean  implements Serializable{

        /**
         * No serialVersionUID is declared, so the JVM computes one from the class shape; adding or
         * renaming a field changes it.
         */
        private String RecordId;
        /**
         * RowNumber and TimeModified exist only here and not in BeanWorkDetail.JBDetailInfoBean.
         */
        private String RowNumber;
        private String AddWordID;
        /**
         * Example: UserName A and AddWordID 7 show as A 7 on the first line of a row.
         */
        private String UserName;
        private String HQDepartmentName;
        private String DepartmentName;
        private String CBFP;
        private String CBFPBH;
        private String CBFPName;
        /**
         * Example of the time line WorkAdapter builds: JBKSRQ d, JBBegin b and JBEnd e give d b到e;
         * a null part is appended as the text null by string concatenation.
         */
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
        private String TimeModified;
        private String NextRoleCode;
        private String NextApprover;

        /**
         * The getters and setters below do no checks, so null and empty strings pass through as
         * given.
         */
        public String getRowNumber() {
            return RowNumber;
        }

        /**
         * The parameter name differs from the field in case, so the plain assignment still targets
         * the field without this.
         */
        public void setRowNumber(String rowNumber) {
            RowNumber = rowNumber;
        }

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

        public String getTimeModified() {
            return TimeModified;
        }

        public void setTimeModified(String TimeModified) {
            this.TimeModified = TimeModified;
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
}
