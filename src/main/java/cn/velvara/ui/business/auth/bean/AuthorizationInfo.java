/*
 * Models the full detail of one authorization application as a tree of Serializable beans: a form
 * record, an edit flag, two single file references, and lists of rejections, audit entries and
 * further files. AuthorizationMode passes this class to RequestParams.setClazz for its detail
 * request. Every class here only stores and returns values, and none checks, copies or derives
 * anything. Any field that is not set stays at null, 0 or false. The nested classes are static, so
 * each can be created on its own without an outer AuthorizationInfo.
 */
package cn.velvara.ui.business.auth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 授权业务详情javabean对象
 * @projectName:Cooperative
 */
public class AuthorizationInfo implements Serializable {
    /**
     * Single form record. It is null until setFormInfo is called, so readers must check it before
     * reading any of its fields.
     */
    private FormInfoBean FormInfo;
    /**
     * Plain int with no range check; an absent value reads as 0.
     */
    private int IsEdit;
    /**
     * FileAuth and FilesAsk each hold one file, while FilesOther holds a list. The three file bean
     * classes share the same three fields but are distinct types, so one cannot be assigned to
     * another's field without copying its values.
     */
    private FileAuthBean FileAuth;
    private FilesAskBean FilesAsk;
    /**
     * The three lists stay null until they are set. An empty list and a null list are different
     * cases, and readers must handle them separately.
     */
    private List<RejectListBean> RejectList;
    private List<AuditInfoListBean> AuditInfoList;
    private List<FilesOtherBean> FilesOther;

    public FormInfoBean getFormInfo() {
        return FormInfo;
    }

    /**
     * Stores the reference it is given, so later changes the caller makes to that FormInfoBean
     * show through getFormInfo.
     */
    public void setFormInfo(FormInfoBean FormInfo) {
        this.FormInfo = FormInfo;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    /**
     * FileAuth and FilesAsk getters return the held bean itself, so setting its fields through the
     * result changes this object.
     */
    public FileAuthBean getFileAuth() {
        return FileAuth;
    }

    public void setFileAuth(FileAuthBean FileAuth) {
        this.FileAuth = FileAuth;
    }

    public FilesAskBean getFilesAsk() {
        return FilesAsk;
    }

    public void setFilesAsk(FilesAskBean FilesAsk) {
        this.FilesAsk = FilesAsk;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object's content.
     */
    public List<RejectListBean> getRejectList() {
        return RejectList;
    }

    public void setRejectList(List<RejectListBean> RejectList) {
        this.RejectList = RejectList;
    }

    public List<AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    /**
     * Replaces the whole list reference; passing null puts it back in the unset state.
     */
    public void setAuditInfoList(List<AuditInfoListBean> AuditInfoList) {
        this.AuditInfoList = AuditInfoList;
    }

    /**
     * Like the other list getters, returns the held reference. A null here means no list was set,
     * not that the list is empty.
     */
    public List<FilesOtherBean> getFilesOther() {
        return FilesOther;
    }

    public void setFilesOther(List<FilesOtherBean> FilesOther) {
        this.FilesOther = FilesOther;
    }

    /**
     * Has the same 36 fields as Authority. Of the 15 fields Authority types as Object, 12 are
     * Strings here, while RecordNumber, AuthorizeStyleName and ExportNo stay Object. Moving a
     * value from here into Authority needs no conversion, because String widens to Object. Moving
     * one back needs a cast or toString.
     */
    public static class FormInfoBean implements Serializable {
        /**
         * DepartmentCode : --指部门code
         * DepartmentName : --指部门名称
         * WfFlag : 业务提交或作废申请状态  --0:保存1:提交 2：作废申请
         * WfinstansId : --指该业务的流程id
         * AuthorizeType : --0:其它1:内转2:外转3调整4挂起5:发文6:当月无业务
         * AuthorizeStyle : --授权分类0:OA授权1:用印申请2:外转3临时授权4其它99:全权授权
         * AuthorizeStyleName : --授权名称
         * IsAllowedUseSign : --使用专用授权印章0:不使用1：使用
         * AuthorizedPerson : --授权人
         * ErgencyDegree : --紧急程度0:普通1：紧急2：十万火急
         * AuthorizedDeptCode : --被授权部门code
         * AuthorizedDeptName : --被授权部门名称
         * AuthorizePost : --被授权人岗位
         * AuthorizePhone : --被授权人电话
         * AuthorizeLimitStyle : --授权期限类型0:按天1:按时段2：无期限
         * AuthorizeLimitTime : --授权期限
         * SignStatus : --0:未签名1:已签名
         * Signer : --签名人
         * SignTime : --签名时间
         * SignOption : --签字情况
         * ApprovalState : --0:未审批1:审批中2:已审核
         */

        private int ApplyId;
        /**
         * ParentId and the other int fields read as 0 when their setters are never called. This
         * overlaps real codes, such as the 0 values listed in the comment above.
         */
        private int ParentId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        private String ApplyDate;
        private String State;
        private int WfFlag;
        /**
         * Defaults to false; its getter is isIsAgainSubmit, named after the capitalised field.
         */
        private boolean IsAgainSubmit;
        /**
         * RecordNumber stays Object, as it is in Authority, so its getter returns the stored
         * instance unchanged and callers must cast it.
         */
        private Object RecordNumber;
        private String WfinstansId;
        private int AuthorizeType;
        private int AuthorizeStyle;
        private Object AuthorizeStyleName;
        private int IsAllowedUseSign;
        private String AuthorizedPerson;
        private int ErgencyDegree;
        /**
         * Several fields below are Strings where Authority types them as Object. Their values can
         * be read as text without a cast, but a non-String value cannot be stored.
         */
        private String AuthorizedDeptCode;
        private String AuthorizedDeptName;
        private String AuthorizePost;
        private String AuthorizePhone;
        private int AuthorizeLimitStyle;
        /**
         * Free text with no parsing. It is not cross-checked against AuthorizeLimitStyle, and
         * either one can be set without the other.
         */
        private String AuthorizeLimitTime;
        private String AuthorizeReason;
        private String Remarks;
        private int SignStatus;
        private String Signer;
        /**
         * Dates and times such as SignTime are plain Strings, so any sorting or comparison of them
         * compares text, not points in time.
         */
        private String SignTime;
        private String AdminOption;
        private String AdminName;
        private String SendTime;
        private String Authorized;
        private String SignOption;
        private Object ExportNo;
        /**
         * Any int is accepted; nothing limits the value to the codes listed in the comment above.
         */
        private int ApprovalState;

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public String getCreateUsercode() {
            return CreateUsercode;
        }

        public void setCreateUsercode(String CreateUsercode) {
            this.CreateUsercode = CreateUsercode;
        }

        public String getCreateUsername() {
            return CreateUsername;
        }

        public void setCreateUsername(String CreateUsername) {
            this.CreateUsername = CreateUsername;
        }

        public String getDepartmentCode() {
            return DepartmentCode;
        }

        public void setDepartmentCode(String DepartmentCode) {
            this.DepartmentCode = DepartmentCode;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public int getWfFlag() {
            return WfFlag;
        }

        public void setWfFlag(int WfFlag) {
            this.WfFlag = WfFlag;
        }

        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean IsAgainSubmit) {
            this.IsAgainSubmit = IsAgainSubmit;
        }

        public Object getRecordNumber() {
            return RecordNumber;
        }

        public void setRecordNumber(Object RecordNumber) {
            this.RecordNumber = RecordNumber;
        }

        public String getWfinstansId() {
            return WfinstansId;
        }

        public void setWfinstansId(String WfinstansId) {
            this.WfinstansId = WfinstansId;
        }

        public int getAuthorizeType() {
            return AuthorizeType;
        }

        public void setAuthorizeType(int AuthorizeType) {
            this.AuthorizeType = AuthorizeType;
        }

        public int getAuthorizeStyle() {
            return AuthorizeStyle;
        }

        public void setAuthorizeStyle(int AuthorizeStyle) {
            this.AuthorizeStyle = AuthorizeStyle;
        }

        public Object getAuthorizeStyleName() {
            return AuthorizeStyleName;
        }

        public void setAuthorizeStyleName(Object AuthorizeStyleName) {
            this.AuthorizeStyleName = AuthorizeStyleName;
        }

        public int getIsAllowedUseSign() {
            return IsAllowedUseSign;
        }

        public void setIsAllowedUseSign(int IsAllowedUseSign) {
            this.IsAllowedUseSign = IsAllowedUseSign;
        }

        public String getAuthorizedPerson() {
            return AuthorizedPerson;
        }

        public void setAuthorizedPerson(String AuthorizedPerson) {
            this.AuthorizedPerson = AuthorizedPerson;
        }

        public int getErgencyDegree() {
            return ErgencyDegree;
        }

        public void setErgencyDegree(int ErgencyDegree) {
            this.ErgencyDegree = ErgencyDegree;
        }

        /**
         * Returns a String here, while the Authority counterpart returns Object.
         */
        public String getAuthorizedDeptCode() {
            return AuthorizedDeptCode;
        }

        public void setAuthorizedDeptCode(String AuthorizedDeptCode) {
            this.AuthorizedDeptCode = AuthorizedDeptCode;
        }

        public String getAuthorizedDeptName() {
            return AuthorizedDeptName;
        }

        public void setAuthorizedDeptName(String AuthorizedDeptName) {
            this.AuthorizedDeptName = AuthorizedDeptName;
        }

        public String getAuthorizePost() {
            return AuthorizePost;
        }

        public void setAuthorizePost(String AuthorizePost) {
            this.AuthorizePost = AuthorizePost;
        }

        public String getAuthorizePhone() {
            return AuthorizePhone;
        }

        public void setAuthorizePhone(String AuthorizePhone) {
            this.AuthorizePhone = AuthorizePhone;
        }

        public int getAuthorizeLimitStyle() {
            return AuthorizeLimitStyle;
        }

        public void setAuthorizeLimitStyle(int AuthorizeLimitStyle) {
            this.AuthorizeLimitStyle = AuthorizeLimitStyle;
        }

        public String getAuthorizeLimitTime() {
            return AuthorizeLimitTime;
        }

        public void setAuthorizeLimitTime(String AuthorizeLimitTime) {
            this.AuthorizeLimitTime = AuthorizeLimitTime;
        }

        public String getAuthorizeReason() {
            return AuthorizeReason;
        }

        public void setAuthorizeReason(String AuthorizeReason) {
            this.AuthorizeReason = AuthorizeReason;
        }

        public String getRemarks() {
            return Remarks;
        }

        public void setRemarks(String Remarks) {
            this.Remarks = Remarks;
        }

        public int getSignStatus() {
            return SignStatus;
        }

        public void setSignStatus(int SignStatus) {
            this.SignStatus = SignStatus;
        }

        public String getSigner() {
            return Signer;
        }

        public void setSigner(String Signer) {
            this.Signer = Signer;
        }

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String SignTime) {
            this.SignTime = SignTime;
        }

        public String getAdminOption() {
            return AdminOption;
        }

        public void setAdminOption(String AdminOption) {
            this.AdminOption = AdminOption;
        }

        public String getAdminName() {
            return AdminName;
        }

        public void setAdminName(String AdminName) {
            this.AdminName = AdminName;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public String getAuthorized() {
            return Authorized;
        }

        public void setAuthorized(String Authorized) {
            this.Authorized = Authorized;
        }

        public String getSignOption() {
            return SignOption;
        }

        public void setSignOption(String SignOption) {
            this.SignOption = SignOption;
        }

        public Object getExportNo() {
            return ExportNo;
        }

        public void setExportNo(Object ExportNo) {
            this.ExportNo = ExportNo;
        }

        public int getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(int ApprovalState) {
            this.ApprovalState = ApprovalState;
        }
    }

    /**
     * Reference to one file, made of ApplyModuleType, a numeric FileId and a FileName. A
     * FileAuthBean whose setters were never called has FileId 0 and FileName null.
     */
    public static class FileAuthBean implements Serializable {

        private int ApplyModuleType;
        private int FileId;
        private String FileName;

        public int getApplyModuleType() {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int ApplyModuleType) {
            this.ApplyModuleType = ApplyModuleType;
        }

        public int getFileId() {
            return FileId;
        }

        public void setFileId(int FileId) {
            this.FileId = FileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }
    }

    /**
     * Same three fields and behaviour as FileAuthBean but a separate type, held singly in
     * FilesAsk.
     */
    public static class FilesAskBean implements Serializable {

        private int ApplyModuleType;
        private int FileId;
        private String FileName;

        public int getApplyModuleType() {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int ApplyModuleType) {
            this.ApplyModuleType = ApplyModuleType;
        }

        /**
         * Returns 0 when no FileId was set.
         */
        public int getFileId() {
            return FileId;
        }

        public void setFileId(int FileId) {
            this.FileId = FileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String FileName) {
            this.FileName = FileName;
        }
    }

    /**
     * One rejection entry. ApplyId is an int, as in FormInfoBean, and the dates and cause are
     * unparsed Strings. Entries keep whatever order their list was built in, since nothing here
     * sorts them.
     */
    public static class RejectListBean implements Serializable {

        private int ApplyId;
        private String ApplyDate;
        private String RejectUsername;
        private String RejectDate;
        private String RejectCause;

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
        }

        public String getApplyDate() {
            return ApplyDate;
        }

        public void setApplyDate(String ApplyDate) {
            this.ApplyDate = ApplyDate;
        }

        public String getRejectUsername() {
            return RejectUsername;
        }

        public void setRejectUsername(String RejectUsername) {
            this.RejectUsername = RejectUsername;
        }

        public String getRejectDate() {
            return RejectDate;
        }

        public void setRejectDate(String RejectDate) {
            this.RejectDate = RejectDate;
        }

        public String getRejectCause() {
            return RejectCause;
        }

        /**
         * Stores the cause text exactly as given, including null or an empty string.
         */
        public void setRejectCause(String RejectCause) {
            this.RejectCause = RejectCause;
        }
    }

    /**
     * One audit step, holding approver, role, department and decision text, with Img held as
     * Object. Its ApprovalState is a String, unlike the int ApprovalState of FormInfoBean. Tests
     * against it therefore need string equality, such as "2".equals(getApprovalState()), not == 2.
     */
    public static class AuditInfoListBean implements Serializable {

        private int ApprovalId;
        private String ApprovalUsercode;
        private String RoleName;
        private String ApprovalUsername;
        private String ApprovalDate;
        private String ApprovalState;
        private String ApprovalOption;
        private String DepartCode;
        private String DepartName;
        /**
         * Img is returned exactly as stored, or null if never set; the class puts no type on it.
         */
        private Object Img;

        public String getApprovalUsercode() {
            return ApprovalUsercode;
        }

        /**
         * The lowercase parameter differs from the field name, so the plain assignment writes the
         * field; the same holds for setImg.
         */
        public void setApprovalUsercode(String approvalUsercode) {
            ApprovalUsercode = approvalUsercode;
        }

        public Object getImg() {
            return Img;
        }

        public void setImg(Object img) {
            Img = img;
        }

        public int getApprovalId() {
            return ApprovalId;
        }

        public void setApprovalId(int ApprovalId) {
            this.ApprovalId = ApprovalId;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public String getApprovalUsername() {
            return ApprovalUsername;
        }

        public void setApprovalUsername(String ApprovalUsername) {
            this.ApprovalUsername = ApprovalUsername;
        }

        public String getApprovalDate() {
            return ApprovalDate;
        }

        public void setApprovalDate(String ApprovalDate) {
            this.ApprovalDate = ApprovalDate;
        }

        /**
         * Returns the String as held. A null return means no state was set, whereas FormInfoBean's
         * int getter would give 0 in that case.
         */
        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String ApprovalState) {
            this.ApprovalState = ApprovalState;
        }

        public String getApprovalOption() {
            return ApprovalOption;
        }

        public void setApprovalOption(String ApprovalOption) {
            this.ApprovalOption = ApprovalOption;
        }

        public String getDepartCode() {
            return DepartCode;
        }

        public void setDepartCode(String DepartCode) {
            this.DepartCode = DepartCode;
        }

        public String getDepartName() {
            return DepartName;
        }

        public void setDepartName(String DepartName) {
            this.DepartName = DepartName;
        }

    }

    /**
     * Third file reference type, with the same three fields, used as the element type of the
     * FilesOther list. Its setters take lowercase parameters and assign the fields directly.
     */
    public static class FilesOtherBean implements Serializable {

        private int ApplyModuleType;
        private int FileId;
        private String FileName;

        public int getFileId() {
            return FileId;
        }

        public void setFileId(int fileId) {
            FileId = fileId;
        }

        public String getFileName() {
            return FileName;
        }

        public void setFileName(String fileName) {
            FileName = fileName;
        }

        public int getApplyModuleType() {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int applyModuleType) {
            ApplyModuleType = applyModuleType;
        }
    }
}
