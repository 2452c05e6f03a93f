/*
 * Holds one detail record as plain data: an outer object with a list of ZBGGBean entries, a single
 * BIDAPPLICATIONBean and a list of ApprinfosBean entries, where each nested type is a flat set of
 * String fields with accessors. No method computes, checks or converts anything, and every getter
 * returns exactly what its setter last stored, or null if that setter never ran. The nested types
 * are static, so each can be built on its own and attached to the outer object through its setter,
 * in any order. Some setters return this for chaining and others return void, so a chain stops at
 * the first void setter.
 */
package cn.velvara.module.purchase.bean;

import java.util.List;

/**
 * Fields keep their exact, mixed casing. Code that binds by field name through reflection would
 * see a renamed field under its new name, so a rename changes which key fills it.
 */
public class PurchaseDetailBean {

    /**
     * Starts as null, with no empty-list default, so code that iterates over it must check for
     * null first.
     */
    private List<ZBGGBean> ZBGG;
    /**
     * A single nested record rather than a list, unlike the other two fields. It is null until
     * setBID_APPLICATION runs.
     */
    private BIDAPPLICATIONBean BID_APPLICATION;

    /**
     * Held the same way as ZBGG: a list reference, null by default, with no ordering or size rule
     * applied here.
     */
    private List<ApprinfosBean> apprinfos;

    /**
     * Returns the stored list itself, not a copy, so a change made through the returned list is
     * seen by every other holder of this object.
     */
    public List<ZBGGBean> getZBGG() {
        return ZBGG;
    }

    /**
     * Stores the caller's list reference as it is and returns this. For example, new
     * PurchaseDetailBean().setZBGG(list).setApprinfos(other) compiles, but nothing can follow
     * setApprinfos because it returns void.
     */
    public PurchaseDetailBean setZBGG(List<ZBGGBean> ZBGG) {
        this.ZBGG = ZBGG;
        return this;
    }

    public BIDAPPLICATIONBean getBID_APPLICATION() {
        return BID_APPLICATION;
    }

    /**
     * Returns void, unlike setZBGG, so it can only end a chain. Passing null clears the stored
     * record.
     */
    public void setBID_APPLICATION(BIDAPPLICATIONBean BID_APPLICATION) {
        this.BID_APPLICATION = BID_APPLICATION;
    }

    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    /**
     * Stores the list reference without copying it, so a later change to the caller's list shows
     * through getApprinfos.
     */
    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Static nested type, so it is created without an enclosing PurchaseDetailBean. Every field is
     * a String, including those named for times such as CRTime, UPTime and Openingtime, so any
     * parsing or comparison is left to the caller.
     */
    public static class BIDAPPLICATIONBean {
        /**
         * The fields from here to hangye have their accessors in the lower half of the class,
         * while those from APPLIER onward have them first. Declaration order does not follow
         * accessor order, so find each accessor by name when editing.
         */
        private String GYS_Name;
        private String OID;
        private String No;
        private String BIDDING_NAME;
        private String BIDDING_NUM;
        private String RedFlag;
        private String BUS_type;
        private String BUS_SS;
        private String BUS_bh;
        private String BUS_NAME;
        private String KH_num;
        private String KH_name;
        private String Openingtime;
        private String Gysmc;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        private String CRTime;
        private String UPTime;
        private String hangye;

        /**
         * The accessors for this group follow right after it, but in a different order from the
         * declarations.
         */
        private String APPLIER;
        private String APPLI_BM;
        private String APPLI_Status;
        private String APPLI_Time;
        private String BankName;
        private String BankZH;
        private String Bid_JZtime;
        private String Bid_dept;
        private String BID_JINE;
        private String Bidder;
        private String BillDate;
        private String BlueBillID;
        private String BlueBillNo;
        private String FKHZ;
        private String FKZH;
        private String GYSID;
        private String MarkType;
        private String Note;
        private String SFZnum;
        private String SF_DGFK;
        private String SF_FS;
        private String SapId;
        private String State;
        private String TwBankDM;
        private String ProcState;
        private String YJjine;
        private String YJshouru;
        /**
         * This String ZBGG is separate from the outer class's List<ZBGGBean> field of the same
         * name, and setting one never touches the other.
         */
        private String ZBGG;
        private String VEN_NAME;

        /**
         * Getters in this type return the field as stored, with no trimming or default, so an
         * empty string and null stay distinct to callers.
         */
        public String getAPPLIER() {
            return APPLIER;
        }

        public void setAPPLIER(String APPLIER) {
            this.APPLIER = APPLIER;
        }

        public String getAPPLI_BM() {
            return APPLI_BM;
        }

        public void setAPPLI_BM(String APPLI_BM) {
            this.APPLI_BM = APPLI_BM;
        }

        public String getAPPLI_Status() {
            return APPLI_Status;
        }

        public void setAPPLI_Status(String APPLI_Status) {
            this.APPLI_Status = APPLI_Status;
        }

        public String getAPPLI_Time() {
            return APPLI_Time;
        }

        public void setAPPLI_Time(String APPLI_Time) {
            this.APPLI_Time = APPLI_Time;
        }

        /**
         * Kept as text, so any numeric reading must parse it first. Compared as Strings, "10"
         * sorts before "9".
         */
        public String getBID_JINE() {
            return BID_JINE;
        }

        public void setBID_JINE(String BID_JINE) {
            this.BID_JINE = BID_JINE;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBankZH() {
            return BankZH;
        }

        public void setBankZH(String BankZH) {
            this.BankZH = BankZH;
        }

        public String getBid_JZtime() {
            return Bid_JZtime;
        }

        public void setBid_JZtime(String Bid_JZtime) {
            this.Bid_JZtime = Bid_JZtime;
        }

        public String getBidder() {
            return Bidder;
        }

        public void setBidder(String Bidder) {
            this.Bidder = Bidder;
        }

        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        public String getFKHZ() {
            return FKHZ;
        }

        public void setFKHZ(String FKHZ) {
            this.FKHZ = FKHZ;
        }

        public String getFKZH() {
            return FKZH;
        }

        public void setFKZH(String FKZH) {
            this.FKZH = FKZH;
        }

        public String getGYSID() {
            return GYSID;
        }

        public void setGYSID(String GYSID) {
            this.GYSID = GYSID;
        }

        public String getMarkType() {
            return MarkType;
        }

        public void setMarkType(String MarkType) {
            this.MarkType = MarkType;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getSFZnum() {
            return SFZnum;
        }

        public void setSFZnum(String SFZnum) {
            this.SFZnum = SFZnum;
        }

        public String getSF_DGFK() {
            return SF_DGFK;
        }

        public void setSF_DGFK(String SF_DGFK) {
            this.SF_DGFK = SF_DGFK;
        }

        public String getSF_FS() {
            return SF_FS;
        }

        public void setSF_FS(String SF_FS) {
            this.SF_FS = SF_FS;
        }

        /**
         * Plain text with no format check, so any value, including an empty string, is accepted.
         */
        public String getSapId() {
            return SapId;
        }

        public void setSapId(String SapId) {
            this.SapId = SapId;
        }


        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getTwBankDM() {
            return TwBankDM;
        }

        public void setTwBankDM(String TwBankDM) {
            this.TwBankDM = TwBankDM;
        }


        public String getYJjine() {
            return YJjine;
        }

        public void setYJjine(String YJjine) {
            this.YJjine = YJjine;
        }

        public String getYJshouru() {
            return YJshouru;
        }

        public void setYJshouru(String YJshouru) {
            this.YJshouru = YJshouru;
        }

        /**
         * Reads the String field of this nested record, not the outer list. The two getZBGG
         * methods share a name but live in different classes and return different types.
         */
        public String getZBGG() {
            return ZBGG;
        }

        public void setZBGG(String ZBGG) {
            this.ZBGG = ZBGG;
        }

        public String getBIDDING_NAME() {
            return BIDDING_NAME;
        }

        public void setBIDDING_NAME(String BIDDING_NAME) {
            this.BIDDING_NAME = BIDDING_NAME;
        }

        public String getBIDDING_NUM() {
            return BIDDING_NUM;
        }

        public void setBIDDING_NUM(String BIDDING_NUM) {
            this.BIDDING_NUM = BIDDING_NUM;
        }

        public String getBUS_bh() {
            return BUS_bh;
        }

        public void setBUS_bh(String BUS_bh) {
            this.BUS_bh = BUS_bh;
        }

        public String getGYS_Name() {
            return GYS_Name;
        }

        public void setGYS_Name(String GYS_Name) {
            this.GYS_Name = GYS_Name;
        }

        public String getVEN_NAME() {
            return VEN_NAME;
        }

        public void setVEN_NAME(String VEN_NAME) {
            this.VEN_NAME = VEN_NAME;
        }

        public String getProcState() {
            return ProcState;
        }

        /**
         * The parameter is lower-case procState, so the bare name ProcState on the next line means
         * the field. If the parameter were renamed to ProcState, it would shadow the field and the
         * line would only reassign the parameter, leaving the field unchanged.
         */
        public void setProcState(String procState) {
            ProcState = procState;
        }

        public String getBUS_SS() {
            return BUS_SS;
        }

        public void setBUS_SS(String BUS_SS) {
            this.BUS_SS = BUS_SS;
        }

        public String getNo() {
            return No;
        }

        /**
         * Follows the same shadowing rule as setProcState: the assignment reaches the field No
         * only because the parameter name differs from it in case.
         */
        public void setNo(String no) {
            No = no;
        }

        public String getRedFlag() {
            return RedFlag;
        }

        /**
         * Follows the same rule: the parameter redFlag differs from the field RedFlag only in
         * case, which is why the assignment without this works.
         */
        public void setRedFlag(String redFlag) {
            RedFlag = redFlag;
        }

        public String getBUS_type() {
            return BUS_type;
        }

        public void setBUS_type(String BUS_type) {
            this.BUS_type = BUS_type;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getBUS_NAME() {
            return BUS_NAME;
        }

        public void setBUS_NAME(String BUS_NAME) {
            this.BUS_NAME = BUS_NAME;
        }

        public String getKH_num() {
            return KH_num;
        }

        public void setKH_num(String KH_num) {
            this.KH_num = KH_num;
        }

        public String getKH_name() {
            return KH_name;
        }

        public void setKH_name(String KH_name) {
            this.KH_name = KH_name;
        }

        public String getOpeningtime() {
            return Openingtime;
        }

        public void setOpeningtime(String Openingtime) {
            this.Openingtime = Openingtime;
        }

        public String getBid_dept() {
            return Bid_dept;
        }

        /**
         * The setters for Bid_dept, Gysmc, CreateCorp, CreateDept and Creator all assign without
         * this, so each depends on its lower-case parameter name to avoid shadowing.
         */
        public void setBid_dept(String bid_dept) {
            Bid_dept = bid_dept;
        }

        public String getGysmc() {
            return Gysmc;
        }

        public void setGysmc(String gysmc) {
            Gysmc = gysmc;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String createCorp) {
            CreateCorp = createCorp;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String createDept) {
            CreateDept = createDept;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String creator) {
            Creator = creator;
        }

        /**
         * CRTime and UPTime are plain text. Sorting records by them as Strings matches time order
         * only if every value uses one fixed-width format with the most significant part first.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        /**
         * The field is all lower-case while the getter capitalises it as getHangye, so a search
         * for the field name does not find the accessor text.
         */
        public String getHangye() {
            return hangye;
        }

        public void setHangye(String hangye) {
            this.hangye = hangye;
        }
    }

    /**
     * Static nested record for one entry of the apprinfos list. Nothing here orders the entries,
     * so their order is whatever the stored list holds.
     */
    public static class ApprinfosBean {
        private String ApproveResult;
        private String ApproveText;
        private String EndTime;
        private String ParticipantName;

        public String getApproveResult() {
            return ApproveResult;
        }

        public void setApproveResult(String ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public String getApproveText() {
            return ApproveText;
        }

        public void setApproveText(String ApproveText) {
            this.ApproveText = ApproveText;
        }

        /**
         * EndTime is returned as text, or null if this entry never had it set. Comparing entries
         * by it as Strings follows character order, not time order.
         */
        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }
    }

    /**
     * Static nested record for one entry of the ZBGG list. The setters for CRTime, Corp, Creator,
     * FileType, FullName, GradeNo, Modifier, Name, NameExp, No, Note, OID, ParentID, UPTime and
     * YunxinFileID return this, and the rest return void. For example,
     * setName("a").setNote("b").setState("c") compiles, but no call can follow setState.
     */
    public static class ZBGGBean {
        private String Availability;
        private String BizType;
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        private String Grade;
        private String GradeNo;
        /**
         * IsDetail, IsForder, IsPublic and IsSys are Strings, not booleans, so any check on them
         * needs a string comparison. Their accessors are named getIsDetail and so on, not
         * isDetail.
         */
        private String IsDetail;
        private String IsForder;
        private String IsPublic;
        private String IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        /**
         * No, Note, OID, State and the time fields here belong to this entry and are independent
         * of the fields with the same names in BIDAPPLICATIONBean.
         */
        private String No;
        private String Note;
        private String OID;
        private String OrderNo;
        private String ParentID;
        private String State;
        private String UPTime;
        private String YunxinFileID;

        public String getCRTime() {
            return CRTime;
        }

        public ZBGGBean setCRTime(String CRTime) {
            this.CRTime = CRTime;
            return this;
        }

        public String getCorp() {
            return Corp;
        }

        /**
         * Assigns through the bare field name Corp, which works only because the parameter corp
         * differs from it in case.
         */
        public ZBGGBean setCorp(String corp) {
            Corp = corp;
            return this;
        }

        public String getCreator() {
            return Creator;
        }

        public ZBGGBean setCreator(String creator) {
            Creator = creator;
            return this;
        }

        public String getFileType() {
            return FileType;
        }

        public ZBGGBean setFileType(String fileType) {
            FileType = fileType;
            return this;
        }

        public String getFullName() {
            return FullName;
        }

        public ZBGGBean setFullName(String fullName) {
            FullName = fullName;
            return this;
        }

        public String getAvailability() {
            return Availability;
        }

        /**
         * Returns void, so it cannot sit in the middle of a chain of the this-returning setters.
         * Put it last or call it on its own.
         */
        public void setAvailability(String Availability) {
            this.Availability = Availability;
        }

        public String getBizType() {
            return BizType;
        }

        public void setBizType(String BizType) {
            this.BizType = BizType;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(String IsDetail) {
            this.IsDetail = IsDetail;
        }

        public String getIsForder() {
            return IsForder;
        }

        public void setIsForder(String IsForder) {
            this.IsForder = IsForder;
        }

        public String getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(String IsPublic) {
            this.IsPublic = IsPublic;
        }

        public String getIsSys() {
            return IsSys;
        }

        public void setIsSys(String IsSys) {
            this.IsSys = IsSys;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public ZBGGBean setGradeNo(String gradeNo) {
            GradeNo = gradeNo;
            return this;
        }

        public String getModifier() {
            return Modifier;
        }

        public ZBGGBean setModifier(String modifier) {
            Modifier = modifier;
            return this;
        }

        public String getName() {
            return Name;
        }

        public ZBGGBean setName(String name) {
            Name = name;
            return this;
        }

        public String getNameExp() {
            return NameExp;
        }

        public ZBGGBean setNameExp(String nameExp) {
            NameExp = nameExp;
            return this;
        }

        public String getNo() {
            return No;
        }

        /**
         * Unlike setNote and setName, this setter needs this.No because its parameter has the same
         * name as the field. Dropping this. would assign the parameter to itself.
         */
        public ZBGGBean setNo(String No) {
            this.No = No;
            return this;
        }

        public String getNote() {
            return Note;
        }

        public ZBGGBean setNote(String note) {
            Note = note;
            return this;
        }

        public String getOID() {
            return OID;
        }

        public ZBGGBean setOID(String OID) {
            this.OID = OID;
            return this;
        }

        public String getParentID() {
            return ParentID;
        }

        public ZBGGBean setParentID(String parentID) {
            ParentID = parentID;
            return this;
        }

        public String getState() {
            return State;
        }

        /**
         * Returns void like setAvailability, so a chain such as setOID(x).setState(y) must end
         * here.
         */
        public void setState(String State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        public ZBGGBean setUPTime(String UPTime) {
            this.UPTime = UPTime;
            return this;
        }

        public String getYunxinFileID() {
            return YunxinFileID;
        }

        /**
         * The last of the chaining setters. It stores the value as given, with no format or null
         * check.
         */
        public ZBGGBean setYunxinFileID(String yunxinFileID) {
            YunxinFileID = yunxinFileID;
            return this;
        }
    }
}
