/*
 * Serializable record for one file-archive entry whose fields are all Strings explicitly
 * initialised to null, which is also Java's default. Flags such as IsSys, IsForder, IsDetail and
 * IsPublic are text rather than booleans, so their meaning rests on the values callers store.
 * ParentID, Grade and GradeNo are likewise plain strings: nothing here checks that a parent exists
 * or that Grade agrees with GradeNo. Setters keep values unchanged, and toString renders every
 * field.
 */
package cn.velvara.entity.crm;

import java.io.Serializable;

/**
 * CRM文件档案实体类
 *
 */

public class CRMFileInfo implements Serializable{

    /**FullName	文件全路径名称
     CRTime	创建时间
     No	编码
     Creator	创建人
     OID	流水号
     GradeNo	层级编码
     Note	备注
     FileType	档案类型
     UPTime	更新时间
     OrderNo	次序
     BizType	关联档案类型
     Corp	所属公司
     IsDetail	是明细
     Modifier	更新人
     IsPublic	是否公共档案*/

    private String State = null;
    /**
     * Flag kept as text; a caller testing it must compare strings, and null means it was never
     * set.
     */
    private String IsSys = null;
    private String Grade = null;
    private String FullName = null;
    /**
     * CRTime and UPTime change only when their setters are called; nothing stamps them
     * automatically.
     */
    private String CRTime = null;
    private String No = null;
    private String Creator = null;
    private String OID = null;
    private String GradeNo = null;
    private String Note = null;
    private String FileType = null;
    private String Name = null;
    /**
     * Any string or null is accepted; no lookup of the referenced entry happens in this class.
     */
    private String ParentID = null;
    /**
     * Held as text with no fixed set of values enforced.
     */
    private String Availability = null;
    private String IsForder = null;
    private String UPTime = null;
    /**
     * Set separately from Name; no relationship between the two is maintained here.
     */
    private String NameExp = null;
    /**
     * Order number as text, so sorting by the raw string places "10" before "9"; parse it before
     * ordering numerically.
     */
    private String OrderNo = null;
    private String BizType = null;
    /**
     * Corp and IsPublic are separate strings with no rule tying them together in this class.
     */
    private String Corp = null;
    private String IsDetail = null;
    private String Modifier = null;
    private String IsPublic = null;

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getIsSys() {
        return IsSys;
    }

    public void setIsSys(String isSys) {
        IsSys = isSys;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getCRTime() {
        return CRTime;
    }

    public void setCRTime(String CRTime) {
        this.CRTime = CRTime;
    }

    public String getNo() {
        return No;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getOID() {
        return OID;
    }

    /**
     * This class's own record key; CRMFileInfo does not extend CRMBaseDetail, so it shares no OID
     * with the bill classes.
     */
    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getGradeNo() {
        return GradeNo;
    }

    public void setGradeNo(String gradeNo) {
        GradeNo = gradeNo;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getFileType() {
        return FileType;
    }

    public void setFileType(String fileType) {
        FileType = fileType;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getAvailability() {
        return Availability;
    }

    public void setAvailability(String availability) {
        Availability = availability;
    }

    public String getIsForder() {
        return IsForder;
    }

    public void setIsForder(String isForder) {
        IsForder = isForder;
    }

    public String getUPTime() {
        return UPTime;
    }

    public void setUPTime(String UPTime) {
        this.UPTime = UPTime;
    }

    public String getNameExp() {
        return NameExp;
    }

    public void setNameExp(String nameExp) {
        NameExp = nameExp;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getBizType() {
        return BizType;
    }

    public void setBizType(String bizType) {
        BizType = bizType;
    }

    public String getCorp() {
        return Corp;
    }

    public void setCorp(String corp) {
        Corp = corp;
    }

    public String getIsDetail() {
        return IsDetail;
    }

    public void setIsDetail(String isDetail) {
        IsDetail = isDetail;
    }

    public String getModifier() {
        return Modifier;
    }

    public void setModifier(String modifier) {
        Modifier = modifier;
    }

    public String getIsPublic() {
        return IsPublic;
    }

    public void setIsPublic(String isPublic) {
        IsPublic = isPublic;
    }

    /**
     * Prints all 23 fields in declaration order, each wrapped in single quotes; a null field
     * appears as 'null', which reads the same as the literal text "null".
     */
    @Override
    public String toString() {
        return "CRMFileInfo{" +
                "State='" + State + '\'' +
                ", IsSys='" + IsSys + '\'' +
                ", Grade='" + Grade + '\'' +
                ", FullName='" + FullName + '\'' +
                ", CRTime='" + CRTime + '\'' +
                ", No='" + No + '\'' +
                ", Creator='" + Creator + '\'' +
                ", OID='" + OID + '\'' +
                ", GradeNo='" + GradeNo + '\'' +
                ", Note='" + Note + '\'' +
                ", FileType='" + FileType + '\'' +
                ", Name='" + Name + '\'' +
                ", ParentID='" + ParentID + '\'' +
                ", Availability='" + Availability + '\'' +
                ", IsForder='" + IsForder + '\'' +
                ", UPTime='" + UPTime + '\'' +
                ", NameExp='" + NameExp + '\'' +
                ", OrderNo='" + OrderNo + '\'' +
                ", BizType='" + BizType + '\'' +
                ", Corp='" + Corp + '\'' +
                ", IsDetail='" + IsDetail + '\'' +
                ", Modifier='" + Modifier + '\'' +
                ", IsPublic='" + IsPublic + '\'' +
                '}';
    }
}
