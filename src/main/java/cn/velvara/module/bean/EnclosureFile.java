/*
 * Holds the data of one attachment list entry as twenty-four text fields with plain getters and
 * setters. It does no parsing, validation or serialization of its own. Its fields are read and
 * written only through these accessors.
 */
package cn.velvara.module.bean;

/**
 * 附件列表
 */
public class EnclosureFile {

    /**
     * All fields are String, so values such as CRTime, UPTime, OrderNo and the Is-prefixed entries
     * are kept as raw text. Sorting or comparing them is textual unless the caller converts first.
     * Every field starts as null, and each setter stores its argument unchanged.
     */
    private String Availability;
    private String BizType;
    private String CRTime;
    private String Corp;
    private String Creator;
    private String FileType;
    private String FullName;
    private String Grade;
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
    private String ParentID;
    private String State;
    private String UPTime;
    private String YunxinFileID;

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
     * OID is returned exactly as set; nothing here checks that it is present or unique.
     */
    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String OrderNo) {
        this.OrderNo = OrderNo;
    }

    /**
     * ParentID is held as text only; this class does not link entries to one another.
     */
    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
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
}
