/*
 * Holds a parsed detail response for one preparation record. An outer envelope with Result,
 * Message and several untyped fields wraps DataValue, which holds one OPDetailBean header and a
 * list of OPChildDetailBean income rows. The classes carry no logic: every accessor reads or
 * writes its field directly, with no validation, copying or conversion. BPIncomeAdapter consumes
 * the child rows and formats their ratio, amount, time and plan total. Object-typed fields pass
 * through untyped, so readers must check the runtime type before casting.
 */
package cn.velvara.ui.business.businesspreparation.bean;

import java.util.List;

/**
 * Unset fields keep Java defaults, null for references and 0 for ints, so a 0 in Result or
 * JsonRequestBehavior cannot be told apart from a value that was never set.
 */
public class BPDetailBean
{
    /**
     * ContentEncoding, ContentType, MaxJsonLength and RecursionLimit are typed Object. They hold
     * whatever was assigned, and nothing in this class interprets them.
     */
    private Object ContentEncoding;

    private Object ContentType;

    /**
     * The only structured payload of the envelope; it stays null unless setDataValue is called.
     */
    private DataValueBean DataValue;

    private int JsonRequestBehavior;

    private Object MaxJsonLength;

    private String Message;

    private Object MessageCode;

    private Object RecursionLimit;

    /**
     * Nothing here gives meaning to particular Result values; the caller decides which codes count
     * as success.
     */
    private int Result;

    /**
     * Returns the stored code unchanged, or 0 when setResult was never called.
     */
    public int getResult()
    {
        return Result;
    }

    public void setResult(int Result)
    {
        this.Result = Result;
    }

    /**
     * Returns the held DataValueBean instance itself, or null. Callers must test for null before
     * reaching OP_Detail or the child list.
     */
    public DataValueBean getDataValue()
    {
        return DataValue;
    }

    public void setDataValue(DataValueBean DataValue)
    {
        this.DataValue = DataValue;
    }

    /**
     * MessageCode is Object, so a numeric code and a text code both fit; the caller must inspect
     * which one arrived.
     */
    public Object getMessageCode()
    {
        return MessageCode;
    }

    public void setMessageCode(Object MessageCode)
    {
        this.MessageCode = MessageCode;
    }

    /**
     * Returns the message text as stored, or null when none was set.
     */
    public String getMessage()
    {
        return Message;
    }

    public void setMessage(String Message)
    {
        this.Message = Message;
    }

    public Object getContentEncoding()
    {
        return ContentEncoding;
    }

    public void setContentEncoding(Object ContentEncoding)
    {
        this.ContentEncoding = ContentEncoding;
    }

    public Object getContentType()
    {
        return ContentType;
    }

    public void setContentType(Object ContentType)
    {
        this.ContentType = ContentType;
    }

    public int getJsonRequestBehavior()
    {
        return JsonRequestBehavior;
    }

    public void setJsonRequestBehavior(int JsonRequestBehavior)
    {
        this.JsonRequestBehavior = JsonRequestBehavior;
    }

    public Object getMaxJsonLength()
    {
        return MaxJsonLength;
    }

    public void setMaxJsonLength(Object MaxJsonLength)
    {
        this.MaxJsonLength = MaxJsonLength;
    }

    public Object getRecursionLimit()
    {
        return RecursionLimit;
    }

    public void setRecursionLimit(Object RecursionLimit)
    {
        this.RecursionLimit = RecursionLimit;
    }

    /**
     * Groups one header record with zero or more income rows. Either field can be null, since
     * neither is initialised here.
     */
    public static class DataValueBean
    {
        private OPDetailBean OP_Detail;

        private List<OPChildDetailBean> OP_ChildDetail;

        public OPDetailBean getOP_Detail()
        {
            return OP_Detail;
        }

        public void setOP_Detail(OPDetailBean OP_Detail)
        {
            this.OP_Detail = OP_Detail;
        }

        /**
         * Returns the stored list itself, not a copy. A BPIncomeAdapter built from it sees later
         * additions or removals once notified, and a null value here makes that adapter's getCount
         * throw.
         */
        public List<OPChildDetailBean> getOP_ChildDetail()
        {
            return OP_ChildDetail;
        }

        public void setOP_ChildDetail(List<OPChildDetailBean> OP_ChildDetail)
        {
            this.OP_ChildDetail = OP_ChildDetail;
        }

        /**
         * A flat header record for one preparation. Coded fields sit beside display-text twins
         * (BusinessType and BusinessTypeText, ProjectType and ProjectTypeText, OPWinner, OPStatus
         * and OPStage with their Text fields), and nothing here maps one to the other.
         */
        public static class OPDetailBean
        {
            /**
             * OP_PreparationID and PreparationID are separate int fields, both 0 by default, and
             * nothing here keeps them equal.
             */
            private int OP_PreparationID;

            private String CL_FullName;

            private String StudyProjectName;

            private int PreparationID;

            /**
             * Name and code pairs for the applicant, sales sub-department, delivery department,
             * programme manager and company are stored independently. Setting one never updates
             * its partner.
             */
            private String ApplyUserName;

            private String ApplyUserCode;

            private String SaleSubDept;

            private String SaleSubDeptCode;

            /**
             * Time values such as ApplyTime, CreaterTime, EditTime and SubmitTime are plain
             * strings with no parsing here, so their format is whatever was assigned.
             */
            private String ApplyTime;

            private String AppCode;

            private String AppProcStatus;

            /**
             * IsClue, IsHeadquarterStudy and IsDel are ints, not booleans, and nothing in this
             * class limits them to 0 or 1.
             */
            private int IsClue;

            /**
             * OP_ClueID and OP_StudyPreparationID are Object, so an id keeps the runtime type it
             * was assigned with, number or string.
             */
            private Object OP_ClueID;

            private int IsHeadquarterStudy;

            private Object OP_StudyPreparationID;

            /**
             * Defaults to 0 when never set, which reads the same as an explicit 0.
             */
            private int CM_CustomerID;

            private String BusinessType;

            private String BusinessTypeText;

            private String ProjectType;

            private String ProjectTypeText;

            private String OPWinner;

            private String OPWinnerText;

            /**
             * EstimatedAmount and EstimatedMll are strings, so no arithmetic or rounding happens
             * in this bean. Any numeric use needs parsing by the caller, with a null or
             * non-numeric value handled there.
             */
            private String EstimatedAmount;

            private String EstimatedMll;

            private String EstimatedTenderTime;

            private String EstimatedContractTime;

            /**
             * The quarter fields are stored apart from their matching time fields and are never
             * derived from them here. Setting EstimatedContractTime leaves
             * EstimatedContractQuarter as it was, and likewise for OPCloseTime and OPCloseQuarter.
             */
            private String EstimatedContractQuarter;

            private String OPStatus;

            private String OPStatusText;

            private String OPCloseTime;

            private String OPCloseQuarter;

            private String OPStage;

            private String OPStageText;

            private String DeliverDepartName;

            private String DeliverDepartCode;

            private String ProgrammeManagerName;

            private String ProgrammeManagerCode;

            private String Remark;

            private String Describe;

            private String RiskAnalysis;

            private String CreaterUser;

            private String CreaterTime;

            private String EditUser;

            private String EditTime;

            private int IsDel;

            private String WFInstanceID;

            private String SubmitUser;

            private String SubmitTime;

            /**
             * CDataFlag, CDataFlagUser, CDataFlagTime and BusinessAttributionTime are
             * Object-typed, so even the time value here is not a string until the caller checks
             * and casts it.
             */
            private Object CDataFlag;

            private Object CDataFlagUser;

            private Object CDataFlagTime;

            private Object BusinessAttributionTime;

            /**
             * ApplyState (int), AppProcStatus and AppStatusText (strings) are three separate
             * status fields, and none is computed from another.
             */
            private int ApplyState;

            private String FullName;

            private String PreparationCode;

            /**
             * AppEndTime is Object, unlike the string-typed time fields around it.
             */
            private Object AppEndTime;

            private String ApplyCodeText;

            private String CompanyName;

            private String CompanyCode;

            /**
             * PreparationCodeNumber and NewPreparationCode are Object, while PreparationCode is a
             * String. The three are stored separately, with no link between them here.
             */
            private Object PreparationCodeNumber;

            private Object NewPreparationCode;

            private String AppStatusText;

            /**
             * Each getter in this class returns its field as is and each setter overwrites it
             * without checks, so a null assigned through a setter is what later reads return.
             */
            public int getOP_PreparationID()
            {
                return OP_PreparationID;
            }

            public void setOP_PreparationID(int OP_PreparationID)
            {
                this.OP_PreparationID = OP_PreparationID;
            }

            public String getCL_FullName()
            {
                return CL_FullName;
            }

            public void setCL_FullName(String CL_FullName)
            {
                this.CL_FullName = CL_FullName;
            }

            public String getStudyProjectName()
            {
                return StudyProjectName;
            }

            public void setStudyProjectName(String StudyProjectName)
            {
                this.StudyProjectName = StudyProjectName;
            }

            public int getPreparationID()
            {
                return PreparationID;
            }

            public void setPreparationID(int PreparationID)
            {
                this.PreparationID = PreparationID;
            }

            public String getApplyUserName()
            {
                return ApplyUserName;
            }

            public void setApplyUserName(String ApplyUserName)
            {
                this.ApplyUserName = ApplyUserName;
            }

            public String getApplyUserCode()
            {
                return ApplyUserCode;
            }

            public void setApplyUserCode(String ApplyUserCode)
            {
                this.ApplyUserCode = ApplyUserCode;
            }

            public String getSaleSubDept()
            {
                return SaleSubDept;
            }

            public void setSaleSubDept(String SaleSubDept)
            {
                this.SaleSubDept = SaleSubDept;
            }

            public String getSaleSubDeptCode()
            {
                return SaleSubDeptCode;
            }

            public void setSaleSubDeptCode(String SaleSubDeptCode)
            {
                this.SaleSubDeptCode = SaleSubDeptCode;
            }

            public String getApplyTime()
            {
                return ApplyTime;
            }

            public void setApplyTime(String ApplyTime)
            {
                this.ApplyTime = ApplyTime;
            }

            public String getAppCode()
            {
                return AppCode;
            }

            public void setAppCode(String AppCode)
            {
                this.AppCode = AppCode;
            }

            public String getAppProcStatus()
            {
                return AppProcStatus;
            }

            public void setAppProcStatus(String AppProcStatus)
            {
                this.AppProcStatus = AppProcStatus;
            }

            /**
             * Returns the raw int flag, so callers compare it to numbers themselves.
             */
            public int getIsClue()
            {
                return IsClue;
            }

            public void setIsClue(int IsClue)
            {
                this.IsClue = IsClue;
            }

            /**
             * Returns an untyped value; test with instanceof before casting, because the same id
             * could have been assigned as a number or a string.
             */
            public Object getOP_ClueID()
            {
                return OP_ClueID;
            }

            public void setOP_ClueID(Object OP_ClueID)
            {
                this.OP_ClueID = OP_ClueID;
            }

            public int getIsHeadquarterStudy()
            {
                return IsHeadquarterStudy;
            }

            public void setIsHeadquarterStudy(int IsHeadquarterStudy)
            {
                this.IsHeadquarterStudy = IsHeadquarterStudy;
            }

            public Object getOP_StudyPreparationID()
            {
                return OP_StudyPreparationID;
            }

            public void setOP_StudyPreparationID(Object OP_StudyPreparationID)
            {
                this.OP_StudyPreparationID = OP_StudyPreparationID;
            }

            public int getCM_CustomerID()
            {
                return CM_CustomerID;
            }

            public void setCM_CustomerID(int CM_CustomerID)
            {
                this.CM_CustomerID = CM_CustomerID;
            }

            public String getBusinessType()
            {
                return BusinessType;
            }

            public void setBusinessType(String BusinessType)
            {
                this.BusinessType = BusinessType;
            }

            public String getProjectType()
            {
                return ProjectType;
            }

            public void setProjectType(String ProjectType)
            {
                this.ProjectType = ProjectType;
            }

            public String getOPWinner()
            {
                return OPWinner;
            }

            public void setOPWinner(String OPWinner)
            {
                this.OPWinner = OPWinner;
            }

            /**
             * Returns the amount as text; the bean does not parse or format it.
             */
            public String getEstimatedAmount()
            {
                return EstimatedAmount;
            }

            public void setEstimatedAmount(String EstimatedAmount)
            {
                this.EstimatedAmount = EstimatedAmount;
            }

            public String getEstimatedMll()
            {
                return EstimatedMll;
            }

            public void setEstimatedMll(String EstimatedMll)
            {
                this.EstimatedMll = EstimatedMll;
            }

            public String getEstimatedTenderTime()
            {
                return EstimatedTenderTime;
            }

            public void setEstimatedTenderTime(String EstimatedTenderTime)
            {
                this.EstimatedTenderTime = EstimatedTenderTime;
            }

            public String getEstimatedContractTime()
            {
                return EstimatedContractTime;
            }

            public void setEstimatedContractTime(String EstimatedContractTime)
            {
                this.EstimatedContractTime = EstimatedContractTime;
            }

            public String getEstimatedContractQuarter()
            {
                return EstimatedContractQuarter;
            }

            public void setEstimatedContractQuarter(String EstimatedContractQuarter)
            {
                this.EstimatedContractQuarter = EstimatedContractQuarter;
            }

            /**
             * Returns the coded status; getOPStatusText holds the display form, and the two are
             * set independently.
             */
            public String getOPStatus()
            {
                return OPStatus;
            }

            public void setOPStatus(String OPStatus)
            {
                this.OPStatus = OPStatus;
            }

            public String getOPCloseTime()
            {
                return OPCloseTime;
            }

            public void setOPCloseTime(String OPCloseTime)
            {
                this.OPCloseTime = OPCloseTime;
            }

            public String getOPCloseQuarter()
            {
                return OPCloseQuarter;
            }

            public void setOPCloseQuarter(String OPCloseQuarter)
            {
                this.OPCloseQuarter = OPCloseQuarter;
            }

            public String getOPStage()
            {
                return OPStage;
            }

            public void setOPStage(String OPStage)
            {
                this.OPStage = OPStage;
            }

            public String getDeliverDepartName()
            {
                return DeliverDepartName;
            }

            public void setDeliverDepartName(String DeliverDepartName)
            {
                this.DeliverDepartName = DeliverDepartName;
            }

            public String getDeliverDepartCode()
            {
                return DeliverDepartCode;
            }

            public void setDeliverDepartCode(String DeliverDepartCode)
            {
                this.DeliverDepartCode = DeliverDepartCode;
            }

            public String getProgrammeManagerName()
            {
                return ProgrammeManagerName;
            }

            public void setProgrammeManagerName(String ProgrammeManagerName)
            {
                this.ProgrammeManagerName = ProgrammeManagerName;
            }

            public String getProgrammeManagerCode()
            {
                return ProgrammeManagerCode;
            }

            public void setProgrammeManagerCode(String ProgrammeManagerCode)
            {
                this.ProgrammeManagerCode = ProgrammeManagerCode;
            }

            public String getRemark()
            {
                return Remark;
            }

            public void setRemark(String Remark)
            {
                this.Remark = Remark;
            }

            public String getDescribe()
            {
                return Describe;
            }

            public void setDescribe(String Describe)
            {
                this.Describe = Describe;
            }

            public String getRiskAnalysis()
            {
                return RiskAnalysis;
            }

            public void setRiskAnalysis(String RiskAnalysis)
            {
                this.RiskAnalysis = RiskAnalysis;
            }

            public String getCreaterUser()
            {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser)
            {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime()
            {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime)
            {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser()
            {
                return EditUser;
            }

            public void setEditUser(String EditUser)
            {
                this.EditUser = EditUser;
            }

            public String getEditTime()
            {
                return EditTime;
            }

            public void setEditTime(String EditTime)
            {
                this.EditTime = EditTime;
            }

            /**
             * Returns the raw deletion flag; nothing in this class filters records by it.
             */
            public int getIsDel()
            {
                return IsDel;
            }

            public void setIsDel(int IsDel)
            {
                this.IsDel = IsDel;
            }

            public String getWFInstanceID()
            {
                return WFInstanceID;
            }

            public void setWFInstanceID(String WFInstanceID)
            {
                this.WFInstanceID = WFInstanceID;
            }

            public String getSubmitUser()
            {
                return SubmitUser;
            }

            public void setSubmitUser(String SubmitUser)
            {
                this.SubmitUser = SubmitUser;
            }

            public String getSubmitTime()
            {
                return SubmitTime;
            }

            public void setSubmitTime(String SubmitTime)
            {
                this.SubmitTime = SubmitTime;
            }

            public Object getCDataFlag()
            {
                return CDataFlag;
            }

            public void setCDataFlag(Object CDataFlag)
            {
                this.CDataFlag = CDataFlag;
            }

            public Object getCDataFlagUser()
            {
                return CDataFlagUser;
            }

            public void setCDataFlagUser(Object CDataFlagUser)
            {
                this.CDataFlagUser = CDataFlagUser;
            }

            public Object getCDataFlagTime()
            {
                return CDataFlagTime;
            }

            public void setCDataFlagTime(Object CDataFlagTime)
            {
                this.CDataFlagTime = CDataFlagTime;
            }

            public Object getBusinessAttributionTime()
            {
                return BusinessAttributionTime;
            }

            public void setBusinessAttributionTime(Object BusinessAttributionTime)
            {
                this.BusinessAttributionTime = BusinessAttributionTime;
            }

            /**
             * Returns the int state, 0 when unset; it is not derived from AppProcStatus or
             * AppStatusText.
             */
            public int getApplyState()
            {
                return ApplyState;
            }

            public void setApplyState(int ApplyState)
            {
                this.ApplyState = ApplyState;
            }

            public String getFullName()
            {
                return FullName;
            }

            public void setFullName(String FullName)
            {
                this.FullName = FullName;
            }

            public String getPreparationCode()
            {
                return PreparationCode;
            }

            public void setPreparationCode(String PreparationCode)
            {
                this.PreparationCode = PreparationCode;
            }

            public Object getAppEndTime()
            {
                return AppEndTime;
            }

            public void setAppEndTime(Object AppEndTime)
            {
                this.AppEndTime = AppEndTime;
            }

            public String getApplyCodeText()
            {
                return ApplyCodeText;
            }

            public void setApplyCodeText(String ApplyCodeText)
            {
                this.ApplyCodeText = ApplyCodeText;
            }

            public String getCompanyName()
            {
                return CompanyName;
            }

            public void setCompanyName(String CompanyName)
            {
                this.CompanyName = CompanyName;
            }

            public String getCompanyCode()
            {
                return CompanyCode;
            }

            public void setCompanyCode(String CompanyCode)
            {
                this.CompanyCode = CompanyCode;
            }

            public Object getPreparationCodeNumber()
            {
                return PreparationCodeNumber;
            }

            public void setPreparationCodeNumber(Object PreparationCodeNumber)
            {
                this.PreparationCodeNumber = PreparationCodeNumber;
            }

            public Object getNewPreparationCode()
            {
                return NewPreparationCode;
            }

            public void setNewPreparationCode(Object NewPreparationCode)
            {
                this.NewPreparationCode = NewPreparationCode;
            }

            /**
             * Returns the display text of the application status as stored, not computed from
             * ApplyState.
             */
            public String getAppStatusText()
            {
                return AppStatusText;
            }

            public void setAppStatusText(String AppStatusText)
            {
                this.AppStatusText = AppStatusText;
            }

            /**
             * The Text getters for winner, status, stage, business type and project type come
             * after the others. Each returns only the label, while the coded form comes from the
             * getter without the Text suffix.
             */
            public String getOPWinnerText()
            {
                return OPWinnerText;
            }

            public void setOPWinnerText(String OPWinnerText)
            {
                this.OPWinnerText = OPWinnerText;
            }

            public String getOPStatusText()
            {
                return OPStatusText;
            }

            public void setOPStatusText(String OPStatusText)
            {
                this.OPStatusText = OPStatusText;
            }

            public String getOPStageText()
            {
                return OPStageText;
            }

            public void setOPStageText(String OPStageText)
            {
                this.OPStageText = OPStageText;
            }

            public String getBusinessTypeText()
            {
                return BusinessTypeText;
            }

            public void setBusinessTypeText(String BusinessTypeText)
            {
                this.BusinessTypeText = BusinessTypeText;
            }

            public String getProjectTypeText()
            {
                return ProjectTypeText;
            }

            public void setProjectTypeText(String ProjectTypeText)
            {
                this.ProjectTypeText = ProjectTypeText;
            }
        }

        /**
         * One income row of a preparation. BPIncomeAdapter reads its ratio, amount, time and
         * SumOPPlanAmcount for each list row.
         */
        public static class OPChildDetailBean
        {
            /**
             * Defaults to 0 when never assigned.
             */
            private int IncomeID;

            /**
             * Shares the name and type of the header's PreparationID, but no code in this class
             * ties the two values together.
             */
            private int PreparationID;

            /**
             * A string, shown by BPIncomeAdapter with "%" appended, so it should hold the bare
             * number.
             */
            private String EstimatedIncomeRatio;

            /**
             * A string, passed to MoneyFormatUtil.formatMoney before display.
             */
            private String EstimatedIncomeAmount;

            /**
             * A string, passed to BusinessPreparationController.handlerMonth to produce the period
             * shown in the quarter view.
             */
            private String EstimatedIncomeTime;

            private String CreaterUser;

            private String CreaterTime;

            private String EditUser;

            private String EditTime;

            /**
             * BPIncomeAdapter shows every row in its list whatever this flag holds, so hiding
             * deleted rows means filtering the list first.
             */
            private int IsDel;

            /**
             * Also a string, formatted with MoneyFormatUtil.formatMoney by BPIncomeAdapter.
             */
            private String SumOPPlanAmcount;

            public int getIncomeID()
            {
                return IncomeID;
            }

            public void setIncomeID(int IncomeID)
            {
                this.IncomeID = IncomeID;
            }

            public int getPreparationID()
            {
                return PreparationID;
            }

            public void setPreparationID(int PreparationID)
            {
                this.PreparationID = PreparationID;
            }

            /**
             * Returns the ratio text without a percent sign; the adapter turns "25" into "25%".
             */
            public String getEstimatedIncomeRatio()
            {
                return EstimatedIncomeRatio;
            }

            public void setEstimatedIncomeRatio(String EstimatedIncomeRatio)
            {
                this.EstimatedIncomeRatio = EstimatedIncomeRatio;
            }

            /**
             * Returns the unformatted amount text; formatting happens only in the adapter.
             */
            public String getEstimatedIncomeAmount()
            {
                return EstimatedIncomeAmount;
            }

            public void setEstimatedIncomeAmount(String EstimatedIncomeAmount)
            {
                this.EstimatedIncomeAmount = EstimatedIncomeAmount;
            }

            /**
             * Returns the raw time text; conversion to a month or quarter label happens in
             * handlerMonth, not here.
             */
            public String getEstimatedIncomeTime()
            {
                return EstimatedIncomeTime;
            }

            public void setEstimatedIncomeTime(String EstimatedIncomeTime)
            {
                this.EstimatedIncomeTime = EstimatedIncomeTime;
            }

            public String getCreaterUser()
            {
                return CreaterUser;
            }

            public void setCreaterUser(String CreaterUser)
            {
                this.CreaterUser = CreaterUser;
            }

            public String getCreaterTime()
            {
                return CreaterTime;
            }

            public void setCreaterTime(String CreaterTime)
            {
                this.CreaterTime = CreaterTime;
            }

            public String getEditUser()
            {
                return EditUser;
            }

            public void setEditUser(String EditUser)
            {
                this.EditUser = EditUser;
            }

            public String getEditTime()
            {
                return EditTime;
            }

            public void setEditTime(String EditTime)
            {
                this.EditTime = EditTime;
            }

            /**
             * Returns the raw int deletion flag of this income row.
             */
            public int getIsDel()
            {
                return IsDel;
            }

            public void setIsDel(int IsDel)
            {
                this.IsDel = IsDel;
            }

            /**
             * Returns the plan total as unformatted text, null when never set.
             */
            public String getSumOPPlanAmcount()
            {
                return SumOPPlanAmcount;
            }

            public void setSumOPPlanAmcount(String SumOPPlanAmcount)
            {
                this.SumOPPlanAmcount = SumOPPlanAmcount;
            }
        }
    }
}
