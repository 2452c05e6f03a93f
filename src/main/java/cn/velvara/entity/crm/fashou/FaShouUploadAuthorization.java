/*
 * Holds one file record as plain string fields, each read and written through a matching getter
 * and setter that do no checks or conversion. The class is Serializable and keeps no state beyond
 * these fields, so any value, null included, passes through unchanged.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

/**
 * @function 发授的文件对象
 */
public class FaShouUploadAuthorization implements Serializable {

	/**
	 * Every field is a String and starts as null until its setter runs. Flags, order numbers and
	 * grades are kept as text, so callers compare them as strings, not as booleans or numbers.
	 */
	private String OID;
	private String IsSys;
	private String OrderNo;
	private String BizType;
	private String Availability;
	private String Modifier;
	private String IsPublic;
	private String Name;
	private String FullName;
	private String IsForder;
	private String FileType;
	private String Corp;
	private String State;
	private String ParentID;
	private String Creator;
	private String Grade;
	private String Note;
	private String No;
	private String GradeNo;
	/**
	 * The time is held as raw text that nothing here parses or validates, so comparing two times
	 * as strings orders them correctly only if their text layout is fixed.
	 */
	private String UPTime;//最后一次更新时间
	private String CRTime;//创立时间
	private String IsDetail;
	private String NameExp;

	/**
	 * The accessors follow the JavaBeans pattern, so tools that derive property names from them
	 * see state, grade, fullName and so on, while the fields start with a capital. OID, CRTime and
	 * UPTime keep their capitals because their second letter is also upper case.
	 */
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

	public String getOID() {
		return OID;
	}

	/**
	 * This setter needs this. because its parameter has the same name as the field. The other
	 * setters assign the capitalized field directly.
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

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getCreator() {
		return Creator;
	}

	public void setCreator(String creator) {
		Creator = creator;
	}

	public String getFileType() {
		return FileType;
	}

	public void setFileType(String fileType) {
		FileType = fileType;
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

	public String getNote() {
		return Note;
	}

	public void setNote(String note) {
		Note = note;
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

}
