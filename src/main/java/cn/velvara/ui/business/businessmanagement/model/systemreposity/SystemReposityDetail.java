/*
 * Models one detail record as a tree of plain Serializable value objects. The outer object holds
 * one SYSTEMKEYEntity in SYSTEM_KEY plus four lists, of CountDepartEntity, ApprinfosEntity,
 * Zdwj1Entity and Zdwj2Entity items. Data only goes in through setters and comes out through
 * getters. No method computes, validates or links one part to another, so keeping the lists and
 * the key object consistent is up to whoever fills them. Every nested type is static, so its
 * instances exist without an outer object, and serializing the outer object writes the whole
 * graph, including every list element.
 */
package cn.velvara.ui.business.businessmanagement.model.systemreposity;

import java.io.Serializable;
import java.util.List;

/**
 * There is no constructor or initializer, so every field starts null. A caller that reads
 * getCount_depart or getApprinfos before the matching setter has run gets null, not an empty list.
 * As with any Serializable class lacking a serialVersionUID, changing the fields changes the
 * derived stream identifier.
 */
public class SystemReposityDetail implements Serializable {

    /**
     * The lists are declared by interface type. Java serialization of this object succeeds only if
     * the concrete list passed to the setter is itself serializable, as ArrayList is, and its
     * elements are the Serializable entity types below.
     */
    private List<CountDepartEntity> count_depart;
    /**
     * Unlike the four list fields, SYSTEM_KEY holds a single object, so a detail carries at most
     * one SYSTEMKEYEntity.
     */
    private SYSTEMKEYEntity SYSTEM_KEY;
    private List<ApprinfosEntity> apprinfos;

    /**
     * Here zdwj1 and zdwj2 are lists of entity objects, while SYSTEMKEYEntity has String fields
     * with the same two names. The names match but the types differ, and no code in this class
     * copies one into the other or checks one against the other.
     */
    private List<Zdwj1Entity> zdwj1;
    private List<Zdwj2Entity> zdwj2;

    /**
     * Getters hand back the stored list itself, not a copy, so adding to or clearing the returned
     * list changes this object's contents.
     */
    public List<CountDepartEntity> getCount_depart() {
        return count_depart;
    }

    /**
     * Setters keep the caller's list reference, so later changes the caller makes to that list
     * show up here too; passing null empties the field back to its starting state.
     */
    public void setCount_depart(List<CountDepartEntity> count_depart) {
        this.count_depart = count_depart;
    }

    public SYSTEMKEYEntity getSYSTEM_KEY() {
        return SYSTEM_KEY;
    }

    public void setSYSTEM_KEY(SYSTEMKEYEntity SYSTEM_KEY) {
        this.SYSTEM_KEY = SYSTEM_KEY;
    }

    /**
     * Returns the approval entries in whatever order the caller supplied; nothing here sorts them
     * by EndTime or any other field.
     */
    public List<ApprinfosEntity> getApprinfos() {
        return apprinfos;
    }

    public void setApprinfos(List<ApprinfosEntity> apprinfos) {
        this.apprinfos = apprinfos;
    }


    /**
     * For example, getZdwj1().add(x) on a detail whose list was never set throws
     * NullPointerException, because the field is still null.
     */
    public List<Zdwj1Entity> getZdwj1() {
        return zdwj1;
    }

    public void setZdwj1(List<Zdwj1Entity> zdwj1) {
        this.zdwj1 = zdwj1;
    }

    public List<Zdwj2Entity> getZdwj2() {
        return zdwj2;
    }

    public void setZdwj2(List<Zdwj2Entity> zdwj2) {
        this.zdwj2 = zdwj2;
    }

    /**
     * Zdwj2Entity has the same fields and accessors as Zdwj1Entity, but the two are separate
     * types. A Zdwj1Entity cannot be added to the zdwj2 list, and moving data between them means
     * copying each field.
     */
    public static class Zdwj2Entity implements Serializable {

        /**
         * Int fields such as Availability, BizType, Grade, IsDetail, IsForder, IsPublic, IsSys,
         * OrderNo and State read 0 when never set, so a stored 0 cannot be told apart from a
         * missing value. The String fields read null instead.
         */
        private int Availability;
        private int BizType;
        /**
         * CRTime and UPTime are plain text with no parsing, so any format, or an empty string, is
         * accepted.
         */
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        private int Grade;
        /**
         * GradeNo is a String while Grade beside it is an int; they are stored independently and
         * nothing keeps them in step.
         */
        private String GradeNo;
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        private int OrderNo;
        /**
         * ParentID is only stored; no code here looks it up against another entry's OID or checks
         * that the links form a tree.
         */
        private String ParentID;
        private int State;
        private String UPTime;

        /**
         * Accessors store and return values as given, with no range check; setAvailability(-1)
         * keeps -1 and getAvailability then returns -1.
         */
        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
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

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        /**
         * The Is-prefixed fields are ints, not booleans, so any int is accepted: setIsPublic(2)
         * stores 2, and a caller testing for 1 would see it as not equal.
         */
        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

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

        /**
         * OID is a String identifier with no uniqueness check, so two entries in the same list may
         * carry the same OID.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * Zdwj1Entity matches Zdwj2Entity field for field. Editing the fields of one class leaves the
     * other as it is, so the two shapes stay matched only if both are edited together.
     */
    public static class Zdwj1Entity implements Serializable {

        private int Availability;
        private int BizType;
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        private String FullName;
        private int Grade;
        private String GradeNo;
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        /**
         * OrderNo is only stored; nothing here sorts the zdwj1 list by it, so list order is the
         * order the caller supplied.
         */
        private int OrderNo;
        private String ParentID;
        private int State;
        private String UPTime;

        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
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
         * getGrade returns the int exactly as set, so 0 means either a grade of zero or a grade
         * that was never set.
         */
        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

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

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        /**
         * Like its counterpart in Zdwj2Entity, ParentID here is independent text with no lookup
         * behind it.
         */
        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * Each entry carries its own count_depart_name next to its IDs. The outer count_depart list
     * keeps entries in caller order and allows duplicates, since a List imposes no uniqueness.
     */
    public static class CountDepartEntity implements Serializable {

        /**
         * BillID, BlueBillItemID, RedBillID, RedBillItemID and RedBillNo are plain Strings. No
         * link between them, or to SYSTEMKEYEntity's BlueBillID, is enforced.
         */
        private String BillID;
        private String BlueBillItemID;
        private String Note;
        private String OID;
        /**
         * OrderNo and State are ints and read 0 when unset, while the String fields beside them
         * read null.
         */
        private int OrderNo;
        private String RedBillID;
        private String RedBillItemID;
        private String RedBillNo;
        private int State;

        /**
         * Because this field is named in lower case, its accessors are getCount_depart_name and
         * setCount_depart_name, in the same underscore style as the outer getCount_depart.
         */
        private String count_depart_name;

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        /**
         * Note is free text and may be null; callers that concatenate it get the text null rather
         * than an empty string.
         */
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

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getCount_depart_name() {
            return count_depart_name;
        }

        public void setCount_depart_name(String count_depart_name) {
            this.count_depart_name = count_depart_name;
        }
    }

    /**
     * Holds four Strings and no logic. ApproveResult is text, not a flag, and nothing here
     * interprets or restricts its value.
     */
    public static class ApprinfosEntity implements Serializable {

        private String ApproveResult;
        private String ApproveText;
        /**
         * EndTime is text, so sorting entries by it as strings matches time order only if every
         * value shares one fixed-width format. For example, as text "9" sorts after "10".
         */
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

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        /**
         * ParticipantName is stored as given; an empty string and null are kept as distinct
         * values.
         */
        public String getParticipantName() {
            return ParticipantName;
        }

        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }
    }

    /**
     * The single object held in SYSTEM_KEY. Most of its fields are Strings; ProcState, RedFlag and
     * State are the only int fields.
     */
    public static class SYSTEMKEYEntity implements Serializable {

        /**
         * Field names mix capitalised, upper-case and lower-case styles. Each accessor prefixes
         * get or set and capitalises the first letter, so getCEOSP and getSfldsp follow from CEOSP
         * and sfldsp.
         */
        private String App_scope;
        private String BillDate;
        private String BlueBillID;
        private String BlueBillNo;
        private String CEOSP;
        private String CRTime;
        private String CreateCorp;
        private String CreateDept;
        private String Creator;
        private String Inst_purpose;
        /**
         * NEW_OID and OID are separate fields; setting one never changes the other.
         */
        private String NEW_OID;
        private String No;
        private String Note;
        private String OID;
        /**
         * ProcState, RedFlag and State read 0 until set, while every other field in this class
         * reads null until set.
         */
        private int ProcState;
        private int RedFlag;
        private String Related_forms;
        private String Related_processes;
        private String Relevant_system;
        private String Rev_description;
        private String Revo_statement;
        private int State;
        private String The_two_stage;
        private String UPTime;
        private String business_domain;
        private String comp_person;
        private String file_name;
        private String file_no;
        /**
         * file_version and version_desc are both free text; nothing here compares or orders
         * versions.
         */
        private String file_version;
        private String issuer;
        private String re_system_stand;
        private String record_category;
        /**
         * release_date, like BillDate, CRTime and UPTime, is stored as a String with no parsing or
         * validation.
         */
        private String release_date;
        private String sfldsp;
        private String spo_department;
        private String system_state;
        private String version_desc;
        /**
         * These zdwj1 and zdwj2 fields share names with the outer lists but each holds one String.
         * getSYSTEM_KEY().getZdwj1() returns this String, while getZdwj1() on the outer object
         * returns the list.
         */
        private String zdwj1;
        private String zdwj2;

        public String getApp_scope() {
            return App_scope;
        }

        public void setApp_scope(String App_scope) {
            this.App_scope = App_scope;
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

        public String getCEOSP() {
            return CEOSP;
        }

        public void setCEOSP(String CEOSP) {
            this.CEOSP = CEOSP;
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

        public String getInst_purpose() {
            return Inst_purpose;
        }

        public void setInst_purpose(String Inst_purpose) {
            this.Inst_purpose = Inst_purpose;
        }

        public String getNEW_OID() {
            return NEW_OID;
        }

        public void setNEW_OID(String NEW_OID) {
            this.NEW_OID = NEW_OID;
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

        public int getProcState() {
            return ProcState;
        }

        public void setProcState(int ProcState) {
            this.ProcState = ProcState;
        }

        /**
         * setRedFlag and setProcState accept any int; setRedFlag(5) stores 5 and getRedFlag
         * returns 5.
         */
        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        public String getRelated_forms() {
            return Related_forms;
        }

        public void setRelated_forms(String Related_forms) {
            this.Related_forms = Related_forms;
        }

        public String getRelated_processes() {
            return Related_processes;
        }

        public void setRelated_processes(String Related_processes) {
            this.Related_processes = Related_processes;
        }

        public String getRelevant_system() {
            return Relevant_system;
        }

        public void setRelevant_system(String Relevant_system) {
            this.Relevant_system = Relevant_system;
        }

        public String getRev_description() {
            return Rev_description;
        }

        public void setRev_description(String Rev_description) {
            this.Rev_description = Rev_description;
        }

        public String getRevo_statement() {
            return Revo_statement;
        }

        public void setRevo_statement(String Revo_statement) {
            this.Revo_statement = Revo_statement;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getThe_two_stage() {
            return The_two_stage;
        }

        public void setThe_two_stage(String The_two_stage) {
            this.The_two_stage = The_two_stage;
        }

        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }

        public String getBusiness_domain() {
            return business_domain;
        }

        public void setBusiness_domain(String business_domain) {
            this.business_domain = business_domain;
        }

        public String getComp_person() {
            return comp_person;
        }

        public void setComp_person(String comp_person) {
            this.comp_person = comp_person;
        }

        /**
         * file_name and file_no are independent Strings; nothing ties a name to a number or checks
         * either for uniqueness.
         */
        public String getFile_name() {
            return file_name;
        }

        public void setFile_name(String file_name) {
            this.file_name = file_name;
        }

        public String getFile_no() {
            return file_no;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }

        public String getFile_version() {
            return file_version;
        }

        public void setFile_version(String file_version) {
            this.file_version = file_version;
        }

        public String getIssuer() {
            return issuer;
        }

        public void setIssuer(String issuer) {
            this.issuer = issuer;
        }

        public String getRe_system_stand() {
            return re_system_stand;
        }

        public void setRe_system_stand(String re_system_stand) {
            this.re_system_stand = re_system_stand;
        }

        public String getRecord_category() {
            return record_category;
        }

        public void setRecord_category(String record_category) {
            this.record_category = record_category;
        }

        public String getRelease_date() {
            return release_date;
        }

        public void setRelease_date(String release_date) {
            this.release_date = release_date;
        }

        public String getSfldsp() {
            return sfldsp;
        }

        public void setSfldsp(String sfldsp) {
            this.sfldsp = sfldsp;
        }

        public String getSpo_department() {
            return spo_department;
        }

        public void setSpo_department(String spo_department) {
            this.spo_department = spo_department;
        }

        public String getSystem_state() {
            return system_state;
        }

        public void setSystem_state(String system_state) {
            this.system_state = system_state;
        }

        public String getVersion_desc() {
            return version_desc;
        }

        public void setVersion_desc(String version_desc) {
            this.version_desc = version_desc;
        }

        public String getZdwj1() {
            return zdwj1;
        }

        public void setZdwj1(String zdwj1) {
            this.zdwj1 = zdwj1;
        }

        /**
         * Returns the single String stored under zdwj2, which is null unless setZdwj2 ran; it is
         * unrelated to the outer list of Zdwj2Entity items.
         */
        public String getZdwj2() {
            return zdwj2;
        }

        public void setZdwj2(String zdwj2) {
            this.zdwj2 = zdwj2;
        }
    }
}
