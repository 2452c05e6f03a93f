/*
 * Models a detail response as one CGPAYMENTBean record plus two lists, of EnclosureBean and of
 * ApprinfosBean entries, all held by the outer class. The three nested classes are static, so each
 * can be created on its own and attached through the outer setters; the outer class only keeps
 * references and never creates, copies or fills them itself. Every property is a String or a List
 * with a plain getter and setter, and each starts as null, so a new object has no record and no
 * lists rather than empty ones. No method validates, converts or links values across the classes.
 */
package cn.velvara.module.paymentObject.fragment.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists; the record and both lists are attached
 * afterwards, in any order, since no setter reads another field.
 */
public class PaymentObjectDetailBean {

    /**
     * The single record this object holds; getCG_PAYMENT returns null until setCG_PAYMENT is
     * called, so callers must check before reading any of its fields.
     */
    private CGPAYMENTBean CG_PAYMENT;
    /**
     * The outer Enclosure is a List of EnclosureBean, while CGPAYMENTBean has its own String field
     * with the same name; the two are unrelated and neither is derived from the other.
     */
    private List<EnclosureBean> Enclosure;
    /**
     * Unlike its siblings this field name starts in lower case, and its accessors are getApprinfos
     * and setApprinfos.
     */
    private List<ApprinfosBean> apprinfos;

    public CGPAYMENTBean getCG_PAYMENT() {
        return CG_PAYMENT;
    }

    public void setCG_PAYMENT(CGPAYMENTBean CG_PAYMENT) {
        this.CG_PAYMENT = CG_PAYMENT;
    }

    /**
     * Returns the very list passed to setEnclosure, not a copy, so adding or removing entries
     * through the returned list changes what this object holds.
     */
    public List<EnclosureBean> getEnclosure() {
        return Enclosure;
    }

    /**
     * Stores the caller's list reference as it is: passing null clears it, and later changes the
     * caller makes to that list show through getEnclosure.
     */
    public void setEnclosure(List<EnclosureBean> Enclosure) {
        this.Enclosure = Enclosure;
    }

    /**
     * Shares the stored list the same way getEnclosure does, and gives null rather than an empty
     * list when setApprinfos was never called.
     */
    public List<ApprinfosBean> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<ApprinfosBean> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Flat record of thirty-eight String properties for the single CG_PAYMENT entry; dates, flags
     * and identifiers alike stay as raw text, and each setter keeps exactly what it is given.
     */
    public static class CGPAYMENTBean {

        private String BankName;
        private String Bank_ZH;
        /**
         * BillDate, CRTime and entry_time are stored unparsed, so any format the sender supplies
         * is accepted, and sorting them as strings compares characters, not points in time.
         */
        private String BillDate;
        private String BlueBillID;
        private String BlueBillNo;
        private String Buslicense;
        private String CG_Company;
        private String CG_Email;
        private String CG_FKID;
        private String CG_FKTYPE;
        private String CG_POST;
        private String CG_Phone;
        private String CG_Recder;
        private String CG_Redept;
        private String CG_STATUS;
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        /**
         * This String Enclosure is separate from the outer list of EnclosureBean, and nothing here
         * ties its value to the entries in that list.
         */
        private String Enclosure;
        /**
         * Stored as a String, not a boolean, so whatever text arrives is kept unchanged and
         * nothing here turns it into true or false; IS_XM below works the same way.
         */
        private String IS_THIRD;
        private String IS_XM;
        private String Location;
        private String No;
        private String Note;
        /**
         * OID appears in this record and in each EnclosureBean, but no code here matches one
         * against the other.
         */
        private String OID;
        private String Organization;
        private String ProcState;
        private String Recomm;
        private String RedFlag;
        private String SAP_ID;
        private String SXSJ;
        private String State;
        private String TWBANKDM;
        private String Taxation;
        private String XGFKFJ;
        private String ZRSQSJ;
        private String entry_time;

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public String getBank_ZH() {
            return Bank_ZH;
        }

        public void setBank_ZH(String Bank_ZH) {
            this.Bank_ZH = Bank_ZH;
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

        public String getBuslicense() {
            return Buslicense;
        }

        public void setBuslicense(String Buslicense) {
            this.Buslicense = Buslicense;
        }

        public String getCG_Company() {
            return CG_Company;
        }

        public void setCG_Company(String CG_Company) {
            this.CG_Company = CG_Company;
        }

        public String getCG_Email() {
            return CG_Email;
        }

        public void setCG_Email(String CG_Email) {
            this.CG_Email = CG_Email;
        }

        public String getCG_FKID() {
            return CG_FKID;
        }

        public void setCG_FKID(String CG_FKID) {
            this.CG_FKID = CG_FKID;
        }

        public String getCG_FKTYPE() {
            return CG_FKTYPE;
        }

        public void setCG_FKTYPE(String CG_FKTYPE) {
            this.CG_FKTYPE = CG_FKTYPE;
        }

        public String getCG_POST() {
            return CG_POST;
        }

        public void setCG_POST(String CG_POST) {
            this.CG_POST = CG_POST;
        }

        public String getCG_Phone() {
            return CG_Phone;
        }

        public void setCG_Phone(String CG_Phone) {
            this.CG_Phone = CG_Phone;
        }

        public String getCG_Recder() {
            return CG_Recder;
        }

        public void setCG_Recder(String CG_Recder) {
            this.CG_Recder = CG_Recder;
        }

        public String getCG_Redept() {
            return CG_Redept;
        }

        public void setCG_Redept(String CG_Redept) {
            this.CG_Redept = CG_Redept;
        }

        public String getCG_STATUS() {
            return CG_STATUS;
        }

        public void setCG_STATUS(String CG_STATUS) {
            this.CG_STATUS = CG_STATUS;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getEnclosure() {
            return Enclosure;
        }

        public void setEnclosure(String Enclosure) {
            this.Enclosure = Enclosure;
        }

        public String getIS_THIRD() {
            return IS_THIRD;
        }

        public void setIS_THIRD(String IS_THIRD) {
            this.IS_THIRD = IS_THIRD;
        }

        public String getIS_XM() {
            return IS_XM;
        }

        public void setIS_XM(String IS_XM) {
            this.IS_XM = IS_XM;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getOrganization() {
            return Organization;
        }

        public void setOrganization(String Organization) {
            this.Organization = Organization;
        }

        public String getRecomm() {
            return Recomm;
        }

        public void setRecomm(String Recomm) {
            this.Recomm = Recomm;
        }

        public String getSAP_ID() {
            return SAP_ID;
        }

        public void setSAP_ID(String SAP_ID) {
            this.SAP_ID = SAP_ID;
        }

        public String getSXSJ() {
            return SXSJ;
        }

        public void setSXSJ(String SXSJ) {
            this.SXSJ = SXSJ;
        }

        public String getTWBANKDM() {
            return TWBANKDM;
        }

        public void setTWBANKDM(String TWBANKDM) {
            this.TWBANKDM = TWBANKDM;
        }

        public String getTaxation() {
            return Taxation;
        }

        public void setTaxation(String Taxation) {
            this.Taxation = Taxation;
        }

        public String getXGFKFJ() {
            return XGFKFJ;
        }

        public void setXGFKFJ(String XGFKFJ) {
            this.XGFKFJ = XGFKFJ;
        }

        public String getZRSQSJ() {
            return ZRSQSJ;
        }

        public void setZRSQSJ(String ZRSQSJ) {
            this.ZRSQSJ = ZRSQSJ;
        }

        /**
         * Accessor names follow the field's lower-case start and underscore, giving getEntry_time
         * and setEntry_time.
         */
        public String getEntry_time() {
            return entry_time;
        }

        public void setEntry_time(String entry_time) {
            this.entry_time = entry_time;
        }

        /**
         * ProcState, RedFlag, State and CG_STATUS are four separate String fields; setting one
         * never updates any of the others.
         */
        public String getProcState() {
            return ProcState;
        }

        public void setProcState(String ProcState) {
            this.ProcState = ProcState;
        }

        public String getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(String RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }
    }

    /**
     * One attachment entry of twenty-four String properties; instances sit in the outer Enclosure
     * list in whatever order the caller set, and nothing here sorts them by OrderNo or any other
     * field.
     */
    public static class EnclosureBean {

        private String Availability;
        private String BizType;
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        private String Grade;
        /**
         * GradeNo, like OrderNo, is kept as text, so comparing two values as strings sorts them by
         * characters, for example "10" before "9", unless they are parsed as numbers first.
         */
        private String GradeNo;
        private String IsDetail;
        private String IsForder;
        private String IsPublic;
        private String IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        private String OrderNo;
        /**
         * Held as plain text; no method resolves it to another EnclosureBean, so any link between
         * entries must be followed by the code that reads it.
         */
        private String ParentID;
        private String State;
        private String UPTime;
        private String YunxinFileID;

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        /**
         * Declared apart from getModifier, which comes further down, but both read and write the
         * same Modifier field.
         */
        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getYunxinFileID() {
            return YunxinFileID;
        }

        public void setYunxinFileID(String YunxinFileID) {
            this.YunxinFileID = YunxinFileID;
        }

        public String getAvailability() {
            return Availability;
        }

        public void setAvailability(String Availability) {
            this.Availability = Availability;
        }

        public String getBizType() {
            return BizType;
        }

        public void setBizType(String BizType) {
            this.BizType = BizType;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getGrade() {
            return Grade;
        }

        public void setGrade(String Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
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

        public String getModifier() {
            return Modifier;
        }

        public String getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(String OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }
    }

    /**
     * One approval entry of four String properties; the outer apprinfos list keeps these in the
     * order it was given, and EndTime stays unparsed text, so sorting by it compares characters,
     * not times.
     */
    public static class ApprinfosBean {

        private String ApproveResult;
        private String ApproveText;
        private String EndTime;
        private String ParticipantName;

        /**
         * ApproveResult and ApproveText are separate fields, and neither is derived from the
         * other.
         */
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

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getParticipantName() {
            return ParticipantName;
        }

        /**
         * Last accessor of the document; like every other setter it stores the reference
         * unchanged, so passing null clears ParticipantName.
         */
        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }
    }
}
