/*
 * A mutable, tree-shaped holder for one customer-rating record. The top-level object carries a
 * count, a message, a result code, a workflow object and an untyped list. It also carries two
 * nested groups. One group holds application, customer-detail and rating-history sections plus
 * file lists. The other group holds a further pair of file lists. Every type here is plain storage
 * with public getters and setters and no logic, so whatever fills a field decides its meaning.
 * Nothing in these classes keeps related fields consistent.
 */
package cn.velvara.ui.custom.customer.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;

import java.util.List;

/**
 * Root of the record. It has only the implicit no-argument constructor, so a fresh instance has
 * null for every reference field and 0 for both int fields until the setters are called. No
 * equals, hashCode or toString is declared, so two instances compare by identity even when their
 * contents match.
 */
public class CustomerRating {

    /**
     * Stored independently of List. Nothing compares this value with the list's size, so Count may
     * be 5 while List holds 2 elements or is null.
     */
    private int Count;
    /**
     * Holds the application, customer-detail, rating-history, contract and file sections. It stays
     * null until setDataValue is called, so callers must null-check it before walking into the
     * nested beans.
     */
    private DataValueBean DataValue;
    /**
     * This is a second, separate holder of file lists alongside the two file lists inside
     * DataValueBean. No code here copies between the two holders or checks that they agree.
     */
    private FileDataBean FileData;
    /**
     * A free-form string that is unrelated to Result in this class. A non-zero Result does not
     * require a non-null Message, and a null Message does not imply any particular Result.
     */
    private String Message;
    /**
     * A primitive int, so an instance that was never given a value reads 0. That is
     * indistinguishable from an explicit 0, and callers that need "unset" as a separate state
     * cannot get it from this field.
     */
    private int Result;
    /**
     * Its type comes from another package and is only stored and returned here. This class never
     * reads or changes its contents.
     */
    private WorkFlowDataBean WorkFlowData;
    /**
     * A field may share the name List with the java.util.List type because Java keeps type and
     * variable names apart. In a type position such as List<?>, the name still means the
     * interface, while a bare List in an expression means this field. The wildcard means elements
     * can only be read back as Object.
     */
    private List<?> List;

    /**
     * Returns the stored int as is. An unset value reads 0, as described for the field.
     */
    public int getCount() {
        return Count;
    }

    /**
     * Like every setter in this file, it assigns without validation. Negative or zero counts are
     * accepted, and a later call simply overwrites the earlier value.
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Stores the given reference itself, not a copy. Changes made afterwards through the caller's
     * DataValueBean are visible through getDataValue, and passing null clears the whole nested
     * section.
     */
    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public FileDataBean getFileData() {
        return FileData;
    }

    /**
     * Same reference semantics as setDataValue. Passing null drops both of the CM_ file lists at
     * once.
     */
    public void setFileData(FileDataBean FileData) {
        this.FileData = FileData;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getResult() {
        return Result;
    }

    /**
     * Overwrites the result code with no range check. Message is left untouched, so updating one
     * of the pair does not update the other.
     */
    public void setResult(int Result) {
        this.Result = Result;
    }

    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    /**
     * Keeps the caller's object reference. Any later change the caller makes to that workflow
     * object shows through getWorkFlowData.
     */
    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    /**
     * The List<?> return type lets callers read elements only as Object, so they must cast to a
     * concrete type. Adding anything other than null through this reference does not compile.
     */
    public List<?> getList() {
        return List;
    }

    /**
     * Accepts a list of any element type and keeps that same list object, not a copy. Changes made
     * elsewhere to the list, including clearing it, show up here, and Count is not adjusted.
     */
    public void setList(List<?> List) {
        this.List = List;
    }

    /**
     * A static nested class, so it can be created with new CustomerRating.DataValueBean() without
     * any outer instance. Its three section beans and three lists are all independent references
     * that start as null.
     */
    public static class DataValueBean {
        private ApplyInfoBean ApplyInfo;
        private CustomerDetailBean CustomerDetail;
        private RatingHistoryBean RatingHistory;
        /**
         * The element type is a wildcard, like the outer List. Contract entries can therefore only
         * be read as Object, and nothing here says what concrete type they hold.
         */
        private List<?> ContractInfo;
        /**
         * The fully qualified name and the simple FileBean used by the accessors below name the
         * same class because of the import at the top. Either spelling may be used without
         * changing behaviour.
         */
        private List<cn.velvara.module.bopManager.processManage.bean.FileBean> FileBusinessLicence;
        private List<cn.velvara.module.bopManager.processManage.bean.FileBean> FileCreditReport;

        public List<FileBean> getFileBusinessLicence() {
            return FileBusinessLicence;
        }

        /**
         * The parameter name differs from the field only in its first letter, so the plain
         * assignment reaches the field without this. If the parameter were ever renamed to exactly
         * FileBusinessLicence, this line would assign the parameter to itself and the field would
         * stay unchanged.
         */
        public void setFileBusinessLicence(List<FileBean> fileBusinessLicence) {
            FileBusinessLicence = fileBusinessLicence;
        }

        public List<FileBean> getFileCreditReport() {
            return FileCreditReport;
        }

        /**
         * Uses the same lowercase-parameter pattern as setFileBusinessLicence. Keeping the case
         * difference, or adding this., keeps the assignment pointed at the field.
         */
        public void setFileCreditReport(List<FileBean> fileCreditReport) {
            FileCreditReport = fileCreditReport;
        }

        public ApplyInfoBean getApplyInfo() {
            return ApplyInfo;
        }

        /**
         * Unlike the file-list setters, this one names its parameter exactly like the field, so
         * the this. qualifier is what directs the value into the field.
         */
        public void setApplyInfo(ApplyInfoBean ApplyInfo) {
            this.ApplyInfo = ApplyInfo;
        }

        public CustomerDetailBean getCustomerDetail() {
            return CustomerDetail;
        }

        public void setCustomerDetail(CustomerDetailBean CustomerDetail) {
            this.CustomerDetail = CustomerDetail;
        }

        public RatingHistoryBean getRatingHistory() {
            return RatingHistory;
        }

        public void setRatingHistory(RatingHistoryBean RatingHistory) {
            this.RatingHistory = RatingHistory;
        }

        public List<?> getContractInfo() {
            return ContractInfo;
        }

        public void setContractInfo(List<?> ContractInfo) {
            this.ContractInfo = ContractInfo;
        }

        /**
         * Every field here is a String, so an unset field reads null rather than an empty string.
         * CustomerId is a String in this section while CustomerDetailBean holds CustomerID as an
         * int. No conversion or consistency check between the two exists.
         */
        public static class ApplyInfoBean {
            private String AppStatusText;
            private String ApplyCodeText;
            private String CompanyName;
            /**
             * Kept as text with no parsing or format check. Ordering or comparing these values
             * would be by string content, not by time.
             */
            private String CreaterTime;
            private String CreaterUser;
            private String CustomerId;
            private String DisplayName;
            private String SaleSubDept;

            public String getAppStatusText() {
                return AppStatusText;
            }

            public void setAppStatusText(String AppStatusText) {
                this.AppStatusText = AppStatusText;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCustomerId() {
                return CustomerId;
            }

            public void setCustomerId(String CustomerId) {
                this.CustomerId = CustomerId;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public String getSaleSubDept() {
                return SaleSubDept;
            }

            public void setSaleSubDept(String SaleSubDept) {
                this.SaleSubDept = SaleSubDept;
            }
        }

        /**
         * The largest section, and its fields mix codes with their matching text labels, such as
         * ApplyCode with ApplyCodeText and CustomerType with CustomerTypeText. Each setter writes
         * just its own field, so changing a code leaves its label stale unless the caller also
         * sets the label. Its int fields read 0 when unset.
         */
        public static class CustomerDetailBean {
            private String AccountDirector;
            private String Address;
            private String AppProcStatus;
            /**
             * An int paired with the String ApplyCodeText. A value of 0 may mean "never set", and
             * nothing here keeps the text in step with the number.
             */
            private int ApplyCode;
            private String ApplyCodeText;
            /**
             * Same pattern as ApplyCode. It is an int with a separate text field, ApplyStateText,
             * and the two are set independently.
             */
            private int ApplyState;
            private String ApplyStateText;
            private String BackGroundAndPotentialRequire;
            private String BelongedLayer;
            private String BelongedLayerText;
            private String BusinessLicenceNo;
            private String City;
            private String CompanyCode;
            private String CompanyName;
            private String CountryCode;
            private String CountryCodeText;
            private String CreaterTime;
            private String CreaterUser;
            private String CustomerAlia;
            private String CustomerCode;
            /**
             * A numeric field held apart from the String CustomerCode. Setting one leaves the
             * other unchanged, so they may disagree.
             */
            private int CustomerCodeNumber;
            /**
             * An int that defaults to 0. A record that never received an ID and one whose ID is 0
             * look the same through getCustomerID.
             */
            private int CustomerID;
            /**
             * This field is a String whose name matches the enclosing top-level class. As a type,
             * CustomerRating still names the outer class, while as an expression inside this bean
             * it names this field.
             */
            private String CustomerRating;
            private String CustomerState;
            private String CustomerStateText;
            private String CustomerType;
            private String CustomerTypeText;
            private String DeptLicenceNo;
            private String EditTime;
            private String EditUser;
            private String FirstGradeClass;
            private String FullName;
            private String IndustryManager;
            private String IndustryType;
            private String IndustryTypeText;
            private String InformationDescription;
            /**
             * A primitive int with no allowed-values check in its setter. Any int is stored, and
             * an unset value reads 0.
             */
            private int IsDel;
            private String LayerOneName;
            private String LayerTwoName;
            private String LegalRepresentative;
            private String Manager;
            private String ManagerCode;
            private String MarketType;
            private String MarketTypeText;
            private String PostCode;
            private String Province;
            private String Region;
            private String RegionAccountDirector;
            /**
             * The getter and setter names follow this spelling exactly, as getRegionManger and
             * setRegionMangerID. Any change to the spelling changes the accessor names every
             * caller uses.
             */
            private String RegionManger;
            private String RegionMangerID;
            private String RegionText;
            private String RegisterPhoneNumber;
            /**
             * A primitive int like CustomerID, so unset and 0 cannot be told apart.
             */
            private int SAPID;
            private String SaleSubDept;
            private String SaleSubDeptCode;
            private String SecondGradeClass;
            private String SubmitTime;
            private String SubmitUser;
            private String TaxNo;
            private String WFInstanceID;
            /**
             * These fields are declared after the others, and their accessors appear first in the
             * class. Source order has no effect on how the bean behaves.
             */
            private String RegionAccountDirectorName;
            private String ProvinceText;
            private String AccountDirectorName;
            private String CityText;
            private String FirstGradeClassName;
            private String SecondGradeClassName;
            /**
             * Stored as a String, so no numeric parsing, rounding or range checking happens here.
             * Any arithmetic needs the caller to convert the text first.
             */
            private String YearlyIncome;

            /**
             * Both name fields pair with FirstGradeClass and SecondGradeClass. Each is set
             * separately, so a class value and its name may disagree.
             */
            public String getSecondGradeClassName() {
                return SecondGradeClassName;
            }

            public void setSecondGradeClassName(String SecondGradeClassName) {
                this.SecondGradeClassName = SecondGradeClassName;
            }

            public String getFirstGradeClassName() {
                return FirstGradeClassName;
            }

            public void setFirstGradeClassName(String FirstGradeClassName) {
                this.FirstGradeClassName = FirstGradeClassName;
            }

            public String getAccountDirectorName() {
                return AccountDirectorName;
            }

            public void setAccountDirectorName(String AccountDirectorName) {
                this.AccountDirectorName = AccountDirectorName;
            }

            public String getCityText() {
                return CityText;
            }

            public void setCityText(String CityText) {
                this.CityText = CityText;
            }

            public String getProvinceText() {
                return ProvinceText;
            }

            public void setProvinceText(String ProvinceText) {
                this.ProvinceText = ProvinceText;
            }

            public String getRegionAccountDirectorName() {
                return RegionAccountDirectorName;
            }

            public void setRegionAccountDirectorName(String RegionAccountDirectorName) {
                this.RegionAccountDirectorName = RegionAccountDirectorName;
            }

            public String getAccountDirector() {
                return AccountDirector;
            }

            public void setAccountDirector(String AccountDirector) {
                this.AccountDirector = AccountDirector;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            /**
             * Returns the raw int with no mapping to ApplyCodeText. Callers wanting the label must
             * read that field themselves.
             */
            public int getApplyCode() {
                return ApplyCode;
            }

            public void setApplyCode(int ApplyCode) {
                this.ApplyCode = ApplyCode;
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

            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }

            public String getBackGroundAndPotentialRequire() {
                return BackGroundAndPotentialRequire;
            }

            public void setBackGroundAndPotentialRequire(String BackGroundAndPotentialRequire) {
                this.BackGroundAndPotentialRequire = BackGroundAndPotentialRequire;
            }

            public String getBelongedLayer() {
                return BelongedLayer;
            }

            public void setBelongedLayer(String BelongedLayer) {
                this.BelongedLayer = BelongedLayer;
            }

            public String getBelongedLayerText() {
                return BelongedLayerText;
            }

            public void setBelongedLayerText(String BelongedLayerText) {
                this.BelongedLayerText = BelongedLayerText;
            }

            public String getBusinessLicenceNo() {
                return BusinessLicenceNo;
            }

            public void setBusinessLicenceNo(String BusinessLicenceNo) {
                this.BusinessLicenceNo = BusinessLicenceNo;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String City) {
                this.City = City;
            }

            public String getCompanyCode() {
                return CompanyCode;
            }

            public void setCompanyCode(String CompanyCode) {
                this.CompanyCode = CompanyCode;
            }

            public String getCompanyName() {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName) {
                this.CompanyName = CompanyName;
            }

            public String getCountryCode() {
                return CountryCode;
            }

            public void setCountryCode(String CountryCode) {
                this.CountryCode = CountryCode;
            }

            public String getCountryCodeText() {
                return CountryCodeText;
            }

            public void setCountryCodeText(String CountryCodeText) {
                this.CountryCodeText = CountryCodeText;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getCustomerAlia() {
                return CustomerAlia;
            }

            public void setCustomerAlia(String CustomerAlia) {
                this.CustomerAlia = CustomerAlia;
            }

            public String getCustomerCode() {
                return CustomerCode;
            }

            public void setCustomerCode(String CustomerCode) {
                this.CustomerCode = CustomerCode;
            }

            public int getCustomerCodeNumber() {
                return CustomerCodeNumber;
            }

            public void setCustomerCodeNumber(int CustomerCodeNumber) {
                this.CustomerCodeNumber = CustomerCodeNumber;
            }

            /**
             * Returns 0 for an instance that was never assigned an ID, as the field's int type
             * requires.
             */
            public int getCustomerID() {
                return CustomerID;
            }

            public void setCustomerID(int CustomerID) {
                this.CustomerID = CustomerID;
            }

            public String getCustomerRating() {
                return CustomerRating;
            }

            public void setCustomerRating(String CustomerRating) {
                this.CustomerRating = CustomerRating;
            }

            public String getCustomerState() {
                return CustomerState;
            }

            public void setCustomerState(String CustomerState) {
                this.CustomerState = CustomerState;
            }

            public String getCustomerStateText() {
                return CustomerStateText;
            }

            public void setCustomerStateText(String CustomerStateText) {
                this.CustomerStateText = CustomerStateText;
            }

            public String getCustomerType() {
                return CustomerType;
            }

            public void setCustomerType(String CustomerType) {
                this.CustomerType = CustomerType;
            }

            public String getCustomerTypeText() {
                return CustomerTypeText;
            }

            public void setCustomerTypeText(String CustomerTypeText) {
                this.CustomerTypeText = CustomerTypeText;
            }

            public String getDeptLicenceNo() {
                return DeptLicenceNo;
            }

            public void setDeptLicenceNo(String DeptLicenceNo) {
                this.DeptLicenceNo = DeptLicenceNo;
            }

            public String getEditTime() {
                return EditTime;
            }

            public void setEditTime(String EditTime) {
                this.EditTime = EditTime;
            }

            public String getEditUser() {
                return EditUser;
            }

            public void setEditUser(String EditUser) {
                this.EditUser = EditUser;
            }

            public String getFirstGradeClass() {
                return FirstGradeClass;
            }

            public void setFirstGradeClass(String FirstGradeClass) {
                this.FirstGradeClass = FirstGradeClass;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getIndustryManager() {
                return IndustryManager;
            }

            public void setIndustryManager(String IndustryManager) {
                this.IndustryManager = IndustryManager;
            }

            public String getIndustryType() {
                return IndustryType;
            }

            public void setIndustryType(String IndustryType) {
                this.IndustryType = IndustryType;
            }

            public String getIndustryTypeText() {
                return IndustryTypeText;
            }

            public void setIndustryTypeText(String IndustryTypeText) {
                this.IndustryTypeText = IndustryTypeText;
            }

            public String getInformationDescription() {
                return InformationDescription;
            }

            public void setInformationDescription(String InformationDescription) {
                this.InformationDescription = InformationDescription;
            }

            /**
             * Returns whatever int was last stored, 0 by default. No meaning is attached to
             * particular values in this class.
             */
            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int IsDel) {
                this.IsDel = IsDel;
            }

            public String getLayerOneName() {
                return LayerOneName;
            }

            public void setLayerOneName(String LayerOneName) {
                this.LayerOneName = LayerOneName;
            }

            public String getLayerTwoName() {
                return LayerTwoName;
            }

            public void setLayerTwoName(String LayerTwoName) {
                this.LayerTwoName = LayerTwoName;
            }

            public String getLegalRepresentative() {
                return LegalRepresentative;
            }

            public void setLegalRepresentative(String LegalRepresentative) {
                this.LegalRepresentative = LegalRepresentative;
            }

            public String getManager() {
                return Manager;
            }

            public void setManager(String Manager) {
                this.Manager = Manager;
            }

            public String getManagerCode() {
                return ManagerCode;
            }

            public void setManagerCode(String ManagerCode) {
                this.ManagerCode = ManagerCode;
            }

            public String getMarketType() {
                return MarketType;
            }

            public void setMarketType(String MarketType) {
                this.MarketType = MarketType;
            }

            public String getMarketTypeText() {
                return MarketTypeText;
            }

            public void setMarketTypeText(String MarketTypeText) {
                this.MarketTypeText = MarketTypeText;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public String getProvince() {
                return Province;
            }

            public void setProvince(String Province) {
                this.Province = Province;
            }

            public String getRegion() {
                return Region;
            }

            public void setRegion(String Region) {
                this.Region = Region;
            }

            public String getRegionAccountDirector() {
                return RegionAccountDirector;
            }

            public void setRegionAccountDirector(String RegionAccountDirector) {
                this.RegionAccountDirector = RegionAccountDirector;
            }

            /**
             * The accessor name carries the field's spelling. Callers must use getRegionManger
             * exactly.
             */
            public String getRegionManger() {
                return RegionManger;
            }

            public void setRegionManger(String RegionManger) {
                this.RegionManger = RegionManger;
            }

            public String getRegionMangerID() {
                return RegionMangerID;
            }

            public void setRegionMangerID(String RegionMangerID) {
                this.RegionMangerID = RegionMangerID;
            }

            public String getRegionText() {
                return RegionText;
            }

            public void setRegionText(String RegionText) {
                this.RegionText = RegionText;
            }

            public String getRegisterPhoneNumber() {
                return RegisterPhoneNumber;
            }

            public void setRegisterPhoneNumber(String RegisterPhoneNumber) {
                this.RegisterPhoneNumber = RegisterPhoneNumber;
            }

            public int getSAPID() {
                return SAPID;
            }

            public void setSAPID(int SAPID) {
                this.SAPID = SAPID;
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

            public String getSecondGradeClass() {
                return SecondGradeClass;
            }

            public void setSecondGradeClass(String SecondGradeClass) {
                this.SecondGradeClass = SecondGradeClass;
            }

            public String getSubmitTime() {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime) {
                this.SubmitTime = SubmitTime;
            }

            public String getSubmitUser() {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser) {
                this.SubmitUser = SubmitUser;
            }

            public String getTaxNo() {
                return TaxNo;
            }

            public void setTaxNo(String TaxNo) {
                this.TaxNo = TaxNo;
            }

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            /**
             * Returns the raw text. A null return means the field was never set or was explicitly
             * set to null.
             */
            public String getYearlyIncome() {
                return YearlyIncome;
            }

            public void setYearlyIncome(String YearlyIncome) {
                this.YearlyIncome = YearlyIncome;
            }
        }

        /**
         * Another static nested class that holds one set of rating values with no history logic. A
         * single instance stores one set of fields and no collection of past entries.
         */
        public static class RatingHistoryBean {
            private String AppProcStatus;
            private int ApplyCode;
            private String ApplyCodeText;
            /**
             * An int with a separate text field, ApplyStateText, as in CustomerDetailBean. Nothing
             * keeps the two in step.
             */
            private int ApplyState;
            private String ApplyStateText;
            private String CreaterTime;
            private String CreaterUser;
            private String DisplayName;
            /**
             * OriginalRating, Rating and RatingValue are three separate Strings. No setter derives
             * one from another or checks that they agree, so each must be set explicitly.
             */
            private String OriginalRating;
            private String Rating;
            /**
             * An int that defaults to 0, so a bean that never had setRatingID called reports ID 0.
             */
            private int RatingID;
            private String RatingValue;
            private String SaleSubDept;
            private String SaleSubDeptCode;
            /**
             * CustomerDetailBean also has a WFInstanceID field. The two are independent and are
             * not compared or synchronised anywhere in this file.
             */
            private String WFInstanceID;

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public int getApplyCode() {
                return ApplyCode;
            }

            public void setApplyCode(int ApplyCode) {
                this.ApplyCode = ApplyCode;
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

            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime) {
                this.CreaterTime = CreaterTime;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser) {
                this.CreaterUser = CreaterUser;
            }

            public String getDisplayName() {
                return DisplayName;
            }

            public void setDisplayName(String DisplayName) {
                this.DisplayName = DisplayName;
            }

            public String getOriginalRating() {
                return OriginalRating;
            }

            /**
             * Stores the string as given. Rating and RatingValue are left unchanged.
             */
            public void setOriginalRating(String OriginalRating) {
                this.OriginalRating = OriginalRating;
            }

            public String getRating() {
                return Rating;
            }

            public void setRating(String Rating) {
                this.Rating = Rating;
            }

            public int getRatingID() {
                return RatingID;
            }

            /**
             * Accepts any int, including negatives or 0, with no check that the ID is unique.
             */
            public void setRatingID(int RatingID) {
                this.RatingID = RatingID;
            }

            public String getRatingValue() {
                return RatingValue;
            }

            public void setRatingValue(String RatingValue) {
                this.RatingValue = RatingValue;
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

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }
        }
    }

    /**
     * A static nested holder whose two file lists are separate from DataValueBean's
     * FileBusinessLicence and FileCreditReport. Both pairs may be filled, empty or null on their
     * own, so code that reads files must pick which holder it uses.
     */
    public static class FileDataBean {
        /**
         * The underscore in these field names carries into the accessor names, giving
         * getCM_BusinessLicence and setCM_CreditReport. Renaming the fields without renaming the
         * accessors breaks nothing at compile time, but the names then no longer match.
         */
        private List<cn.velvara.module.bopManager.processManage.bean.FileBean> CM_BusinessLicence;
        private List<cn.velvara.module.bopManager.processManage.bean.FileBean> CM_CreditReport;

        public List<FileBean> getCM_BusinessLicence() {
            return CM_BusinessLicence;
        }

        /**
         * Keeps the caller's list reference. Clearing or adding to that list elsewhere changes
         * what getCM_BusinessLicence returns.
         */
        public void setCM_BusinessLicence(List<FileBean> CM_BusinessLicence) {
            this.CM_BusinessLicence = CM_BusinessLicence;
        }

        public List<FileBean> getCM_CreditReport() {
            return CM_CreditReport;
        }

        /**
         * Same reference semantics as setCM_BusinessLicence. Passing null leaves the credit-report
         * files unset while the business-licence list is unaffected.
         */
        public void setCM_CreditReport(List<FileBean> CM_CreditReport) {
            this.CM_CreditReport = CM_CreditReport;
        }
    }

}
