/*
 * Holds the detail of one demand request as a tree of serializable value objects: a root holder
 * with a form section, a confirmation section, two int status values and several lists, plus
 * static nested types for each section and list element. Every member is a private field with a
 * public getter and setter. The setter stores the reference it is given and the getter returns it,
 * with no validation, copying or derived value. Nested types reach each other only through these
 * fields. Nothing here checks that related ids match or that any section is present.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It implements Serializable but declares no serialVersionUID, so the JVM
 * derives one from the class shape. Adding, removing or renaming a field changes that id, and
 * streams written with the earlier shape then fail to deserialize. The same holds for each nested
 * type. Java serialization also needs every object reached at runtime to be serializable, so the
 * List fields serialize only when the list instances and their elements do.
 */
public class BeanDemandManagementDetail implements Serializable {

    /**
     * Object fields start as null, so this getter returns null until the setter is called. Callers
     * must check for null before reading any form value.
     */
    private FormInfoBean FormInfo; // 需求单
    private ConfirmListBean ConfirmList; // 需求确认区
    /**
     * Primitive int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
     * AuditInfoListBean keeps its own ApprovalState as a String, so comparing the two needs a
     * conversion.
     */
    private int ApprovalState;
    /**
     * Kept as an int rather than a boolean, so any int is accepted and returned unchanged, not
     * only 0 and 1. The meaning of each value is left to the callers.
     */
    private int IsEdit;
    /**
     * The setter keeps the caller's list object and the getter returns that same object. Adding to
     * or clearing a returned list therefore changes this bean, and a null list stays null.
     */
    private List<RejectListBean> RejectList; // 退回意见列表
    private List<AuditInfoListBean> AuditInfoList; // 审核信息列表
    private List<SystemKeyListBean> SystemKeyList;
    /**
     * KeyUserListBean has the same two String fields as UserListBean but is a separate type. A
     * List<UserListBean> taken from a confirm entry cannot be assigned here without building new
     * KeyUserListBean elements one by one.
     */
    private List<KeyUserListBean> KeyUserList;
    /**
     * Both attachment lists use FileListBean. Nothing in an element records which of the two lists
     * holds it, so moving an element between the lists changes its role with no other trace.
     */
    private List<FileListBean> RelatedFileList; // 需求附件
    private List<FileListBean> AssessFileList; // 评估附件

    public FormInfoBean getFormInfo() {
        return FormInfo;
    }

    /**
     * Replaces the whole form reference. Code still holding the earlier FormInfoBean keeps that
     * object and sees no later changes made through the new one.
     */
    public void setFormInfo(FormInfoBean FormInfo) {
        this.FormInfo = FormInfo;
    }

    public ConfirmListBean getConfirmList() {
        return ConfirmList;
    }

    public void setConfirmList(ConfirmListBean ConfirmList) {
        this.ConfirmList = ConfirmList;
    }

    public int getApprovalState() {
        return ApprovalState;
    }

    public void setApprovalState(int ApprovalState) {
        this.ApprovalState = ApprovalState;
    }

    public int getIsEdit() {
        return IsEdit;
    }

    public void setIsEdit(int IsEdit) {
        this.IsEdit = IsEdit;
    }

    public List<RejectListBean> getRejectList() {
        return RejectList;
    }

    public void setRejectList(List<RejectListBean> RejectList) {
        this.RejectList = RejectList;
    }

    public List<AuditInfoListBean> getAuditInfoList() {
        return AuditInfoList;
    }

    public void setAuditInfoList(List<AuditInfoListBean> AuditInfoList) {
        this.AuditInfoList = AuditInfoList;
    }

    public List<SystemKeyListBean> getSystemKeyList() {
        return SystemKeyList;
    }

    public void setSystemKeyList(List<SystemKeyListBean> SystemKeyList) {
        this.SystemKeyList = SystemKeyList;
    }

    public List<KeyUserListBean> getKeyUserList() {
        return KeyUserList;
    }

    public void setKeyUserList(List<KeyUserListBean> KeyUserList) {
        this.KeyUserList = KeyUserList;
    }

    public List<FileListBean> getRelatedFileList() {
        return RelatedFileList;
    }

    public void setRelatedFileList(List<FileListBean> RelatedFileList) {
        this.RelatedFileList = RelatedFileList;
    }

    public List<FileListBean> getAssessFileList() {
        return AssessFileList;
    }

    public void setAssessFileList(List<FileListBean> AssessFileList) {
        this.AssessFileList = AssessFileList;
    }

    /**
     * Flat record of the request form. Several values appear twice, as an int code (DemandType,
     * ImportantLevel, ServiceStability, UseFrequency, EconomyTime, ServiceQuality) and as a
     * matching String name field. The two halves are set by separate setters and nothing keeps
     * them in step, so updating only one leaves the other stale.
     */
    public static class FormInfoBean implements Serializable {

        /**
         * DemandAssessBean, DemandDistributeBean, ExploitConfirmBean, TestConfirmBean and
         * RejectListBean each have their own ApplyId field, and SystemKeyListBean has APPLYID.
         * Nothing here compares any of them with this value.
         */
        private int ApplyId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        private String WfinstansId;
        private String State;
        /**
         * WfFlag and ParentId are plain ints with no range check; unset reads as 0. WfinstansId
         * beside them is a String, so an absent value is null rather than 0.
         */
        private int WfFlag;
        private int ParentId;
        /**
         * Typed as Object, so any value is stored as given, whether a boxed number, a String or
         * null. Readers must test the runtime type before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object ConfirmState;
        private Object ConfirmWfflag;
        private String DemandNumber;
        private int DemandType;
        private String DemandName;
        private String DemandDesc;
        /**
         * Plain String with no format check. The accessors keep this exact spelling,
         * getCaontactTel and setCaontactTel, so call sites must use it as written. Renaming the
         * field also changes its Java serialization identity.
         */
        private String CaontactTel;
        private String Email;
        /**
         * These five ints share names with String fields in DemandAssessBean, so moving a value
         * between the two types needs a conversion. For example, Integer.parseInt("3") gives 3 for
         * setImportantLevel, while Integer.parseInt("abc") throws NumberFormatException.
         */
        private int ImportantLevel;
        private int ServiceStability;
        private int UseFrequency;
        private int EconomyTime;
        private int ServiceQuality;
        /**
         * Both are primitive ints that default to 0. A bean built without calling their setters
         * reports state 0, not an absent state.
         */
        private int DemandState;
        private int DemandLibraryState;
        private String DemandTypeName;
        private String SystemNames;
        private String ImportantLevelName;
        private String ServiceStabilityName;
        private String UseFrequencyName;
        private String EconomyTimeName;
        private String ServiceQualityName;
        private String KeyUserNames;
        /**
         * WorkLoad, Score, EstimateCost and PredictDate are Object here, but int, double, int and
         * String in the confirm entry types. Passing DemandAssessBean.getWorkLoad() value 5 to
         * setWorkLoad autoboxes it to Integer 5, so a later (Integer) cast works and a (Double)
         * cast throws ClassCastException.
         */
        private Object WorkLoad;
        private Object Score;
        private Object EstimateCost;
        private Object PredictDate;
        /**
         * The only Name field typed as Object. A reader that treats it like the String name fields
         * must check it with instanceof String or call String.valueOf.
         */
        private Object DemandStateName;
        /**
         * Primitive boolean, so it reads false until set.
         */
        private boolean IsAgainSubmit;
        /**
         * Kept as text, and nothing here parses it. Sorting or comparing by this field is lexical
         * unless the caller parses it first.
         */
        private String ApplyTime;

        public String getApplyTime() {
            return ApplyTime;
        }

        /**
         * The assignment works without this. because the parameter differs from the field only in
         * case, and Java names are case sensitive. If the parameter were renamed to ApplyTime, the
         * line would assign the parameter to itself and the field would stay null.
         */
        public void setApplyTime(String applyTime) {
            ApplyTime = applyTime;
        }

        /**
         * Under JavaBeans rules the is prefix is stripped, so the property name is isAgainSubmit
         * while the field is IsAgainSubmit. Tools that read bean properties and tools that read
         * fields therefore see two different names.
         */
        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean IsAgainSubmit) {
            this.IsAgainSubmit = IsAgainSubmit;
        }

        public String getDemandTypeName() {
            return DemandTypeName;
        }

        public void setDemandTypeName(String DemandTypeName) {
            this.DemandTypeName = DemandTypeName;
        }

        public String getSystemNames() {
            return SystemNames;
        }

        public void setSystemNames(String SystemNames) {
            this.SystemNames = SystemNames;
        }

        public String getImportantLevelName() {
            return ImportantLevelName;
        }

        public void setImportantLevelName(String ImportantLevelName) {
            this.ImportantLevelName = ImportantLevelName;
        }

        public String getServiceStabilityName() {
            return ServiceStabilityName;
        }

        public void setServiceStabilityName(String ServiceStabilityName) {
            this.ServiceStabilityName = ServiceStabilityName;
        }

        public String getUseFrequencyName() {
            return UseFrequencyName;
        }

        public void setUseFrequencyName(String UseFrequencyName) {
            this.UseFrequencyName = UseFrequencyName;
        }

        public String getEconomyTimeName() {
            return EconomyTimeName;
        }

        public void setEconomyTimeName(String EconomyTimeName) {
            this.EconomyTimeName = EconomyTimeName;
        }

        public String getServiceQualityName() {
            return ServiceQualityName;
        }

        public void setServiceQualityName(String ServiceQualityName) {
            this.ServiceQualityName = ServiceQualityName;
        }

        public String getKeyUserNames() {
            return KeyUserNames;
        }

        public void setKeyUserNames(String KeyUserNames) {
            this.KeyUserNames = KeyUserNames;
        }

        public Object getWorkLoad() {
            return WorkLoad;
        }

        public void setWorkLoad(Object WorkLoad) {
            this.WorkLoad = WorkLoad;
        }

        public Object getScore() {
            return Score;
        }

        public void setScore(Object Score) {
            this.Score = Score;
        }

        public Object getEstimateCost() {
            return EstimateCost;
        }

        public void setEstimateCost(Object EstimateCost) {
            this.EstimateCost = EstimateCost;
        }

        public Object getPredictDate() {
            return PredictDate;
        }

        public void setPredictDate(Object PredictDate) {
            this.PredictDate = PredictDate;
        }

        public Object getDemandStateName() {
            return DemandStateName;
        }

        public void setDemandStateName(Object DemandStateName) {
            this.DemandStateName = DemandStateName;
        }

        public int getApplyId() {
            return ApplyId;
        }

        public void setApplyId(int ApplyId) {
            this.ApplyId = ApplyId;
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

        public String getWfinstansId() {
            return WfinstansId;
        }

        public void setWfinstansId(String WfinstansId) {
            this.WfinstansId = WfinstansId;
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

        public int getParentId() {
            return ParentId;
        }

        public void setParentId(int ParentId) {
            this.ParentId = ParentId;
        }

        public Object getConfirmState() {
            return ConfirmState;
        }

        public void setConfirmState(Object ConfirmState) {
            this.ConfirmState = ConfirmState;
        }

        public Object getConfirmWfflag() {
            return ConfirmWfflag;
        }

        public void setConfirmWfflag(Object ConfirmWfflag) {
            this.ConfirmWfflag = ConfirmWfflag;
        }

        public String getDemandNumber() {
            return DemandNumber;
        }

        public void setDemandNumber(String DemandNumber) {
            this.DemandNumber = DemandNumber;
        }

        public int getDemandType() {
            return DemandType;
        }

        public void setDemandType(int DemandType) {
            this.DemandType = DemandType;
        }

        public String getDemandName() {
            return DemandName;
        }

        public void setDemandName(String DemandName) {
            this.DemandName = DemandName;
        }

        public String getDemandDesc() {
            return DemandDesc;
        }

        public void setDemandDesc(String DemandDesc) {
            this.DemandDesc = DemandDesc;
        }

        public String getCaontactTel() {
            return CaontactTel;
        }

        public void setCaontactTel(String CaontactTel) {
            this.CaontactTel = CaontactTel;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public int getImportantLevel() {
            return ImportantLevel;
        }

        public void setImportantLevel(int ImportantLevel) {
            this.ImportantLevel = ImportantLevel;
        }

        public int getServiceStability() {
            return ServiceStability;
        }

        public void setServiceStability(int ServiceStability) {
            this.ServiceStability = ServiceStability;
        }

        public int getUseFrequency() {
            return UseFrequency;
        }

        public void setUseFrequency(int UseFrequency) {
            this.UseFrequency = UseFrequency;
        }

        public int getEconomyTime() {
            return EconomyTime;
        }

        public void setEconomyTime(int EconomyTime) {
            this.EconomyTime = EconomyTime;
        }

        public int getServiceQuality() {
            return ServiceQuality;
        }

        public void setServiceQuality(int ServiceQuality) {
            this.ServiceQuality = ServiceQuality;
        }

        public int getDemandState() {
            return DemandState;
        }

        public void setDemandState(int DemandState) {
            this.DemandState = DemandState;
        }

        public int getDemandLibraryState() {
            return DemandLibraryState;
        }

        public void setDemandLibraryState(int DemandLibraryState) {
            this.DemandLibraryState = DemandLibraryState;
        }
    }

    /**
     * Groups four confirmation steps: two single entries (DemandAssess and DemandDistribute) and
     * two lists. As the sample above shows, the single-entry getters can return null and the lists
     * can be empty, so callers must handle both before iterating.
     */
    public static class ConfirmListBean implements Serializable {
        /**
         * DemandAssess : null
         * ExploitConfirm : []
         * TestConfirm : []
         * DemandDistribute : null
         */

        private DemandAssessBean DemandAssess;
        /**
         * Holds a single entry, not a list, so at most one distribution record fits. Calling the
         * setter again drops the reference to the earlier one.
         */
        private DemandDistributeBean DemandDistribute;
        /**
         * The lists hold any number of entries in the order the caller supplies. Nothing here
         * sorts them, removes duplicates or checks their ConfirmYype values.
         */
        private List<ExploitConfirmBean> ExploitConfirm;
        private List<TestConfirmBean> TestConfirm;

        public DemandAssessBean getDemandAssess() {
            return DemandAssess;
        }

        public void setDemandAssess(DemandAssessBean DemandAssess) {
            this.DemandAssess = DemandAssess;
        }

        public DemandDistributeBean getDemandDistribute() {
            return DemandDistribute;
        }

        public void setDemandDistribute(DemandDistributeBean DemandDistribute) {
            this.DemandDistribute = DemandDistribute;
        }

        public List<ExploitConfirmBean> getExploitConfirm() {
            return ExploitConfirm;
        }

        public void setExploitConfirm(List<ExploitConfirmBean> ExploitConfirm) {
            this.ExploitConfirm = ExploitConfirm;
        }

        public List<TestConfirmBean> getTestConfirm() {
            return TestConfirm;
        }

        public void setTestConfirm(List<TestConfirmBean> TestConfirm) {
            this.TestConfirm = TestConfirm;
        }

        /**
         * Has the same thirteen scalar fields, plus UserList and FileList, as the other three
         * confirm entry types, and adds ten String fields. There is no shared superclass or
         * interface, so code that handles all four types needs a separate branch or copy step for
         * each type.
         */
        public static class DemandAssessBean implements Serializable {

            private int ConfirmId;
            private int ApplyId;
            /**
             * An int with no range check. The accessors keep this exact spelling, getConfirmYype
             * and setConfirmYype, in all four confirm types, so searches and call sites must use
             * it as written.
             */
            private int ConfirmYype;
            private int WorkLoad;
            private int EstimateCost;
            /**
             * A double, so fractional scores survive, but values such as 0.1 are binary
             * approximations; compare them with a tolerance rather than ==. Storing this value in
             * FormInfoBean.setScore boxes it as a Double.
             */
            private double Score;
            /**
             * The int code and its String name are set separately and can disagree. Nothing here
             * derives one from the other.
             */
            private int IsTest;
            private String IsTestName;
            /**
             * Both dates are Strings with no parsing or format check here. An unset date is null,
             * not an empty value.
             */
            private String PredictDate;
            private String ConfirmDate;
            /**
             * These ten Strings exist only in this confirm type. Copying a DemandAssessBean field
             * by field into any of the other three types loses them, because those types have no
             * matching setters.
             */
            private String ImportantLevel;
            private String ServiceStability;
            private String UseFrequency;
            private String EconomyTime;
            private String ServiceQuality;
            private String DistinctLimit;
            private String Hse;
            private String SysInterface;
            private String ExploitWorkload;
            private String FlowNode;
            private String OperatorCode;

            private String OperatorName;
            private String Desc;
            /**
             * Both lists are typed here, as they are in DemandDistributeBean. In
             * ExploitConfirmBean and TestConfirmBean, FileList is declared as Object instead.
             */
            private List<UserListBean> UserList;
            private List<FileListBean> FileList;

            public String getImportantLevel() {
                return ImportantLevel;
            }

            /**
             * Like the other setters in this type, it assigns without this. because the lowercase
             * parameter differs from the field only in case. Giving the parameter the field's
             * exact name would silently stop the field from being set.
             */
            public void setImportantLevel(String importantLevel) {
                ImportantLevel = importantLevel;
            }

            public String getServiceStability() {
                return ServiceStability;
            }

            public void setServiceStability(String serviceStability) {
                ServiceStability = serviceStability;
            }

            public String getUseFrequency() {
                return UseFrequency;
            }

            public void setUseFrequency(String useFrequency) {
                UseFrequency = useFrequency;
            }

            public String getEconomyTime() {
                return EconomyTime;
            }

            public void setEconomyTime(String economyTime) {
                EconomyTime = economyTime;
            }

            public String getServiceQuality() {
                return ServiceQuality;
            }

            public void setServiceQuality(String serviceQuality) {
                ServiceQuality = serviceQuality;
            }

            public String getDistinctLimit() {
                return DistinctLimit;
            }

            public void setDistinctLimit(String distinctLimit) {
                DistinctLimit = distinctLimit;
            }

            public String getHse() {
                return Hse;
            }

            public void setHse(String hse) {
                Hse = hse;
            }

            public String getSysInterface() {
                return SysInterface;
            }

            public void setSysInterface(String sysInterface) {
                SysInterface = sysInterface;
            }

            public String getExploitWorkload() {
                return ExploitWorkload;
            }

            public void setExploitWorkload(String exploitWorkload) {
                ExploitWorkload = exploitWorkload;
            }

            public String getFlowNode() {
                return FlowNode;
            }

            public void setFlowNode(String flowNode) {
                FlowNode = flowNode;
            }

            public String getIsTestName() {
                return IsTestName;
            }

            public void setIsTestName(String isTestName) {
                IsTestName = isTestName;
            }

            public String getPredictDate() {
                return PredictDate;
            }

            public void setPredictDate(String predictDate) {
                PredictDate = predictDate;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String confirmDate) {
                ConfirmDate = confirmDate;
            }

            public List<UserListBean> getUserList() {
                return UserList;
            }

            public void setUserList(List<UserListBean> userList) {
                UserList = userList;
            }

            public int getConfirmId() {
                return ConfirmId;
            }

            public void setConfirmId(int confirmId) {
                ConfirmId = confirmId;
            }

            public int getApplyId() {
                return ApplyId;
            }

            public void setApplyId(int applyId) {
                ApplyId = applyId;
            }

            public int getConfirmYype() {
                return ConfirmYype;
            }

            public void setConfirmYype(int confirmYype) {
                ConfirmYype = confirmYype;
            }

            public int getWorkLoad() {
                return WorkLoad;
            }

            public void setWorkLoad(int workLoad) {
                WorkLoad = workLoad;
            }

            public int getEstimateCost() {
                return EstimateCost;
            }

            public void setEstimateCost(int estimateCost) {
                EstimateCost = estimateCost;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double score) {
                Score = score;
            }

            public int getIsTest() {
                return IsTest;
            }

            public void setIsTest(int isTest) {
                IsTest = isTest;
            }

            public String getOperatorCode() {
                return OperatorCode;
            }

            public void setOperatorCode(String operatorCode) {
                OperatorCode = operatorCode;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String operatorName) {
                OperatorName = operatorName;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }

            public List<FileListBean> getFileList() {
                return FileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                FileList = fileList;
            }
        }

        /**
         * Has the same fields as DemandAssessBean minus its ten extra Strings, with the same
         * types. With no shared base type, converting between the two means calling each setter.
         * The extra fields are dropped in one direction and left null in the other.
         */
        public static class DemandDistributeBean implements Serializable{
            private int ConfirmId;
            private int ApplyId;
            private int ConfirmYype;
            private int WorkLoad;
            private int EstimateCost;
            private double Score;
            private int IsTest;
            private String IsTestName;
            private String PredictDate;
            private String ConfirmDate;
            private String OperatorCode;
            private String OperatorName;
            private String Desc;
            private List<UserListBean> UserList;
            /**
             * A typed list, so elements can be read as FileListBean without casts. The list object
             * is shared with whoever passed it to the setter.
             */
            private List<FileListBean> FileList;

            public String getIsTestName() {
                return IsTestName;
            }

            public void setIsTestName(String isTestName) {
                IsTestName = isTestName;
            }

            public String getPredictDate() {
                return PredictDate;
            }

            public void setPredictDate(String predictDate) {
                PredictDate = predictDate;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String confirmDate) {
                ConfirmDate = confirmDate;
            }

            public int getConfirmId() {
                return ConfirmId;
            }

            public void setConfirmId(int confirmId) {
                ConfirmId = confirmId;
            }

            public int getApplyId() {
                return ApplyId;
            }

            public void setApplyId(int applyId) {
                ApplyId = applyId;
            }

            public int getConfirmYype() {
                return ConfirmYype;
            }

            public void setConfirmYype(int confirmYype) {
                ConfirmYype = confirmYype;
            }

            public int getWorkLoad() {
                return WorkLoad;
            }

            public void setWorkLoad(int workLoad) {
                WorkLoad = workLoad;
            }

            public int getEstimateCost() {
                return EstimateCost;
            }

            public void setEstimateCost(int estimateCost) {
                EstimateCost = estimateCost;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double score) {
                Score = score;
            }

            public int getIsTest() {
                return IsTest;
            }

            public void setIsTest(int isTest) {
                IsTest = isTest;
            }

            public String getOperatorCode() {
                return OperatorCode;
            }

            public void setOperatorCode(String operatorCode) {
                OperatorCode = operatorCode;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String operatorName) {
                OperatorName = operatorName;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }

            public List<UserListBean> getUserList() {
                return UserList;
            }

            public void setUserList(List<UserListBean> userList) {
                UserList = userList;
            }

            public List<FileListBean> getFileList() {
                return FileList;
            }

            public void setFileList(List<FileListBean> fileList) {
                FileList = fileList;
            }
        }

        /**
         * Has the same scalar fields and UserList as DemandDistributeBean, but FileList is
         * declared as Object. Code written against DemandDistributeBean.getFileList() cannot be
         * reused here without a type check and cast.
         */
        public static class ExploitConfirmBean implements Serializable {
            private int ConfirmId;
            private int ApplyId;
            private int ConfirmYype;
            private int WorkLoad;
            private int EstimateCost;
            private double Score;
            private int IsTest;
            private String IsTestName;
            private String PredictDate;
            private String ConfirmDate;
            private String OperatorCode;

            private String OperatorName;
            private String Desc;
            private List<UserListBean> UserList;
            /**
             * Any object can be stored here. A reader that expects a List<FileListBean> must test
             * instanceof List and cast. Because generics are erased, that cast is unchecked, and
             * an element of another type fails with ClassCastException only when it is read as
             * FileListBean.
             */
            private Object FileList;

            public String getIsTestName() {
                return IsTestName;
            }

            public void setIsTestName(String isTestName) {
                IsTestName = isTestName;
            }

            public String getPredictDate() {
                return PredictDate;
            }

            public void setPredictDate(String predictDate) {
                PredictDate = predictDate;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String confirmDate) {
                ConfirmDate = confirmDate;
            }

            public List<UserListBean> getUserList() {
                return UserList;
            }

            public void setUserList(List<UserListBean> userList) {
                UserList = userList;
            }

            /**
             * Returns the stored object unchanged, typed as Object. The caller decides how to
             * treat it, as described for the field.
             */
            public Object getFileList() {
                return FileList;
            }

            public void setFileList(Object fileList) {
                FileList = fileList;
            }

            public int getConfirmId() {
                return ConfirmId;
            }

            public void setConfirmId(int confirmId) {
                ConfirmId = confirmId;
            }

            public int getApplyId() {
                return ApplyId;
            }

            public void setApplyId(int applyId) {
                ApplyId = applyId;
            }

            public int getConfirmYype() {
                return ConfirmYype;
            }

            public void setConfirmYype(int confirmYype) {
                ConfirmYype = confirmYype;
            }

            public int getWorkLoad() {
                return WorkLoad;
            }

            public void setWorkLoad(int workLoad) {
                WorkLoad = workLoad;
            }

            public int getEstimateCost() {
                return EstimateCost;
            }

            public void setEstimateCost(int estimateCost) {
                EstimateCost = estimateCost;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double score) {
                Score = score;
            }

            public int getIsTest() {
                return IsTest;
            }

            public void setIsTest(int isTest) {
                IsTest = isTest;
            }

            public String getOperatorCode() {
                return OperatorCode;
            }

            public void setOperatorCode(String operatorCode) {
                OperatorCode = operatorCode;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String operatorName) {
                OperatorName = operatorName;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }
        }

        /**
         * Matches ExploitConfirmBean field for field, FileList as Object included, but is a
         * separate class. An ExploitConfirmBean cannot be added to a List<TestConfirmBean>, so
         * moving entries between the two lists means copying each field.
         */
        public static class TestConfirmBean implements Serializable {

            private int ConfirmId;
            private int ApplyId;
            private int ConfirmYype;
            private int WorkLoad;
            private int EstimateCost;
            private double Score;
            private int IsTest;
            private String IsTestName;
            private String PredictDate;
            private String ConfirmDate;
            private String OperatorCode;
            private String OperatorName;
            private String Desc;
            private List<UserListBean> UserList;
            private Object FileList;

            public String getIsTestName() {
                return IsTestName;
            }

            public void setIsTestName(String isTestName) {
                IsTestName = isTestName;
            }

            public String getPredictDate() {
                return PredictDate;
            }

            public void setPredictDate(String predictDate) {
                PredictDate = predictDate;
            }

            public String getConfirmDate() {
                return ConfirmDate;
            }

            public void setConfirmDate(String confirmDate) {
                ConfirmDate = confirmDate;
            }

            public List<UserListBean> getUserList() {
                return UserList;
            }

            public void setUserList(List<UserListBean> userList) {
                UserList = userList;
            }

            public Object getFileList() {
                return FileList;
            }

            public void setFileList(Object fileList) {
                FileList = fileList;
            }

            public int getConfirmId() {
                return ConfirmId;
            }

            public void setConfirmId(int confirmId) {
                ConfirmId = confirmId;
            }

            public int getApplyId() {
                return ApplyId;
            }

            public void setApplyId(int applyId) {
                ApplyId = applyId;
            }

            public int getConfirmYype() {
                return ConfirmYype;
            }

            public void setConfirmYype(int confirmYype) {
                ConfirmYype = confirmYype;
            }

            public int getWorkLoad() {
                return WorkLoad;
            }

            public void setWorkLoad(int workLoad) {
                WorkLoad = workLoad;
            }

            public int getEstimateCost() {
                return EstimateCost;
            }

            public void setEstimateCost(int estimateCost) {
                EstimateCost = estimateCost;
            }

            public double getScore() {
                return Score;
            }

            public void setScore(double score) {
                Score = score;
            }

            public int getIsTest() {
                return IsTest;
            }

            public void setIsTest(int isTest) {
                IsTest = isTest;
            }

            public String getOperatorCode() {
                return OperatorCode;
            }

            public void setOperatorCode(String operatorCode) {
                OperatorCode = operatorCode;
            }

            public String getOperatorName() {
                return OperatorName;
            }

            public void setOperatorName(String operatorName) {
                OperatorName = operatorName;
            }

            public String getDesc() {
                return Desc;
            }

            public void setDesc(String desc) {
                Desc = desc;
            }
        }

    }

    /**
     * Code and name pair used in the UserList of each confirm entry type. It does not override
     * equals or hashCode, so two instances with the same UserCode are distinct, and List.contains
     * or a HashSet compares them by identity.
     */
    public static class UserListBean implements Serializable {

        private String UserCode;
        private String UserName;

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * One returned-request record. ApplyDate and RejectDate are Strings with no parsing, and
     * ApplyId is a primitive that reads 0 when unset.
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

        public void setRejectCause(String RejectCause) {
            this.RejectCause = RejectCause;
        }
    }

    /**
     * One approval step. ApprovalState here is a String, while the root holds an int of the same
     * name, so the two cannot be compared without a conversion. DepartCode and DepartName have no
     * link to FormInfoBean's DepartmentCode and DepartmentName beyond the caller's own logic.
     */
    public static class AuditInfoListBean implements Serializable {

        private int ApprovalId;
        private String RoleName;
        private String ApprovalUsercode;
        private String ApprovalUsername;
        private String ApprovalDate;
        private String ApprovalState;
        private String ApprovalOption;
        private String DepartCode;
        private String DepartName;

        public int getApprovalId() {
            return ApprovalId;
        }

        public void setApprovalId(int ApprovalId) {
            this.ApprovalId = ApprovalId;
        }

        public String getRoleName() {
            return RoleName;
        }

        /**
         * Unlike the other setters in this type, it assigns through a lowercase parameter without
         * this. It depends on the case difference between the parameter and the field.
         */
        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getApprovalUsercode() {
            return ApprovalUsercode;
        }

        public void setApprovalUsercode(String ApprovalUsercode) {
            this.ApprovalUsercode = ApprovalUsercode;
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
     * Under JavaBeans decapitalization, a name whose first two letters are capitals stays as it
     * is. getID and getAPPLYID therefore map to properties ID and APPLYID, while getSystemId maps
     * to systemId and getSystemName to systemName.
     */
    public static class SystemKeyListBean implements Serializable {
        /**
         * ID : 10
         * SystemId : 10
         * APPLYID : 10
         */

        private String SystemName;
        /**
         * All three ids are primitive ints that read 0 when unset. The setters accept any value,
         * including negatives and duplicates across list entries.
         */
        private int ID;
        private int SystemId;
        private int APPLYID;

        public String getSystemName() {
            return SystemName;
        }

        public void setSystemName(String systemName) {
            SystemName = systemName;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getSystemId() {
            return SystemId;
        }

        public void setSystemId(int SystemId) {
            this.SystemId = SystemId;
        }

        public int getAPPLYID() {
            return APPLYID;
        }

        public void setAPPLYID(int APPLYID) {
            this.APPLYID = APPLYID;
        }
    }

    /**
     * Has the same fields as UserListBean, and likewise has no equals or hashCode. Duplicate users
     * in KeyUserList are not removed, and lookups by value need an explicit comparison of
     * UserCode.
     */
    public static class KeyUserListBean implements Serializable {

        private String UserCode;
        private String UserName;

        public String getUserCode() {
            return UserCode;
        }

        public void setUserCode(String UserCode) {
            this.UserCode = UserCode;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    /**
     * Attachment record shared by the root's two file lists and by the typed FileList fields.
     * FileName is a String but EnFileName is Object, so the two cannot be compared without a type
     * check. The sample above shows EnFileName absent.
     */
    public static class FileListBean implements Serializable {
        /**
         * FileId : 70
         * FileName : c299b70f-f5c3-4948-b08c-7ab1d0d2df89
         * ApplyModuleType : 0
         * EnFileName : null
         */

        private int FileId;
        private String FileName;
        /**
         * Primitive int, so an unset value reads 0, the same as an explicit 0. Nothing here
         * restricts its range.
         */
        private int ApplyModuleType;
        private Object EnFileName;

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

        public int getApplyModuleType() {
            return ApplyModuleType;
        }

        public void setApplyModuleType(int ApplyModuleType) {
            this.ApplyModuleType = ApplyModuleType;
        }

        /**
         * Returns whatever object was stored, or null when unset. A caller that needs text must
         * check the runtime type or use String.valueOf, which turns null into the string "null".
         */
        public Object getEnFileName() {
            return EnFileName;
        }

        public void setEnFileName(Object EnFileName) {
            this.EnFileName = EnFileName;
        }
    }
}
