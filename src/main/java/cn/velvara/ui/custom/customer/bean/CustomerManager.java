/*
 * Models a nested record as plain mutable holders. The outer CustomerManager carries a count, a
 * message, an integer result, an untyped list, a workflow bean and a DataValueBean. DataValueBean
 * groups an ApplyInfoBean, a CustomerBean that pairs a total with a list of DataBean rows, a
 * ManagerBean and a modify-type string. Data enters through the setters and leaves through the
 * getters unchanged, with no validation or cross-field checks. No call order is required, but
 * object-typed properties read as null and int properties as 0 until their setters run.
 */
package cn.velvara.ui.custom.customer.bean;

import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts at its Java default. The class also keeps Object's identity-based equals and hashCode, so
 * two instances holding equal contents still compare unequal and hash differently in sets or map
 * keys.
 */
public class CustomerManager {

    /**
     * Stored independently of the size of List and of the customer rows' list. Nothing here
     * recomputes it when those lists change, so a caller that replaces a list must update this
     * value itself if the two are meant to agree.
     */
    private int Count;
    /**
     * Root of the nested holders; stays null until setDataValue is called, so a chain such as
     * getDataValue().getCustomer() throws NullPointerException on a fresh instance.
     */
    private DataValueBean DataValue;
    private String Message;
    /**
     * Plain int with no range check. It stays 0 until setResult is called, so a reader cannot tell
     * an explicit 0 from a value that was never set.
     */
    private int Result;
    /**
     * Holds a reference to a WorkFlowDataBean from the process-management package. This class
     * neither creates nor copies it, so changes made through that same object elsewhere show
     * through getWorkFlowData.
     */
    private WorkFlowDataBean WorkFlowData;
    /**
     * The field shares its spelling with the java.util.List type. Java resolves the two by
     * context, so the declaration compiles, and inside this class a bare List in an expression
     * means the field. The wildcard lets a list of any element type be stored; readers get
     * elements as Object and cannot add non-null elements without a cast.
     */
    private List<?> List;

    /**
     * Under the JavaBeans naming rule this getter and setCount define a property called "count"
     * with a lowercase c, while the field is spelled Count. Code that binds by property name and
     * code that binds by field name therefore see two different spellings.
     */
    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Stores the caller's DataValueBean by reference, so later edits to that object through the
     * caller's handle are seen here. Null is accepted and simply makes getDataValue return null
     * again.
     */
    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * Returns whatever string was last stored, or null if none was; no default text is
     * substituted.
     */
    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller holding it sees, and can
     * make, changes that this object also sees.
     */
    public List<?> getList() {
        return List;
    }

    /**
     * Accepts a list of any element type, or null, with no defensive copy.
     */
    public void setList(List<?> List) {
        this.List = List;
    }

    /**
     * Static nested, so it can be created as new CustomerManager.DataValueBean() without an outer
     * instance. It keeps no link back to the CustomerManager that holds it, and the same instance
     * could be shared by two managers.
     */
    public static class DataValueBean {

        /**
         * Each of these object members is set separately and is null until assigned. Nothing
         * requires them to be filled together or in any order, so readers should expect some to be
         * missing.
         */
        private ApplyInfoBean ApplyInfo;
        private CustomerBean Customer;
        /**
         * Typed as ManagerBean here, while DataBean has a String field of the same name. The two
         * are unrelated, and nothing copies one into the other.
         */
        private ManagerBean Manager;
        /**
         * Free-form string; this class enforces no set of allowed values.
         */
        private String ModifyType;

        public ApplyInfoBean getApplyInfo() {
            return ApplyInfo;
        }

        public void setApplyInfo(ApplyInfoBean ApplyInfo) {
            this.ApplyInfo = ApplyInfo;
        }

        public CustomerBean getCustomer() {
            return Customer;
        }

        public void setCustomer(CustomerBean Customer) {
            this.Customer = Customer;
        }

        public ManagerBean getManager() {
            return Manager;
        }

        public void setManager(ManagerBean Manager) {
            this.Manager = Manager;
        }

        public String getModifyType() {
            return ModifyType;
        }

        public void setModifyType(String ModifyType) {
            this.ModifyType = ModifyType;
        }

        /**
         * Groups seven values, several of whose names also occur in DataBean and ManagerBean.
         * These are distinct fields, and no code here keeps them in step with their namesakes.
         */
        public static class ApplyInfoBean {

            /**
             * Spelled with an all-caps prefix here but as AppProcStatus in DataBean and
             * ManagerBean. Under JavaBeans decapitalization getAPPProcStatus yields the property
             * "APPProcStatus", because the first two letters are uppercase, while getAppProcStatus
             * yields "appProcStatus". Generic name-based access must match whichever bean it
             * handles.
             */
            private String APPProcStatus;
            /**
             * Numeric code whose display form is kept separately in ApplyCodeText. Nothing derives
             * one from the other, so setting the code to 3 leaves the text as it was.
             */
            private int ApplyCode;
            private String ApplyCodeText;
            /**
             * Timestamps here are plain strings, stored and returned exactly as given with no
             * parsing or format check. Sorting or comparing them depends on the format the
             * producer used.
             */
            private String CreaterTime;
            private String CreaterUser;
            private String SaleSubDept;
            /**
             * Paired with SaleSubDept by name only; the two are set independently and may
             * disagree.
             */
            private String SaleSubDeptCode;

            public String getAPPProcStatus() {
                return APPProcStatus;
            }

            public void setAPPProcStatus(String APPProcStatus) {
                this.APPProcStatus = APPProcStatus;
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
        }

        /**
         * Pairs a total with a list of rows. Because total is a separate int, a total of 120
         * alongside a list of 20 rows can be stored, as in a paged result, and no code here checks
         * or derives one from the other.
         */
        public static class CustomerBean {

            private int total;
            /**
             * Element type is fixed to DataBean, unlike the outer manager's wildcard list, so
             * readers get typed rows without casts.
             */
            private List<DataBean> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the stored list by reference, or null when none was set, so callers
             * iterating it need a null check first.
             */
            public List<DataBean> getData() {
                return data;
            }

            /**
             * Stores the given list without copying; later additions made through the caller's
             * reference appear here too.
             */
            public void setData(List<DataBean> data) {
                this.data = data;
            }

            /**
             * Holds one row of 62 values, with one getter and one setter each and no other
             * behavior. Unset String fields read as null and unset int fields as 0.
             */
            public static class DataBean {

                private String AccountDirector;
                private String Address;
                private String AppProcStatus;
                /**
                 * Several values come as a code plus a matching Text field, such as ApplyCode with
                 * ApplyCodeText and CustomerType with CustomerTypeText. Each pair is stored
                 * independently, so changing a code does not update its text.
                 */
                private int ApplyCode;
                private String ApplyCodeText;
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
                /**
                 * Like the other time fields in this row, a raw string with no parsing, so no date
                 * arithmetic or ordering is available without converting it first.
                 */
                private String CreaterTime;
                private String CreaterUser;
                private String CustomerAlia;
                private String CustomerCode;
                /**
                 * Int counterpart stored alongside the string CustomerCode. Nothing here converts
                 * between them, so the string and this number can disagree.
                 */
                private int CustomerCodeNumber;
                /**
                 * Plain int. A row that never had it set reports 0, which callers cannot tell
                 * apart from an explicit 0.
                 */
                private int CustomerID;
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
                 * An int rather than a boolean, so any int value can be stored; this class
                 * attaches no meaning to particular values.
                 */
                private int IsDel;
                private String LayerOneName;
                private String LayerTwoName;
                private String LegalRepresentative;
                /**
                 * A String here, whereas DataValueBean's member of the same name is a ManagerBean.
                 * The names coincide but the types and contents are unrelated.
                 */
                private String Manager;
                private String ManagerCode;
                private String MarketType;
                private String MarketTypeText;
                private String PostCode;
                private String Province;
                private String Region;
                private String RegionAccountDirector;
                private String RegionManger;
                private String RegionMangerID;
                private String RegionText;
                private String RegisterPhoneNumber;
                /**
                 * Under JavaBeans decapitalization, getSAPID keeps the property name "SAPID"
                 * because its first two letters are uppercase, whereas getCity yields "city".
                 */
                private int SAPID;
                private String SaleSubDept;
                private String SaleSubDeptCode;
                private String SecondGradeClass;
                private String SubmitTime;
                private String SubmitUser;
                private String TaxNo;
                /**
                 * Same name as ManagerBean's WFInstanceID, but an independent field; updating one
                 * does not touch the other.
                 */
                private String WFInstanceID;
                /**
                 * Kept as a String, so no numeric range check applies, and callers must parse it
                 * before computing with it.
                 */
                private String YearlyIncome;
                /**
                 * The only field in this row with a lowercase first letter. Its accessors
                 * getPeta_rn and setPeta_rn capitalize it, and JavaBeans introspection maps them
                 * back to the property "peta_rn".
                 */
                private int peta_rn;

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

                public String getYearlyIncome() {
                    return YearlyIncome;
                }

                public void setYearlyIncome(String YearlyIncome) {
                    this.YearlyIncome = YearlyIncome;
                }

                /**
                 * Returns 0 until setPeta_rn is called.
                 */
                public int getPeta_rn() {
                    return peta_rn;
                }

                public void setPeta_rn(int peta_rn) {
                    this.peta_rn = peta_rn;
                }
            }
        }

        /**
         * Groups nine values, all Strings, so every unset field here reads as null rather than 0.
         * It carries its own Manager and ManagerCode, separate from the same-named fields in
         * DataBean.
         */
        public static class ManagerBean {

            private String AppProcStatus;
            private String ApplyStateText;
            /**
             * Free text with no length or content check.
             */
            private String ChangeReason;
            private String Manager;
            private String ManagerCode;
            /**
             * No allowed values are enforced; any string, including null or empty, is stored as
             * given.
             */
            private String ModifyingAccountManagerType;
            private String SaleSubDept;
            private String SaleSubDeptCode;
            /**
             * Independent of the WFInstanceID in DataBean; nothing here copies or compares the
             * two.
             */
            private String WFInstanceID;

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }

            public String getChangeReason() {
                return ChangeReason;
            }

            public void setChangeReason(String ChangeReason) {
                this.ChangeReason = ChangeReason;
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

            public String getModifyingAccountManagerType() {
                return ModifyingAccountManagerType;
            }

            public void setModifyingAccountManagerType(String ModifyingAccountManagerType) {
                this.ModifyingAccountManagerType = ModifyingAccountManagerType;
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
}
