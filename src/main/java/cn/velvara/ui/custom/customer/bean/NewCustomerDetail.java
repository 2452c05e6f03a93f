/*
 * Holds one nested tree of customer record data built from getters and setters. At the top sit
 * Result, Message, Count, a WorkFlowDataBean, a FileDataBean and a list, and below them a
 * DataValueBean that groups the detail, contact, history, accounting and file sub-records. Nothing
 * here computes, validates or links values: every setter stores its argument as given, null
 * included, and every getter hands back the stored reference itself, so changing a returned list
 * changes the bean too. No class declares a constructor, so each has the implicit public
 * no-argument one, and because the nested classes are static each can be created on its own, e.g.
 * new NewCustomerDetail.DataValueBean(). No class overrides equals or hashCode, so two beans
 * holding the same values still compare unequal.
 */
package cn.velvara.ui.custom.customer.bean;

import cn.velvara.module.bopManager.processManage.bean.FileBean;
import cn.velvara.module.bopManager.processManage.bean.WorkFlowDataBean;

import java.util.List;

/**
 * Top of the tree. Its seven fields are set and read independently, and no call order is needed. A
 * freshly built instance returns null from every reference getter and 0 from both int getters.
 */
public class NewCustomerDetail {

    /**
     * Primitive int, so an instance whose setter was never called reports 0, and a caller cannot
     * tell an unset Result from one set to 0 on purpose.
     */
    private int Result;
    private String Message;
    /**
     * Stored apart from List and never recounted from it. A Count of 10 next to a three-element
     * list, or next to a null list, is accepted as is. Like Result, it reads 0 when never set.
     */
    private int Count;
    /**
     * Main payload and the only route to the nested sub-records. When it is null, a chained call
     * such as getDataValue().getCustomerDetail() throws NullPointerException, so callers check it
     * first.
     */
    private DataValueBean DataValue;
    /**
     * Type from the processManage package. This class only stores and returns the reference and
     * never calls anything on it.
     */
    private WorkFlowDataBean WorkFlowData;
    /**
     * Separate from the FileBean lists inside DataValueBean. Setting one leaves the other
     * unchanged.
     */
    private FileDataBean FileData;
    /**
     * The wildcard type List<?> lets a caller read elements only as Object and add no element
     * except null. Code that fills it builds a concretely typed list first and passes it to
     * setList.
     */
    private List<?> List;

    public int getResult() {
        return Result;
    }

    public void setResult(int Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    /**
     * Returns null until setDataValue has been called with a non-null value.
     */
    public DataValueBean getDataValue() {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue) {
        this.DataValue = DataValue;
    }

    /**
     * Returns the same WorkFlowDataBean reference that was set, or null.
     */
    public WorkFlowDataBean getWorkFlowData() {
        return WorkFlowData;
    }

    public void setWorkFlowData(WorkFlowDataBean WorkFlowData) {
        this.WorkFlowData = WorkFlowData;
    }

    /**
     * Returns the FileDataBean reference as stored, or null when never set.
     */
    public FileDataBean getFileData() {
        return FileData;
    }

    public void setFileData(FileDataBean FileData) {
        this.FileData = FileData;
    }

    /**
     * Returns the stored list itself, not a copy, so clearing or sorting the result changes what
     * this bean holds.
     */
    public java.util.List<?> getList() {
        return List;
    }

    /**
     * Keeps the caller's reference. Later changes made through that reference show up in getList,
     * and null is accepted without a check.
     */
    public void setList(java.util.List<?> List) {
        this.List = List;
    }

    /**
     * Groups the customer's sub-records. Seven of its thirteen fields are wrapper beans that pair
     * an int total with a data payload; the rest are two flat beans, three lists and one Object.
     * No field is derived from another, so each must be set on its own.
     */
    public static class DataValueBean {

        private CustomerContactorBean CustomerContactor;
        private CustomerDetailBean CustomerDetail;
        private ApplyInfoBean ApplyInfo;
        private CustomerModifyHistoryBean CustomerModifyHistory;
        /**
         * Declared as Object, so any type may be stored. Callers test with instanceof before
         * casting, because a wrong cast fails at run time with ClassCastException.
         */
        private Object RatingHistory;
        private BankInfoBean BankInfo;
        private OppotunityBean Oppotunity;
        private ManagerModifyHistoryBean ManagerModifyHistory;
        private AccountingUnitInfoBean AccountingUnitInfo;
        private OppeprerationListBean OppeprerationList;
        /**
         * List<?> like the outer List, so elements read back only as Object. The two file lists
         * that follow are typed with FileBean and need no casts.
         */
        private java.util.List<?> ContractInfo;
        /**
         * Not tied to FileDataBean's CM_CreditReport or to CustomerDetailBean's CreditReport.
         * Updating any one of the three leaves the other two as they were.
         */
        private java.util.List<FileBean> FileCreditReport;
        /**
         * Likewise independent of CM_BusinessLicence and of CustomerDetailBean's
         * BusinessLicenceAttachment.
         */
        private java.util.List<FileBean> FileBusinessLicence;

        /**
         * Returns whatever Object was stored, or null. Its run-time type is decided by whoever
         * called the setter.
         */
        public Object getRatingHistory() {
            return RatingHistory;
        }

        public void setRatingHistory(Object RatingHistory) {
            this.RatingHistory = RatingHistory;
        }

        public CustomerContactorBean getCustomerContactor() {
            return CustomerContactor;
        }

        public void setCustomerContactor(CustomerContactorBean CustomerContactor) {
            this.CustomerContactor = CustomerContactor;
        }

        public CustomerDetailBean getCustomerDetail() {
            return CustomerDetail;
        }

        public void setCustomerDetail(CustomerDetailBean CustomerDetail) {
            this.CustomerDetail = CustomerDetail;
        }

        public ApplyInfoBean getApplyInfo() {
            return ApplyInfo;
        }

        /**
         * Assigns without this. because the parameter name differs from the field only in case. If
         * the parameter were renamed ApplyInfo, the line would assign the parameter to itself and
         * the field would keep its old value.
         */
        public void setApplyInfo(ApplyInfoBean applyInfo) {
            ApplyInfo = applyInfo;
        }

        public CustomerModifyHistoryBean getCustomerModifyHistory() {
            return CustomerModifyHistory;
        }

        public void setCustomerModifyHistory(CustomerModifyHistoryBean CustomerModifyHistory) {
            this.CustomerModifyHistory = CustomerModifyHistory;
        }

        public BankInfoBean getBankInfo() {
            return BankInfo;
        }

        public void setBankInfo(BankInfoBean BankInfo) {
            this.BankInfo = BankInfo;
        }

        public OppotunityBean getOppotunity() {
            return Oppotunity;
        }

        public void setOppotunity(OppotunityBean Oppotunity) {
            this.Oppotunity = Oppotunity;
        }

        public ManagerModifyHistoryBean getManagerModifyHistory() {
            return ManagerModifyHistory;
        }

        public void setManagerModifyHistory(ManagerModifyHistoryBean ManagerModifyHistory) {
            this.ManagerModifyHistory = ManagerModifyHistory;
        }

        public AccountingUnitInfoBean getAccountingUnitInfo() {
            return AccountingUnitInfo;
        }

        public void setAccountingUnitInfo(AccountingUnitInfoBean AccountingUnitInfo) {
            this.AccountingUnitInfo = AccountingUnitInfo;
        }

        public OppeprerationListBean getOppeprerationList() {
            return OppeprerationList;
        }

        public void setOppeprerationList(OppeprerationListBean OppeprerationList) {
            this.OppeprerationList = OppeprerationList;
        }

        /**
         * Returns the stored List<?> itself, so its elements come back as Object.
         */
        public java.util.List<?> getContractInfo() {
            return ContractInfo;
        }

        public void setContractInfo(java.util.List<?> ContractInfo) {
            this.ContractInfo = ContractInfo;
        }

        public java.util.List<FileBean> getFileCreditReport() {
            return FileCreditReport;
        }

        public void setFileCreditReport(java.util.List<FileBean> FileCreditReport) {
            this.FileCreditReport = FileCreditReport;
        }

        public java.util.List<FileBean> getFileBusinessLicence() {
            return FileBusinessLicence;
        }

        public void setFileBusinessLicence(java.util.List<FileBean> FileBusinessLicence) {
            this.FileBusinessLicence = FileBusinessLicence;
        }

        /**
         * Six String fields, all stored as given with no parsing. CreaterTime is plain text, so
         * any date handling happens in the caller.
         */
        public static class ApplyInfoBean {
            private String AppStatusText;
            private String CreaterUser;
            private String CreaterTime;
            private String SaleSubDept;
            private String ApplyCodeText;
            private String CompanyName;

            public String getCompanyName() {
                return CompanyName;
            }

            /**
             * The bare name on the left is the field only while the parameter starts with a
             * lower-case letter. The other five setters of this class follow the same pattern and
             * carry the same rename risk as setApplyInfo.
             */
            public void setCompanyName(String companyName) {
                CompanyName = companyName;
            }

            public String getAppStatusText() {
                return AppStatusText;
            }

            public void setAppStatusText(String appStatusText) {
                AppStatusText = appStatusText;
            }

            public String getCreaterUser() {
                return CreaterUser;
            }

            public void setCreaterUser(String createrUser) {
                CreaterUser = createrUser;
            }

            public String getCreaterTime() {
                return CreaterTime;
            }

            public void setCreaterTime(String createrTime) {
                CreaterTime = createrTime;
            }

            public String getSaleSubDept() {
                return SaleSubDept;
            }

            public void setSaleSubDept(String saleSubDept) {
                SaleSubDept = saleSubDept;
            }

            public String getApplyCodeText() {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String applyCodeText) {
                ApplyCodeText = applyCodeText;
            }
        }

        /**
         * Wrapper pairing a count with a typed list of DataBean rows. total is a separate int and
         * is never recomputed from data, so total and data.size() can disagree, e.g. 4 and 2, and
         * data can be null while total is positive.
         */
        public static class CustomerContactorBean {

            private int total;
            /**
             * Typed with DataBean, so callers iterate without casting. The getter returns this
             * same list, not a copy.
             */
            private java.util.List<DataBean> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<DataBean> getData() {
                return data;
            }

            public void setData(java.util.List<DataBean> data) {
                this.data = data;
            }

            /**
             * One contact row of mixed types: three ints, a run of Strings, and many Object fields
             * that accept any value. The Object fields need an instanceof check before use.
             */
            public static class DataBean {

                /**
                 * An int, while the CustomerID beside it is a String. Matching this row against
                 * CustomerDetailBean's int CustomerID needs a conversion, e.g. String.valueOf(42)
                 * gives "42" to compare with the String here.
                 */
                private int CustomerContactorID;
                private String CustomerID;
                private String Email;
                private String MobilePhone;
                private String TelePhone;
                private String ContactorName;
                private String DepartmentName;
                private String CreaterTime;
                private String CreaterUser;
                private String Post;
                /**
                 * IsDel and peta_rn are primitive ints, so an unset value reads 0, the same as an
                 * explicit 0.
                 */
                private int IsDel;
                private int peta_rn;
                /**
                 * From here to DepartmentCode most fields are Object, so any value type may be
                 * stored and each cast needs a guard.
                 */
                private Object ContactorState;
                private Object OID;
                private Object ExtendFieldString1;
                private Object ExtendFieldString2;
                private Object ExtendFieldInt1;
                private Object ExtendFieldInt2;
                private Object QQ;
                private Object Fax;
                private Object Weibo;
                private Object Remark;
                private Object EditUser;
                private Object EditTime;
                private Object WFInstanceID;
                /**
                 * A String, while the ApplyState that follows is an Object, so code that handles
                 * both reads them differently.
                 */
                private String AppProcStatus;
                /**
                 * An Object in this row but an int in CustomerDetailBean. Here the value needs an
                 * instanceof check; there it is a primitive that defaults to 0.
                 */
                private Object ApplyState;
                /**
                 * An Object here but a String in CustomerDetailBean, so the same name is read two
                 * ways.
                 */
                private Object DepartmentCode;
                private String WeChat;

                public int getCustomerContactorID() {
                    return CustomerContactorID;
                }

                /**
                 * Needs this. because the parameter has the same name as the field. Without it the
                 * assignment would write only the parameter, and the field would stay 0.
                 */
                public void setCustomerContactorID(int CustomerContactorID) {
                    this.CustomerContactorID = CustomerContactorID;
                }

                public String getCustomerID() {
                    return CustomerID;
                }

                public void setCustomerID(String CustomerID) {
                    this.CustomerID = CustomerID;
                }

                public String getEmail() {
                    return Email;
                }

                public void setEmail(String Email) {
                    this.Email = Email;
                }

                public String getMobilePhone() {
                    return MobilePhone;
                }

                public void setMobilePhone(String MobilePhone) {
                    this.MobilePhone = MobilePhone;
                }

                public String getTelePhone() {
                    return TelePhone;
                }

                public void setTelePhone(String TelePhone) {
                    this.TelePhone = TelePhone;
                }

                public String getContactorName() {
                    return ContactorName;
                }

                public void setContactorName(String ContactorName) {
                    this.ContactorName = ContactorName;
                }

                public String getDepartmentName() {
                    return DepartmentName;
                }

                public void setDepartmentName(String DepartmentName) {
                    this.DepartmentName = DepartmentName;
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

                public String getPost() {
                    return Post;
                }

                public void setPost(String Post) {
                    this.Post = Post;
                }

                public int getIsDel() {
                    return IsDel;
                }

                public void setIsDel(int IsDel) {
                    this.IsDel = IsDel;
                }

                /**
                 * The accessor names keep the field's lower-case underscore form, getPeta_rn and
                 * setPeta_rn, unlike the capitalised names around them, so callers use them as
                 * written.
                 */
                public int getPeta_rn() {
                    return peta_rn;
                }

                public void setPeta_rn(int peta_rn) {
                    this.peta_rn = peta_rn;
                }

                /**
                 * Returns the stored Object, or null when never set.
                 */
                public Object getContactorState() {
                    return ContactorState;
                }

                public void setContactorState(Object ContactorState) {
                    this.ContactorState = ContactorState;
                }

                public Object getOID() {
                    return OID;
                }

                public void setOID(Object OID) {
                    this.OID = OID;
                }

                public Object getExtendFieldString1() {
                    return ExtendFieldString1;
                }

                public void setExtendFieldString1(Object ExtendFieldString1) {
                    this.ExtendFieldString1 = ExtendFieldString1;
                }

                public Object getExtendFieldString2() {
                    return ExtendFieldString2;
                }

                public void setExtendFieldString2(Object ExtendFieldString2) {
                    this.ExtendFieldString2 = ExtendFieldString2;
                }

                public Object getExtendFieldInt1() {
                    return ExtendFieldInt1;
                }

                public void setExtendFieldInt1(Object ExtendFieldInt1) {
                    this.ExtendFieldInt1 = ExtendFieldInt1;
                }

                public Object getExtendFieldInt2() {
                    return ExtendFieldInt2;
                }

                public void setExtendFieldInt2(Object ExtendFieldInt2) {
                    this.ExtendFieldInt2 = ExtendFieldInt2;
                }

                public Object getQQ() {
                    return QQ;
                }

                public void setQQ(Object QQ) {
                    this.QQ = QQ;
                }

                public Object getFax() {
                    return Fax;
                }

                public void setFax(Object Fax) {
                    this.Fax = Fax;
                }

                public Object getWeibo() {
                    return Weibo;
                }

                public void setWeibo(Object Weibo) {
                    this.Weibo = Weibo;
                }

                public Object getRemark() {
                    return Remark;
                }

                public void setRemark(Object Remark) {
                    this.Remark = Remark;
                }

                public Object getEditUser() {
                    return EditUser;
                }

                public void setEditUser(Object EditUser) {
                    this.EditUser = EditUser;
                }

                public Object getEditTime() {
                    return EditTime;
                }

                public void setEditTime(Object EditTime) {
                    this.EditTime = EditTime;
                }

                public Object getWFInstanceID() {
                    return WFInstanceID;
                }

                public void setWFInstanceID(Object WFInstanceID) {
                    this.WFInstanceID = WFInstanceID;
                }

                public String getAppProcStatus() {
                    return AppProcStatus;
                }

                public void setAppProcStatus(String AppProcStatus) {
                    this.AppProcStatus = AppProcStatus;
                }

                public Object getApplyState() {
                    return ApplyState;
                }

                public void setApplyState(Object ApplyState) {
                    this.ApplyState = ApplyState;
                }

                public Object getDepartmentCode() {
                    return DepartmentCode;
                }

                public void setDepartmentCode(Object DepartmentCode) {
                    this.DepartmentCode = DepartmentCode;
                }

                public String getWeChat() {
                    return WeChat;
                }

                public void setWeChat(String WeChat) {
                    this.WeChat = WeChat;
                }
            }
        }

        /**
         * Flat customer record with fields of String, int and Object type. Several values come in
         * pairs of a raw field and a matching Text field, such as CustomerType and
         * CustomerTypeText. Each half has its own setter and nothing keeps the two in step, so
         * setting one leaves the other unchanged.
         */
        public static class CustomerDetailBean {

            /**
             * An int here, a String in the contact DataBean and an int again in DataBeanXX, so
             * matching records across these classes needs a conversion.
             */
            private int CustomerID;
            /**
             * An Object, while Manager and ManagerCode are Strings. All three are stored
             * independently.
             */
            private Object ManagerID;
            private String CustomerCode;
            private String FullName;
            private String CustomerAlia;
            private String Manager;
            private String SaleSubDept;
            /**
             * An Object, whereas CreaterTime and SubmitTime are Strings, so the time values in
             * this class do not share one type.
             */
            private Object ApplyTime;
            private String MarketType;
            private String IndustryType;
            private String CustomerType;
            private String CountryCode;
            private String Province;
            private String City;
            private String Region;
            private String CustomerRating;
            private Object Remark;
            private String CustomerState;
            private String Address;
            private String YearlyIncome;
            private String BusinessLicenceNo;
            private String DeptLicenceNo;
            private String TaxNo;
            private Object IsGroupCustomer;
            private Object IsTopDept;
            private Object SuperiorDept;
            private String PostCode;
            private Object BusinessLicenceAttachment;
            /**
             * An int here but a String in DataBeanXX. An int cannot be null, so an unset value
             * reads 0 here, while the String there reads null.
             */
            private int SAPID;
            private Object CreditReport;
            private String DepartmentName;
            private String DepartmentCode;
            private Object RegionDept;
            private String BelongedLayer;
            private String LayerOneName;
            private String LayerTwoName;
            private String BackGroundAndPotentialRequire;
            private String CreaterUser;
            private String CreaterTime;
            private Object EditUser;
            private Object EditTime;
            /**
             * IsDel, ApplyState and ApplyCode are primitive ints that read 0 when never set.
             */
            private int IsDel;
            private String WFInstanceID;
            private String AppProcStatus;
            private int ApplyState;
            /**
             * An int kept apart from the String ApplyCodeText. Setting ApplyCode to 3, for
             * example, leaves ApplyCodeText at its earlier value, possibly null.
             */
            private int ApplyCode;
            private String ApplyCodeText;
            /**
             * The accessors repeat this spelling, getRegionMangerID and getRegionManger, so
             * callers use the names exactly as written.
             */
            private String RegionMangerID;
            private String RegionManger;
            /**
             * An Object, while RegionMangerID is a String, so the two ids are read differently.
             */
            private Object IndustryManagerID;
            private String IndustryManager;
            private String SaleSubDeptCode;
            private String CompanyName;
            private String CompanyCode;
            private String InformationDescription;
            private String ManagerCode;
            private String SubmitTime;
            private String SubmitUser;
            private Object AppEndTime;
            /**
             * The three bank fields here are Objects. DataBeanXX has its own BankName and
             * BankAccountName, and setting one set does not change the other.
             */
            private Object BankName;
            private Object BankSwiftCode;
            private Object BankAccountName;
            private Object CustomerCodeNumber;
            private String LegalRepresentative;
            private String AccountDirector;
            private String RegisterPhoneNumber;
            private String RegionAccountDirector;
            private Object AccountDirectorCode;
            private Object RegionAccountDirectorCode;
            private String FirstGradeClass;
            private String SecondGradeClass;
            private Object OID;
            /**
             * The Text fields from here on sit beside raw fields declared earlier, e.g.
             * CustomerTypeText beside CustomerType, and each is stored on its own.
             */
            private String CustomerTypeText;
            private String MarketTypeText;
            private String IndustryTypeText;
            private String CountryCodeText;
            private String RegionText;
            private String ProvinceText;
            private String CityText;
            private String BelongedLayerText;
            private String ApplyStateText;
            private String CustomerStateText;
            /**
             * These name fields pair with AccountDirector, RegionAccountDirector, FirstGradeClass
             * and SecondGradeClass in the same independent way.
             */
            private String AccountDirectorName;
            private String RegionAccountDirectorName;
            private String FirstGradeClassName;
            private String SecondGradeClassName;

            public int getCustomerID() {
                return CustomerID;
            }

            public void setCustomerID(int CustomerID) {
                this.CustomerID = CustomerID;
            }

            public Object getManagerID() {
                return ManagerID;
            }

            public void setManagerID(Object ManagerID) {
                this.ManagerID = ManagerID;
            }

            public String getCustomerCode() {
                return CustomerCode;
            }

            public void setCustomerCode(String CustomerCode) {
                this.CustomerCode = CustomerCode;
            }

            public String getFullName() {
                return FullName;
            }

            public void setFullName(String FullName) {
                this.FullName = FullName;
            }

            public String getCustomerAlia() {
                return CustomerAlia;
            }

            public void setCustomerAlia(String CustomerAlia) {
                this.CustomerAlia = CustomerAlia;
            }

            public String getManager() {
                return Manager;
            }

            /**
             * Parameter name differs from the field only in case, as in setApplyInfo. Renaming the
             * parameter Manager would make this a self-assignment that leaves the field unchanged.
             */
            public void setManager(String manager) {
                Manager = manager;
            }

            public String getSaleSubDept() {
                return SaleSubDept;
            }

            /**
             * Same case-only pattern as setManager, with the same rename risk.
             */
            public void setSaleSubDept(String saleSubDept) {
                SaleSubDept = saleSubDept;
            }

            public Object getApplyTime() {
                return ApplyTime;
            }

            public void setApplyTime(Object ApplyTime) {
                this.ApplyTime = ApplyTime;
            }

            public String getMarketType() {
                return MarketType;
            }

            public void setMarketType(String MarketType) {
                this.MarketType = MarketType;
            }

            public String getIndustryType() {
                return IndustryType;
            }

            public void setIndustryType(String IndustryType) {
                this.IndustryType = IndustryType;
            }

            public String getCustomerType() {
                return CustomerType;
            }

            public void setCustomerType(String CustomerType) {
                this.CustomerType = CustomerType;
            }

            public String getCountryCode() {
                return CountryCode;
            }

            public void setCountryCode(String CountryCode) {
                this.CountryCode = CountryCode;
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

            public String getRegion() {
                return Region;
            }

            public void setRegion(String Region) {
                this.Region = Region;
            }

            public String getCustomerRating() {
                return CustomerRating;
            }

            public void setCustomerRating(String CustomerRating) {
                this.CustomerRating = CustomerRating;
            }

            public Object getRemark() {
                return Remark;
            }

            public void setRemark(Object Remark) {
                this.Remark = Remark;
            }

            public String getCustomerState() {
                return CustomerState;
            }

            public void setCustomerState(String CustomerState) {
                this.CustomerState = CustomerState;
            }

            public String getYearlyIncome() {
                return YearlyIncome;
            }

            public void setYearlyIncome(String YearlyIncome) {
                this.YearlyIncome = YearlyIncome;
            }

            public String getBusinessLicenceNo() {
                return BusinessLicenceNo;
            }

            public void setBusinessLicenceNo(String BusinessLicenceNo) {
                this.BusinessLicenceNo = BusinessLicenceNo;
            }

            public String getDeptLicenceNo() {
                return DeptLicenceNo;
            }

            public void setDeptLicenceNo(String DeptLicenceNo) {
                this.DeptLicenceNo = DeptLicenceNo;
            }

            public String getTaxNo() {
                return TaxNo;
            }

            public void setTaxNo(String TaxNo) {
                this.TaxNo = TaxNo;
            }

            public Object getIsGroupCustomer() {
                return IsGroupCustomer;
            }

            public void setIsGroupCustomer(Object IsGroupCustomer) {
                this.IsGroupCustomer = IsGroupCustomer;
            }

            public Object getIsTopDept() {
                return IsTopDept;
            }

            public void setIsTopDept(Object IsTopDept) {
                this.IsTopDept = IsTopDept;
            }

            public Object getSuperiorDept() {
                return SuperiorDept;
            }

            public void setSuperiorDept(Object SuperiorDept) {
                this.SuperiorDept = SuperiorDept;
            }

            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            public String getPostCode() {
                return PostCode;
            }

            public void setPostCode(String PostCode) {
                this.PostCode = PostCode;
            }

            public Object getBusinessLicenceAttachment() {
                return BusinessLicenceAttachment;
            }

            public void setBusinessLicenceAttachment(Object BusinessLicenceAttachment) {
                this.BusinessLicenceAttachment = BusinessLicenceAttachment;
            }

            public int getSAPID() {
                return SAPID;
            }

            public void setSAPID(int SAPID) {
                this.SAPID = SAPID;
            }

            public Object getCreditReport() {
                return CreditReport;
            }

            public void setCreditReport(Object CreditReport) {
                this.CreditReport = CreditReport;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public String getDepartmentCode() {
                return DepartmentCode;
            }

            public void setDepartmentCode(String DepartmentCode) {
                this.DepartmentCode = DepartmentCode;
            }

            public Object getRegionDept() {
                return RegionDept;
            }

            public void setRegionDept(Object RegionDept) {
                this.RegionDept = RegionDept;
            }

            public String getBelongedLayer() {
                return BelongedLayer;
            }

            public void setBelongedLayer(String BelongedLayer) {
                this.BelongedLayer = BelongedLayer;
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

            public String getBackGroundAndPotentialRequire() {
                return BackGroundAndPotentialRequire;
            }

            public void setBackGroundAndPotentialRequire(String BackGroundAndPotentialRequire) {
                this.BackGroundAndPotentialRequire = BackGroundAndPotentialRequire;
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

            public Object getEditUser() {
                return EditUser;
            }

            public void setEditUser(Object EditUser) {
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

            public String getWFInstanceID() {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID) {
                this.WFInstanceID = WFInstanceID;
            }

            public String getAppProcStatus() {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus) {
                this.AppProcStatus = AppProcStatus;
            }

            /**
             * Returns 0 both when ApplyState was set to 0 and when it was never set.
             */
            public int getApplyState() {
                return ApplyState;
            }

            public void setApplyState(int ApplyState) {
                this.ApplyState = ApplyState;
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

            public String getRegionMangerID() {
                return RegionMangerID;
            }

            public void setRegionMangerID(String RegionMangerID) {
                this.RegionMangerID = RegionMangerID;
            }

            public String getRegionManger() {
                return RegionManger;
            }

            /**
             * Case-only parameter name again: the bare RegionManger on the left is the field.
             */
            public void setRegionManger(String regionManger) {
                RegionManger = regionManger;
            }

            public Object getIndustryManagerID() {
                return IndustryManagerID;
            }

            public void setIndustryManagerID(Object IndustryManagerID) {
                this.IndustryManagerID = IndustryManagerID;
            }

            public String getIndustryManager() {
                return IndustryManager;
            }

            public void setIndustryManager(String IndustryManager) {
                this.IndustryManager = IndustryManager;
            }

            public String getSaleSubDeptCode() {
                return SaleSubDeptCode;
            }

            public void setSaleSubDeptCode(String SaleSubDeptCode) {
                this.SaleSubDeptCode = SaleSubDeptCode;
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

            public String getInformationDescription() {
                return InformationDescription;
            }

            public void setInformationDescription(String InformationDescription) {
                this.InformationDescription = InformationDescription;
            }

            public String getManagerCode() {
                return ManagerCode;
            }

            public void setManagerCode(String ManagerCode) {
                this.ManagerCode = ManagerCode;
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

            public Object getAppEndTime() {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime) {
                this.AppEndTime = AppEndTime;
            }

            public Object getBankName() {
                return BankName;
            }

            public void setBankName(Object BankName) {
                this.BankName = BankName;
            }

            public Object getBankSwiftCode() {
                return BankSwiftCode;
            }

            public void setBankSwiftCode(Object BankSwiftCode) {
                this.BankSwiftCode = BankSwiftCode;
            }

            public Object getBankAccountName() {
                return BankAccountName;
            }

            public void setBankAccountName(Object BankAccountName) {
                this.BankAccountName = BankAccountName;
            }

            public Object getCustomerCodeNumber() {
                return CustomerCodeNumber;
            }

            public void setCustomerCodeNumber(Object CustomerCodeNumber) {
                this.CustomerCodeNumber = CustomerCodeNumber;
            }

            public String getLegalRepresentative() {
                return LegalRepresentative;
            }

            public void setLegalRepresentative(String LegalRepresentative) {
                this.LegalRepresentative = LegalRepresentative;
            }

            public String getAccountDirector() {
                return AccountDirector;
            }

            public void setAccountDirector(String AccountDirector) {
                this.AccountDirector = AccountDirector;
            }

            public String getRegisterPhoneNumber() {
                return RegisterPhoneNumber;
            }

            public void setRegisterPhoneNumber(String RegisterPhoneNumber) {
                this.RegisterPhoneNumber = RegisterPhoneNumber;
            }

            public String getRegionAccountDirector() {
                return RegionAccountDirector;
            }

            public void setRegionAccountDirector(String RegionAccountDirector) {
                this.RegionAccountDirector = RegionAccountDirector;
            }

            public Object getAccountDirectorCode() {
                return AccountDirectorCode;
            }

            public void setAccountDirectorCode(Object AccountDirectorCode) {
                this.AccountDirectorCode = AccountDirectorCode;
            }

            public Object getRegionAccountDirectorCode() {
                return RegionAccountDirectorCode;
            }

            public void setRegionAccountDirectorCode(Object RegionAccountDirectorCode) {
                this.RegionAccountDirectorCode = RegionAccountDirectorCode;
            }

            public String getFirstGradeClass() {
                return FirstGradeClass;
            }

            public void setFirstGradeClass(String FirstGradeClass) {
                this.FirstGradeClass = FirstGradeClass;
            }

            public String getSecondGradeClass() {
                return SecondGradeClass;
            }

            public void setSecondGradeClass(String SecondGradeClass) {
                this.SecondGradeClass = SecondGradeClass;
            }

            public Object getOID() {
                return OID;
            }

            public void setOID(Object OID) {
                this.OID = OID;
            }

            public String getCustomerTypeText() {
                return CustomerTypeText;
            }

            public void setCustomerTypeText(String CustomerTypeText) {
                this.CustomerTypeText = CustomerTypeText;
            }

            public String getMarketTypeText() {
                return MarketTypeText;
            }

            public void setMarketTypeText(String MarketTypeText) {
                this.MarketTypeText = MarketTypeText;
            }

            public String getIndustryTypeText() {
                return IndustryTypeText;
            }

            public void setIndustryTypeText(String IndustryTypeText) {
                this.IndustryTypeText = IndustryTypeText;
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

            public String getBelongedLayerText() {
                return BelongedLayerText;
            }

            public void setBelongedLayerText(String BelongedLayerText) {
                this.BelongedLayerText = BelongedLayerText;
            }

            public String getApplyStateText() {
                return ApplyStateText;
            }

            public void setApplyStateText(String ApplyStateText) {
                this.ApplyStateText = ApplyStateText;
            }

            public String getCustomerStateText() {
                return CustomerStateText;
            }

            public void setCustomerStateText(String CustomerStateText) {
                this.CustomerStateText = CustomerStateText;
            }

            public String getAccountDirectorName() {
                return AccountDirectorName;
            }

            public void setAccountDirectorName(String AccountDirectorName) {
                this.AccountDirectorName = AccountDirectorName;
            }

            public String getRegionAccountDirectorName() {
                return RegionAccountDirectorName;
            }

            public void setRegionAccountDirectorName(String RegionAccountDirectorName) {
                this.RegionAccountDirectorName = RegionAccountDirectorName;
            }

            public String getFirstGradeClassName() {
                return FirstGradeClassName;
            }

            public void setFirstGradeClassName(String FirstGradeClassName) {
                this.FirstGradeClassName = FirstGradeClassName;
            }

            public String getSecondGradeClassName() {
                return SecondGradeClassName;
            }

            public void setSecondGradeClassName(String SecondGradeClassName) {
                this.SecondGradeClassName = SecondGradeClassName;
            }
        }

        /**
         * The only wrapper whose data is a single DataBeanX page object rather than a list, so
         * reading it needs different code from the other wrappers.
         */
        public static class CustomerModifyHistoryBean {

            /**
             * A separate int from DataBeanX's TotalItems. Nothing copies one into the other, so
             * the two may hold different numbers.
             */
            private int total;
            private DataBeanX data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            /**
             * Returns the single DataBeanX page, or null when none was set.
             */
            public DataBeanX getData() {
                return data;
            }

            public void setData(DataBeanX data) {
                this.data = data;
            }

            /**
             * Paging fields stored as given, none derived from another. With TotalItems 45 and
             * ItemsPerPage 20, a ceiling division gives 3, but TotalPages holds only what was set
             * and reads 0 if never set.
             */
            public static class DataBeanX {

                private int ItemsPerPage;
                private int TotalItems;
                private int CurrentPage;
                /**
                 * An Object, so any value may be stored, and callers check its type before
                 * casting.
                 */
                private Object Context;
                private int TotalPages;
                /**
                 * List<?>, so elements come out as Object and only null can be added through this
                 * type. Nothing checks its size against ItemsPerPage.
                 */
                private java.util.List<?> Items;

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

                public int getCurrentPage() {
                    return CurrentPage;
                }

                public void setCurrentPage(int CurrentPage) {
                    this.CurrentPage = CurrentPage;
                }

                public Object getContext() {
                    return Context;
                }

                public void setContext(Object Context) {
                    this.Context = Context;
                }

                public int getTotalPages() {
                    return TotalPages;
                }

                public void setTotalPages(int TotalPages) {
                    this.TotalPages = TotalPages;
                }

                public java.util.List<?> getItems() {
                    return Items;
                }

                /**
                 * Keeps the reference, so later changes to the passed list show up through
                 * getItems.
                 */
                public void setItems(java.util.List<?> Items) {
                    this.Items = Items;
                }
            }
        }

        /**
         * Same shape as OppotunityBean, ManagerModifyHistoryBean and OppeprerationListBean: an int
         * total and an untyped list. Nothing links total to the list's size, so a total of 0 with
         * a non-empty list is accepted.
         */
        public static class BankInfoBean {

            private int total;
            /**
             * List<?>, so each element reads as Object and the caller checks and casts it.
             */
            private java.util.List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<?> getData() {
                return data;
            }

            public void setData(java.util.List<?> data) {
                this.data = data;
            }
        }

        /**
         * Same shape as BankInfoBean but a distinct class, so an instance of one cannot be
         * assigned to a field typed as the other.
         */
        public static class OppotunityBean {

            private int total;
            private java.util.List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<?> getData() {
                return data;
            }

            public void setData(java.util.List<?> data) {
                this.data = data;
            }
        }

        /**
         * Holds its data as a List<?>, while CustomerModifyHistoryBean holds a DataBeanX page, so
         * the two history records need different reading code.
         */
        public static class ManagerModifyHistoryBean {

            private int total;
            private java.util.List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<?> getData() {
                return data;
            }

            public void setData(java.util.List<?> data) {
                this.data = data;
            }
        }

        /**
         * Wrapper with a typed list of DataBeanXX rows. As in the other wrappers, total is stored
         * apart from the list and is not recalculated when the list changes.
         */
        public static class AccountingUnitInfoBean {

            private int total;
            private java.util.List<DataBeanXX> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<DataBeanXX> getData() {
                return data;
            }

            public void setData(java.util.List<DataBeanXX> data) {
                this.data = data;
            }

            /**
             * One accounting row. Its AccountingID is a double while CustomerID is an int, and its
             * SAPID is a String, unlike the int SAPID of CustomerDetailBean.
             */
            public static class DataBeanXX {

                /**
                 * A double holds whole numbers exactly up to 2^53. An id such as 3000000000, above
                 * the int limit of 2147483647, is therefore kept exactly, and a value with a
                 * fraction is also accepted and kept.
                 */
                private double AccountingID;
                private int CustomerID;
                /**
                 * A String, so a value like "0012" keeps its leading zeros, which an int would
                 * drop.
                 */
                private String SAPID;
                private String FullName;
                private String TaxNo;
                private String Address;
                /**
                 * An Object here, while the contact DataBean stores TelePhone as a String.
                 */
                private Object TelePhone;
                private Object BankName;
                private Object BankAccountName;
                private String CreaterUser;
                private String CreaterTime;
                private Object EditUser;
                private Object EditTime;
                /**
                 * IsDel and peta_rn read 0 when never set, as in the contact DataBean.
                 */
                private int IsDel;
                private int peta_rn;

                public int getCustomerID() {
                    return CustomerID;
                }

                /**
                 * Case-only parameter name: the bare CustomerID on the left is the field.
                 * setAccountingID works the same way.
                 */
                public void setCustomerID(int customerID) {
                    CustomerID = customerID;
                }

                public double getAccountingID() {
                    return AccountingID;
                }

                /**
                 * Takes a double, so an int argument widens without a cast, e.g. 7 is stored as
                 * 7.0.
                 */
                public void setAccountingID(double accountingID) {
                    AccountingID = accountingID;
                }

                public String getSAPID() {
                    return SAPID;
                }

                public void setSAPID(String SAPID) {
                    this.SAPID = SAPID;
                }

                public String getFullName() {
                    return FullName;
                }

                public void setFullName(String FullName) {
                    this.FullName = FullName;
                }

                public String getTaxNo() {
                    return TaxNo;
                }

                public void setTaxNo(String TaxNo) {
                    this.TaxNo = TaxNo;
                }

                public String getAddress() {
                    return Address;
                }

                public void setAddress(String Address) {
                    this.Address = Address;
                }

                public Object getTelePhone() {
                    return TelePhone;
                }

                public void setTelePhone(Object TelePhone) {
                    this.TelePhone = TelePhone;
                }

                public Object getBankName() {
                    return BankName;
                }

                public void setBankName(Object BankName) {
                    this.BankName = BankName;
                }

                public Object getBankAccountName() {
                    return BankAccountName;
                }

                public void setBankAccountName(Object BankAccountName) {
                    this.BankAccountName = BankAccountName;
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

                public Object getEditUser() {
                    return EditUser;
                }

                public void setEditUser(Object EditUser) {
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

                public int getPeta_rn() {
                    return peta_rn;
                }

                public void setPeta_rn(int peta_rn) {
                    this.peta_rn = peta_rn;
                }
            }
        }

        /**
         * Same shape as BankInfoBean: an int total and a List<?> data with no link between them.
         */
        public static class OppeprerationListBean {

            private int total;
            private java.util.List<?> data;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public java.util.List<?> getData() {
                return data;
            }

            public void setData(java.util.List<?> data) {
                this.data = data;
            }
        }
    }

    /**
     * Holds two Object values set on the outer class, apart from DataValueBean's typed FileBean
     * lists. This code never brings the two places into line.
     */
    public static class FileDataBean {
        /**
         * An Object, so the caller checks its type before use. A null here can mean never set or
         * set to null, and the class cannot tell the two apart.
         */
        private Object CM_CreditReport;
        private Object CM_BusinessLicence;

        public Object getCM_CreditReport() {
            return CM_CreditReport;
        }

        /**
         * The underscore name carries into the accessors, getCM_CreditReport and
         * setCM_CreditReport, so callers use it as written.
         */
        public void setCM_CreditReport(Object CM_CreditReport) {
            this.CM_CreditReport = CM_CreditReport;
        }

        public Object getCM_BusinessLicence() {
            return CM_BusinessLicence;
        }

        /**
         * Accepts any Object, including null, and stores it without a check.
         */
        public void setCM_BusinessLicence(Object CM_BusinessLicence) {
            this.CM_BusinessLicence = CM_BusinessLicence;
        }
    }
}
