/*
 * Holds a file record with the same string fields as the authorization record, each with a plain
 * getter and setter, plus a toString that prints every field. Nothing converts or checks the
 * values, and the object is Serializable and shares no state with other classes.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

/**
 * 发授文件对象
 */
public class FaShouUploadFileReferrals implements Serializable {

	/**
	 * These explicit null initializers match the default for String fields, so a new object
	 * reports null for every property until a setter runs.
	 */
	private String OID = null;
	private String IsSys = null;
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
	private String ParentID = null;
	private String Creator = null;
	private String Grade = null;
	private String Note = null;
	private String No = null;
	private String GradeNo = null;
	/**
	 * Both times are kept as raw text that nothing here parses or validates.
	 */
	private String UPTime = null;         //最后一次更新时间
	private String CRTime = null;         //创立时间
	private String IsDetail = null;
	private String NameExp = null;

	/**
	 * The getters and setters follow the JavaBeans pattern, so tools that derive property names
	 * from them see lower-case-first names such as isSys and orderNo. OID, UPTime and CRTime keep
	 * their capitals because their first two letters are upper case.
	 */
	public String getOID() {
		return OID;
	}

	/**
	 * Here this. is needed because the parameter has the field's name. Without it the assignment
	 * would set the parameter to itself and leave the field null.
	 */
	public void setOID(String OID) {
		this.OID = OID;
	}

	public String getIsSys() {
		return IsSys;
	}

	public void setIsSys(String isSys) {
		IsSys = isSys;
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

	public String getAvailability() {
		return Availability;
	}

	public void setAvailability(String availability) {
		Availability = availability;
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

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getFullName() {
		return FullName;
	}

	public void setFullName(String fullName) {
		FullName = fullName;
	}

	public String getIsForder() {
		return IsForder;
	}

	public void setIsForder(String isForder) {
		IsForder = isForder;
	}

	public String getFileType() {
		return FileType;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
	}

	public String getCorp() {
		return Corp;
	}

	public void setCorp(String corp) {
		Corp = corp;
	}

	public String getState() {
		return State;
	}

	public void setState(String state) {
		State = state;
	}

	public String getParentID() {
		return ParentID;
	}

	public void setParentID(String parentID) {
		ParentID = parentID;
	}

	public String getCreator() {
		return Creator;
	}

	public void setCreator(String creator) {
		Creator = creator;
	}

	public String getGrade() {
		return Grade;
	}

	public void setGrade(String grade) {
		Grade = grade;
	}

	public String getNote() {
		return Note;
	}

	public void setNote(String note) {
		Note = note;
	}

	public String getNo() {
		return No;
	}

	public void setNo(String no) {
		No = no;
	}

	public String getGradeNo() {
		return GradeNo;
	}

	public void setGradeNo(String gradeNo) {
		GradeNo = gradeNo;
	}

	public String getUPTime() {
		return UPTime;
	}

	public void setUPTime(String UPTime) {
		this.UPTime = UPTime;
	}

	public String getCRTime() {
		return CRTime;
	}

	public void setCRTime(String CRTime) {
		this.CRTime = CRTime;
	}

	public String getIsDetail() {
		return IsDetail;
	}

	public void setIsDetail(String isDetail) {
		IsDetail = isDetail;
	}

	public String getNameExp() {
		return NameExp;
	}

	public void setNameExp(String nameExp) {
		NameExp = nameExp;
	}

	/**
	 * Builds the text by joining every field in declaration order, each inside single quotes. A
	 * null field prints as Name='null', so the output alone does not tell it apart from a field
	 * holding the text null.
	 */
	@Override
	public String toString() {
		// A field added to the class must also be added here by hand, or it will be missing from
		// the output.
		return "FaShouUploadFileReferrals{" + "OID='" + OID + '\'' + ", IsSys='" + IsSys + '\'' + ", OrderNo='" + OrderNo + '\'' + ", BizType='" + BizType + '\'' + ", Availability='" + Availability
				+ '\'' + ", Modifier='" + Modifier + '\'' + ", IsPublic='" + IsPublic + '\'' + ", Name='" + Name + '\'' + ", FullName='" + FullName + '\'' + ", IsForder='" + IsForder + '\''
				+ ", FileType='" + FileType + '\'' + ", Corp='" + Corp + '\'' + ", State='" + State + '\'' + ", ParentID='" + ParentID + '\'' + ", Creator='" + Creator + '\'' + ", Grade='" + Grade
				+ '\'' + ", Note='" + Note + '\'' + ", No='" + No + '\'' + ", GradeNo='" + GradeNo + '\'' + ", UPTime='" + UPTime + '\'' + ", CRTime='" + CRTime + '\'' + ", IsDetail='" + IsDetail
				+ '\'' + ", NameExp='" + NameExp + '\'' + '}';
	}
}
