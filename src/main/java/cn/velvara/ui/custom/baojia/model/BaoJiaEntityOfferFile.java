/*
 * Holds one record's values as plain mutable fields, each reached only through its own getter and
 * setter pair. There is no validation, conversion or link between fields. The class is
 * Serializable, so whole instances can be written to and read from Java object streams.
 */
package cn.velvara.ui.custom.baojia.model;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class's shape, so adding, removing
 * or retyping a field stops older serialized instances from being read back.
 */
public class BaoJiaEntityOfferFile implements Serializable {

	/**
	 * Numeric fields are primitive ints, so an unset one reads as 0 and can never be null; code
	 * cannot tell an absent value from an explicit 0.
	 */
	private int State;

	private int IsSys;

	private int Grade;

	/**
	 * Text fields stay null until their setter runs, so readers must null-check them before use.
	 */
	private String FullName;

	/**
	 * CRTime and UPTime are kept as raw strings; nothing here parses them or checks their format.
	 */
	private String CRTime;

	private String No;

	private String OID;

	private String GradeNo;

	private String Name;

	private String Creator;

	private String FileType;

	private String ParentID;

	private int Availability;

	private int IsForder;

	private String UPTime;

	private String NameExp;

	private int OrderNo;

	private int BizType;

	private String Corp;

	private String Note;

	private int IsDetail;

	private String Modifier;

	private int IsPublic;

	/**
	 * Each setter stores its argument exactly as given, with no range or null check.
	 */
	public void setState(int State) {
		this.State = State;
	}

	public int getState() {
		return this.State;
	}

	public void setIsSys(int IsSys) {
		this.IsSys = IsSys;
	}

	public int getIsSys() {
		return this.IsSys;
	}

	public void setGrade(int Grade) {
		this.Grade = Grade;
	}

	public int getGrade() {
		return this.Grade;
	}

	public void setFullName(String FullName) {
		this.FullName = FullName;
	}

	public String getFullName() {
		return this.FullName;
	}

	/**
	 * Because this name starts with two capital letters, JavaBeans introspection keeps the
	 * property name as "CRTime", while getState maps to "state".
	 */
	public void setCRTime(String CRTime) {
		this.CRTime = CRTime;
	}

	public String getCRTime() {
		return this.CRTime;
	}

	public void setNo(String No) {
		this.No = No;
	}

	public String getNo() {
		return this.No;
	}

	public void setOID(String OID) {
		this.OID = OID;
	}

	public String getOID() {
		return this.OID;
	}

	public void setGradeNo(String GradeNo) {
		this.GradeNo = GradeNo;
	}

	public String getGradeNo() {
		return this.GradeNo;
	}

	public void setName(String Name) {
		this.Name = Name;
	}

	public String getName() {
		return this.Name;
	}

	public void setCreator(String Creator) {
		this.Creator = Creator;
	}

	public String getCreator() {
		return this.Creator;
	}

	public void setFileType(String FileType) {
		this.FileType = FileType;
	}

	public String getFileType() {
		return this.FileType;
	}

	public void setParentID(String ParentID) {
		this.ParentID = ParentID;
	}

	public String getParentID() {
		return this.ParentID;
	}

	public void setAvailability(int Availability) {
		this.Availability = Availability;
	}

	public int getAvailability() {
		return this.Availability;
	}

	public void setIsForder(int IsForder) {
		this.IsForder = IsForder;
	}

	public int getIsForder() {
		return this.IsForder;
	}

	public void setUPTime(String UPTime) {
		this.UPTime = UPTime;
	}

	public String getUPTime() {
		return this.UPTime;
	}

	public void setNameExp(String NameExp) {
		this.NameExp = NameExp;
	}

	public String getNameExp() {
		return this.NameExp;
	}

	public void setOrderNo(int OrderNo) {
		this.OrderNo = OrderNo;
	}

	public int getOrderNo() {
		return this.OrderNo;
	}

	public void setBizType(int BizType) {
		this.BizType = BizType;
	}

	public int getBizType() {
		return this.BizType;
	}

	public void setCorp(String Corp) {
		this.Corp = Corp;
	}

	public String getCorp() {
		return this.Corp;
	}

	public void setNote(String Note) {
		this.Note = Note;
	}

	public String getNote() {
		return this.Note;
	}

	public void setIsDetail(int IsDetail) {
		this.IsDetail = IsDetail;
	}

	public int getIsDetail() {
		return this.IsDetail;
	}

	public void setModifier(String Modifier) {
		this.Modifier = Modifier;
	}

	public String getModifier() {
		return this.Modifier;
	}

	/**
	 * No field is volatile and no method is synchronized, so an instance shared across threads
	 * needs outside locking.
	 */
	public void setIsPublic(int IsPublic) {
		this.IsPublic = IsPublic;
	}

	public int getIsPublic() {
		return this.IsPublic;
	}

}
