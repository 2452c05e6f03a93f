/*
 * Holds one bidding-application record as flat String properties, read and written through plain
 * accessors, with a toString that prints all of its fields. Its fields overlap those of
 * CRM_BIDDINGLAWSGRANT but are not the same set. It adds Bill_CstmType, SQFS and Is_diff, and it
 * lacks Custom_MarketType, ISDIFF, CRM_KHJL, CRM_SZBM and Authorization. UploadAuthorization,
 * UploadFileReferrals and OtherAccessories are single Strings here, whereas FaShouEntity holds
 * them as lists of typed objects. No value is parsed or checked, so dates, amounts and flags stay
 * as whatever text the caller supplied.
 */
package cn.velvara.entity.crm.fashou;

import java.io.Serializable;

/**
 * 根据法授OID获取法授数据
 */
public class FaShouBiddingApplication implements Serializable {
    /**
     * Each field starts as an explicit null, which is also Java's default, so getters return null
     * until the matching setter is called.
     */
    private String EmergencyLevel = null;
    private String OID = null;
    /**
     * opp_id and bill_project are lowercase, unlike the capitalized names around them, and keep
     * that spelling in their accessors.
     */
    private String opp_id = null;
    private String Bid_startdate = null;
    private String UploadFileReferrals = null;
    private String ProcState = null;
    private String Is_temp = null;
    private String CreateCorp = null;
    private String CreateDept = null;
    /**
     * Bill_CstmType appears only in this type and has no counterpart in CRM_BIDDINGLAWSGRANT.
     */
    private String Bill_CstmType = null;
    private String ElectronicSignature = null;
    private String authorizer = null;
    private String Bid_expectrate = null;
    private String LicenseePost = null;
    private String BlueBillID = null;
    private String BillDate = null;
    /**
     * The attachment fields here hold one String each, not the lists of FaShouUploadAuthorization,
     * FaShouUploadFileReferrals and FaShouOtherAccessories objects that FaShouEntity keeps.
     */
    private String OtherAccessories = null;
    private String State = null;
    private String BlueBillNo = null;
    private String Creator = null;
    private String AuthorizingReasons = null;
    private String UploadAuthorization = null;
    private String Note = null;
    private String No = null;
    /**
     * SQFS exists only in this type, and JavaBeans naming keeps the property as SQFS because its
     * first two letters are uppercase.
     */
    private String SQFS = null;
    /**
     * Is_diff is spelled differently from ISDIFF in CRM_BIDDINGLAWSGRANT, so name-based copying
     * between the two types will not pair them.
     */
    private String Is_diff = null;
    private String UPTime = null;
    private String CRTime = null;
    /**
     * The expected amount is text, so "1000" and "1000.00" count as different values unless the
     * caller parses them.
     */
    private String Bid_expectamount = null;
    private String RedFlag = null;
    private String bill_project = null;
    private String LicenseeDept = null;
    private String AuthorizedPerson = null;

    /**
     * Setters replace the stored value unconditionally, so a null argument clears the field and
     * repeated calls keep only the last value.
     */
    public void setEmergencyLevel(String value) {
        this.EmergencyLevel = value;
    }

    public String getEmergencyLevel() {
        return this.EmergencyLevel;
    }

    public void setOID(String value) {
        this.OID = value;
    }

    public String getOID() {
        return this.OID;
    }

    /**
     * The parameter has the same name as the field, so this. is what reaches the field. Without it
     * the parameter would be assigned to itself and the field would stay null.
     */
    public void setOpp_id(String opp_id) {
        this.opp_id = opp_id;
    }

    public String getOpp_id() {
        return this.opp_id;
    }

    public void setBid_startdate(String value) {
        this.Bid_startdate = value;
    }

    /**
     * The bean property for this getter is bid_startdate, with its first letter lowered, even
     * though the field is Bid_startdate.
     */
    public String getBid_startdate() {
        return this.Bid_startdate;
    }

    public void setUploadFileReferrals(String value) {
        this.UploadFileReferrals = value;
    }

    public String getUploadFileReferrals() {
        return this.UploadFileReferrals;
    }

    public void setProcState(String value) {
        this.ProcState = value;
    }

    public String getProcState() {
        return this.ProcState;
    }

    public void setIs_temp(String value) {
        this.Is_temp = value;
    }

    public String getIs_temp() {
        return this.Is_temp;
    }

    public void setCreateCorp(String value) {
        this.CreateCorp = value;
    }

    public String getCreateCorp() {
        return this.CreateCorp;
    }

    public void setCreateDept(String value) {
        this.CreateDept = value;
    }

    public String getCreateDept() {
        return this.CreateDept;
    }

    /**
     * JavaBeans naming reports this as the property bill_CstmType, because only the first letter
     * is uppercase.
     */
    public void setBill_CstmType(String value) {
        this.Bill_CstmType = value;
    }

    public String getBill_CstmType() {
        return this.Bill_CstmType;
    }

    public void setElectronicSignature(String value) {
        this.ElectronicSignature = value;
    }

    public String getElectronicSignature() {
        return this.ElectronicSignature;
    }

    /**
     * As with opp_id, this. separates the field from the parameter of the same name.
     */
    public void setAuthorizer(String authorizer) {
        this.authorizer = authorizer;
    }

    public String getAuthorizer() {
        return this.authorizer;
    }

    public void setBid_expectrate(String value) {
        this.Bid_expectrate = value;
    }

    public String getBid_expectrate() {
        return this.Bid_expectrate;
    }

    public void setLicenseePost(String value) {
        this.LicenseePost = value;
    }

    public String getLicenseePost() {
        return this.LicenseePost;
    }

    public void setBlueBillID(String value) {
        this.BlueBillID = value;
    }

    public String getBlueBillID() {
        return this.BlueBillID;
    }

    public void setBillDate(String value) {
        this.BillDate = value;
    }

    public String getBillDate() {
        return this.BillDate;
    }

    public void setOtherAccessories(String value) {
        this.OtherAccessories = value;
    }

    public String getOtherAccessories() {
        return this.OtherAccessories;
    }

    public void setState(String value) {
        this.State = value;
    }

    public String getState() {
        return this.State;
    }

    public void setBlueBillNo(String value) {
        this.BlueBillNo = value;
    }

    public String getBlueBillNo() {
        return this.BlueBillNo;
    }

    public void setCreator(String value) {
        this.Creator = value;
    }

    public String getCreator() {
        return this.Creator;
    }

    public void setAuthorizingReasons(String value) {
        this.AuthorizingReasons = value;
    }

    public String getAuthorizingReasons() {
        return this.AuthorizingReasons;
    }

    public void setUploadAuthorization(String value) {
        this.UploadAuthorization = value;
    }

    public String getUploadAuthorization() {
        return this.UploadAuthorization;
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

    /**
     * The value is stored as given, with no set of allowed values.
     */
    public void setSQFS(String value) {
        this.SQFS = value;
    }

    public String getSQFS() {
        return this.SQFS;
    }

    /**
     * The getter is named getIs_diff rather than isIs_diff, so bean tools treat it as a String
     * property called is_diff, not as a boolean.
     */
    public void setIs_diff(String value) {
        this.Is_diff = value;
    }

    public String getIs_diff() {
        return this.Is_diff;
    }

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

    public void setBid_expectamount(String value) {
        this.Bid_expectamount = value;
    }

    public String getBid_expectamount() {
        return this.Bid_expectamount;
    }

    public void setRedFlag(String value) {
        this.RedFlag = value;
    }

    public String getRedFlag() {
        return this.RedFlag;
    }

    /**
     * this. keeps the assignment aimed at the field, because the parameter shadows it.
     */
    public void setBill_project(String bill_project) {
        this.bill_project = bill_project;
    }

    public String getBill_project() {
        return this.bill_project;
    }

    public void setLicenseeDept(String value) {
        this.LicenseeDept = value;
    }

    public String getLicenseeDept() {
        return this.LicenseeDept;
    }

    public void setAuthorizedPerson(String value) {
        this.AuthorizedPerson = value;
    }

    public String getAuthorizedPerson() {
        return this.AuthorizedPerson;
    }

    @Override
    public String toString() {
        // The buffer lives only inside this call, so its synchronization changes nothing in the
        // result.
        final StringBuffer sb = new StringBuffer("FaShouBiddingApplication{");
        // A null field is written as the letters null between quotes, for example
        // EmergencyLevel='null', which looks the same as a stored "null" string.
        sb.append("EmergencyLevel='").append(EmergencyLevel).append('\'');
        sb.append(", OID='").append(OID).append('\'');
        sb.append(", opp_id='").append(opp_id).append('\'');
        sb.append(", Bid_startdate='").append(Bid_startdate).append('\'');
        sb.append(", UploadFileReferrals='").append(UploadFileReferrals).append('\'');
        sb.append(", ProcState='").append(ProcState).append('\'');
        sb.append(", Is_temp='").append(Is_temp).append('\'');
        sb.append(", CreateCorp='").append(CreateCorp).append('\'');
        sb.append(", CreateDept='").append(CreateDept).append('\'');
        sb.append(", Bill_CstmType='").append(Bill_CstmType).append('\'');
        sb.append(", ElectronicSignature='").append(ElectronicSignature).append('\'');
        sb.append(", authorizer='").append(authorizer).append('\'');
        sb.append(", Bid_expectrate='").append(Bid_expectrate).append('\'');
        sb.append(", LicenseePost='").append(LicenseePost).append('\'');
        sb.append(", BlueBillID='").append(BlueBillID).append('\'');
        sb.append(", BillDate='").append(BillDate).append('\'');
        sb.append(", OtherAccessories='").append(OtherAccessories).append('\'');
        sb.append(", State='").append(State).append('\'');
        sb.append(", BlueBillNo='").append(BlueBillNo).append('\'');
        sb.append(", Creator='").append(Creator).append('\'');
        sb.append(", AuthorizingReasons='").append(AuthorizingReasons).append('\'');
        sb.append(", UploadAuthorization='").append(UploadAuthorization).append('\'');
        sb.append(", Note='").append(Note).append('\'');
        sb.append(", No='").append(No).append('\'');
        // The fields are printed in declaration order, not in the order the accessors appear, so
        // SQFS falls between No and Is_diff.
        sb.append(", SQFS='").append(SQFS).append('\'');
        sb.append(", Is_diff='").append(Is_diff).append('\'');
        sb.append(", UPTime='").append(UPTime).append('\'');
        sb.append(", CRTime='").append(CRTime).append('\'');
        sb.append(", Bid_expectamount='").append(Bid_expectamount).append('\'');
        sb.append(", RedFlag='").append(RedFlag).append('\'');
        sb.append(", bill_project='").append(bill_project).append('\'');
        sb.append(", LicenseeDept='").append(LicenseeDept).append('\'');
        sb.append(", AuthorizedPerson='").append(AuthorizedPerson).append('\'');
        // A new instance prints as FaShouBiddingApplication{EmergencyLevel='null', OID='null',
        // ...}, with all fields shown as 'null'.
        sb.append('}');
        return sb.toString();
    }
}
