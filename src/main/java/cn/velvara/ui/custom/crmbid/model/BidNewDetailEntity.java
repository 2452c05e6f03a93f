/*
 * Holds one detailed bid application as plain data: a single CRMBIDAPPLICATIONEntity header plus
 * eight lists of child records. Those children are income-plan lines, project-assessment lines,
 * quotation lines, four kinds of file records and approval entries. No method computes anything:
 * every member is a field with a getter that returns the stored reference and a setter that
 * overwrites it. All types implement Serializable and the nested ones are static, so the whole
 * tree or a single child can go through Java serialization, provided each list put in is itself
 * serializable. Nothing ties the header to its lists, so keeping them consistent is up to the code
 * that fills them.
 */
package cn.velvara.ui.custom.crmbid.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class's structure. Adding,
 * removing or renaming a field or a non-private method changes that value, and streams written
 * before the change then fail to read back with InvalidClassException. Default serialization also
 * records each field by its exact name, so the uppercase and underscored spellings are part of the
 * stream form.
 */
public class BidNewDetailEntity implements Serializable {

    /**
     * The single header record; it starts as null, so getCRM_BIDAPPLICATION() returns null until a
     * setter call supplies one.
     */
    private CRMBIDAPPLICATIONEntity CRM_BIDAPPLICATION;
    /**
     * Each list field likewise starts null, not empty, because nothing here creates a list; code
     * that iterates a getter's result must handle null. The list passed to a setter is stored by
     * reference, so changes made later through the caller's list show up here, and the reverse.
     */
    private List<CRMIncomePlanEntity> CRM_IncomePlan;
    private List<CRMProjectAssessmentEntity> CRM_ProjectAssessment;
    private List<CRMQuotationDetailsEntity> CRM_QuotationDetails;
    /**
     * CustomerReport, OtherAccessories, UploadAuthorization and UploadFileReferrals share their
     * names with String fields of CRMBIDAPPLICATIONEntity, but they are separate storage. Setting
     * a list here leaves the header's String unchanged, and setting the String leaves the list
     * unchanged.
     */
    private List<CustomerReportEntity> CustomerReport;
    private List<OtherAccessoriesEntity> OtherAccessories;
    private List<UploadAuthorizationEntity> UploadAuthorization;
    private List<UploadFileReferralsEntity> UploadFileReferrals;
    /**
     * Holds approval entries whose four fields start as null, unlike the header, where every
     * String starts as empty text.
     */
    private List<ApprinfosEntity> apprinfos;

    /**
     * Returns the stored header itself, not a copy, so edits made through the result change the
     * record held here.
     */
    public CRMBIDAPPLICATIONEntity getCRM_BIDAPPLICATION() {
        return CRM_BIDAPPLICATION;
    }

    /**
     * Accepts null and replaces any earlier header whole, with no merging of individual fields.
     */
    public void setCRM_BIDAPPLICATION(CRMBIDAPPLICATIONEntity CRM_BIDAPPLICATION) {
        this.CRM_BIDAPPLICATION = CRM_BIDAPPLICATION;
    }

    /**
     * Returns the live list or null; there is no fallback to an empty list.
     */
    public List<CRMIncomePlanEntity> getCRM_IncomePlan() {
        return CRM_IncomePlan;
    }

    /**
     * When this object is written with Java serialization, the list given here must itself be
     * serializable, as ArrayList is. The List interface does not guarantee that, and a
     * non-serializable implementation makes writeObject throw NotSerializableException.
     */
    public void setCRM_IncomePlan(List<CRMIncomePlanEntity> CRM_IncomePlan) {
        this.CRM_IncomePlan = CRM_IncomePlan;
    }

    /**
     * Same contract as the other list getters: the stored reference or null, never a defensive
     * copy.
     */
    public List<CRMProjectAssessmentEntity> getCRM_ProjectAssessment() {
        return CRM_ProjectAssessment;
    }

    /**
     * Overwrites the previous list reference; the old list is not cleared or merged into the new
     * one.
     */
    public void setCRM_ProjectAssessment(List<CRMProjectAssessmentEntity> CRM_ProjectAssessment) {
        this.CRM_ProjectAssessment = CRM_ProjectAssessment;
    }

    /**
     * Returns the quotation lines in whatever order the caller's list holds; nothing here sorts
     * them by OrderNo.
     */
    public List<CRMQuotationDetailsEntity> getCRM_QuotationDetails() {
        return CRM_QuotationDetails;
    }

    /**
     * Passing null here leaves a later getCRM_QuotationDetails() returning null, just as on a
     * fresh instance.
     */
    public void setCRM_QuotationDetails(List<CRMQuotationDetailsEntity> CRM_QuotationDetails) {
        this.CRM_QuotationDetails = CRM_QuotationDetails;
    }

    /**
     * Returns the list of CustomerReportEntity records, which is distinct from the String returned
     * by CRMBIDAPPLICATIONEntity.getCustomerReport().
     */
    public List<CustomerReportEntity> getCustomerReport() {
        return CustomerReport;
    }

    /**
     * Elements must be CustomerReportEntity; records of the other three file types cannot be put
     * in without copying each field, because the four classes share no supertype.
     */
    public void setCustomerReport(List<CustomerReportEntity> CustomerReport) {
        this.CustomerReport = CustomerReport;
    }

    /**
     * Returns the list of OtherAccessoriesEntity records, not the header's OtherAccessories
     * String.
     */
    public List<OtherAccessoriesEntity> getOtherAccessories() {
        return OtherAccessories;
    }

    /**
     * Its element type has the same fields as the other three file-record types but is a separate
     * class, so a list typed for one of them cannot be assigned here.
     */
    public void setOtherAccessories(List<OtherAccessoriesEntity> OtherAccessories) {
        this.OtherAccessories = OtherAccessories;
    }

    /**
     * Returns the list of UploadAuthorizationEntity records, which start with empty-text Strings
     * rather than nulls.
     */
    public List<UploadAuthorizationEntity> getUploadAuthorization() {
        return UploadAuthorization;
    }

    /**
     * Independent of CRMBIDAPPLICATIONEntity.setUploadAuthorization(String); updating one does not
     * update the other.
     */
    public void setUploadAuthorization(List<UploadAuthorizationEntity> UploadAuthorization) {
        this.UploadAuthorization = UploadAuthorization;
    }

    /**
     * Returns the list of UploadFileReferralsEntity records. Their String fields start as null,
     * unlike the other three file-record types, so each element's getters may return null.
     */
    public List<UploadFileReferralsEntity> getUploadFileReferrals() {
        return UploadFileReferrals;
    }

    /**
     * Stores the reference as given; a null or empty list is accepted without complaint.
     */
    public void setUploadFileReferrals(List<UploadFileReferralsEntity> UploadFileReferrals) {
        this.UploadFileReferrals = UploadFileReferrals;
    }

    /**
     * Returns the approval entries in the caller's order; nothing here sorts them, by EndTime or
     * otherwise.
     */
    public List<ApprinfosEntity> getApprinfos() {
        return apprinfos;
    }

    /**
     * Replaces the whole approval list; individual entries are never added or removed through this
     * class.
     */
    public void setApprinfos(List<ApprinfosEntity> apprinfos) {
        this.apprinfos = apprinfos;
    }

    /**
     * Flat header record of the bid application. Every String field starts as "" and every int
     * field as 0, so a fresh instance never returns null. That holds only until a setter is handed
     * null, because no setter checks its argument. Amounts, rates and dates are kept as raw text,
     * with no parsing or format check.
     */
    public static class CRMBIDAPPLICATIONEntity implements Serializable{

        /**
         * Project_Type is free text; no allowed set of values is enforced here.
         */
        private String Project_Type = "";
        private String Khmc = "";
        /**
         * GPR_Amount, like the other amount-like fields here, is text. Parsing the "" default with
         * new BigDecimal or Integer.parseInt throws NumberFormatException, so callers must test
         * for empty text before converting.
         */
        private String GPR_Amount = "";
        private String BillDate = "";
        private String AccountManager = "";
        /**
         * CRTime, BillDate, AssessmentDate and the other time-like fields are plain Strings.
         * Comparing them orders by characters, not by time, unless every value uses the same
         * fixed-width format.
         */
        private String CRTime = "";
        private String XYCS = "";
        private String OID = "";
        private String OtherAccessories = "";
        private String KHMCLS = "";
        private String Opp_Id = "";
        /**
         * WhetherOrNot and the other int fields (IsNewCustomers, AuthorizedMethod,
         * WhetherPrepayment, RedFlag, State, Is_Temp, ProcState) start at 0. Each accepts any int,
         * negatives included; no range is enforced.
         */
        private int WhetherOrNot;
        private String CreateCorp = "";
        private String AuthorizedPerson = "";
        private String AssessmentDate = "";
        /**
         * CBJE is stored as given, with no conversion.
         */
        private String CBJE = "";
        private String CustomerReport = "";
        private String MainDepartment = "";
        private String JsfzeDept = "";
        private String BlueBillID = "";
        private String BlueBillNo = "";
        private String CreateDept = "";
        private String ProjectDelivery = "";
        private String ProjectRisk = "";
        /**
         * A new instance reports 0 here until setIsNewCustomers is called.
         */
        private int IsNewCustomers;
        private String LicenseeDept = "";
        /**
         * Bill_CstmType and CustomerType are separate fields; neither is derived from the other.
         */
        private String Bill_CstmType = "";
        private int AuthorizedMethod;
        private int WhetherPrepayment;
        /**
         * No holds text; it is unrelated to BlueBillNo, which has its own field.
         */
        private String No = "";
        private String Creator = "";
        private String SalesDepartment = "";
        private String Bid_expectamount = "";
        private String Bid_way = "";
        private String Bid_expectrate = "";
        /**
         * RedFlag is an int, so code that reads it as a flag must decide how values other than 0
         * are treated; nothing here limits it.
         */
        private int RedFlag;
        /**
         * State and ProcState are distinct ints; changing one never touches the other.
         */
        private int State;
        /**
         * Note may hold any length of text, including line breaks; nothing trims or limits it.
         */
        private String Note = "";
        private String EmergencyLevel = "";
        private String ExpectedSigningTime = "";
        /**
         * EWSingleRate is text like Bid_expectrate; any arithmetic needs a parse that handles the
         * "" default.
         */
        private String EWSingleRate = "";
        /**
         * Is_Temp starts at 0 on every new instance.
         */
        private int Is_Temp;
        private String LicenseePost = "";
        private String CustomerBriefing = "";
        private String MajorSituation = "";
        private String AuthorizingReasons = ""; //授权原因
        private String Opp_chancerisk = "";
        /**
         * Authorization and AuthorizedMethod sit side by side but have different types, String and
         * int, and are set independently.
         */
        private String Authorization = "";
        private String CustomerType = "";
        private String DeliveryDepartment = "";
        private String LegalAdvice = "";
        /**
         * These two Strings share their names with list fields of the enclosing class but hold
         * separate values.
         */
        private String UploadAuthorization = "";
        private String UploadFileReferrals = "";
        /**
         * ProcState is an int whose default 0 is indistinguishable from an explicit
         * setProcState(0).
         */
        private int ProcState;

        /**
         * ExpectedTime is separate from ExpectedSigningTime; each has its own accessor pair, and
         * neither is computed from the other.
         */
        private String ExpectedTime = "";
        /**
         * Bid_startdate is text with no format enforced; an empty string is the fresh-instance
         * value.
         */
        private String Bid_startdate = "";
        private String MainCharge = ""; //项目负责人
        /**
         * PaymentMethod is free text; no list of accepted values exists in this class.
         */
        private String PaymentMethod = "";
        /**
         * Bill_Project stands apart from Project_Type; the two can disagree without any check.
         */
        private String Bill_Project = "";
        private String OPP_TYPE = "";  //机会对象-对象类型
        /**
         * authorizer and AuthorizedPerson are distinct fields; setting one leaves the other as it
         * was.
         */
        private String authorizer = ""; //被授权人
        private String buss_charge = ""; //商务负责人
        private String buss_completedate = ""; //商务预计完成时间
        private String tech_completedate = ""; //技术预计完成时间
        private String docu_buyamount = ""; //标书购买金额
        private String docu_buycare = "";// 标书购买联系人
        private String Docu_buyenddate = ""; //标书购买截止日期
        private String docu_buyplace = ""; //标书购买地点
        private String docu_getway = ""; //标书获取方式
        private String docu_payway = ""; //标书付款方式

        /**
         * Getters in this class return the field directly, so after a setter is given null they
         * return null rather than the "" default.
         */
        public String getAccountManager() {
            return AccountManager;
        }

        /**
         * Stores the argument unchanged; no trimming or validation happens in any setter of this
         * record.
         */
        public void setAccountManager(String AccountManager) {
            this.AccountManager = AccountManager;
        }

        /**
         * Returns the stored text as is; "" when never set.
         */
        public String getCBJE() {
            return CBJE;
        }

        /**
         * Accepts any text, including null.
         */
        public void setCBJE(String CBJE) {
            this.CBJE = CBJE;
        }

        /**
         * Returns the stored value, "" until a setter runs.
         */
        public String getAuthorizingReasons() {
            return AuthorizingReasons;
        }

        /**
         * The parameter differs from the field only in the case of its first letter, which is what
         * makes the unqualified left-hand name refer to the field. Renaming the parameter to
         * AuthorizingReasons would turn this into an assignment to the parameter and leave the
         * field unchanged. The same holds for each setter below that omits this.
         */
        public void setAuthorizingReasons(String authorizingReasons) {
            AuthorizingReasons = authorizingReasons;
        }

        /**
         * Returns OPP_TYPE exactly as set; there is no mapping to any enum.
         */
        public String getOPP_TYPE() {
            return OPP_TYPE;
        }

        /**
         * Uses this. because parameter and field names are identical here; dropping it would make
         * the line assign the parameter to itself.
         */
        public void setOPP_TYPE(String OPP_TYPE) {
            this.OPP_TYPE = OPP_TYPE;
        }

        /**
         * Reads the lowercase buss_charge field; no other field is consulted.
         */
        public String getBuss_charge() {
            return buss_charge;
        }

        public void setBuss_charge(String buss_charge) {
            this.buss_charge = buss_charge;
        }

        /**
         * Business and technical completion times are separate Strings; nothing orders or compares
         * them.
         */
        public String getBuss_completedate() {
            return buss_completedate;
        }

        public void setBuss_completedate(String buss_completedate) {
            this.buss_completedate = buss_completedate;
        }

        public String getTech_completedate() {
            return tech_completedate;
        }

        public void setTech_completedate(String tech_completedate) {
            this.tech_completedate = tech_completedate;
        }

        /**
         * The purchase amount is text, so "" means unset and any number must be parsed by the
         * caller.
         */
        public String getDocu_buyamount() {
            return docu_buyamount;
        }

        public void setDocu_buyamount(String docu_buyamount) {
            this.docu_buyamount = docu_buyamount;
        }

        public String getDocu_buycare() {
            return docu_buycare;
        }

        public void setDocu_buycare(String docu_buycare) {
            this.docu_buycare = docu_buycare;
        }

        /**
         * The field starts with an uppercase D while its neighbours start lowercase, yet the
         * accessor names follow the lowercase pattern.
         */
        public String getDocu_buyenddate() {
            return Docu_buyenddate;
        }

        /**
         * Code that reads fields by name, such as default serialization, sees Docu_buyenddate.
         * Code that reads bean accessors sees docu_buyenddate, so the two spellings are not
         * interchangeable.
         */
        public void setDocu_buyenddate(String docu_buyenddate) {
            Docu_buyenddate = docu_buyenddate;
        }

        public String getDocu_buyplace() {
            return docu_buyplace;
        }

        public void setDocu_buyplace(String docu_buyplace) {
            this.docu_buyplace = docu_buyplace;
        }

        public String getDocu_getway() {
            return docu_getway;
        }

        public void setDocu_getway(String docu_getway) {
            this.docu_getway = docu_getway;
        }

        public String getDocu_payway() {
            return docu_payway;
        }

        public void setDocu_payway(String docu_payway) {
            this.docu_payway = docu_payway;
        }

        /**
         * Returns ExpectedTime; ExpectedSigningTime has its own getter further down.
         */
        public String getExpectedTime() {
            return ExpectedTime;
        }

        /**
         * Assigns without this. because the lowercase parameter cannot shadow the uppercase field.
         */
        public void setExpectedTime(String expectedTime) {
            ExpectedTime = expectedTime;
        }

        public String getBid_startdate() {
            return Bid_startdate;
        }

        public void setBid_startdate(String bid_startdate) {
            Bid_startdate = bid_startdate;
        }

        /**
         * Returns the text stored by setMainCharge, "" if it was never called.
         */
        public String getMainCharge() {
            return MainCharge;
        }

        /**
         * Same unqualified assignment pattern as setAuthorizingReasons, so the parameter's case
         * must stay different from the field's.
         */
        public void setMainCharge(String mainCharge) {
            MainCharge = mainCharge;
        }

        /**
         * Returns PaymentMethod; WhetherPrepayment is a separate int with its own getter.
         */
        public String getPaymentMethod() {
            return PaymentMethod;
        }

        public void setPaymentMethod(String paymentMethod) {
            PaymentMethod = paymentMethod;
        }

        /**
         * Returns the stored text, "" on a new instance.
         */
        public String getOpp_chancerisk() {
            return Opp_chancerisk;
        }

        public void setOpp_chancerisk(String opp_chancerisk) {
            Opp_chancerisk = opp_chancerisk;
        }

        /**
         * Returns the String Authorization; AuthorizedMethod and AuthorizingReasons are read
         * through their own getters.
         */
        public String getAuthorization() {
            return Authorization;
        }

        public void setAuthorization(String authorization) {
            Authorization = authorization;
        }

        /**
         * Returns CustomerType; Bill_CstmType is read separately.
         */
        public String getCustomerType() {
            return CustomerType;
        }

        public void setCustomerType(String customerType) {
            CustomerType = customerType;
        }

        public String getDeliveryDepartment() {
            return DeliveryDepartment;
        }

        public void setDeliveryDepartment(String deliveryDepartment) {
            DeliveryDepartment = deliveryDepartment;
        }

        public String getLegalAdvice() {
            return LegalAdvice;
        }

        public void setLegalAdvice(String legalAdvice) {
            LegalAdvice = legalAdvice;
        }

        /**
         * Returns the header's String, not the outer List<UploadAuthorizationEntity> of the same
         * name.
         */
        public String getUploadAuthorization() {
            return UploadAuthorization;
        }

        /**
         * Updates only this String; the outer class's upload-authorization list is untouched.
         */
        public void setUploadAuthorization(String uploadAuthorization) {
            UploadAuthorization = uploadAuthorization;
        }

        /**
         * Returns the header's String, independent of the outer List<UploadFileReferralsEntity>.
         */
        public String getUploadFileReferrals() {
            return UploadFileReferrals;
        }

        public void setUploadFileReferrals(String uploadFileReferrals) {
            UploadFileReferrals = uploadFileReferrals;
        }

        /**
         * ProcState is stored apart from State; the two ints are never kept in step here.
         */
        public int getProcState() {
            return ProcState;
        }

        /**
         * Any int is accepted; no transition rule between old and new values is checked.
         */
        public void setProcState(int procState) {
            ProcState = procState;
        }

        /**
         * Returns Bill_Project as stored.
         */
        public String getBill_Project() {
            return Bill_Project;
        }

        public void setBill_Project(String bill_Project) {
            Bill_Project = bill_Project;
        }

        /**
         * Returns Project_Type, "" when unset.
         */
        public String getProject_Type() {
            return Project_Type;
        }

        public void setProject_Type(String Project_Type) {
            this.Project_Type = Project_Type;
        }

        /**
         * Under JavaBeans naming, getKhmc yields the property name khmc while the field is Khmc,
         * but getCRTime keeps CRTime because its first two letters are uppercase. Field-based and
         * accessor-based tools can therefore see different names for the same value.
         */
        public String getKhmc() {
            return Khmc;
        }

        public void setKhmc(String Khmc) {
            this.Khmc = Khmc;
        }

        /**
         * Returns the amount as text; for example "" or "1,000" would both need handling before
         * numeric use.
         */
        public String getGPR_Amount() {
            return GPR_Amount;
        }

        public void setGPR_Amount(String GPR_Amount) {
            this.GPR_Amount = GPR_Amount;
        }

        /**
         * Returns BillDate as text; no date parsing is done.
         */
        public String getBillDate() {
            return BillDate;
        }

        public void setBillDate(String BillDate) {
            this.BillDate = BillDate;
        }

        /**
         * Returns CRTime exactly as set.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getXYCS() {
            return XYCS;
        }

        public void setXYCS(String XYCS) {
            this.XYCS = XYCS;
        }

        /**
         * Returns OID as text; no uniqueness or format is checked.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns the header's String, not the outer class's List<OtherAccessoriesEntity> of the
         * same name.
         */
        public String getOtherAccessories() {
            return OtherAccessories;
        }

        /**
         * Changing this String does not add or remove any OtherAccessoriesEntity in the outer
         * list.
         */
        public void setOtherAccessories(String OtherAccessories) {
            this.OtherAccessories = OtherAccessories;
        }

        public String getKHMCLS() {
            return KHMCLS;
        }

        public void setKHMCLS(String KHMCLS) {
            this.KHMCLS = KHMCLS;
        }

        /**
         * Returns Opp_Id as stored; nothing here looks up a related record.
         */
        public String getOpp_Id() {
            return Opp_Id;
        }

        public void setOpp_Id(String Opp_Id) {
            this.Opp_Id = Opp_Id;
        }

        /**
         * Returns 0 until setWhetherOrNot is called.
         */
        public int getWhetherOrNot() {
            return WhetherOrNot;
        }

        public void setWhetherOrNot(int WhetherOrNot) {
            this.WhetherOrNot = WhetherOrNot;
        }

        /**
         * Returns CreateCorp as stored text.
         */
        public String getCreateCorp() {
            return CreateCorp;
        }

        public void setCreateCorp(String CreateCorp) {
            this.CreateCorp = CreateCorp;
        }

        /**
         * Returns AuthorizedPerson, which is separate from the lowercase authorizer field.
         */
        public String getAuthorizedPerson() {
            return AuthorizedPerson;
        }

        public void setAuthorizedPerson(String AuthorizedPerson) {
            this.AuthorizedPerson = AuthorizedPerson;
        }

        public String getAssessmentDate() {
            return AssessmentDate;
        }

        public void setAssessmentDate(String AssessmentDate) {
            this.AssessmentDate = AssessmentDate;
        }

        /**
         * Returns the String CustomerReport, not the outer class's list of CustomerReportEntity.
         */
        public String getCustomerReport() {
            return CustomerReport;
        }

        /**
         * Sets only the header String; the outer CustomerReport list keeps its reference.
         */
        public void setCustomerReport(String CustomerReport) {
            this.CustomerReport = CustomerReport;
        }

        public String getMainDepartment() {
            return MainDepartment;
        }

        public void setMainDepartment(String MainDepartment) {
            this.MainDepartment = MainDepartment;
        }

        public String getJsfzeDept() {
            return JsfzeDept;
        }

        public void setJsfzeDept(String JsfzeDept) {
            this.JsfzeDept = JsfzeDept;
        }

        /**
         * BlueBillID and BlueBillNo are independent Strings; setting one does not derive the
         * other.
         */
        public String getBlueBillID() {
            return BlueBillID;
        }

        public void setBlueBillID(String BlueBillID) {
            this.BlueBillID = BlueBillID;
        }

        /**
         * Returns BlueBillNo as stored.
         */
        public String getBlueBillNo() {
            return BlueBillNo;
        }

        public void setBlueBillNo(String BlueBillNo) {
            this.BlueBillNo = BlueBillNo;
        }

        public String getCreateDept() {
            return CreateDept;
        }

        public void setCreateDept(String CreateDept) {
            this.CreateDept = CreateDept;
        }

        public String getProjectDelivery() {
            return ProjectDelivery;
        }

        public void setProjectDelivery(String ProjectDelivery) {
            this.ProjectDelivery = ProjectDelivery;
        }

        public String getProjectRisk() {
            return ProjectRisk;
        }

        public void setProjectRisk(String ProjectRisk) {
            this.ProjectRisk = ProjectRisk;
        }

        /**
         * Returns the int as set; the class gives no meaning to specific values.
         */
        public int getIsNewCustomers() {
            return IsNewCustomers;
        }

        public void setIsNewCustomers(int IsNewCustomers) {
            this.IsNewCustomers = IsNewCustomers;
        }

        public String getLicenseeDept() {
            return LicenseeDept;
        }

        public void setLicenseeDept(String LicenseeDept) {
            this.LicenseeDept = LicenseeDept;
        }

        public String getBill_CstmType() {
            return Bill_CstmType;
        }

        public void setBill_CstmType(String Bill_CstmType) {
            this.Bill_CstmType = Bill_CstmType;
        }

        /**
         * Returns AuthorizedMethod, 0 by default.
         */
        public int getAuthorizedMethod() {
            return AuthorizedMethod;
        }

        public void setAuthorizedMethod(int AuthorizedMethod) {
            this.AuthorizedMethod = AuthorizedMethod;
        }

        /**
         * Returns WhetherPrepayment, 0 by default and unbounded otherwise.
         */
        public int getWhetherPrepayment() {
            return WhetherPrepayment;
        }

        public void setWhetherPrepayment(int WhetherPrepayment) {
            this.WhetherPrepayment = WhetherPrepayment;
        }

        /**
         * Returns No as stored, "" on a new instance.
         */
        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getSalesDepartment() {
            return SalesDepartment;
        }

        public void setSalesDepartment(String SalesDepartment) {
            this.SalesDepartment = SalesDepartment;
        }

        /**
         * Returns the expected amount as text; parse it only after checking for "".
         */
        public String getBid_expectamount() {
            return Bid_expectamount;
        }

        public void setBid_expectamount(String Bid_expectamount) {
            this.Bid_expectamount = Bid_expectamount;
        }

        public String getBid_way() {
            return Bid_way;
        }

        public void setBid_way(String Bid_way) {
            this.Bid_way = Bid_way;
        }

        /**
         * Returns the expected rate as text; for example "12.5" compared as a String sorts before
         * "9", so numeric ordering needs a parse first.
         */
        public String getBid_expectrate() {
            return Bid_expectrate;
        }

        public void setBid_expectrate(String Bid_expectrate) {
            this.Bid_expectrate = Bid_expectrate;
        }

        /**
         * Returns RedFlag, 0 on a new instance.
         */
        public int getRedFlag() {
            return RedFlag;
        }

        public void setRedFlag(int RedFlag) {
            this.RedFlag = RedFlag;
        }

        /**
         * Returns State; ProcState is read by its own getter.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        /**
         * Returns EmergencyLevel as text, with no ordering between levels defined here.
         */
        public String getEmergencyLevel() {
            return EmergencyLevel;
        }

        public void setEmergencyLevel(String EmergencyLevel) {
            this.EmergencyLevel = EmergencyLevel;
        }

        /**
         * Returns ExpectedSigningTime, distinct from ExpectedTime.
         */
        public String getExpectedSigningTime() {
            return ExpectedSigningTime;
        }

        public void setExpectedSigningTime(String ExpectedSigningTime) {
            this.ExpectedSigningTime = ExpectedSigningTime;
        }

        /**
         * Returns EWSingleRate as text.
         */
        public String getEWSingleRate() {
            return EWSingleRate;
        }

        public void setEWSingleRate(String EWSingleRate) {
            this.EWSingleRate = EWSingleRate;
        }

        /**
         * Returns Is_Temp, 0 unless set.
         */
        public int getIs_Temp() {
            return Is_Temp;
        }

        public void setIs_Temp(int Is_Temp) {
            this.Is_Temp = Is_Temp;
        }

        /**
         * Returns LicenseePost; LicenseeDept is a separate field.
         */
        public String getLicenseePost() {
            return LicenseePost;
        }

        public void setLicenseePost(String LicenseePost) {
            this.LicenseePost = LicenseePost;
        }

        public String getCustomerBriefing() {
            return CustomerBriefing;
        }

        /**
         * Stores the briefing text as given, with no length limit.
         */
        public void setCustomerBriefing(String CustomerBriefing) {
            this.CustomerBriefing = CustomerBriefing;
        }

        public String getMajorSituation() {
            return MajorSituation;
        }

        public void setMajorSituation(String MajorSituation) {
            this.MajorSituation = MajorSituation;
        }

        /**
         * Last accessor pair of this record. The class has no equals, hashCode or toString, so two
         * instances holding the same values are unequal under equals and print in the default
         * Object form.
         */
        public String getAuthorizer() {
            return authorizer;
        }

        /**
         * Uses this. because the parameter and the lowercase field share an exact name.
         */
        public void setAuthorizer(String authorizer) {
            this.authorizer = authorizer;
        }
    }

    /**
     * One approval entry with four String fields and no initializers, so all four are null on a
     * new instance. That differs from the header, where every String starts as "".
     */
    public static class ApprinfosEntity implements Serializable{

        /**
         * ApproveResult is text; no result codes are defined or checked here.
         */
        private String ApproveResult;
        private String ApproveText;
        /**
         * EndTime is text with no parsing; callers must handle null before reading it.
         */
        private String EndTime;
        private String ParticipantName;

        /**
         * Returns null on a fresh entry, since the field has no default.
         */
        public String getApproveResult() {
            return ApproveResult;
        }

        /**
         * Stores the argument as given, null included.
         */
        public void setApproveResult(String ApproveResult) {
            this.ApproveResult = ApproveResult;
        }

        public String getApproveText() {
            return ApproveText;
        }

        public void setApproveText(String ApproveText) {
            this.ApproveText = ApproveText;
        }

        /**
         * Returns EndTime unchanged; no conversion to a time type happens.
         */
        public String getEndTime() {
            return EndTime;
        }

        /**
         * Any text is accepted; no format is enforced.
         */
        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        /**
         * Returns ParticipantName, null until set.
         */
        public String getParticipantName() {
            return ParticipantName;
        }

        /**
         * Last setter of the approval entry; like the others it uses this. because parameter and
         * field names match.
         */
        public void setParticipantName(String ParticipantName) {
            this.ParticipantName = ParticipantName;
        }
    }

    /**
     * File record with the same 23 fields, name for name, as UploadAuthorizationEntity,
     * OtherAccessoriesEntity and CustomerReportEntity. Its 14 String fields have no initializer
     * and start as null, while its 9 int fields start at 0.
     */
    public static class UploadFileReferralsEntity implements Serializable{

        /**
         * Availability : 0
         * BizType : 0
         * CRTime :
         * Corp :
         * Creator :
         * FileType :
         * FullName :
         * Grade : 0
         * GradeNo :
         * IsDetail : 0
         * IsForder : 0
         * IsPublic : 0
         * IsSys : 0
         * Modifier :
         * Name :
         * NameExp :
         * No :
         * Note :
         * OID :
         * OrderNo : 0
         * ParentID :
         * State : 0
         * UPTime :
         */

        private int Availability;
        /**
         * BizType and the other int fields accept any value; nothing restricts them to the 0 shown
         * in the block above.
         */
        private int BizType;
        /**
         * CRTime and UPTime are plain text, null until set; no timestamp type or format is
         * enforced.
         */
        private String CRTime;
        private String Corp;
        private String Creator;
        private String FileType;
        /**
         * FullName and Name are stored separately; neither is built from the other or from
         * NameExp.
         */
        private String FullName;
        private int Grade;
        private String GradeNo;
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier;
        private String Name;
        private String NameExp;
        private String No;
        private String Note;
        private String OID;
        /**
         * OrderNo is stored only. A list of these records keeps the order its builder chose, and
         * nothing here sorts by this value.
         */
        private int OrderNo;
        /**
         * ParentID is text; no parent record is resolved or checked.
         */
        private String ParentID;
        private int State;
        private String UPTime;

        /**
         * Returns 0 on a fresh record.
         */
        public int getAvailability() {
            return Availability;
        }

        /**
         * Any int is accepted.
         */
        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        /**
         * May return null, since CRTime has no initializer in this class.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        /**
         * Returns FullName, null until set.
         */
        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        /**
         * Returns Grade; GradeNo is a separate String.
         */
        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        /**
         * Returns IsForder exactly as set; 0 on a new record.
         */
        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        /**
         * Returns NameExp, null until set.
         */
        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        /**
         * Returns OID as text, null on a fresh record.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo; ties between records with equal values are left as the list holds them.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        /**
         * Returns ParentID, possibly null.
         */
        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        /**
         * Returns State, 0 on a new record.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Returns UPTime, which may be null.
         */
        public String getUPTime() {
            return UPTime;
        }

        /**
         * Last setter of this record; it stores the argument unchanged.
         */
        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * Same 23 fields as UploadFileReferralsEntity, but all 14 String fields start as "", so
     * getters return empty text on a fresh instance. There is no shared supertype, so a field
     * added to one of the four file-record classes is not present in the others.
     */
    public static class UploadAuthorizationEntity implements Serializable{
        /**
         * Availability : 0
         * BizType : 0
         * CRTime :
         * Corp :
         * Creator :
         * FileType :
         * FullName :
         * Grade : 0
         * GradeNo :
         * IsDetail : 0
         * IsForder : 0
         * IsPublic : 0
         * IsSys : 0
         * Modifier :
         * Name :
         * NameExp :
         * No :
         * Note :
         * OID :
         * OrderNo : 0
         * ParentID :
         * State : 0
         * UPTime :
         */

        private int Availability;
        /**
         * BizType and the other ints start at 0, the same value the block above lists.
         */
        private int BizType;
        /**
         * CRTime starts as "", not null, unlike the matching field in UploadFileReferralsEntity.
         */
        private String CRTime = "";
        private String Corp = "";
        private String Creator = "";
        private String FileType = "";
        private String FullName = "";
        private int Grade;
        private String GradeNo = "";
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier = "";
        private String Name = "";
        private String NameExp = "";
        private String No = "";
        private String Note = "";
        private String OID = "";
        /**
         * OrderNo is a plain int defaulting to 0; its setter accepts negatives.
         */
        private int OrderNo ;
        private String ParentID = "";
        private int State;
        /**
         * UPTime starts as "" here; in OtherAccessoriesEntity the same field starts as null.
         */
        private String UPTime = "";

        /**
         * Returns Availability, 0 unless set.
         */
        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        /**
         * Returns "" on a fresh record, or whatever was last set, null included.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        /**
         * Returns Grade, 0 by default.
         */
        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        /**
         * Returns IsForder as stored.
         */
        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        /**
         * Returns No, "" until set.
         */
        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        /**
         * Returns OID as text.
         */
        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo; sorting, if any, is done by callers.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Returns UPTime, "" on a new record.
         */
        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * Matches UploadAuthorizationEntity field for field, except that UPTime has no initializer and
     * starts as null while every other String here starts as "".
     */
    public static class OtherAccessoriesEntity implements Serializable{
        /**
         * Availability : 0
         * BizType : 0
         * CRTime :
         * Corp :
         * Creator :
         * FileType :
         * FullName :
         * Grade : 0
         * GradeNo :
         * IsDetail : 0
         * IsForder : 0
         * IsPublic : 0
         * IsSys : 0
         * Modifier :
         * Name :
         * NameExp :
         * No :
         * Note :
         * OID :
         * OrderNo : 0
         * ParentID :
         * State : 0
         * UPTime :
         */

        private int Availability;
        /**
         * The 9 ints here start at 0.
         */
        private int BizType;
        private String CRTime = "";
        private String Corp = "";
        private String Creator = "";
        private String FileType = "";
        private String FullName = "";
        private int Grade;
        private String GradeNo = "";
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier = "";
        private String Name = "";
        private String NameExp = "";
        private String No = "";
        private String Note = "";
        private String OID = "";
        private int OrderNo;
        private String ParentID = "";
        private int State;
        /**
         * UPTime alone is null on a new instance, so getUPTime() can return null even when no
         * setter was ever called.
         */
        private String UPTime;

        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        /**
         * Returns CRTime, "" on a fresh record.
         */
        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Unlike this class's other String getters, this one can return null on an untouched
         * record.
         */
        public String getUPTime() {
            return UPTime;
        }

        /**
         * Setting "" here brings UPTime in line with the other Strings' defaults; null is also
         * accepted.
         */
        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * Same shape and defaults as UploadAuthorizationEntity: 14 Strings starting at "" and 9 ints
     * at 0. Being its own class, it types the outer CustomerReport list apart from the other file
     * lists.
     */
    public static class CustomerReportEntity implements Serializable{
        /**
         * Availability : 0
         * BizType : 0
         * CRTime :
         * Corp :
         * Creator :
         * FileType :
         * FullName :
         * Grade : 0
         * GradeNo :
         * IsDetail : 0
         * IsForder : 0
         * IsPublic : 0
         * IsSys : 0
         * Modifier :
         * Name :
         * NameExp :
         * No :
         * Note :
         * OID :
         * OrderNo : 0
         * ParentID :
         * State : 0
         * UPTime :
         */

        private int Availability;
        /**
         * Int fields start at 0 and accept any value.
         */
        private int BizType;
        private String CRTime = "";
        private String Corp = "";
        private String Creator = "";
        private String FileType = "";
        private String FullName = "";
        private int Grade;
        private String GradeNo = "";
        private int IsDetail;
        private int IsForder;
        private int IsPublic;
        private int IsSys;
        private String Modifier = "";
        private String Name = "";
        private String NameExp = "";
        private String No = "";
        private String Note = "";
        private String OID = "";
        private int OrderNo;
        private String ParentID = "";
        private int State;
        /**
         * UPTime starts as "" here, as in UploadAuthorizationEntity.
         */
        private String UPTime = "";

        public int getAvailability() {
            return Availability;
        }

        public void setAvailability(int Availability) {
            this.Availability = Availability;
        }

        public int getBizType() {
            return BizType;
        }

        public void setBizType(int BizType) {
            this.BizType = BizType;
        }

        public String getCRTime() {
            return CRTime;
        }

        public void setCRTime(String CRTime) {
            this.CRTime = CRTime;
        }

        public String getCorp() {
            return Corp;
        }

        public void setCorp(String Corp) {
            this.Corp = Corp;
        }

        public String getCreator() {
            return Creator;
        }

        public void setCreator(String Creator) {
            this.Creator = Creator;
        }

        public String getFileType() {
            return FileType;
        }

        public void setFileType(String FileType) {
            this.FileType = FileType;
        }

        /**
         * Returns FullName, "" until set.
         */
        public String getFullName() {
            return FullName;
        }

        public void setFullName(String FullName) {
            this.FullName = FullName;
        }

        public int getGrade() {
            return Grade;
        }

        public void setGrade(int Grade) {
            this.Grade = Grade;
        }

        public String getGradeNo() {
            return GradeNo;
        }

        public void setGradeNo(String GradeNo) {
            this.GradeNo = GradeNo;
        }

        public int getIsDetail() {
            return IsDetail;
        }

        public void setIsDetail(int IsDetail) {
            this.IsDetail = IsDetail;
        }

        public int getIsForder() {
            return IsForder;
        }

        public void setIsForder(int IsForder) {
            this.IsForder = IsForder;
        }

        public int getIsPublic() {
            return IsPublic;
        }

        public void setIsPublic(int IsPublic) {
            this.IsPublic = IsPublic;
        }

        public int getIsSys() {
            return IsSys;
        }

        public void setIsSys(int IsSys) {
            this.IsSys = IsSys;
        }

        public String getModifier() {
            return Modifier;
        }

        public void setModifier(String Modifier) {
            this.Modifier = Modifier;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNameExp() {
            return NameExp;
        }

        public void setNameExp(String NameExp) {
            this.NameExp = NameExp;
        }

        /**
         * Returns No as stored.
         */
        public String getNo() {
            return No;
        }

        public void setNo(String No) {
            this.No = No;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo, 0 by default.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getParentID() {
            return ParentID;
        }

        public void setParentID(String ParentID) {
            this.ParentID = ParentID;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }

        /**
         * Returns UPTime, "" on a new record.
         */
        public String getUPTime() {
            return UPTime;
        }

        public void setUPTime(String UPTime) {
            this.UPTime = UPTime;
        }
    }

    /**
     * One quotation line. Amount, margin and price are stored as text, so this class does no
     * arithmetic, and any total or comparison has to parse them first. As text, "12.5" sorts
     * before "9". Only Dict_Attribute, OrderNo and State are ints.
     */
    public static class CRMQuotationDetailsEntity implements Serializable{
        /**
         * BillID :
         * BlueBillItemID :
         * Dict_Amount :
         * Dict_Attribute : 0
         * Dict_Classification :
         * Dict_Margin :
         * Dict_Price :
         * Note :
         * OID :
         * OrderNo : 0
         * RedBillID :
         * RedBillItemID :
         * RedBillNo :
         * State : 0
         */

        private String BillID= "";
        /**
         * BlueBillItemID, RedBillID, RedBillItemID and RedBillNo are independent Strings. Any link
         * to the header's BlueBillID or BlueBillNo exists only as equal text, which this class
         * does not check.
         */
        private String BlueBillItemID= "";
        /**
         * Dict_Amount starts as ""; new BigDecimal("") throws NumberFormatException, so empty text
         * must be handled before parsing.
         */
        private String Dict_Amount= "";
        /**
         * Dict_Attribute is the one int among the Dict_ fields and starts at 0.
         */
        private int Dict_Attribute;
        private String Dict_Classification= "";
        private String Dict_Margin= "";
        private String Dict_Price= "";
        private String Note= "";
        private String OID= "";
        private int OrderNo;
        /**
         * RedBillID starts as "" here, and RedBillNo below does too, unlike in
         * CRMIncomePlanEntity.
         */
        private String RedBillID= "";
        private String RedBillItemID= "";
        private String RedBillNo= "";
        private int State;

        /**
         * Returns BillID as stored; no header record is looked up.
         */
        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        /**
         * Returns the amount as text, unchanged.
         */
        public String getDict_Amount() {
            return Dict_Amount;
        }

        public void setDict_Amount(String Dict_Amount) {
            this.Dict_Amount = Dict_Amount;
        }

        /**
         * Returns Dict_Attribute, 0 unless set.
         */
        public int getDict_Attribute() {
            return Dict_Attribute;
        }

        public void setDict_Attribute(int Dict_Attribute) {
            this.Dict_Attribute = Dict_Attribute;
        }

        public String getDict_Classification() {
            return Dict_Classification;
        }

        public void setDict_Classification(String Dict_Classification) {
            this.Dict_Classification = Dict_Classification;
        }

        /**
         * Returns the margin as text; no percentage or range is enforced.
         */
        public String getDict_Margin() {
            return Dict_Margin;
        }

        public void setDict_Margin(String Dict_Margin) {
            this.Dict_Margin = Dict_Margin;
        }

        /**
         * Returns the price as text.
         */
        public String getDict_Price() {
            return Dict_Price;
        }

        public void setDict_Price(String Dict_Price) {
            this.Dict_Price = Dict_Price;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo; lines are not reordered by it here.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        /**
         * Returns RedBillNo, "" on a new line.
         */
        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * One project-assessment line. It has the same bill and line identifier Strings as the
     * quotation line, plus ContractEstimates, CostMaterial and Jtmsl, all kept as text. The sample
     * values in the block below are not defaults: a new instance has "" for every String and 0 for
     * OrderNo and State.
     */
    public static class CRMProjectAssessmentEntity implements Serializable{
        /**
         * BillID :
         * BlueBillItemID :
         * ContractEstimates : 61
         * CostMaterial : 材料成本
         * Jtmsl :
         * Note :
         * OID : 559db562-8d3e-4c0b-8fb1-2fde9fa34c3c
         * OrderNo : 1
         * RedBillID : 8250b0d5-8e02-44d1-9c37-2776efe5e0c9
         * RedBillItemID : 53e51504-7cfd-4011-8921-9e9afc47d4ae
         * RedBillNo : TB16080008
         * State : 64
         */

        private String BillID= "";
        /**
         * BlueBillItemID and the Red* identifiers are independent Strings, as in the quotation
         * line.
         */
        private String BlueBillItemID= "";
        /**
         * ContractEstimates is text even though the sample shows a number; read it through a parse
         * that handles the "" default.
         */
        private String ContractEstimates= "";
        private String CostMaterial= "";
        /**
         * Jtmsl is stored as given, with no conversion.
         */
        private String Jtmsl= "";
        private String Note= "";
        private String OID= "";
        private int OrderNo;
        private String RedBillID= "";
        private String RedBillItemID= "";
        private String RedBillNo= "";
        private int State;

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        /**
         * Returns ContractEstimates as text.
         */
        public String getContractEstimates() {
            return ContractEstimates;
        }

        public void setContractEstimates(String ContractEstimates) {
            this.ContractEstimates = ContractEstimates;
        }

        /**
         * Returns CostMaterial as text; it is not tied to any numeric field.
         */
        public String getCostMaterial() {
            return CostMaterial;
        }

        public void setCostMaterial(String CostMaterial) {
            this.CostMaterial = CostMaterial;
        }

        /**
         * Returns Jtmsl unchanged.
         */
        public String getJtmsl() {
            return Jtmsl;
        }

        public void setJtmsl(String Jtmsl) {
            this.Jtmsl = Jtmsl;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo, 0 on a fresh line rather than the 1 shown in the sample above.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        public String getRedBillNo() {
            return RedBillNo;
        }

        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }

    /**
     * One income-plan line. Every String starts as "" except RedBillNo, which has no initializer
     * and starts as null, so getRedBillNo() on a fresh instance returns null, not empty text.
     */
    public static class CRMIncomePlanEntity implements Serializable{
        /**
         * BillID :
         * Bl :
         * BlueBillItemID :
         * IncomeAmount :
         * Note :
         * OID :
         * OrderNo : 0
         * RedBillID :
         * RedBillItemID :
         * RedBillNo : null
         * SpecificDescription :
         * SrjhTime :
         * State : 0
         */

        private String BillID= "";
        /**
         * Bl is stored as given, with no conversion.
         */
        private String Bl= "";
        private String BlueBillItemID= "";
        /**
         * IncomeAmount is text; parse it only after checking for "".
         */
        private String IncomeAmount= "";
        private String Note= "";
        private String OID= "";
        private int OrderNo;
        private String RedBillID= "";
        private String RedBillItemID= "";
        /**
         * The one String in this class without a default.
         */
        private String RedBillNo;
        private String SpecificDescription= "";
        /**
         * SrjhTime is plain text with no format enforced.
         */
        private String SrjhTime= "";
        private int State;

        public String getBillID() {
            return BillID;
        }

        public void setBillID(String BillID) {
            this.BillID = BillID;
        }

        public String getBl() {
            return Bl;
        }

        public void setBl(String Bl) {
            this.Bl = Bl;
        }

        public String getBlueBillItemID() {
            return BlueBillItemID;
        }

        public void setBlueBillItemID(String BlueBillItemID) {
            this.BlueBillItemID = BlueBillItemID;
        }

        /**
         * Returns IncomeAmount unchanged; no total across lines is computed here.
         */
        public String getIncomeAmount() {
            return IncomeAmount;
        }

        public void setIncomeAmount(String IncomeAmount) {
            this.IncomeAmount = IncomeAmount;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getOID() {
            return OID;
        }

        public void setOID(String OID) {
            this.OID = OID;
        }

        /**
         * Returns OrderNo, 0 by default.
         */
        public int getOrderNo() {
            return OrderNo;
        }

        public void setOrderNo(int OrderNo) {
            this.OrderNo = OrderNo;
        }

        public String getRedBillID() {
            return RedBillID;
        }

        public void setRedBillID(String RedBillID) {
            this.RedBillID = RedBillID;
        }

        public String getRedBillItemID() {
            return RedBillItemID;
        }

        public void setRedBillItemID(String RedBillItemID) {
            this.RedBillItemID = RedBillItemID;
        }

        /**
         * Can return null even when no setter was called, so calling isEmpty() or equals on the
         * result needs a null check first.
         */
        public String getRedBillNo() {
            return RedBillNo;
        }

        /**
         * Accepts null or text; storing "" makes it match the other Strings' defaults.
         */
        public void setRedBillNo(String RedBillNo) {
            this.RedBillNo = RedBillNo;
        }

        public String getSpecificDescription() {
            return SpecificDescription;
        }

        public void setSpecificDescription(String SpecificDescription) {
            this.SpecificDescription = SpecificDescription;
        }

        /**
         * Returns SrjhTime as text.
         */
        public String getSrjhTime() {
            return SrjhTime;
        }

        public void setSrjhTime(String SrjhTime) {
            this.SrjhTime = SrjhTime;
        }

        /**
         * Returns State, 0 on a new line; the last accessor in the file.
         */
        public int getState() {
            return State;
        }

        public void setState(int State) {
            this.State = State;
        }
    }
}
