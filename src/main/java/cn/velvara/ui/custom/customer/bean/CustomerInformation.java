/*
 * Holds a customer record as a tree of mutable beans. The outer class carries status values
 * (Count, Message, Result), a DataValueBean with detail, apply, bank, contact, accounting-unit and
 * change-history parts, a FileDataBean with attachment lists, a workflow bean and an untyped list.
 * Data moves only through getters and setters. No method validates, copies or derives a value, so
 * each getter returns exactly what was last set, or the Java default if nothing was: 0 for int and
 * double, null for references. Every nested type is static, so each can be built on its own and
 * attached through its parent's setter in any order.
 */
package cn.velvara.ui.custom.customer.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;

import java.util.List;

/**
 * Keeps no rule linking its fields. Count is not tied to the size of List, and Result is not tied
 * to whether DataValue or Message is set; a caller that needs such a link must check it itself.
 */
public class CustomerInformation {

    /**
     * Count and Result are primitive ints, so an unset value reads back as 0 and cannot be told
     * apart from an explicit 0.
     */
    private int Count;
    /**
     * DataValue and FileData each hold their own business-licence and credit-report lists:
     * FileBusinessLicence and FileCreditReport inside DataValueBean, and CM_BusinessLicence and
     * CM_CreditReport inside FileDataBean. These are separate references, so setting one pair
     * never updates the other.
     */
    private DataValueBean DataValue;
    private FileDataBean FileData;
    /**
     * Message stays null until set, so callers must check for null before calling String methods
     * on it.
     */
    private String Message;
    private int Result;
    /**
     * Typed with the workflow bean from the processManage package. It is unrelated to
     * CustomerDetailBean.WFInstanceID, and nothing here keeps the two in step.
     */
    private WorkFlowDataBean WorkFlowData;

    /**
     * The field is named List, like the imported type. Java keeps variable names and type names
     * apart, so List<?> still names java.util.List here and in every nested class. Because of the
     * wildcard, elements read back only as Object, and nothing but null can be added through this
     * reference.
     */
    private List<?> List;

    public int getCount() {
        return Count;
    }

    /**
     * Accepts any int, including negatives, with no check against the size of List.
     */
    public void setCount(int Count) {
        this.Count = Count;
    }

    public DataValueBean getDataValue() {
        return DataValue;
    }

    /**
     * Stores the reference passed in, not a copy. Later changes made through the caller's bean are
     * therefore seen by anyone who calls getDataValue.
     */
    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    public FileDataBean getFileData() {
        return FileData;
    }

    /**
     * Like the other reference setters, this accepts null and simply clears the field.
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
     * Written with the fully qualified java.util.List. In a return-type position the simple name
     * resolves to the same type, so both spellings mean the same thing.
     */
    public java.util.List<?> getList() {
        return List;
    }

    /**
     * The wildcard accepts a list of any element type, for example a List<String> or a
     * List<FileBean>. A caller reading the list back must cast each element to the type it
     * expects.
     */
    public void setList(java.util.List<?> List) {
        this.List = List;
    }

    /**
     * Groups two attachment lists of FileBean. Both getters return null until their setters are
     * called, so iterating without a null check throws NullPointerException, and a null list is
     * distinct from an empty one.
     */
    public static class FileDataBean {
        /**
         * The CM_ prefix is kept as it stands in the accessor names (getCM_BusinessLicence,
         * setCM_CreditReport). Renaming a field or accessor changes the property name that any
         * reflection-based code sees.
         */
        private List<FileBean> CM_BusinessLicence;
        private List<FileBean> CM_CreditReport;

        public List<FileBean> getCM_BusinessLicence() {
            return CM_BusinessLicence;
        }

        /**
         * Stores the caller's list itself, so adding to or removing from that list afterwards
         * changes what getCM_BusinessLicence returns.
         */
        public void setCM_BusinessLicence(List<FileBean> CM_BusinessLicence) {
            this.CM_BusinessLicence = CM_BusinessLicence;
        }

        public List<FileBean> getCM_CreditReport() {
            return CM_CreditReport;
        }

        public void setCM_CreditReport(List<FileBean> CM_CreditReport) {
            this.CM_CreditReport = CM_CreditReport;
        }
    }

    /**
     * The main payload container. It mixes types nested here (apply, bank, detail and the two
     * histories) with types nested in NewCustomerDetail.DataValueBean (accounting unit and
     * contactor), and it adds two file lists. Each part is independent and may be null while the
     * others are filled.
     */
    public static class DataValueBean {

        /**
         * NewCustomerDetail has no import, so it resolves to a class in this same package.
         * Changing its nested AccountingUnitInfoBean or CustomerContactorBean types changes what
         * this field holds.
         */
        private NewCustomerDetail.DataValueBean.AccountingUnitInfoBean AccountingUnitInfo;
        private ApplyInfoBean ApplyInfo;
        private BankInfoBean BankInfo;
        private NewCustomerDetail.DataValueBean.CustomerContactorBean CustomerContactor;
        private CustomerDetailBean CustomerDetail;
        /**
         * The two histories have different shapes. CustomerModifyHistory wraps a paged DataBeanXX
         * object, while ManagerModifyHistory holds a plain untyped list with a total, so code that
         * reads one cannot be reused for the other.
         */
        private CustomerModifyHistoryBean CustomerModifyHistory;
        private ManagerModifyHistoryBean ManagerModifyHistory;

        /**
         * Separate from FileDataBean's CM_ lists of the same kind. Both are lists of FileBean, and
         * each starts as null.
         */
        private List<FileBean> FileBusinessLicence;
        private List<FileBean> FileCreditReport;

        public List<FileBean> getFileBusinessLicence() {
            return FileBusinessLicence;
        }

        /**
         * The parameter differs from the field only in the case of its first letter. Java names
         * are case-sensitive, so the bare assignment targets the field without needing this.
         */
        public void setFileBusinessLicence(List<FileBean> fileBusinessLicence) {
            FileBusinessLicence = fileBusinessLicence;
        }

        public List<FileBean> getFileCreditReport() {
            return FileCreditReport;
        }

        /**
         * Stores the list reference directly, so the caller and this bean share one list.
         */
        public void setFileCreditReport(List<FileBean> fileCreditReport) {
            FileCreditReport = fileCreditReport;
        }

        public NewCustomerDetail.DataValueBean.AccountingUnitInfoBean getAccountingUnitInfo() {
            return AccountingUnitInfo;
        }

        /**
         * A change to the nested type in NewCustomerDetail changes this signature too.
         */
        public void setAccountingUnitInfo(NewCustomerDetail.DataValueBean.AccountingUnitInfoBean AccountingUnitInfo) {
            this.AccountingUnitInfo = AccountingUnitInfo;
        }

        public ApplyInfoBean getApplyInfo() {
            return ApplyInfo;
        }

        public void setApplyInfo(ApplyInfoBean ApplyInfo) {
            this.ApplyInfo = ApplyInfo;
        }

        public BankInfoBean getBankInfo() {
            return BankInfo;
        }

        public void setBankInfo(BankInfoBean BankInfo) {
            this.BankInfo = BankInfo;
        }

        public NewCustomerDetail.DataValueBean.CustomerContactorBean getCustomerContactor() {
            return CustomerContactor;
        }

        /**
         * Shares the contactor type with NewCustomerDetail, so an instance built for one class can
         * be set here without conversion.
         */
        public void setCustomerContactor(NewCustomerDetail.DataValueBean.CustomerContactorBean CustomerContactor) {
            this.CustomerContactor = CustomerContactor;
        }

        public CustomerDetailBean getCustomerDetail() {
            return CustomerDetail;
        }

        public void setCustomerDetail(CustomerDetailBean CustomerDetail) {
            this.CustomerDetail = CustomerDetail;
        }

        public CustomerModifyHistoryBean getCustomerModifyHistory() {
            return CustomerModifyHistory;
        }

        /**
         * Expects the paged wrapper type, not a list. The entries themselves sit in
         * getData().getItems().
         */
        public void setCustomerModifyHistory(CustomerModifyHistoryBean CustomerModifyHistory) {
            this.CustomerModifyHistory = CustomerModifyHistory;
        }

        public ManagerModifyHistoryBean getManagerModifyHistory() {
            return ManagerModifyHistory;
        }

        public void setManagerModifyHistory(ManagerModifyHistoryBean ManagerModifyHistory) {
            this.ManagerModifyHistory = ManagerModifyHistory;
        }

        /**
         * Holds a count and an untyped list with no link between them. For example, total 5 with
         * an empty or null data list is stored as given, and total stays 0 until set even when
         * data has elements.
         */
        public static class ManagerModifyHistoryBean {

            private int total;
            private List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Elements come back as Object because of the wildcard, so callers must cast each
             * entry to the type they expect.
             */
            public List<?> getData() {
                return data;
            }

            public void setData(List<?> data) {
                this.data = data;
            }
        }

        /**
         * Holds two counts: total here and TotalItems inside data. No code keeps them equal, so a
         * reader should pick one and use it consistently.
         */
        public static class CustomerModifyHistoryBean {

            private DataBeanXX data;
            private int total;

            /**
             * Returns null until setData is called. Reaching the items therefore needs null checks
             * at both this level and the Items level.
             */
            public DataBeanXX getData() {
                return data;
            }

            public void setData(DataBeanXX data) {
                this.data = data;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * A single page of change entries plus its paging numbers. Nothing computes one number
             * from another: setting TotalItems to 45 and ItemsPerPage to 20 leaves TotalPages at 0
             * until it is set, although ceil(45 / 20) would be 3.
             */
            public static class DataBeanXX {

                private int CurrentPage;
                private int ItemsPerPage;
                private int TotalItems;
                private int TotalPages;
                /**
                 * The size of Items is not checked against ItemsPerPage. A last page, or a
                 * malformed page, may hold fewer or more entries than ItemsPerPage says.
                 */
                private List<ItemsBean> Items;

                public int getCurrentPage() {
                    return CurrentPage;
                }

                /**
                 * Accepts any int. No range check against TotalPages is made, and whether page
                 * numbering starts at 0 or 1 is not fixed by this class.
                 */
                public void setCurrentPage(int CurrentPage) {
                    this.CurrentPage = CurrentPage;
                }

                public int getItemsPerPage() {
                    return ItemsPerPage;
                }

                public void setItemsPerPage(int ItemsPerPage) {
                    this.ItemsPerPage = ItemsPerPage;
                }

                public int getTotalItems() {
                    return TotalItems;
                }

                public void setTotalItems(int TotalItems) {
                    this.TotalItems = TotalItems;
                }

                public int getTotalPages() {
                    return TotalPages;
                }

                public void setTotalPages(int TotalPages) {
                    this.TotalPages = TotalPages;
                }

                public List<ItemsBean> getItems() {
                    return Items;
                }

                public void setItems(List<ItemsBean> Items) {
                    this.Items = Items;
                }

                /**
                 * Records one change entry. It carries two before/after pairs, OldValue/NewValue
                 * and ValueBeforeChange/ValueAfterChange, as independent fields, and nothing
                 * copies between them. A reader has to decide which pair its data fills.
                 */
                public static class ItemsBean {

                    /**
                     * Declared as int here but as String in CustomerDetailBean, so matching a
                     * change entry to a customer detail needs a conversion.
                     */
                    private int BusinessID;
                    private String ChangeField;
                    /**
                     * Stored as a double. Whole-number ids are represented exactly only up to 2^53
                     * (9,007,199,254,740,992), and casting to long truncates toward zero; for
                     * example 12.9 becomes 12.
                     */
                    private double ChangeID;
                    /**
                     * All time fields in this entry are plain strings with no parsing. Ordering
                     * them with compareTo sorts by characters, which matches time order only if
                     * every value has the same fixed-width format.
                     */
                    private String ChangeTime;
                    private String ChangeType;
                    private String CreaterTime;
                    private String CreaterUser;
                    /**
                     * A primitive int, so an entry whose flag was never set reads as 0.
                     */
                    private int IsDel;
                    private String ModifyTime;
                    private String NewValue;
                    private String OldValue;
                    /**
                     * Parameter and ChangeField are free strings. Nothing restricts them to the
                     * names of fields in CustomerDetailBean.
                     */
                    private String Parameter;
                    private String Submitter;
                    private String ValueAfterChange;
                    private String ValueBeforeChange;
                    /**
                     * The name is used as it stands. Its accessors are getPeta_rn and setPeta_rn,
                     * and it defaults to 0 when never set.
                     */
                    private int peta_rn;

                    public int getBusinessID() {
                        return BusinessID;
                    }

                    public void setBusinessID(int BusinessID) {
                        this.BusinessID = BusinessID;
                    }

                    public String getChangeField() {
                        return ChangeField;
                    }

                    public void setChangeField(String ChangeField) {
                        this.ChangeField = ChangeField;
                    }

                    /**
                     * Callers that need an integral id must convert this double explicitly. The
                     * value goes back through setChangeID exactly as given.
                     */
                    public double getChangeID() {
                        return ChangeID;
                    }

                    public void setChangeID(double ChangeID) {
                        this.ChangeID = ChangeID;
                    }

                    public String getChangeTime() {
                        return ChangeTime;
                    }

                    public void setChangeTime(String ChangeTime) {
                        this.ChangeTime = ChangeTime;
                    }

                    public String getChangeType() {
                        return ChangeType;
                    }

                    /**
                     * ChangeType is an unrestricted string. Any value, including null or empty, is
                     * stored unchanged.
                     */
                    public void setChangeType(String ChangeType) {
                        this.ChangeType = ChangeType;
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

                    public int getIsDel() {
                        return IsDel;
                    }

                    public void setIsDel(int IsDel) {
                        this.IsDel = IsDel;
                    }

                    public String getModifyTime() {
                        return ModifyTime;
                    }

                    public void setModifyTime(String ModifyTime) {
                        this.ModifyTime = ModifyTime;
                    }

                    public String getNewValue() {
                        return NewValue;
                    }

                    public void setNewValue(String NewValue) {
                        this.NewValue = NewValue;
                    }

                    public String getOldValue() {
                        return OldValue;
                    }

                    public void setOldValue(String OldValue) {
                        this.OldValue = OldValue;
                    }

                    public String getParameter() {
                        return Parameter;
                    }

                    public void setParameter(String Parameter) {
                        this.Parameter = Parameter;
                    }

                    public String getSubmitter() {
                        return Submitter;
                    }

                    public void setSubmitter(String Submitter) {
                        this.Submitter = Submitter;
                    }

                    public String getValueAfterChange() {
                        return ValueAfterChange;
                    }

                    public void setValueAfterChange(String ValueAfterChange) {
                        this.ValueAfterChange = ValueAfterChange;
                    }

                    public String getValueBeforeChange() {
                        return ValueBeforeChange;
                    }

                    public void setValueBeforeChange(String ValueBeforeChange) {
                        this.ValueBeforeChange = ValueBeforeChange;
                    }

                    public int getPeta_rn() {
                        return peta_rn;
                    }

                    public void setPeta_rn(int peta_rn) {
                        this.peta_rn = peta_rn;
                    }
                }
            }
        }

        /**
         * A flat record of the customer's attributes. Many values come in code/text pairs, such as
         * City/CityText, Province/ProvinceText, Region/RegionText, CustomerType/CustomerTypeText,
         * MarketType/MarketTypeText and ApplyState/ApplyStateText. No setter updates a pair's
         * partner, so a caller that changes a code must also set its text.
         */
        public static class CustomerDetailBean {

            private String AccountDirector;
            private String AccountDirectorName;
            private String Address;
            private String AppProcStatus;
            /**
             * ApplyCode, ApplyID, ApplyState, IsDel and SAPID are ints that default to 0. Every
             * other field here is a String that defaults to null.
             */
            private int ApplyCode;
            private String ApplyCodeText;
            private int ApplyID;
            private int ApplyState;
            private String ApplyStateText;
            private String ApplyType;
            private String BackGroundAndPotentialRequire;
            private String BelongedLayer;
            private String BelongedLayerText;
            /**
             * A String here, while ItemsBean holds BusinessID as an int. Comparing the two needs a
             * parse or a toString.
             */
            private String BusinessID;
            private String BusinessLicenceNo;
            private String City;
            private String CityText;
            private String CompanyCode;
            private String CompanyName;
            private String CountryCode;
            private String CountryCodeText;
            private String CreaterTime;
            private String CreaterUser;
            private String CustomerAlia;
            private String CustomerCode;
            private String CustomerID;
            private String CustomerRating;
            private String CustomerState;
            private String CustomerStateText;
            private String CustomerType;
            private String CustomerTypeText;
            private String DeptLicenceNo;
            private String FirstGradeClass;
            private String FirstGradeClassName;
            private String FullName;
            private String IndustryManager;
            private String IndustryType;
            private String IndustryTypeText;
            private String InformationDescription;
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
            private String ProvinceText;
            private String Region;
            private String RegionAccountDirector;
            private String RegionAccountDirectorName;
            /**
             * RegionManger and RegionMangerID are used as spelled, and their accessors follow the
             * same spelling. A rename would change the property names that reflection-based code
             * sees.
             */
            private String RegionManger;
            private String RegionMangerID;
            private String RegionText;
            private String RegisterPhoneNumber;
            private int SAPID;
            private String SaleSubDept;
            private String SaleSubDeptCode;
            private String SecondGradeClass;
            private String SecondGradeClassName;
            private String TaxNo;
            /**
             * A string held only inside this bean. The outer WorkFlowData field is a separate
             * object, and no code links the two.
             */
            private String WFInstanceID;
            /**
             * Held as text, not as a number. Converting it with Integer.parseInt or new BigDecimal
             * throws for null or non-numeric input, so callers must guard the conversion.
             */
            private String YearlyIncome;

            /**
             * The accessors are not kept in field order; getCityText and setCityText sit on either
             * side of the RegionAccountDirectorName pair. Java does not care about member order,
             * so accessors may be moved freely.
             */
            public String getProvinceText() {
                return ProvinceText;
            }

            public void setProvinceText(String provinceText) {
                ProvinceText = provinceText;
            }

            public String getCityText() {
                return CityText;
            }

            public String getRegionAccountDirectorName() {
                return RegionAccountDirectorName;
            }

            public void setRegionAccountDirectorName(String regionAccountDirectorName) {
                RegionAccountDirectorName = regionAccountDirectorName;
            }

            public void setCityText(String cityText) {
                CityText = cityText;
            }

            public String getAccountDirector() {
                return AccountDirector;
            }

            public void setAccountDirector(String AccountDirector) {
                this.AccountDirector = AccountDirector;
            }

            public String getAccountDirectorName() {
                return AccountDirectorName;
            }

            public void setAccountDirectorName(String AccountDirectorName) {
                this.AccountDirectorName = AccountDirectorName;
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
             * Returns 0 when never set, which may clash with a real code of 0. The paired
             * ApplyCodeText being null is the only hint that nothing was set.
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

            public int getApplyID() {
                return ApplyID;
            }

            public void setApplyID(int ApplyID) {
                this.ApplyID = ApplyID;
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

            public String getApplyType() {
                return ApplyType;
            }

            public void setApplyType(String ApplyType) {
                this.ApplyType = ApplyType;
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

            public String getBusinessID() {
                return BusinessID;
            }

            public void setBusinessID(String BusinessID) {
                this.BusinessID = BusinessID;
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

            public String getCustomerID() {
                return CustomerID;
            }

            public void setCustomerID(String CustomerID) {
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

            public String getFirstGradeClass() {
                return FirstGradeClass;
            }

            public void setFirstGradeClass(String FirstGradeClass) {
                this.FirstGradeClass = FirstGradeClass;
            }

            public String getFirstGradeClassName() {
                return FirstGradeClassName;
            }

            public void setFirstGradeClassName(String FirstGradeClassName) {
                this.FirstGradeClassName = FirstGradeClassName;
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
             * A primitive int, so a detail whose flag was never set reads as 0.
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

            /**
             * Returns 0 when never set, since SAPID is a primitive int.
             */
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

            public String getSecondGradeClassName() {
                return SecondGradeClassName;
            }

            public void setSecondGradeClassName(String SecondGradeClassName) {
                this.SecondGradeClassName = SecondGradeClassName;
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
             * Returns the stored text unchanged. No trimming or formatting takes place here.
             */
            public String getYearlyIncome() {
                return YearlyIncome;
            }

            public void setYearlyIncome(String YearlyIncome) {
                this.YearlyIncome = YearlyIncome;
            }
        }

        /**
         * The same shape as ManagerModifyHistoryBean, a total plus an untyped list, but a distinct
         * class. An instance of one cannot be passed where the other is expected.
         */
        public static class BankInfoBean {

            private int total;
            private List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Elements are untyped and come back as Object. Entries of any class may appear, and
             * callers must cast.
             */
            public List<?> getData() {
                return data;
            }

            public void setData(List<?> data) {
                this.data = data;
            }
        }

        /**
         * Repeats several CustomerDetailBean fields by name: ApplyCode, ApplyCodeText,
         * CompanyCode, CompanyName, CreaterTime, CreaterUser, SaleSubDept and SaleSubDeptCode.
         * These are separate copies, so setting one never changes the other. Its status text is
         * named AppStatusText, whereas the detail bean has AppProcStatus and ApplyStateText.
         */
        public static class ApplyInfoBean {

            private String AppStatusText;
            private int ApplyCode;
            private String ApplyCodeText;
            private String CompanyCode;
            private String CompanyName;
            private String CreaterTime;
            private String CreaterUser;
            private String SaleSubDept;
            private String SaleSubDeptCode;

            public String getAppStatusText() {
                return AppStatusText;
            }

            public void setAppStatusText(String AppStatusText) {
                this.AppStatusText = AppStatusText;
            }

            public int getApplyCode() {
                return ApplyCode;
            }

            /**
             * Takes any int and stores it unchanged. ApplyCodeText is left as it was.
             */
            public void setApplyCode(int ApplyCode) {
                this.ApplyCode = ApplyCode;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText) {
                this.ApplyCodeText = ApplyCodeText;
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

            /**
             * The last accessor pair follows the same rule as the rest: the value is stored as
             * given, with no check against SaleSubDept.
             */
            public void setSaleSubDeptCode(String SaleSubDeptCode) {
                this.SaleSubDeptCode = SaleSubDeptCode;
            }
        }
    }
}
