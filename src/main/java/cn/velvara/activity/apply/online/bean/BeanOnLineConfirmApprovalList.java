/*
 * Models a paged response: a total count plus a list of DemandManageModelBean records. Each record
 * is a flat set of private fields with one getter and one setter apiece and no other logic.
 * OnLineConfirmWaitListAdapter renders one row per record and reads seven of its getters. Both
 * classes implement Serializable, so a whole response, list included, can pass through Java object
 * serialization as long as the list implementation itself is serializable. No field is
 * initialised, so a new object has null references, zero ints and false.
 */
package cn.velvara.activity.apply.online.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class's shape.
 * Adding, removing or retyping a field here makes instances serialized before the change fail to
 * deserialize.
 */
public class BeanOnLineConfirmApprovalList implements Serializable {

    /**
     * This count is held independently of the list below. Nothing ties it to DemandManageModel's
     * size, so code must not assume the two match.
     */
    private int PageAllCount;
    /**
     * Stays null until setDemandManageModel runs; its elements are the records the wait-list
     * adapter renders, one row each.
     */
    private List<DemandManageModelBean> DemandManageModel;

    public int getPageAllCount() {
        return PageAllCount;
    }

    public void setPageAllCount(int PageAllCount) {
        this.PageAllCount = PageAllCount;
    }

    /**
     * Returns the stored reference itself, not a copy, so changes made through the returned list
     * show up in this object.
     */
    public List<DemandManageModelBean> getDemandManageModel() {
        return DemandManageModel;
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list are visible here.
     */
    public void setDemandManageModel(List<DemandManageModelBean> DemandManageModel) {
        this.DemandManageModel = DemandManageModel;
    }

    /**
     * Being a static nested class, its instances need no enclosing BeanOnLineConfirmApprovalList
     * and serialize on their own. It must stay Serializable, or serializing the outer object with
     * a non-empty list fails with NotSerializableException. Its own computed serialVersionUID also
     * shifts whenever its fields change.
     */
    public static class DemandManageModelBean implements Serializable {

        /**
         * ApplyId and the other int fields read 0 when never set, which cannot be told apart from
         * a real zero value.
         */
        private int ApplyId;
        private String CreateUsercode;
        private String CreateUsername;
        private String DepartmentCode;
        private String DepartmentName;
        private String WfinstansId;
        /**
         * State holds display text. The adapter shows it in the badge, hides the badge when it is
         * null or empty, and compares it for exact equality with three literal labels to choose
         * the colours.
         */
        private String State;
        private int WfFlag;
        private int ParentId;
        /**
         * ConfirmState, ConfirmWfflag and the other Object-typed fields keep whatever value is
         * stored, without conversion. A caller must check or cast the runtime type before using
         * one, and a wrong cast fails with ClassCastException.
         */
        private Object ConfirmState;
        private Object ConfirmWfflag;
        /**
         * The adapter shows "--" in place of this value when it is null or empty.
         */
        private String DemandNumber;
        /**
         * DemandType is an int held beside the separate DemandTypeName text. The adapter shows
         * only the text, and nothing here keeps the two consistent.
         */
        private int DemandType;
        private String DemandName;
        private String DemandDesc;
        private String CaontactTel;
        private String Email;
        /**
         * ImportantLevel through ServiceQuality each have an Object-typed partner ending in Name
         * further down. As with DemandType, the numeric and named forms are set independently, and
         * either can be present without the other.
         */
        private int ImportantLevel;
        private int ServiceStability;
        private int UseFrequency;
        private int EconomyTime;
        private int ServiceQuality;
        /**
         * DemandState likewise pairs with DemandStateName. It is a separate field from the String
         * State that the adapter displays, so changing one does not affect the badge text driven
         * by the other.
         */
        private int DemandState;
        private int DemandLibraryState;
        /**
         * Read through isIsAgainSubmit and written through setIsAgainSubmit; it is false when
         * never set.
         */
        private boolean IsAgainSubmit;
        private String DemandTypeName;
        private String SystemNames;
        private Object ImportantLevelName;
        private Object ServiceStabilityName;
        private Object UseFrequencyName;
        private Object EconomyTimeName;
        private Object ServiceQualityName;
        /**
         * The adapter puts this text in the row's tvTestResult view.
         */
        private String KeyUserNames;
        private Object WorkLoad;
        private Object Score;
        private Object EstimateCost;
        private Object PredictDate;
        private Object DemandStateName;
        /**
         * Kept as a String and shown unparsed by the adapter, so whatever format the stored text
         * has appears in the row unchanged.
         */
        private String ApplyTime;

        public String getApplyTime() {
            return ApplyTime;
        }

        public void setApplyTime(String ApplyTime) {
            this.ApplyTime = ApplyTime;
        }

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

        /**
         * Shown in the adapter's tvApplier view; CreateUsercode beside it is not displayed there.
         */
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

        /**
         * Storing a label other than the three the adapter tests gives that record's row the
         * fallback badge style.
         */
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
}
