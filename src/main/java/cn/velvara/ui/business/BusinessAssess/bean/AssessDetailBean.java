/*
 * Holds an assessment detail response as plain mutable beans: an outer envelope with a result
 * code, a message and some settings, and a nested DataValueBean. That payload gathers a payment
 * record, a preparation record, one main detail record, two lists of budget rows, three file lists
 * and an approval history. No method computes anything: each getter returns the stored field and
 * each setter overwrites it. Data flows only by callers filling the tree from the top down and
 * reading it back. The classes share no state and need no call order, but every reference field
 * stays null and every number stays zero until it is set.
 */
package cn.velvara.ui.business.BusinessAssess.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.ui.business.businesspreparation.bean.BPWorkFlowBean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope of the tree. It does not implement Serializable, so passing an AssessDetailBean
 * itself to ObjectOutputStream.writeObject throws NotSerializableException. DataValueBean is the
 * first level that declares Serializable. Fields keep capitalised names. If the tree is filled by
 * a mapper that matches field names, renaming a field silently stops that field from being filled,
 * and nothing in this class would report it.
 */
public class AssessDetailBean {

    /**
     * Numeric result code, stored as received. Nothing here checks its range or maps it to success
     * or failure. Because 0 is both the int default and a possible real value, an envelope that
     * was never filled cannot be told apart from one that carried 0.
     */
    private int Result;
    /**
     * Root of all nested payload data. It stays null until setDataValue is called, so every
     * chained read such as getDataValue().getOP_Detail() must check this reference first or it
     * throws NullPointerException.
     */
    private DataValueBean DataValue;
    /**
     * Typed as Object because the code fixes no shape for it. A reader must test the runtime type
     * with instanceof before casting, or a ClassCastException follows. The same holds for every
     * other Object-typed field in this file.
     */
    private Object MessageCode;
    /**
     * Free text, not checked, trimmed or defaulted here, so it may be null or empty when read.
     */
    private String Message;
    /**
     * ContentEncoding, ContentType, MaxJsonLength and RecursionLimit are untyped values that
     * nothing in this file reads beyond the plain accessors. They influence no other field.
     */
    private Object ContentEncoding;
    private Object ContentType;
    /**
     * Plain int copied in and out. Its values carry no meaning inside this class and it reads 0
     * when never set.
     */
    private int JsonRequestBehavior;
    private Object MaxJsonLength;
    private Object RecursionLimit;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    /**
     * Returns the stored reference itself, not a copy. Changes made through the returned bean are
     * seen by every other holder of this envelope.
     */
    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Replaces the whole payload reference. Passing null clears it, and any earlier nested bean is
     * then no longer reachable through this envelope.
     */
    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public Object getMessageCode() {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode) {
        this.MessageCode = MessageCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Object getContentEncoding() {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding) {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType() {
        return ContentType;
    }

    public void setContentType(Object ContentType) {
        this.ContentType = ContentType;
    }

    public int getJsonRequestBehavior() {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior) {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    public Object getMaxJsonLength() {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength) {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit() {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit) {
        this.RecursionLimit = RecursionLimit;
    }

    /**
     * Payload container. It implements Serializable but declares no serialVersionUID, so the JVM
     * derives one from the class shape. Adding, removing or retyping a member changes that derived
     * value, and data written before the change then fails to read back with
     * InvalidClassException.
     */
    public static class DataValueBean implements Serializable{
        /**
         * Single payment record. It stays null until set and is independent of the detail and
         * preparation records beside it.
         */
        private OpPaymentJsonBean OpPaymentJson;
        private OPPreparationBean OPPreparation;
        /**
         * OpPaymentJson, OP_Detail and each row in OP_SecondDetail and OP_ChildDetail all carry
         * their own AssessmentID. Nothing here checks that these values agree, so code joining
         * them must compare the ids itself.
         */
        private OPDetailBean OP_Detail;
        /**
         * Stored as a plain String. It is not parsed or checked as a URL here, so a reader that
         * opens it must handle null, empty or malformed text. It is unrelated in code to the
         * ErsapplyDetailUrl field of OPDetailBean.
         */
        private String ErsApplyUrl;
        /**
         * RelevantBooksFile, AuthorizerBooks and FileRelativeEnclosure share one element type but
         * are separate lists, so a file in one is not found through the others. Each may be null
         * rather than empty when never set, so iterate only after a null check.
         */
        private List<FileBean> RelevantBooksFile;
        private List<FileBean> AuthorizerBooks;
        /**
         * The two row lists use different element types. OPSecondDetailBean and OPChildDetailBean
         * are unrelated classes with no common supertype besides Object, so one loop cannot read
         * both without separate handling.
         */
        private List<OPSecondDetailBean> OP_SecondDetail;
        private List<OPChildDetailBean> OP_ChildDetail;
        private List<FileBean> FileRelativeEnclosure;
        /**
         * Reuses the approval element type nested inside BPWorkFlowBean, so any change to that
         * nested class changes what this list holds. Entries keep the order in which the list was
         * filled, because nothing here sorts them.
         */
        private List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> ApprovalHis;

        public OpPaymentJsonBean getOpPaymentJson() {
            return OpPaymentJson;
        }

        /**
         * The parameter is spelled in lowercase, so the bare assignment reaches the field without
         * this. If the parameter were renamed to match the field exactly, the line would assign
         * the parameter to itself and the field would stay unchanged.
         */
        public void setOpPaymentJson(OpPaymentJsonBean opPaymentJson) {
            OpPaymentJson = opPaymentJson;
        }

        /**
         * Its setter sits further down, after the ApprovalHis accessors, but the pair still forms
         * one bean property. Introspector keeps a name whose first two letters are capitals. For
         * example, getDataValue maps to property dataValue, while getOP_Detail keeps the name
         * OP_Detail.
         */
        public OPDetailBean getOP_Detail() {
            return OP_Detail;
        }

        /**
         * Returns the live list, so adding or removing items through it edits this bean's history
         * directly.
         */
        public List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> getApprovalHis() {
            return ApprovalHis;
        }

        /**
         * Stores the caller's list reference without copying it. Later changes the caller makes to
         * that list also appear here.
         */
        public void setApprovalHis(List<BPWorkFlowBean.WorkFlowDataBean.ApprovalInfoBean> approvalHis) {
            ApprovalHis = approvalHis;
        }

        public void setOP_Detail(OPDetailBean OP_Detail) {
            this.OP_Detail = OP_Detail;
        }

        public OPPreparationBean getOPPreparation() {
            return OPPreparation;
        }

        public void setOPPreparation(OPPreparationBean OPPreparation) {
            this.OPPreparation = OPPreparation;
        }

        public String getErsApplyUrl() {
            return ErsApplyUrl;
        }

        public void setErsApplyUrl(String ErsApplyUrl) {
            this.ErsApplyUrl = ErsApplyUrl;
        }

        public List<FileBean> getRelevantBooksFile() {
            return RelevantBooksFile;
        }

        public void setRelevantBooksFile(List<FileBean> RelevantBooksFile) {
            this.RelevantBooksFile = RelevantBooksFile;
        }

        public List<FileBean> getAuthorizerBooks() {
            return AuthorizerBooks;
        }

        public void setAuthorizerBooks(List<FileBean> AuthorizerBooks) {
            this.AuthorizerBooks = AuthorizerBooks;
        }

        /**
         * May return null, an empty list or rows. A caller that indexes into it, such as with
         * get(0), must check for null and check the size first, or it hits NullPointerException or
         * IndexOutOfBoundsException.
         */
        public List<OPSecondDetailBean> getOP_SecondDetail() {
            return OP_SecondDetail;
        }

        public void setOP_SecondDetail(List<OPSecondDetailBean> OP_SecondDetail) {
            this.OP_SecondDetail = OP_SecondDetail;
        }

        public List<FileBean> getFileRelativeEnclosure() {
            return FileRelativeEnclosure;
        }

        public void setFileRelativeEnclosure(List<FileBean> FileRelativeEnclosure) {
            this.FileRelativeEnclosure = FileRelativeEnclosure;
        }

        /**
         * Holds OPChildDetailBean rows. These differ from OPSecondDetailBean rows in key name, in
         * some field types and in which quotation and Mll fields exist.
         */
        public List<OPChildDetailBean> getOP_ChildDetail() {
            return OP_ChildDetail;
        }

        public void setOP_ChildDetail(List<OPChildDetailBean> OP_ChildDetail) {
            this.OP_ChildDetail = OP_ChildDetail;
        }

        /**
         * Payment record. Like its container it is Serializable without a serialVersionUID. It
         * pairs codes with display text, for example ApplyState with ApplyStateName, ApplyUser
         * with ApplyUserName and ApplyDept with ApplyDeptName. Each value is set on its own, and
         * nothing here keeps a pair in step.
         */
        public static class OpPaymentJsonBean implements Serializable{

            /**
             * Integer key of this record. It reads 0 when unset, so a presence test cannot rely on
             * a nonzero value alone.
             */
            private int PaId;
            /**
             * Kept as text rather than a number, so comparisons must use equals, not ==.
             */
            private String WFInstanceID;
            private int AssessmentID;
            private String ApplyUser;
            private String ApplyUserName;
            private String ApplyDept;
            private String ApplyDeptName;
            /**
             * A time held as an unparsed String with no format enforced. Any parsing with a date
             * formatter must handle null and text in an unexpected layout.
             */
            private String ApplyTime;
            private String ApplyCodeText;
            /**
             * Numeric state. OPDetailBean has its own ApplyState with ApplyStateText, and nothing
             * ties the values of the two records together.
             */
            private int ApplyState;
            private String ApplyStateName;

            public int getPaId() {
                return PaId;
            }

            public void setPaId(int PaId) {
                this.PaId = PaId;
            }

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            public int getAssessmentID() {
                return AssessmentID;
            }

            public void setAssessmentID(int AssessmentID) {
                this.AssessmentID = AssessmentID;
            }

            public String getApplyUser() {
                return ApplyUser;
            }

            public void setApplyUser(String ApplyUser) {
                this.ApplyUser = ApplyUser;
            }

            public String getApplyUserName() {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName) {
                this.ApplyUserName = ApplyUserName;
            }

            public String getApplyDept() {
                return ApplyDept;
            }

            public void setApplyDept(String ApplyDept) {
                this.ApplyDept = ApplyDept;
            }

            public String getApplyDeptName() {
                return ApplyDeptName;
            }

            public void setApplyDeptName(String ApplyDeptName) {
                this.ApplyDeptName = ApplyDeptName;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public int getApplyState() {
                return ApplyState;
            }

            public void setApplyState(int ApplyState) {
                this.ApplyState = ApplyState;
            }

            public String getApplyStateName() {
                return ApplyStateName;
            }

            public void setApplyStateName(String ApplyStateName) {
                this.ApplyStateName = ApplyStateName;
            }
        }

        /**
         * Budget row keyed by ContractBudgetID. It does not implement Serializable. Budget, rate
         * and quotation figures are Strings, so any sum needs parsing first. For example,
         * CostBudget values "100.5" and "20" add to 120.5 only after parsing, while joining them
         * as strings gives "100.520". Double.parseDouble throws NumberFormatException on
         * non-numeric text and NullPointerException on null.
         */
        public static class OPSecondDetailBean {

            /**
             * Row key. The matching field in OPChildDetailBean is named BudgetID, so code that
             * handles both row kinds must read the right one.
             */
            private int ContractBudgetID;
            private int AssessmentID;
            private String DeliverDepartName;
            private String DeliverDepartCode;
            private String ProjectManagerName;
            private String ProjectManagerCode;
            /**
             * Text, not a number. Nothing here fixes whether it holds a fraction or a percentage,
             * so check its form before computing with it.
             */
            private String TaxRate;
            /**
             * Code and display-text pairs BusinessType with BusinessTypeText, and ProjectType with
             * ProjectTypeText, are stored separately. Changing one does not update the other.
             */
            private String BusinessType;
            private String ProjectType;
            private String SoftHardWareBudget;
            private String ServiceSubpackageBudget;
            private String OutsourcingStaffBudget;
            private String InternalStaffBudget;
            private String CostBudget;
            /**
             * Typed Object while the neighbouring budget fields are String, so its runtime type
             * may differ. Read it with instanceof checks rather than a direct cast to String.
             */
            private Object ContractAmcount;
            private String GuidanceMll;
            /**
             * ContractMll is Object while GuidanceMll and FinalMll are String, so the three cannot
             * be compared without first converting to a common type.
             */
            private Object ContractMll;
            private String Remark;
            private String CreaterUser;
            private String CreaterTime;
            private String EditUser;
            /**
             * Object here but String in OPChildDetailBean and OPDetailBean. Shared code cannot
             * treat all EditTime values as text without a type check.
             */
            private Object EditTime;
            /**
             * An int, not a boolean, and the code gives its values no meaning. Compare it against
             * the exact values the data uses rather than assuming nonzero means true.
             */
            private int IsDel;
            private String AssessmentCode;
            /**
             * FirstGradeClass and SecondGradeClass are untyped here. OPPreparationBean instead
             * carries FirstGradeClassName and SecondGradeClassName as Strings, and nothing
             * converts between them.
             */
            private Object FirstGradeClass;
            private String FinalMll;
            private Object SecondGradeClass;
            private String FinalQuotation;
            private String BusinessTypeText;
            private String ProjectTypeText;

            public int getContractBudgetID() {
                return ContractBudgetID;
            }

            public void setContractBudgetID(int ContractBudgetID) {
                this.ContractBudgetID = ContractBudgetID;
            }

            public int getAssessmentID() {
                return AssessmentID;
            }

            public void setAssessmentID(int AssessmentID) {
                this.AssessmentID = AssessmentID;
            }

            public String getDeliverDepartName() {
                return DeliverDepartName;
            }

            public void setDeliverDepartName(String DeliverDepartName) {
                this.DeliverDepartName = DeliverDepartName;
            }

            public String getDeliverDepartCode() {
                return DeliverDepartCode;
            }

            public void setDeliverDepartCode(String DeliverDepartCode) {
                this.DeliverDepartCode = DeliverDepartCode;
            }

            public String getProjectManagerName() {
                return ProjectManagerName;
            }

            public void setProjectManagerName(String ProjectManagerName) {
                this.ProjectManagerName = ProjectManagerName;
            }

            public String getProjectManagerCode() {
                return ProjectManagerCode;
            }

            public void setProjectManagerCode(String ProjectManagerCode) {
                this.ProjectManagerCode = ProjectManagerCode;
            }

            public String getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(String TaxRate) {
                this.TaxRate = TaxRate;
            }

            public String getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(String BusinessType) {
                this.BusinessType = BusinessType;
            }

            public String getProjectType() {
                return ProjectType;
            }

            public void setProjectType(String ProjectType) {
                this.ProjectType = ProjectType;
            }

            public String getSoftHardWareBudget() {
                return SoftHardWareBudget;
            }

            public void setSoftHardWareBudget(String SoftHardWareBudget) {
                this.SoftHardWareBudget = SoftHardWareBudget;
            }

            public String getServiceSubpackageBudget() {
                return ServiceSubpackageBudget;
            }

            public void setServiceSubpackageBudget(String ServiceSubpackageBudget) {
                this.ServiceSubpackageBudget = ServiceSubpackageBudget;
            }

            public String getOutsourcingStaffBudget() {
                return OutsourcingStaffBudget;
            }

            public void setOutsourcingStaffBudget(String OutsourcingStaffBudget) {
                this.OutsourcingStaffBudget = OutsourcingStaffBudget;
            }

            public String getInternalStaffBudget() {
                return InternalStaffBudget;
            }

            public void setInternalStaffBudget(String InternalStaffBudget) {
                this.InternalStaffBudget = InternalStaffBudget;
            }

            public String getCostBudget() {
                return CostBudget;
            }

            public void setCostBudget(String CostBudget) {
                this.CostBudget = CostBudget;
            }

            public Object getContractAmcount() {
                return ContractAmcount;
            }

            public void setContractAmcount(Object ContractAmcount) {
                this.ContractAmcount = ContractAmcount;
            }

            public String getGuidanceMll() {
                return GuidanceMll;
            }

            public void setGuidanceMll(String GuidanceMll) {
                this.GuidanceMll = GuidanceMll;
            }

            public Object getContractMll() {
                return ContractMll;
            }

            public void setContractMll(Object ContractMll) {
                this.ContractMll = ContractMll;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public Object getEditTime() {
                return EditTime;
            }

            public void setEditTime(Object EditTime) {
                this.EditTime = EditTime;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getAssessmentCode() {
                return AssessmentCode;
            }

            public void setAssessmentCode(String AssessmentCode) {
                this.AssessmentCode = AssessmentCode;
            }

            public Object getFirstGradeClass() {
                return FirstGradeClass;
            }

            public void setFirstGradeClass(Object FirstGradeClass) {
                this.FirstGradeClass = FirstGradeClass;
            }

            public String getFinalMll() {
                return FinalMll;
            }

            public void setFinalMll(String FinalMll) {
                this.FinalMll = FinalMll;
            }

            public Object getSecondGradeClass() {
                return SecondGradeClass;
            }

            public void setSecondGradeClass(Object SecondGradeClass) {
                this.SecondGradeClass = SecondGradeClass;
            }

            public String getFinalQuotation() {
                return FinalQuotation;
            }

            public void setFinalQuotation(String FinalQuotation) {
                this.FinalQuotation = FinalQuotation;
            }

            public String getBusinessTypeText() {
                return BusinessTypeText;
            }

            public void setBusinessTypeText(String BusinessTypeText) {
                this.BusinessTypeText = BusinessTypeText;
            }

            public String getProjectTypeText() {
                return ProjectTypeText;
            }

            public void setProjectTypeText(String ProjectTypeText) {
                this.ProjectTypeText = ProjectTypeText;
            }
        }

        /**
         * Second kind of budget row, keyed by BudgetID, and not Serializable. It shares most
         * fields with OPSecondDetailBean but adds SuggestedQuotation and ProposalMll. It lacks
         * ContractAmcount and ContractMll, and it types EditTime as String.
         */
        public static class OPChildDetailBean {

            private int BudgetID;
            private int AssessmentID;
            private String DeliverDepartName;
            private String DeliverDepartCode;
            private String ProjectManagerName;
            private String ProjectManagerCode;
            private String TaxRate;
            private String BusinessType;
            private String ProjectType;
            private String SoftHardWareBudget;
            private String ServiceSubpackageBudget;
            private String OutsourcingStaffBudget;
            private String InternalStaffBudget;
            private String CostBudget;
            private String FinalQuotation;
            /**
             * Stored beside FinalQuotation with no rule linking them, so either can be set, empty
             * or null without the other.
             */
            private String SuggestedQuotation;
            private String GuidanceMll;
            /**
             * ProposalMll, GuidanceMll and FinalMll are all Strings here. OPDetailBean holds
             * FinalMll as a double, so moving a value between the two needs explicit conversion.
             */
            private String ProposalMll;
            private String FinalMll;
            private String Remark;
            private String CreaterUser;
            private String CreaterTime;
            private String EditUser;
            /**
             * String here, unlike the Object-typed EditTime of OPSecondDetailBean.
             */
            private String EditTime;
            private int IsDel;
            private String AssessmentCode;
            private Object FirstGradeClass;
            private Object SecondGradeClass;
            private String BusinessTypeText;
            private String ProjectTypeText;

            public int getBudgetID() {
                return BudgetID;
            }

            public void setBudgetID(int BudgetID) {
                this.BudgetID = BudgetID;
            }

            public int getAssessmentID() {
                return AssessmentID;
            }

            public void setAssessmentID(int AssessmentID) {
                this.AssessmentID = AssessmentID;
            }

            public String getDeliverDepartName() {
                return DeliverDepartName;
            }

            public void setDeliverDepartName(String DeliverDepartName) {
                this.DeliverDepartName = DeliverDepartName;
            }

            public String getDeliverDepartCode() {
                return DeliverDepartCode;
            }

            public void setDeliverDepartCode(String DeliverDepartCode) {
                this.DeliverDepartCode = DeliverDepartCode;
            }

            public String getProjectManagerName() {
                return ProjectManagerName;
            }

            public void setProjectManagerName(String ProjectManagerName) {
                this.ProjectManagerName = ProjectManagerName;
            }

            public String getProjectManagerCode() {
                return ProjectManagerCode;
            }

            public void setProjectManagerCode(String ProjectManagerCode) {
                this.ProjectManagerCode = ProjectManagerCode;
            }

            public String getTaxRate() {
                return TaxRate;
            }

            public void setTaxRate(String TaxRate) {
                this.TaxRate = TaxRate;
            }

            public String getBusinessType() {
                return BusinessType;
            }

            public void setBusinessType(String BusinessType) {
                this.BusinessType = BusinessType;
            }

            public String getProjectType() {
                return ProjectType;
            }

            public void setProjectType(String ProjectType) {
                this.ProjectType = ProjectType;
            }

            public String getSoftHardWareBudget() {
                return SoftHardWareBudget;
            }

            public void setSoftHardWareBudget(String SoftHardWareBudget) {
                this.SoftHardWareBudget = SoftHardWareBudget;
            }

            public String getServiceSubpackageBudget() {
                return ServiceSubpackageBudget;
            }

            public void setServiceSubpackageBudget(String ServiceSubpackageBudget) {
                this.ServiceSubpackageBudget = ServiceSubpackageBudget;
            }

            public String getOutsourcingStaffBudget() {
                return OutsourcingStaffBudget;
            }

            public void setOutsourcingStaffBudget(String OutsourcingStaffBudget) {
                this.OutsourcingStaffBudget = OutsourcingStaffBudget;
            }

            public String getInternalStaffBudget() {
                return InternalStaffBudget;
            }

            public void setInternalStaffBudget(String InternalStaffBudget) {
                this.InternalStaffBudget = InternalStaffBudget;
            }

            public String getCostBudget() {
                return CostBudget;
            }

            public void setCostBudget(String CostBudget) {
                this.CostBudget = CostBudget;
            }

            public String getFinalQuotation() {
                return FinalQuotation;
            }

            public void setFinalQuotation(String FinalQuotation) {
                this.FinalQuotation = FinalQuotation;
            }

            public String getSuggestedQuotation() {
                return SuggestedQuotation;
            }

            public void setSuggestedQuotation(String SuggestedQuotation) {
                this.SuggestedQuotation = SuggestedQuotation;
            }

            public String getGuidanceMll() {
                return GuidanceMll;
            }

            public void setGuidanceMll(String GuidanceMll) {
                this.GuidanceMll = GuidanceMll;
            }

            public String getProposalMll() {
                return ProposalMll;
            }

            public void setProposalMll(String ProposalMll) {
                this.ProposalMll = ProposalMll;
            }

            public String getFinalMll() {
                return FinalMll;
            }

            public void setFinalMll(String FinalMll) {
                this.FinalMll = FinalMll;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public String getEditTime() {
                return EditTime;
            }

            public void setEditTime(String EditTime) {
                this.EditTime = EditTime;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getAssessmentCode() {
                return AssessmentCode;
            }

            public void setAssessmentCode(String AssessmentCode) {
                this.AssessmentCode = AssessmentCode;
            }

            public Object getFirstGradeClass() {
                return FirstGradeClass;
            }

            public void setFirstGradeClass(Object FirstGradeClass) {
                this.FirstGradeClass = FirstGradeClass;
            }

            public Object getSecondGradeClass() {
                return SecondGradeClass;
            }

            public void setSecondGradeClass(Object SecondGradeClass) {
                this.SecondGradeClass = SecondGradeClass;
            }

            public String getBusinessTypeText() {
                return BusinessTypeText;
            }

            public void setBusinessTypeText(String BusinessTypeText) {
                this.BusinessTypeText = BusinessTypeText;
            }

            public String getProjectTypeText() {
                return ProjectTypeText;
            }

            public void setProjectTypeText(String ProjectTypeText) {
                this.ProjectTypeText = ProjectTypeText;
            }
        }

        /**
         * Main detail record, not Serializable. Unlike the row beans, it holds FinalMll and
         * ForecastMaori as double and two flags as boolean. These default to 0.0 and false, so an
         * unset value reads the same as a real zero or false.
         */
        public static class OPDetailBean {

            private int AssessmentID;
            private String ApplyUserName;
            private String ApplyUserCode;
            private String SaleSubDept;
            private String SaleSubDeptCode;
            private String ApplyTime;
            private String AppCode;
            private String AppProcStatus;
            /**
             * Int id that reads 0 when unset. Nothing here checks it against any field of the
             * OPPreparationBean held in the same container.
             */
            private int OP_PreparationID;
            private String ProjectName;
            private String SelectionMethod;
            private String ProgrammeManagerName;
            private String ProgrammeManagerCode;
            private String DeliverDepartName;
            private String DeliverDepartCode;
            private String NegotiationTime;
            private String CustomerManagerOffer;
            /**
             * Primitive boolean, so absence cannot be represented. A record that never set
             * IsLegalAid or IsPayDeposit reads false for it.
             */
            private boolean IsLegalAid;
            private boolean IsPayDeposit;
            private String AssessmentAnalysis;
            private String ProgrammeManagerOffer;
            private String ProposalMll;
            private String AssessmentCost;
            private String ProjectSchemeAnalysis;
            private String OutsourcingStatement;
            /**
             * A double, so sums may show binary rounding. For example, 0.1 + 0.2 gives
             * 0.30000000000000004, so round or format before display or comparison.
             */
            private double ForecastMaori;
            private String FinalQuotationExplain;
            private String AuthorizedPersonName;
            private String AuthorizedPersonCode;
            private String AuthorizedDepartName;
            private String AuthorizedDepartCode;
            private String AuthorizedIDCode;
            /**
             * PaymentCounterpart is text while PaymentCounterpartID is an int. Each is set
             * separately and nothing keeps them consistent.
             */
            private String PaymentCounterpart;
            private String PaymentAccount;
            /**
             * MarginAmount and the bank and payment fields after it are plain Strings with no
             * format checks, so a reader must handle null or empty values.
             */
            private String MarginAmount;
            private String LatestPaymentTime;
            private String BankName;
            private String BankCode;
            private String BankAccount;
            private String PaymentMethod;
            /**
             * Untyped, unlike the FileBean lists in the container. Test its runtime type before
             * use.
             */
            private Object TenderAttachment;
            private String Remark;
            private String NegotiationResult;
            private String CloseTime;
            private String OPSummary;
            private String CreaterUser;
            private String CreaterTime;
            private String EditUser;
            private String EditTime;
            private int IsDel;
            private String SubmitUser;
            private String SubmitTime;
            /**
             * Numeric state with a separate ApplyStateText further down. Changing one leaves the
             * other as it was.
             */
            private int ApplyState;
            /**
             * AppEndTime is Object while the other time fields in this record are String, so it
             * cannot be handled as text without a check.
             */
            private Object AppEndTime;
            private String FinalQuotation;
            private String ApplyCodeText;
            /**
             * Double here but String in both row beans. It reads 0.0 when unset.
             */
            private double FinalMll;
            private Object SigningGrossProfit;
            private int PaymentCounterpartID;
            private String CompanyName;
            private String CompanyCode;
            /**
             * An int with the mixed-case name IStransaction. Its getter getIStransaction keeps the
             * same form as the bean property name, because the first two letters are capitals.
             */
            private int IStransaction;
            /**
             * ESRNo and ESRTime are Object while the similarly named ErsNo and ErsTime are String.
             * They are distinct fields, and nothing copies values between them.
             */
            private Object ESRNo;
            private Object ESRTime;
            private String ErsNo;
            private String ErsTime;
            private String AssessmentCode;
            private String ErsapplyDetailUrl;
            /**
             * OID and the three contract fields after it are untyped. Each needs an instanceof
             * check before any cast or arithmetic.
             */
            private Object OID;
            private Object ContractingCosts;
            private Object ContractInterestRate;
            private Object ContractQuotation;
            private String ExplanationContractQuotation;
            /**
             * The text fields PaymentMethodText, ApplyStateText and SelectionMethodText are stored
             * separately from PaymentMethod, ApplyState and SelectionMethod. Nothing derives one
             * from the other.
             */
            private String PaymentMethodText;
            private String ApplyStateText;
            private String SelectionMethodText;
            private String CL_FullName;
            private String StudyProjectName;

            /**
             * The accessors for CL_FullName and StudyProjectName come before those of the earlier
             * fields. Order has no effect on behaviour, and introspection keeps the name
             * CL_FullName as is.
             */
            public String getCL_FullName() {
                return CL_FullName;
            }

            public void setCL_FullName(String CL_FullName) {
                this.CL_FullName = CL_FullName;
            }

            public String getStudyProjectName() {
                return StudyProjectName;
            }

            public void setStudyProjectName(String StudyProjectName) {
                this.StudyProjectName = StudyProjectName;
            }

            public int getAssessmentID() {
                return AssessmentID;
            }

            public void setAssessmentID(int AssessmentID) {
                this.AssessmentID = AssessmentID;
            }

            public String getApplyUserName() {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName) {
                this.ApplyUserName = ApplyUserName;
            }

            public String getApplyUserCode() {
                return ApplyUserCode;
            }

            public void setApplyUserCode(String ApplyUserCode) {
                this.ApplyUserCode = ApplyUserCode;
            }

            public String getSaleSubDept() {
                return SaleSubDept;
            }

            public void setSaleSubDept(String SaleSubDept) {
                this.SaleSubDept = SaleSubDept;
            }

            public String getSaleSubDeptCode() {
                return SaleSubDeptCode;
            }

            public void setSaleSubDeptCode(String SaleSubDeptCode) {
                this.SaleSubDeptCode = SaleSubDeptCode;
            }

            public String getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getAppCode() {
                return AppCode;
            }

            public void setAppCode(String AppCode) {
                this.AppCode = AppCode;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public int getOP_PreparationID() {
                return OP_PreparationID;
            }

            public void setOP_PreparationID(int OP_PreparationID) {
                this.OP_PreparationID = OP_PreparationID;
            }

            public String getProjectName() {
                return ProjectName;
            }

            public void setProjectName(String ProjectName) {
                this.ProjectName = ProjectName;
            }

            public String getSelectionMethod() {
                return SelectionMethod;
            }

            public void setSelectionMethod(String SelectionMethod) {
                this.SelectionMethod = SelectionMethod;
            }

            public String getProgrammeManagerName() {
                return ProgrammeManagerName;
            }

            public void setProgrammeManagerName(String ProgrammeManagerName) {
                this.ProgrammeManagerName = ProgrammeManagerName;
            }

            public String getProgrammeManagerCode() {
                return ProgrammeManagerCode;
            }

            public void setProgrammeManagerCode(String ProgrammeManagerCode) {
                this.ProgrammeManagerCode = ProgrammeManagerCode;
            }

            public String getDeliverDepartName() {
                return DeliverDepartName;
            }

            public void setDeliverDepartName(String DeliverDepartName) {
                this.DeliverDepartName = DeliverDepartName;
            }

            public String getDeliverDepartCode() {
                return DeliverDepartCode;
            }

            public void setDeliverDepartCode(String DeliverDepartCode) {
                this.DeliverDepartCode = DeliverDepartCode;
            }

            public String getNegotiationTime() {
                return NegotiationTime;
            }

            public void setNegotiationTime(String NegotiationTime) {
                this.NegotiationTime = NegotiationTime;
            }

            public String getCustomerManagerOffer() {
                return CustomerManagerOffer;
            }

            public void setCustomerManagerOffer(String CustomerManagerOffer) {
                this.CustomerManagerOffer = CustomerManagerOffer;
            }

            /**
             * Uses the is prefix, so introspection strips it and then lowercases, turning
             * isIsLegalAid into property isLegalAid, not IsLegalAid. A getter-based mapper
             * therefore sees a different name from the field. isIsPayDeposit behaves the same way.
             */
            public boolean isIsLegalAid() {
                return IsLegalAid;
            }

            public void setIsLegalAid(boolean IsLegalAid) {
                this.IsLegalAid = IsLegalAid;
            }

            public boolean isIsPayDeposit() {
                return IsPayDeposit;
            }

            public void setIsPayDeposit(boolean IsPayDeposit) {
                this.IsPayDeposit = IsPayDeposit;
            }

            public String getAssessmentAnalysis() {
                return AssessmentAnalysis;
            }

            public void setAssessmentAnalysis(String AssessmentAnalysis) {
                this.AssessmentAnalysis = AssessmentAnalysis;
            }

            public String getProgrammeManagerOffer() {
                return ProgrammeManagerOffer;
            }

            public void setProgrammeManagerOffer(String ProgrammeManagerOffer) {
                this.ProgrammeManagerOffer = ProgrammeManagerOffer;
            }

            public String getProposalMll() {
                return ProposalMll;
            }

            public void setProposalMll(String ProposalMll) {
                this.ProposalMll = ProposalMll;
            }

            public String getAssessmentCost() {
                return AssessmentCost;
            }

            public void setAssessmentCost(String AssessmentCost) {
                this.AssessmentCost = AssessmentCost;
            }

            public String getProjectSchemeAnalysis() {
                return ProjectSchemeAnalysis;
            }

            public void setProjectSchemeAnalysis(String ProjectSchemeAnalysis) {
                this.ProjectSchemeAnalysis = ProjectSchemeAnalysis;
            }

            public String getOutsourcingStatement() {
                return OutsourcingStatement;
            }

            public void setOutsourcingStatement(String OutsourcingStatement) {
                this.OutsourcingStatement = OutsourcingStatement;
            }

            public double getForecastMaori() {
                return ForecastMaori;
            }

            public void setForecastMaori(double ForecastMaori) {
                this.ForecastMaori = ForecastMaori;
            }

            public String getFinalQuotationExplain() {
                return FinalQuotationExplain;
            }

            public void setFinalQuotationExplain(String FinalQuotationExplain) {
                this.FinalQuotationExplain = FinalQuotationExplain;
            }

            public String getAuthorizedPersonName() {
                return AuthorizedPersonName;
            }

            public void setAuthorizedPersonName(String AuthorizedPersonName) {
                this.AuthorizedPersonName = AuthorizedPersonName;
            }

            public String getAuthorizedPersonCode() {
                return AuthorizedPersonCode;
            }

            public void setAuthorizedPersonCode(String AuthorizedPersonCode) {
                this.AuthorizedPersonCode = AuthorizedPersonCode;
            }

            public String getAuthorizedDepartName() {
                return AuthorizedDepartName;
            }

            public void setAuthorizedDepartName(String AuthorizedDepartName) {
                this.AuthorizedDepartName = AuthorizedDepartName;
            }

            public String getAuthorizedDepartCode() {
                return AuthorizedDepartCode;
            }

            public void setAuthorizedDepartCode(String AuthorizedDepartCode) {
                this.AuthorizedDepartCode = AuthorizedDepartCode;
            }

            public String getAuthorizedIDCode() {
                return AuthorizedIDCode;
            }

            public void setAuthorizedIDCode(String AuthorizedIDCode) {
                this.AuthorizedIDCode = AuthorizedIDCode;
            }

            public String getPaymentCounterpart() {
                return PaymentCounterpart;
            }

            public void setPaymentCounterpart(String PaymentCounterpart) {
                this.PaymentCounterpart = PaymentCounterpart;
            }

            public String getPaymentAccount() {
                return PaymentAccount;
            }

            public void setPaymentAccount(String PaymentAccount) {
                this.PaymentAccount = PaymentAccount;
            }

            public String getMarginAmount() {
                return MarginAmount;
            }

            public void setMarginAmount(String MarginAmount) {
                this.MarginAmount = MarginAmount;
            }

            public String getLatestPaymentTime() {
                return LatestPaymentTime;
            }

            public void setLatestPaymentTime(String LatestPaymentTime) {
                this.LatestPaymentTime = LatestPaymentTime;
            }

            public String getBankName() {
                return BankName;
            }

            public void setBankName(String BankName) {
                this.BankName = BankName;
            }

            public String getBankCode() {
                return BankCode;
            }

            public void setBankCode(String BankCode) {
                this.BankCode = BankCode;
            }

            public String getBankAccount() {
                return BankAccount;
            }

            public void setBankAccount(String BankAccount) {
                this.BankAccount = BankAccount;
            }

            public String getPaymentMethod() {
                return PaymentMethod;
            }

            public void setPaymentMethod(String PaymentMethod) {
                this.PaymentMethod = PaymentMethod;
            }

            public Object getTenderAttachment() {
                return TenderAttachment;
            }

            public void setTenderAttachment(Object TenderAttachment) {
                this.TenderAttachment = TenderAttachment;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getNegotiationResult() {
                return NegotiationResult;
            }

            public void setNegotiationResult(String NegotiationResult) {
                this.NegotiationResult = NegotiationResult;
            }

            public String getCloseTime() {
                return CloseTime;
            }

            public void setCloseTime(String CloseTime) {
                this.CloseTime = CloseTime;
            }

            public String getOPSummary() {
                return OPSummary;
            }

            public void setOPSummary(String OPSummary) {
                this.OPSummary = OPSummary;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public String getEditTime() {
                return EditTime;
            }

            public void setEditTime(String EditTime) {
                this.EditTime = EditTime;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getSubmitUser() {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser) {
                this.SubmitUser = SubmitUser;
            }

            public String getSubmitTime() {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime) {
                this.SubmitTime = SubmitTime;
            }

            public int getApplyState() {
                return ApplyState;
            }

            public void setApplyState(int ApplyState) {
                this.ApplyState = ApplyState;
            }

            public Object getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            public String getFinalQuotation() {
                return FinalQuotation;
            }

            public void setFinalQuotation(String FinalQuotation) {
                this.FinalQuotation = FinalQuotation;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            /**
             * Returns double, whereas getFinalMll on both row beans returns String. Code moving
             * values across must convert, for example Double.parseDouble("12.5") gives 12.5.
             */
            public double getFinalMll() {
                return FinalMll;
            }

            public void setFinalMll(double FinalMll) {
                this.FinalMll = FinalMll;
            }

            public Object getSigningGrossProfit() {
                return SigningGrossProfit;
            }

            public void setSigningGrossProfit(Object SigningGrossProfit) {
                this.SigningGrossProfit = SigningGrossProfit;
            }

            public int getPaymentCounterpartID() {
                return PaymentCounterpartID;
            }

            public void setPaymentCounterpartID(int PaymentCounterpartID) {
                this.PaymentCounterpartID = PaymentCounterpartID;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getCompanyCode() {
                return CompanyCode;
            }

            public void setCompanyCode(String CompanyCode) {
                this.CompanyCode = CompanyCode;
            }

            public int getIStransaction() {
                return IStransaction;
            }

            public void setIStransaction(int IStransaction) {
                this.IStransaction = IStransaction;
            }

            public Object getESRNo() {
                return ESRNo;
            }

            public void setESRNo(Object ESRNo) {
                this.ESRNo = ESRNo;
            }

            public Object getESRTime() {
                return ESRTime;
            }

            public void setESRTime(Object ESRTime) {
                this.ESRTime = ESRTime;
            }

            public String getErsNo() {
                return ErsNo;
            }

            public void setErsNo(String ErsNo) {
                this.ErsNo = ErsNo;
            }

            public String getErsTime() {
                return ErsTime;
            }

            public void setErsTime(String ErsTime) {
                this.ErsTime = ErsTime;
            }

            public String getAssessmentCode() {
                return AssessmentCode;
            }

            public void setAssessmentCode(String AssessmentCode) {
                this.AssessmentCode = AssessmentCode;
            }

            public String getErsapplyDetailUrl() {
                return ErsapplyDetailUrl;
            }

            public void setErsapplyDetailUrl(String ErsapplyDetailUrl) {
                this.ErsapplyDetailUrl = ErsapplyDetailUrl;
            }

            public Object getOID() {
                return OID;
            }

            public void setOID(Object OID) {
                this.OID = OID;
            }

            public Object getContractingCosts() {
                return ContractingCosts;
            }

            public void setContractingCosts(Object ContractingCosts) {
                this.ContractingCosts = ContractingCosts;
            }

            public Object getContractInterestRate() {
                return ContractInterestRate;
            }

            public void setContractInterestRate(Object ContractInterestRate) {
                this.ContractInterestRate = ContractInterestRate;
            }

            public Object getContractQuotation() {
                return ContractQuotation;
            }

            public void setContractQuotation(Object ContractQuotation) {
                this.ContractQuotation = ContractQuotation;
            }

            public String getExplanationContractQuotation() {
                return ExplanationContractQuotation;
            }

            public void setExplanationContractQuotation(String ExplanationContractQuotation) {
                this.ExplanationContractQuotation = ExplanationContractQuotation;
            }

            public String getPaymentMethodText() {
                return PaymentMethodText;
            }

            public void setPaymentMethodText(String PaymentMethodText) {
                this.PaymentMethodText = PaymentMethodText;
            }

            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }

            public String getSelectionMethodText() {
                return SelectionMethodText;
            }

            public void setSelectionMethodText(String SelectionMethodText) {
                this.SelectionMethodText = SelectionMethodText;
            }
        }

        /**
         * Preparation record, not Serializable. Fields are declared in alphabetical order while
         * the accessors follow a different order, so check both places when adding a field. Many
         * values come as code and text pairs, such as Region with RegionText, Province with
         * ProvinceText, City with CityText and MarketType with MarketTypeText. Each is set
         * separately.
         */
        public static class OPPreparationBean {
            private String AccountDirectorName;
            private String Address;
            private String ApplyCodeText;
            private String BusinessTypeText;
            private String CM_FullName;
            private String City;
            private String CityText;
            private String Clue_FullName;
            private String CountryCodeText;
            private String CustomerAlia;
            private String CustomerCode;
            /**
             * Int id that reads 0 when unset. It is held apart from CustomerCode, which is text.
             */
            private int CustomerID;
            /**
             * CustomerRating is a String while CustomerRatingText is Object. This is the reverse
             * of the usual typing of the code and text pairs in this record, so read the text with
             * a type check.
             */
            private String CustomerRating;
            private Object CustomerRatingText;
            private String CustomerStateText;
            private String CustomerTypeText;
            private String DeliverDepartName;
            private String Describe;
            private String EstimatedAmount;
            private String EstimatedContractQuarter;
            private String EstimatedContractTime;
            private String EstimatedMll;
            private String EstimatedTenderTime;
            private String FirstGradeClassName;
            private String IndustryManager;
            private String IndustryTypeText;
            /**
             * IsClue and IsHeadquarterStudy are ints rather than booleans. They sit beside the
             * untyped ids OP_ClueID and OP_StudyPreparationID, and nothing checks that each int
             * agrees with whether its id is present.
             */
            private int IsClue;
            private int IsHeadquarterStudy;
            private String LegalRepresentative;
            private String Manager;
            private String MarketType;
            private String MarketTypeText;
            private String OPCloseQuarter;
            private String OPCloseTime;
            private String OPStageText;
            private String OPStatusText;
            private String OPWinnerText;
            private Object OP_ClueID;
            private String OP_FullName;
            private Object OP_StudyPreparationID;
            /**
             * Held as text, which keeps leading zeros and separators that a numeric type would
             * drop.
             */
            private String PostCode;
            private String PreparationCode;
            private String ProgrammeManagerName;
            private String ProjectTypeText;
            private String Province;
            private String ProvinceText;
            private String Region;
            private String RegionAccountDirectorName;
            private String RegionManger;
            private String RegionText;
            /**
             * Text rather than a number, so leading zeros and symbols such as plus signs or dashes
             * are kept as given.
             */
            private String RegisterPhoneNumber;
            private String Remark;
            private String RiskAnalysis;
            /**
             * Int that reads 0 when unset, so a presence test cannot rely on a nonzero value.
             */
            private int SAPID;
            private String SecondGradeClassName;
            private String StudyProjectName;
            private String YearlyIncome;

            /**
             * Returns int, so it is not an is-getter. Introspection maps getIsClue to property
             * isClue, and callers should compare its value against the exact values the data uses.
             */
            public int getIsClue() {
                return IsClue;
            }

            public void setIsClue(int IsClue) {
                this.IsClue = IsClue;
            }

            public int getIsHeadquarterStudy() {
                return IsHeadquarterStudy;
            }

            public void setIsHeadquarterStudy(int IsHeadquarterStudy) {
                this.IsHeadquarterStudy = IsHeadquarterStudy;
            }

            public String getClue_FullName() {
                return Clue_FullName;
            }

            public void setClue_FullName(String Clue_FullName) {
                this.Clue_FullName = Clue_FullName;
            }

            public String getStudyProjectName() {
                return StudyProjectName;
            }

            public void setStudyProjectName(String StudyProjectName) {
                this.StudyProjectName = StudyProjectName;
            }

            public String getCM_FullName() {
                return CM_FullName;
            }

            public void setCM_FullName(String CM_FullName) {
                this.CM_FullName = CM_FullName;
            }

            public String getCustomerAlia() {
                return CustomerAlia;
            }

            public void setCustomerAlia(String CustomerAlia) {
                this.CustomerAlia = CustomerAlia;
            }

            public String getIndustryManager() {
                return IndustryManager;
            }

            public void setIndustryManager(String IndustryManager) {
                this.IndustryManager = IndustryManager;
            }

            public String getManager() {
                return Manager;
            }

            public void setManager(String Manager) {
                this.Manager = Manager;
            }

            public String getOP_FullName() {
                return OP_FullName;
            }

            public void setOP_FullName(String OP_FullName) {
                this.OP_FullName = OP_FullName;
            }

            public Object getOP_ClueID() {
                return OP_ClueID;
            }

            public void setOP_ClueID(Object OP_ClueID) {
                this.OP_ClueID = OP_ClueID;
            }

            public Object getOP_StudyPreparationID() {
                return OP_StudyPreparationID;
            }

            public void setOP_StudyPreparationID(Object OP_StudyPreparationID) {
                this.OP_StudyPreparationID = OP_StudyPreparationID;
            }

            /**
             * Returns Object, unlike most other text fields in this record. Test for String before
             * casting.
             */
            public Object getCustomerRatingText() {
                return CustomerRatingText;
            }

            public void setCustomerRatingText(Object CustomerRatingText) {
                this.CustomerRatingText = CustomerRatingText;
            }

            public String getCustomerCode() {
                return CustomerCode;
            }

            public void setCustomerCode(String CustomerCode) {
                this.CustomerCode = CustomerCode;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getPreparationCode() {
                return PreparationCode;
            }

            public void setPreparationCode(String PreparationCode) {
                this.PreparationCode = PreparationCode;
            }

            public String getEstimatedAmount() {
                return EstimatedAmount;
            }

            public void setEstimatedAmount(String EstimatedAmount) {
                this.EstimatedAmount = EstimatedAmount;
            }

            public String getEstimatedMll() {
                return EstimatedMll;
            }

            public void setEstimatedMll(String EstimatedMll) {
                this.EstimatedMll = EstimatedMll;
            }

            public String getEstimatedTenderTime() {
                return EstimatedTenderTime;
            }

            public void setEstimatedTenderTime(String EstimatedTenderTime) {
                this.EstimatedTenderTime = EstimatedTenderTime;
            }

            public String getEstimatedContractTime() {
                return EstimatedContractTime;
            }

            public void setEstimatedContractTime(String EstimatedContractTime) {
                this.EstimatedContractTime = EstimatedContractTime;
            }

            public String getEstimatedContractQuarter() {
                return EstimatedContractQuarter;
            }

            public void setEstimatedContractQuarter(String EstimatedContractQuarter) {
                this.EstimatedContractQuarter = EstimatedContractQuarter;
            }

            public String getOPCloseTime() {
                return OPCloseTime;
            }

            public void setOPCloseTime(String OPCloseTime) {
                this.OPCloseTime = OPCloseTime;
            }

            public String getOPCloseQuarter() {
                return OPCloseQuarter;
            }

            public void setOPCloseQuarter(String OPCloseQuarter) {
                this.OPCloseQuarter = OPCloseQuarter;
            }

            public String getDeliverDepartName() {
                return DeliverDepartName;
            }

            public void setDeliverDepartName(String DeliverDepartName) {
                this.DeliverDepartName = DeliverDepartName;
            }

            public String getProgrammeManagerName() {
                return ProgrammeManagerName;
            }

            public void setProgrammeManagerName(String ProgrammeManagerName) {
                this.ProgrammeManagerName = ProgrammeManagerName;
            }

            public String getRemark() {
                return Remark;
            }

            public void setRemark(String Remark) {
                this.Remark = Remark;
            }

            public String getDescribe() {
                return Describe;
            }

            public void setDescribe(String Describe) {
                this.Describe = Describe;
            }

            public String getRiskAnalysis() {
                return RiskAnalysis;
            }

            public void setRiskAnalysis(String RiskAnalysis) {
                this.RiskAnalysis = RiskAnalysis;
            }

            public String getBusinessTypeText() {
                return BusinessTypeText;
            }

            public void setBusinessTypeText(String BusinessTypeText) {
                this.BusinessTypeText = BusinessTypeText;
            }

            public String getProjectTypeText() {
                return ProjectTypeText;
            }

            public void setProjectTypeText(String ProjectTypeText) {
                this.ProjectTypeText = ProjectTypeText;
            }

            public String getOPWinnerText() {
                return OPWinnerText;
            }

            public void setOPWinnerText(String OPWinnerText) {
                this.OPWinnerText = OPWinnerText;
            }

            public String getOPStatusText() {
                return OPStatusText;
            }

            public void setOPStatusText(String OPStatusText) {
                this.OPStatusText = OPStatusText;
            }

            public String getOPStageText() {
                return OPStageText;
            }

            public void setOPStageText(String OPStageText) {
                this.OPStageText = OPStageText;
            }

            public String getCountryCodeText() {
                return CountryCodeText;
            }

            public void setCountryCodeText(String CountryCodeText) {
                this.CountryCodeText = CountryCodeText;
            }

            public String getRegionText() {
                return RegionText;
            }

            public void setRegionText(String RegionText) {
                this.RegionText = RegionText;
            }

            public String getProvinceText() {
                return ProvinceText;
            }

            public void setProvinceText(String ProvinceText) {
                this.ProvinceText = ProvinceText;
            }

            public String getCityText() {
                return CityText;
            }

            public void setCityText(String CityText) {
                this.CityText = CityText;
            }

            public String getRegion() {
                return Region;
            }

            public void setRegion(String Region) {
                this.Region = Region;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getCustomerTypeText() {
                return CustomerTypeText;
            }

            public void setCustomerTypeText(String CustomerTypeText) {
                this.CustomerTypeText = CustomerTypeText;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getRegisterPhoneNumber() {
                return RegisterPhoneNumber;
            }

            public void setRegisterPhoneNumber(String RegisterPhoneNumber) {
                this.RegisterPhoneNumber = RegisterPhoneNumber;
            }

            public String getLegalRepresentative() {
                return LegalRepresentative;
            }

            public void setLegalRepresentative(String LegalRepresentative) {
                this.LegalRepresentative = LegalRepresentative;
            }

            public String getYearlyIncome() {
                return YearlyIncome;
            }

            public void setYearlyIncome(String YearlyIncome) {
                this.YearlyIncome = YearlyIncome;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public int getCustomerID() {
                return CustomerID;
            }

            public void setCustomerID(int CustomerID) {
                this.CustomerID = CustomerID;
            }

            public int getSAPID() {
                return SAPID;
            }

            public void setSAPID(int SAPID) {
                this.SAPID = SAPID;
            }

            public String getCustomerStateText() {
                return CustomerStateText;
            }

            public void setCustomerStateText(String CustomerStateText) {
                this.CustomerStateText = CustomerStateText;
            }

            public String getMarketTypeText() {
                return MarketTypeText;
            }

            public void setMarketTypeText(String MarketTypeText) {
                this.MarketTypeText = MarketTypeText;
            }

            public String getMarketType() {
                return MarketType;
            }

            public void setMarketType(String MarketType) {
                this.MarketType = MarketType;
            }

            public String getIndustryTypeText() {
                return IndustryTypeText;
            }

            public void setIndustryTypeText(String IndustryTypeText) {
                this.IndustryTypeText = IndustryTypeText;
            }

            public String getCustomerRating() {
                return CustomerRating;
            }

            public void setCustomerRating(String CustomerRating) {
                this.CustomerRating = CustomerRating;
            }

            public String getAccountDirectorName() {
                return AccountDirectorName;
            }

            public void setAccountDirectorName(String AccountDirectorName) {
                this.AccountDirectorName = AccountDirectorName;
            }

            public String getFirstGradeClassName() {
                return FirstGradeClassName;
            }

            public void setFirstGradeClassName(String FirstGradeClassName) {
                this.FirstGradeClassName = FirstGradeClassName;
            }

            public String getRegionManger() {
                return RegionManger;
            }

            public void setRegionManger(String RegionManger) {
                this.RegionManger = RegionManger;
            }

            public String getRegionAccountDirectorName() {
                return RegionAccountDirectorName;
            }

            public void setRegionAccountDirectorName(String RegionAccountDirectorName) {
                this.RegionAccountDirectorName = RegionAccountDirectorName;
            }

            /**
             * A String name here, while OPSecondDetailBean and OPChildDetailBean hold
             * SecondGradeClass as Object. Nothing in the tree converts between them.
             */
            public String getSecondGradeClassName() {
                return SecondGradeClassName;
            }

            public void setSecondGradeClassName(String SecondGradeClassName) {
                this.SecondGradeClassName = SecondGradeClassName;
            }
        }
    }
}
