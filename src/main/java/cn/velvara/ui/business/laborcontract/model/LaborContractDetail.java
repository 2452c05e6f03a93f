/*
 * Models the detail of one labor contract renewal record as a tree of serializable string holders:
 * one RenewalDetailInfoBean with the person and contract fields, a list of HistoryrecordListBean
 * entries and a list of RenewalSPYJBean entries. The outer class only stores and returns these
 * three parts, and none of its methods reads across them, checks them or converts a value. None of
 * the classes declares a serialVersionUID, so Java serialization derives one from each class's
 * shape. Adding, renaming or retyping a field therefore makes objects serialized before the change
 * fail to read back.
 */
package cn.velvara.ui.business.laborcontract.model;

import java.io.Serializable;
import java.util.List;

public class LaborContractDetail implements Serializable {

    /**
     * Single info block for the record, null until setRenewalDetail_info is called. The getter
     * hands back the stored instance itself, so a change made through it is seen by every holder
     * of this detail.
     */
    private RenewalDetailInfoBean RenewalDetail_info;
    /**
     * History entries stay in whatever order the list was given. The getter returns the stored
     * list, not a copy, so adding or removing entries through it changes this object.
     */
    private List<HistoryrecordListBean> historyrecord_list;
    /**
     * Name and SPYJ pairs, one per entry. The list may be null or empty, and no code here tells
     * the two apart.
     */
    private List<RenewalSPYJBean> RenewalSPYJ;

    public RenewalDetailInfoBean getRenewalDetail_info() {
        return RenewalDetail_info;
    }

    public void setRenewalDetail_info(RenewalDetailInfoBean RenewalDetail_info) {
        this.RenewalDetail_info = RenewalDetail_info;
    }

    public List<HistoryrecordListBean> getHistoryrecord_list() {
        return historyrecord_list;
    }

    public void setHistoryrecord_list(List<HistoryrecordListBean> historyrecord_list) {
        this.historyrecord_list = historyrecord_list;
    }

    public List<RenewalSPYJBean> getRenewalSPYJ() {
        return RenewalSPYJ;
    }

    public void setRenewalSPYJ(List<RenewalSPYJBean> RenewalSPYJ) {
        this.RenewalSPYJ = RenewalSPYJ;
    }

    /**
     * Pairs a Name with its SPYJ text; both are free strings with no check for null or empty
     * values.
     */
    public static class RenewalSPYJBean implements Serializable {
        private String Name;
        private String SPYJ;

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getSPYJ() {
            return SPYJ;
        }

        public void setSPYJ(String SPYJ) {
            this.SPYJ = SPYJ;
        }
    }

    /**
     * One history step of the record: record id, activity name, person name, Statuas, content,
     * modification time and user code, all held as strings exactly as set.
     */
    public static class HistoryrecordListBean implements Serializable {
        private String RecordId;
        private String ActivityName;
        private String Name;
        private String Statuas;
        private String Content;
        /**
         * TimeModified is kept as text, so sorting or comparing entries by time needs parsing by
         * the caller. Plain string order matches time order only when every value shares one
         * fixed-width layout.
         */
        private String TimeModified;
        private String UserCode;

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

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

    /**
     * Flat set of strings for the person and contract shown in the detail. Values such as age,
     * EntryYear, XuQianCount and ContractDueDay stay strings too, so a caller doing arithmetic
     * must parse them and handle null or non-numeric text.
     */
    public static class RenewalDetailInfoBean implements Serializable {
        /**
         * ContractDueDay, ContractDueTime and HeTongEnd are separate fields with separate
         * accessors, and setting one never updates the others.
         */
        private String ContractDueDay;
        private String DepartmentName;
        private String ContractDueTime;
        private String Explain;
        private String UserName;
        private String EntryTime;
        private String EntryYear;
        private String FormsName;
        private String HeTongEnd;
        private String XuQianCount;
        private String XuQianQiXian;
        private String HeTongInfo;
        private String PostAndRank;
        private String ProbationDueTime;
        private String EducationName;
        private String LoadPath;
        private String StraightLeaderName;
        private String Professional;
        private String HeTongTypeNmae;
        private String DocumentNo;
        private String Email;
        private String Post1Name;
        private String age;
        private String PDR;
        private String GraduationTime;
        private String GraduatedName;
        private String SexDec;
        /**
         * uId and rId are the only fields whose accessors put a capital letter after get or set,
         * and rId has a second, lower-case pair as well.
         */
        private String uId;
        private String rId;

        public String getXuQianQiXian() {
            return XuQianQiXian;
        }

        public void setXuQianQiXian(String xuQianQiXian) {
            XuQianQiXian = xuQianQiXian;
        }

        public String getFormsName() {
            return FormsName;
        }

        public void setFormsName(String FormsName) {
            this.FormsName = FormsName;
        }

        /**
         * getrId and getRId, like setrId and setRId, read and write the same rId field, so a value
         * stored under either spelling comes back from both getters. Pointing one pair at a new
         * field without the other would split them.
         */
        public String getrId() {
            return rId;
        }

        public void setrId(String rId) {
            this.rId = rId;
        }

        public String getRId() {
            return rId;
        }

        public void setRId(String RId) {
            this.rId = RId;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String EntryTime) {
            this.EntryTime = EntryTime;
        }

        public String getEntryYear() {
            return EntryYear;
        }

        public void setEntryYear(String EntryYear) {
            this.EntryYear = EntryYear;
        }

        public String getPostAndRank() {
            return PostAndRank;
        }

        public void setPostAndRank(String PostAndRank) {
            this.PostAndRank = PostAndRank;
        }

        public String getHeTongEnd() {
            return HeTongEnd;
        }

        public void setHeTongEnd(String HeTongEnd) {
            this.HeTongEnd = HeTongEnd;
        }

        public String getXuQianCount() {
            return XuQianCount;
        }

        public void setXuQianCount(String XuQianCount) {
            this.XuQianCount = XuQianCount;
        }

        public String getHeTongInfo() {
            return HeTongInfo;
        }

        public void setHeTongInfo(String HeTongInfo) {
            this.HeTongInfo = HeTongInfo;
        }

        public String getHeTongTypeNmae() {
            return HeTongTypeNmae;
        }

        public void setHeTongTypeNmae(String HeTongTypeNmae) {
            this.HeTongTypeNmae = HeTongTypeNmae;
        }

        public String getSexDec() {
            return SexDec;
        }

        public void setSexDec(String SexDec) {
            this.SexDec = SexDec;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        /**
         * getUId and setUId are the only accessors for uId; unlike rId, it has no lower-case
         * getuId pair.
         */
        public String getUId() {
            return uId;
        }

        public void setUId(String UId) {
            this.uId = UId;
        }

        public String getPost1Name() {
            return Post1Name;
        }

        public void setPost1Name(String Post1Name) {
            this.Post1Name = Post1Name;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getDocumentNo() {
            return DocumentNo;
        }

        public void setDocumentNo(String DocumentNo) {
            this.DocumentNo = DocumentNo;
        }

        public String getGraduatedName() {
            return GraduatedName;
        }

        public void setGraduatedName(String GraduatedName) {
            this.GraduatedName = GraduatedName;
        }

        public String getGraduationTime() {
            return GraduationTime;
        }

        public void setGraduationTime(String GraduationTime) {
            this.GraduationTime = GraduationTime;
        }

        public String getProfessional() {
            return Professional;
        }

        public void setProfessional(String Professional) {
            this.Professional = Professional;
        }

        public String getEducationName() {
            return EducationName;
        }

        public void setEducationName(String EducationName) {
            this.EducationName = EducationName;
        }

        public String getStraightLeaderName() {
            return StraightLeaderName;
        }

        public void setStraightLeaderName(String StraightLeaderName) {
            this.StraightLeaderName = StraightLeaderName;
        }

        public String getContractDueTime() {
            return ContractDueTime;
        }

        public void setContractDueTime(String ContractDueTime) {
            this.ContractDueTime = ContractDueTime;
        }

        public String getContractDueDay() {
            return ContractDueDay;
        }

        public void setContractDueDay(String ContractDueDay) {
            this.ContractDueDay = ContractDueDay;
        }

        public String getProbationDueTime() {
            return ProbationDueTime;
        }

        public void setProbationDueTime(String ProbationDueTime) {
            this.ProbationDueTime = ProbationDueTime;
        }

        public String getLoadPath() {
            return LoadPath;
        }

        public void setLoadPath(String LoadPath) {
            this.LoadPath = LoadPath;
        }

        public String getPDR() {
            return PDR;
        }

        public void setPDR(String PDR) {
            this.PDR = PDR;
        }

        public String getExplain() {
            return Explain;
        }

        public void setExplain(String Explain) {
            this.Explain = Explain;
        }
    }
}
