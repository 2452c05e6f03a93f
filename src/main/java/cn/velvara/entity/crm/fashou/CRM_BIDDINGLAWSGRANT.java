/*
 * Holds one bidding-authorization record as flat String properties, filled and read only through
 * paired setters and getters that neither convert nor check values. Dates, amounts and rates such
 * as Bid_startdate, Bid_expectamount and Bid_expectrate stay text, so any parsing is left to
 * callers. The type defines no toString, equals or hashCode of its own, so two instances holding
 * equal values compare unequal and print in Object's default form. FaShouEntity carries one
 * instance of it alongside its approval and attachment lists.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

/**
 * 法授标串字段 字段与crm字段一致
 * 
 */
public class CRM_BIDDINGLAWSGRANT implements Serializable {

	/**
	 * No field has an initializer, so every getter returns null until its setter runs. The
	 * declaration groups follow no order tied to the accessors below.
	 */
	private String Bid_startdate, LicenseePost, State, OID, AuthorizingReasons, No, ElectronicSignature, Custom_MarketType,CreateDept;// 创建部门,
	/**
	 * ISDIFF is spelled differently from the Is_diff field of FaShouBiddingApplication, so a copy
	 * between the two types that matches property names will not carry this value across.
	 */
	private String LicenseeDept, BlueBillNo, ISDIFF, OtherAccessories, BlueBillID, AuthorizedPerson, Bid_expectamount,
			Note, CRM_KHJL;
	/**
	 * CRM_KHJL, CRM_SZBM, Custom_MarketType and Authorization exist only in this type.
	 * FaShouBiddingApplication has none of them and has SQFS, Bill_CstmType and Is_diff instead.
	 */
	private String Is_temp, ProcState, Bid_expectrate, Creator, Authorization, BillDate, CreateCorp, RedFlag, CRM_SZBM,
			authorizer;
	private String EmergencyLevel, UploadFileReferrals, UploadAuthorization, CRTime, UPTime,bill_project,opp_id;// 商机id
    /**
     * Each setter overwrites its field unconditionally, so passing null clears a value and the
     * last call wins.
     */
    public void setBid_startdate(String Bid_startdate) {
		this.Bid_startdate = Bid_startdate;
	}

	/**
	 * Under JavaBeans naming, getBid_startdate yields the property bid_startdate with its first
	 * letter lowered, while the field is Bid_startdate. Code that matches by field name and code
	 * that matches by bean property therefore see different keys.
	 */
	public String getBid_startdate() {
		return Bid_startdate;
	}

	public void setLicenseePost(String LicenseePost) {
		this.LicenseePost = LicenseePost;
	}

	public String getLicenseePost() {
		return LicenseePost;
	}

	public void setState(String State) {
		this.State = State;
	}

	public String getState() {
		return State;
	}

	public void setOID(String OID) {
		this.OID = OID;
	}

	/**
	 * getOID keeps the property name OID because JavaBeans naming leaves a name unchanged when its
	 * first two letters are both uppercase. CRTime, UPTime, ISDIFF and CRM_KHJL keep their case
	 * the same way, whereas getNo becomes the property no.
	 */
	public String getOID() {
		return OID;
	}

	public void setAuthorizingReasons(String AuthorizingReasons) {
		this.AuthorizingReasons = AuthorizingReasons;
	}

	public String getAuthorizingReasons() {
		return AuthorizingReasons;
	}

	public void setNo(String No) {
		this.No = No;
	}

	public String getNo() {
		return No;
	}

	public void setElectronicSignature(String ElectronicSignature) {
		this.ElectronicSignature = ElectronicSignature;
	}

	public String getElectronicSignature() {
		return ElectronicSignature;
	}

	public void setCustom_MarketType(String Custom_MarketType) {
		this.Custom_MarketType = Custom_MarketType;
	}

	public String getCustom_MarketType() {
		return Custom_MarketType;
	}

	public void setOpp_id(String opp_id) {
		this.opp_id = opp_id;
	}

	public String getOpp_id() {
		return opp_id;
	}

	public void setCreateDept(String CreateDept) {
		this.CreateDept = CreateDept;
	}

	public String getCreateDept() {
		return CreateDept;
	}

	public void setCRTime(String CRTime) {
		this.CRTime = CRTime;
	}

	public String getCRTime() {
		return CRTime;
	}

	public void setBill_project(String bill_project) {
		this.bill_project = bill_project;
	}

	public String getBill_project() {
		return bill_project;
	}

	public void setUploadAuthorization(String UploadAuthorization) {
		this.UploadAuthorization = UploadAuthorization;
	}

	public String getUploadAuthorization() {
		return UploadAuthorization;
	}

	public void setEmergencyLevel(String EmergencyLevel) {
		this.EmergencyLevel = EmergencyLevel;
	}

	public String getEmergencyLevel() {
		return EmergencyLevel;
	}

	public void setUploadFileReferrals(String UploadFileReferrals) {
		this.UploadFileReferrals = UploadFileReferrals;
	}

	public String getUploadFileReferrals() {
		return UploadFileReferrals;
	}

	public void setLicenseeDept(String LicenseeDept) {
		this.LicenseeDept = LicenseeDept;
	}

	public String getLicenseeDept() {
		return LicenseeDept;
	}

	public void setBlueBillNo(String BlueBillNo) {
		this.BlueBillNo = BlueBillNo;
	}

	public String getBlueBillNo() {
		return BlueBillNo;
	}

	public void setISDIFF(String ISDIFF) {
		this.ISDIFF = ISDIFF;
	}

	public String getISDIFF() {
		return ISDIFF;
	}

	public void setOtherAccessories(String OtherAccessories) {
		this.OtherAccessories = OtherAccessories;
	}

	public String getOtherAccessories() {
		return OtherAccessories;
	}

	public void setBlueBillID(String BlueBillID) {
		this.BlueBillID = BlueBillID;
	}

	public String getBlueBillID() {
		return BlueBillID;
	}

	public void setUPTime(String UPTime) {
		this.UPTime = UPTime;
	}

	public String getUPTime() {
		return UPTime;
	}

	public void setAuthorizedPerson(String AuthorizedPerson) {
		this.AuthorizedPerson = AuthorizedPerson;
	}

	public String getAuthorizedPerson() {
		return AuthorizedPerson;
	}

	/**
	 * The amount is kept exactly as supplied, for example "1000.50" or an empty string, and any
	 * arithmetic needs the caller to parse it first.
	 */
	public void setBid_expectamount(String Bid_expectamount) {
		this.Bid_expectamount = Bid_expectamount;
	}

	public String getBid_expectamount() {
		return Bid_expectamount;
	}

	public void setNote(String Note) {
		this.Note = Note;
	}

	public String getNote() {
		return Note;
	}

	public void setCRM_KHJL(String CRM_KHJL) {
		this.CRM_KHJL = CRM_KHJL;
	}

	public String getCRM_KHJL() {
		return CRM_KHJL;
	}

	public void setIs_temp(String Is_temp) {
		this.Is_temp = Is_temp;
	}

	public String getIs_temp() {
		return Is_temp;
	}

	public void setProcState(String ProcState) {
		this.ProcState = ProcState;
	}

	public String getProcState() {
		return ProcState;
	}

	public void setBid_expectrate(String Bid_expectrate) {
		this.Bid_expectrate = Bid_expectrate;
	}

	public String getBid_expectrate() {
		return Bid_expectrate;
	}

	public void setCreator(String Creator) {
		this.Creator = Creator;
	}

	public String getCreator() {
		return Creator;
	}

	public void setAuthorization(String Authorization) {
		this.Authorization = Authorization;
	}

	public String getAuthorization() {
		return Authorization;
	}

	public void setBillDate(String BillDate) {
		this.BillDate = BillDate;
	}

	public String getBillDate() {
		return BillDate;
	}

	public void setCreateCorp(String CreateCorp) {
		this.CreateCorp = CreateCorp;
	}

	public String getCreateCorp() {
		return CreateCorp;
	}

	public void setRedFlag(String RedFlag) {
		this.RedFlag = RedFlag;
	}

	public String getRedFlag() {
		return RedFlag;
	}

	public void setCRM_SZBM(String CRM_SZBM) {
		this.CRM_SZBM = CRM_SZBM;
	}

	public String getCRM_SZBM() {
		return CRM_SZBM;
	}

	/**
	 * The field is lowercase, unlike its capitalized neighbours, so both the field and the bean
	 * property derived from getAuthorizer are named authorizer.
	 */
	public void setAuthorizer(String authorizer) {
		this.authorizer = authorizer;
	}

	public String getAuthorizer() {
		return authorizer;
	}


}
