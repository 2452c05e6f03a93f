/*
 * Holds one authorization application as a flat, mutable record, with a getter and a setter for
 * each field and no validation, copying or derived values. Numeric codes are ints and free text is
 * String. Fields whose type is left open are Object, so their getters return whatever was stored
 * and callers must cast it. AuthorizationMode reads only ApplyId from this class, and that value
 * becomes the formId of an approval submission. Every other field is only stored and returned.
 */
package cn.velvara.ui.business.auth.bean;

import java.io.Serializable;

/**
 * @description: 授权业务详情JavaBean对象
 * @projectName:Cooperative
 */
public class Authority implements Serializable {
    /**
     * Int fields that were never set read as 0, so a record built without these setters reports
     * code 0 for AuthorizeType, WfFlag and AuthorizeStyle. That 0 cannot be told apart from a 0
     * that was set on purpose.
     */
    private int AuthorizeType;
    private int WfFlag;
    private int AuthorizeStyle;

    private String ApplyDate;
    /**
     * Object-typed fields start as null and keep whatever instance the setter receives. The
     * matching fields in AuthorizationInfo.FormInfoBean are mostly Strings, and a String can be
     * stored here with no conversion.
     */
    private Object SignOption;
    /**
     * Defaults to false until setIsAgainSubmit is called.
     */
    private boolean IsAgainSubmit;//重新申请
    private int ParentId;
    private String CreateUsercode;
    private String CreateUsername;
    private String AuthorizedPerson;
    private Object AuthorizedDeptCode;

    private String DepartmentCode;
    private String Authorized;
    /**
     * ApplyId is the only field that AuthorizationMode.isAgree reads, and it is sent as formId
     * text. An ApplyId of 1024 goes out as "1024", and one that was never set goes out as "0".
     */
    private int ApplyId;
    private Object Remarks;
    private String State;
    private String WfinstansId;
    private int ErgencyDegree;
    private Object AdminOption;
    private Object AdminName;

    private Object AuthorizeStyleName;
    /**
     * Left unset, SignStatus reads as 0, the value its comment gives for the unsigned state, so a
     * fresh record counts as unsigned.
     */
    private int SignStatus;//0:未签名1:已签名
    private Object RecordNumber;
    private Object Signer;
    private Object SendTime;
    private String AuthorizeReason;
    private String DepartmentName;
    private Object ExportNo;
    private Object AuthorizePost;

    /**
     * IsAllowedUseSign, AuthorizeLimitStyle and ApprovalState also default to 0 and accept any
     * int. Their comments list 0 as a real state, so a record whose setters were never called
     * reads as that state, not as unknown.
     */
    private int IsAllowedUseSign;//0:不允许使用签名1：允许
    private int AuthorizeLimitStyle;//授权期限类型0:按天1:按时段2：无期限
    private int ApprovalState;//0:未审批1:审批中2:已审核
    private Object AuthorizePhone;
    private Object AuthorizeLimitTime;
    private Object SignTime;
    private Object AuthorizedDeptName;

    public void setApplyId(int ApplyId) {
        this.ApplyId = ApplyId;
    }

    public int getApplyId() {
        return ApplyId;
    }

    public void setParentId(int ParentId) {
        this.ParentId = ParentId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setCreateUsercode(String CreateUsercode) {
        this.CreateUsercode = CreateUsercode;
    }

    public String getCreateUsercode() {
        return CreateUsercode;
    }

    public void setCreateUsername(String CreateUsername) {
        this.CreateUsername = CreateUsername;
    }

    public String getCreateUsername() {
        return CreateUsername;
    }

    public void setDepartmentCode(String DepartmentCode) {
        this.DepartmentCode = DepartmentCode;
    }

    public String getDepartmentCode() {
        return DepartmentCode;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    /**
     * The lowercase parameter name differs from the field, so the plain assignment writes the
     * field without a this qualifier.
     */
    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public void setApplyDate(String ApplyDate) {
        this.ApplyDate = ApplyDate;
    }

    public String getApplyDate() {
        return ApplyDate;
    }

    public void setState(String State) {
        this.State = State;
    }

    public String getState() {
        return State;
    }

    public void setWfFlag(int WfFlag) {
        this.WfFlag = WfFlag;
    }

    public int getWfFlag() {
        return WfFlag;
    }

    public void setIsAgainSubmit(boolean IsAgainSubmit) {
        this.IsAgainSubmit = IsAgainSubmit;
    }

    /**
     * Named after the capitalised field IsAgainSubmit, which gives a doubled is prefix;
     * setIsAgainSubmit is its matching setter.
     */
    public boolean isIsAgainSubmit() {
        return IsAgainSubmit;
    }

    public void setRecordNumber(Object RecordNumber) {
        this.RecordNumber = RecordNumber;
    }

    /**
     * Returns the stored Object as it is, or null if it was never set; callers cast it to the type
     * they expect.
     */
    public Object getRecordNumber() {
        return RecordNumber;
    }

    public void setWfinstansId(String WfinstansId) {
        this.WfinstansId = WfinstansId;
    }

    public String getWfinstansId() {
        return WfinstansId;
    }

    public void setAuthorizeType(int AuthorizeType) {
        this.AuthorizeType = AuthorizeType;
    }

    public int getAuthorizeType() {
        return AuthorizeType;
    }

    public void setAuthorizeStyle(int AuthorizeStyle) {
        this.AuthorizeStyle = AuthorizeStyle;
    }

    public int getAuthorizeStyle() {
        return AuthorizeStyle;
    }

    public void setAuthorizeStyleName(Object AuthorizeStyleName) {
        this.AuthorizeStyleName = AuthorizeStyleName;
    }

    public Object getAuthorizeStyleName() {
        return AuthorizeStyleName;
    }

    public void setIsAllowedUseSign(int IsAllowedUseSign) {
        this.IsAllowedUseSign = IsAllowedUseSign;
    }

    public int getIsAllowedUseSign() {
        return IsAllowedUseSign;
    }

    public void setAuthorizedPerson(String AuthorizedPerson) {
        this.AuthorizedPerson = AuthorizedPerson;
    }

    public String getAuthorizedPerson() {
        return AuthorizedPerson;
    }

    public void setErgencyDegree(int ErgencyDegree) {
        this.ErgencyDegree = ErgencyDegree;
    }

    public int getErgencyDegree() {
        return ErgencyDegree;
    }

    public void setAuthorizedDeptCode(Object AuthorizedDeptCode) {
        this.AuthorizedDeptCode = AuthorizedDeptCode;
    }

    public Object getAuthorizedDeptCode() {
        return AuthorizedDeptCode;
    }

    public void setAuthorizedDeptName(Object AuthorizedDeptName) {
        this.AuthorizedDeptName = AuthorizedDeptName;
    }

    public Object getAuthorizedDeptName() {
        return AuthorizedDeptName;
    }

    public void setAuthorizePost(Object AuthorizePost) {
        this.AuthorizePost = AuthorizePost;
    }

    public Object getAuthorizePost() {
        return AuthorizePost;
    }

    public void setAuthorizePhone(Object AuthorizePhone) {
        this.AuthorizePhone = AuthorizePhone;
    }

    public Object getAuthorizePhone() {
        return AuthorizePhone;
    }

    /**
     * Stores the int as given, with no check that it is one of the listed limit types.
     */
    public void setAuthorizeLimitStyle(int AuthorizeLimitStyle) {
        this.AuthorizeLimitStyle = AuthorizeLimitStyle;
    }

    public int getAuthorizeLimitStyle() {
        return AuthorizeLimitStyle;
    }

    public void setAuthorizeLimitTime(Object AuthorizeLimitTime) {
        this.AuthorizeLimitTime = AuthorizeLimitTime;
    }

    /**
     * Typed Object, and nothing ties it to AuthorizeLimitStyle: either one can be set without the
     * other, and the value is returned exactly as stored.
     */
    public Object getAuthorizeLimitTime() {
        return AuthorizeLimitTime;
    }

    public void setAuthorizeReason(String AuthorizeReason) {
        this.AuthorizeReason = AuthorizeReason;
    }

    public String getAuthorizeReason() {
        return AuthorizeReason;
    }

    public void setRemarks(Object Remarks) {
        this.Remarks = Remarks;
    }

    public Object getRemarks() {
        return Remarks;
    }

    public void setSignStatus(int SignStatus) {
        this.SignStatus = SignStatus;
    }

    public int getSignStatus() {
        return SignStatus;
    }

    public void setSigner(Object Signer) {
        this.Signer = Signer;
    }

    public Object getSigner() {
        return Signer;
    }

    public void setSignTime(Object SignTime) {
        this.SignTime = SignTime;
    }

    public Object getSignTime() {
        return SignTime;
    }

    public void setAdminOption(Object AdminOption) {
        this.AdminOption = AdminOption;
    }

    public Object getAdminOption() {
        return AdminOption;
    }

    public void setAdminName(Object AdminName) {
        this.AdminName = AdminName;
    }

    public Object getAdminName() {
        return AdminName;
    }

    public void setSendTime(Object SendTime) {
        this.SendTime = SendTime;
    }

    public Object getSendTime() {
        return SendTime;
    }

    public void setAuthorized(String Authorized) {
        this.Authorized = Authorized;
    }

    public String getAuthorized() {
        return Authorized;
    }

    public void setSignOption(Object SignOption) {
        this.SignOption = SignOption;
    }

    public Object getSignOption() {
        return SignOption;
    }

    public void setExportNo(Object ExportNo) {
        this.ExportNo = ExportNo;
    }

    public Object getExportNo() {
        return ExportNo;
    }

    /**
     * Stores the int as given. A later call simply overwrites it, with no check on how one state
     * follows another.
     */
    public void setApprovalState(int ApprovalState) {
        this.ApprovalState = ApprovalState;
    }

    public int getApprovalState() {
        return ApprovalState;
    }
}
