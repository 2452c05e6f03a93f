/*
 * Holds one entry of the OtherAccessories list carried by FaShouEntity, as flat String properties
 * set and read through plain accessors, with a toString that prints every field. Flags, ordering
 * keys and levels such as IsSys, OrderNo and Grade are all text, so no value is parsed or checked.
 * ParentID is only text, and nothing in this type links one entry to another.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

public class FaShouOtherAccessories implements Serializable {

    /**
     * The explicit null matches Java's default, so each getter returns null until its setter runs.
     */
    private String OID = null;
    /**
     * IsSys, IsPublic, IsForder and IsDetail are String properties read through get methods. Bean
     * tools therefore see getIsSys as a String property named isSys, and the true/false encoding
     * is whatever text the source supplied.
     */
    private String IsSys = null;
    /**
     * OrderNo is text, so sorting by it compares characters, not numbers. For example "10" sorts
     * before "9" unless the caller converts the values first.
     */
    private String OrderNo = null;
    private String BizType = null;
    private String Availability = null;
    private String Modifier = null;
    private String IsPublic = null;
    private String Name = null;
    private String FullName = null;
    private String IsForder = null;
    private String FileType = null;
    private String Corp = null;
    private String State = null;
    /**
     * Any parent relation exists only as this string. Resolving it to another entry is left to the
     * caller.
     */
    private String ParentID = null;
    private String Creator = null;
    /**
     * Grade and GradeNo are kept as text with no range or format enforced.
     */
    private String Grade = null;
    private String Note = null;
    private String No = null;
    private String GradeNo = null;
    private String UPTime = null;
    private String CRTime = null;
    private String IsDetail = null;
    private String NameExp = null;

    /**
     * Setters assign their argument directly and accept null, which clears the field.
     */
    public void setOID(String value) {
        this.OID = value;
    }

    public String getOID() {
        return this.OID;
    }

    public void setIsSys(String value) {
        this.IsSys = value;
    }

    public String getIsSys() {
        return this.IsSys;
    }

    public void setOrderNo(String value) {
        this.OrderNo = value;
    }

    public String getOrderNo() {
        return this.OrderNo;
    }

    public void setBizType(String value) {
        this.BizType = value;
    }

    public String getBizType() {
        return this.BizType;
    }

    public void setAvailability(String value) {
        this.Availability = value;
    }

    public String getAvailability() {
        return this.Availability;
    }

    public void setModifier(String value) {
        this.Modifier = value;
    }

    public String getModifier() {
        return this.Modifier;
    }

    public void setIsPublic(String value) {
        this.IsPublic = value;
    }

    public String getIsPublic() {
        return this.IsPublic;
    }

    public void setName(String value) {
        this.Name = value;
    }

    public String getName() {
        return this.Name;
    }

    public void setFullName(String value) {
        this.FullName = value;
    }

    public String getFullName() {
        return this.FullName;
    }

    public void setIsForder(String value) {
        this.IsForder = value;
    }

    public String getIsForder() {
        return this.IsForder;
    }

    public void setFileType(String value) {
        this.FileType = value;
    }

    public String getFileType() {
        return this.FileType;
    }

    public void setCorp(String value) {
        this.Corp = value;
    }

    public String getCorp() {
        return this.Corp;
    }

    public void setState(String value) {
        this.State = value;
    }

    public String getState() {
        return this.State;
    }

    public void setParentID(String value) {
        this.ParentID = value;
    }

    public String getParentID() {
        return this.ParentID;
    }

    public void setCreator(String value) {
        this.Creator = value;
    }

    public String getCreator() {
        return this.Creator;
    }

    public void setGrade(String value) {
        this.Grade = value;
    }

    public String getGrade() {
        return this.Grade;
    }

    public void setNote(String value) {
        this.Note = value;
    }

    public String getNote() {
        return this.Note;
    }

    public void setNo(String value) {
        this.No = value;
    }

    public String getNo() {
        return this.No;
    }

    public void setGradeNo(String value) {
        this.GradeNo = value;
    }

    public String getGradeNo() {
        return this.GradeNo;
    }

    /**
     * UPTime and CRTime are stored as text, and their bean property names keep the leading
     * uppercase letters because the first two letters are both uppercase.
     */
    public void setUPTime(String value) {
        this.UPTime = value;
    }

    public String getUPTime() {
        return this.UPTime;
    }

    public void setCRTime(String value) {
        this.CRTime = value;
    }

    public String getCRTime() {
        return this.CRTime;
    }

    public void setIsDetail(String value) {
        this.IsDetail = value;
    }

    public String getIsDetail() {
        return this.IsDetail;
    }

    /**
     * The value is stored unchanged, alongside Name and FullName, and nothing derives one of these
     * three from another.
     */
    public void setNameExp(String value) {
        this.NameExp = value;
    }

    public String getNameExp() {
        return this.NameExp;
    }

    @Override
    public String toString() {
        // The buffer is local to this call, so its synchronization does not affect the result.
        final StringBuffer sb = new StringBuffer("FaShouOtherAccessories{");
        // A null OID is written as OID='null', which cannot be told apart from the stored text
        // "null".
        sb.append("OID='").append(OID).append('\'');
        sb.append(", IsSys='").append(IsSys).append('\'');
        sb.append(", OrderNo='").append(OrderNo).append('\'');
        sb.append(", BizType='").append(BizType).append('\'');
        sb.append(", Availability='").append(Availability).append('\'');
        sb.append(", Modifier='").append(Modifier).append('\'');
        sb.append(", IsPublic='").append(IsPublic).append('\'');
        sb.append(", Name='").append(Name).append('\'');
        sb.append(", FullName='").append(FullName).append('\'');
        sb.append(", IsForder='").append(IsForder).append('\'');
        sb.append(", FileType='").append(FileType).append('\'');
        sb.append(", Corp='").append(Corp).append('\'');
        sb.append(", State='").append(State).append('\'');
        sb.append(", ParentID='").append(ParentID).append('\'');
        sb.append(", Creator='").append(Creator).append('\'');
        sb.append(", Grade='").append(Grade).append('\'');
        sb.append(", Note='").append(Note).append('\'');
        sb.append(", No='").append(No).append('\'');
        sb.append(", GradeNo='").append(GradeNo).append('\'');
        sb.append(", UPTime='").append(UPTime).append('\'');
        sb.append(", CRTime='").append(CRTime).append('\'');
        sb.append(", IsDetail='").append(IsDetail).append('\'');
        sb.append(", NameExp='").append(NameExp).append('\'');
        // The output lists all fields in declaration order, for example
        // FaShouOtherAccessories{OID='A1', IsSys='null', ...}.
        sb.append('}');
        return sb.toString();
    }
}
