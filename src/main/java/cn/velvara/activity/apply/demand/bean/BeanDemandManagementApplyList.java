/*
 * Wraps a page of demand records: an int total count plus a list of DemandManageModelBean rows,
 * each a flat record of one demand with its ratings, workflow fields and display names. The list
 * is serialized as part of the outer object, so every row in it must be Serializable too, which
 * the nested class is. Neither class declares serialVersionUID, so Java derives one from the class
 * shape. Adding, removing or retyping a member therefore makes copies serialized earlier
 * unreadable.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;
import java.util.List;

public class BeanDemandManagementApplyList implements Serializable {

    /**
     * Defaults to 0 when never set. It is stored apart from the list, so nothing makes it equal to
     * the list's size.
     */
    private int PageAllCount;

    public int getPageAllCount() {
        return PageAllCount;
    }

    public void setPageAllCount(int PageAllCount) {
        this.PageAllCount = PageAllCount;
    }

    /**
     * Returns the list reference itself, or null if setDemandManageModel was never called. The
     * field is declared after these accessors, which has no effect on behaviour.
     */
    public List<DemandManageModelBean> getDemandManageModel() {
        return DemandManageModel;
    }

    public void setDemandManageModel(List<DemandManageModelBean> DemandManageModel) {
        this.DemandManageModel = DemandManageModel;
    }

    private List<DemandManageModelBean> DemandManageModel;

    /**
     * Static, so rows can be built and serialized without an enclosing list. A non-static inner
     * class would carry a hidden reference to the outer object into each row's serialized form.
     */
    public static class DemandManageModelBean implements Serializable {

        private String DepartmentCode;
        /**
         * The int fields such as WfFlag, ApplyId, DemandType and ParentId default to 0. A row
         * built without them cannot be told apart from one whose value really is 0.
         */
        private int WfFlag;
        private int ApplyId;
        private String DemandNumber;
        private int DemandType;
        private String DemandName;
        /**
         * Each of the five int ratings (ImportantLevel, ServiceStability, UseFrequency,
         * EconomyTime, ServiceQuality) has a matching ...Name field below typed as Object. The
         * pairs are stored separately, and nothing in the class keeps them in step.
         */
        private int ImportantLevel;
        private int ServiceStability;
        private int UseFrequency;
        private int EconomyTime;
        private int ServiceQuality;
        private String CaontactTel;
        private String Email;
        private String DemandDesc;
        private int DemandState;
        private int DemandLibraryState;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentName;
        private int ParentId;
        /**
         * State is a String while DemandState and DemandLibraryState are ints; all three are
         * independent fields with no link between them.
         */
        private String State;
        /**
         * Object-typed fields accept any value at compile time. Serializing a row throws
         * NotSerializableException if one of them holds an instance whose class is not
         * Serializable.
         */
        private Object WorkLoad;
        private Object Score;
        private Object DemandStateName;
        private String WfinstansId;
        private Object ConfirmState;
        private Object ConfirmWfflag;
        private String SystemNames;
        private String KeyUserNames;
        private Object ImportantLevelName;
        private Object ServiceStabilityName;
        private Object UseFrequencyName;
        private Object EconomyTimeName;
        private Object ServiceQualityName;
        private Object EstimateCost;
        private Object PredictDate;
        private String DemandTypeName;
        /**
         * Primitive boolean, so it reads false until set. Its getter is named isIsAgainSubmit,
         * which under JavaBean rules gives the property name isAgainSubmit, not the field name.
         */
        private boolean IsAgainSubmit;
        /**
         * Kept as plain text, so nothing here parses or checks it; whatever string is set comes
         * back unchanged, including null.
         */
        private String ApplyTime;

        /**
         * Like every accessor in this class, this reads or assigns the field directly, with no
         * validation, trimming or null check.
         */
        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String applyTime) {
            ApplyTime = applyTime;
        }

        public boolean isIsAgainSubmit() {
            return IsAgainSubmit;
        }

        public void setIsAgainSubmit(boolean IsAgainSubmit) {
            this.IsAgainSubmit = IsAgainSubmit;
        }

        /**
         * DemandTypeName is a String while the other ...Name fields are Object, so only this one
         * can be used as text without a cast or toString.
         */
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

        /**
         * Returns Object, so callers must cast it or call toString themselves, and they get null
         * back when no name was set.
         */
        public Object getImportantLevelName() {
            return ImportantLevelName;
        }

        public void setImportantLevelName(Object ImportantLevelName) {
            this.ImportantLevelName = ImportantLevelName;
        }

        public Object getServiceStabilityName() {
            return ServiceStabilityName;
        }

        public void setServiceStabilityName(Object ServiceStabilityName) {
            this.ServiceStabilityName = ServiceStabilityName;
        }

        public Object getUseFrequencyName() {
            return UseFrequencyName;
        }

        public void setUseFrequencyName(Object UseFrequencyName) {
            this.UseFrequencyName = UseFrequencyName;
        }

        public Object getEconomyTimeName() {
            return EconomyTimeName;
        }

        public void setEconomyTimeName(Object EconomyTimeName) {
            this.EconomyTimeName = EconomyTimeName;
        }

        public Object getServiceQualityName() {
            return ServiceQualityName;
        }

        public void setServiceQualityName(Object ServiceQualityName) {
            this.ServiceQualityName = ServiceQualityName;
        }

        public String getKeyUserNames() {
            return KeyUserNames;
        }

        public void setKeyUserNames(String KeyUserNames) {
            this.KeyUserNames = KeyUserNames;
        }

        /**
         * WorkLoad, Score, EstimateCost and PredictDate are also typed Object, so callers cannot
         * assume a numeric or date type. They must check the runtime class before casting.
         */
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

        /**
         * DemandStateName is set independently of the int DemandState, so the two can disagree.
         */
        public Object getDemandStateName() {
            return DemandStateName;
        }

        public void setDemandStateName(Object DemandStateName) {
            this.DemandStateName = DemandStateName;
        }

        public int getApplyId() {
            return ApplyId;
        }

        /**
         * The parameter here is spelled differently from the field, so the assignment needs no
         * this. In setters whose parameter repeats the field's exact name, this. is what makes the
         * value reach the field rather than the parameter.
         */
        public void setApplyId(int applyId) {
            ApplyId = applyId;
        }

        public String getCreateUsercode() {
            return CreateUsercode;
        }

        public void setCreateUsercode(String createUsercode) {
            CreateUsercode = createUsercode;
        }

        public String getCreateUsername() {
            return CreateUsername;
        }

        public void setCreateUsername(String createUsername) {
            CreateUsername = createUsername;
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

        /**
         * ConfirmState and ConfirmWfflag are Object-typed, unlike the int WfFlag, so the same
         * casting and serialization caution applies to them.
         */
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
}
