/*
 * Holds the header of a quote's bid offer as serializable fields, with the setters and getters
 * placed before the field declarations. Amounts, costs, margins and rates are all Strings, so any
 * sum, comparison or formatting has to parse them first, while State, RedFlag and ProcState are
 * ints that read as 0 until set. BaoJiaEntity carries one instance next to the same quote's line
 * items, approval records and file list.
 */
package cn.velvara.ui.custom.baojia.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java derives the ID from the class
 * structure; adding, removing or renaming members changes it and stops older serialized instances
 * from being read back.
 */
public class BaoJiaEntityBidOffer implements Serializable {
    /**
     * The parameter name differs from the field in case, and Java names are case-sensitive, so the
     * plain assignment targets the field; most setters in this class follow that pattern.
     */
    public void setSA_ZYWC(String sAZYWC) {
        SA_ZYWC = sAZYWC;
    }

    public String getSA_ZYWC() {
        return SA_ZYWC;
    }


    /**
     * Stored as a String, so a caller that sums or compares costs has to parse it and handle null
     * or non-numeric text itself.
     */
    public void setTotalCost(String totalCost) {
        TotalCost = totalCost;
    }

    public String getTotalCost() {
        return TotalCost;
    }

    public void setProject_name(String project_name) {
        Project_name = project_name;
    }

    public String getProject_name() {
        return Project_name;
    }

    /**
     * An int, so an unset offer reads as 0 rather than null, and an unset value cannot be told
     * apart from an explicit 0.
     */
    public void setState(int state) {
        State = state;
    }

    public int getState() {
        return State;
    }

    public void setOID(String oID) {
        OID = oID;
    }

    public String getOID() {
        return OID;
    }

    public void setSA_GrossMargin(String sA_GrossMargin) {
        SA_GrossMargin = sA_GrossMargin;
    }

    public String getSA_GrossMargin() {
        return SA_GrossMargin;
    }

    public void setOS_GrossAmount(String oS_GrossAmount) {
        OS_GrossAmount = oS_GrossAmount;
    }

    public String getOS_GrossAmount() {
        return OS_GrossAmount;
    }

    public void setOperationService(String operationService) {
        OperationService = operationService;
    }

    public String getOperationService() {
        return OperationService;
    }

    public void setNo(String no) {
        No = no;
    }

    public String getNo() {
        return No;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    /**
     * Returns the date text as received; no date type is applied, so ordering or comparing dates
     * needs the caller's own parsing.
     */
    public String getBillDate() {
        return BillDate;
    }

    public void setHardwareCost(String hardwareCost) {
        HardwareCost = hardwareCost;
    }

    public String getHardwareCost() {
        return HardwareCost;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setBid_expectamount(String bid_expectamount) {
        Bid_expectamount = bid_expectamount;
    }

    public String getBid_expectamount() {
        return Bid_expectamount;
    }

    public void setSA_GrossAmount(String sA_GrossAmount) {
        SA_GrossAmount = sA_GrossAmount;
    }

    public String getSA_GrossAmount() {
        return SA_GrossAmount;
    }

    public void setCRTime(String cRTime) {
        CRTime = cRTime;
    }

    public String getCRTime() {
        return CRTime;
    }

    public void setSoftWare_Amount(String softWare_Amount) {
        SoftWare_Amount = softWare_Amount;
    }

    public String getSoftWare_Amount() {
        return SoftWare_Amount;
    }

    public void setIS_ServicesCosts(String iS_ServicesCosts) {
        IS_ServicesCosts = iS_ServicesCosts;
    }

    public String getIS_ServicesCosts() {
        return IS_ServicesCosts;
    }

    public void setBlueBillNo(String blueBillNo) {
        BlueBillNo = blueBillNo;
    }

    public String getBlueBillNo() {
        return BlueBillNo;
    }

    public void setIS_GrossMargin(String iS_GrossMargin) {
        IS_GrossMargin = iS_GrossMargin;
    }

    public String getIS_GrossMargin() {
        return IS_GrossMargin;
    }

    public void setHA_GrossMargin(String hA_GrossMargin) {
        HA_GrossMargin = hA_GrossMargin;
    }

    public String getHA_GrossMargin() {
        return HA_GrossMargin;
    }

    public void setHA_GrossAmount(String hA_GrossAmount) {
        HA_GrossAmount = hA_GrossAmount;
    }

    public String getHA_GrossAmount() {
        return HA_GrossAmount;
    }

    /**
     * The field comment marks it as a percentage, but the String is stored as given, so a value
     * such as "35" or "35%" is kept unchanged.
     */
    public void setBid_expectrate(String bid_expectrate) {
        Bid_expectrate = bid_expectrate;
    }

    public String getBid_expectrate() {
        return Bid_expectrate;
    }

    public void setEWSingleRate(String ewSingleRate) {
        EWSingleRate = ewSingleRate;
    }

    public String getEWSingleRate() {
        return EWSingleRate;
    }

    public void setBlueBillID(String blueBillID) {
        BlueBillID = blueBillID;
    }

    public String getBlueBillID() {
        return BlueBillID;
    }

    public void setUPTime(String uPTime) {
        UPTime = uPTime;
    }

    /**
     * A timestamp kept as raw text like CRTime; comparing the two needs both parsed first.
     */
    public String getUPTime() {
        return UPTime;
    }

    public void setSoftwareCosts(String softwareCosts) {
        SoftwareCosts = softwareCosts;
    }

    public String getSoftwareCosts() {
        return SoftwareCosts;
    }

    /**
     * Here the parameter has exactly the field's name, so this. is required; without it the
     * parameter would be assigned to itself and the field would stay null.
     */
    public void setTech_note(String tech_note) {
        this.tech_note = tech_note;
    }

    public String getTech_note() {
        return tech_note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getNote() {
        return Note;
    }

    /**
     * Same shadowing as setTech_note: the parameter hides the field, so the this qualifier is what
     * makes the store reach it.
     */
    public void setTech_charge(String tech_charge) {
        this.tech_charge = tech_charge;
    }

    public String getTech_charge() {
        return tech_charge;
    }

    public void setOS_ServicesCosts(String oS_ServicesCosts) {
        OS_ServicesCosts = oS_ServicesCosts;
    }

    public String getOS_ServicesCosts() {
        return OS_ServicesCosts;
    }

    public void setBill_CstmType(String bill_CstmType) {
        Bill_CstmType = bill_CstmType;
    }

    public String getBill_CstmType() {
        return Bill_CstmType;
    }

    /**
     * Any int is accepted and stored as given; an unset flag reads as 0.
     */
    public void setRedFlag(int redFlag) {
        RedFlag = redFlag;
    }

    public int getRedFlag() {
        return RedFlag;
    }

    public void setOS_GrossMargin(String oS_GrossMargin) {
        OS_GrossMargin = oS_GrossMargin;
    }

    public String getOS_GrossMargin() {
        return OS_GrossMargin;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getCreator() {
        return Creator;
    }

    public void setHardWare_Amount(String hardWare_Amount) {
        HardWare_Amount = hardWare_Amount;
    }

    public String getHardWare_Amount() {
        return HardWare_Amount;
    }

    public void setProject_type(String project_type) {
        Project_type = project_type;
    }

    public String getProject_type() {
        return Project_type;
    }

    public void setGPR_Amount(String gPR_Amount) {
        GPR_Amount = gPR_Amount;
    }

    public String getGPR_Amount() {
        return GPR_Amount;
    }

    /**
     * The parameter shadows the field of the same name; removing this. would leave
     * tech_charge_dept unset.
     */
    public void setTech_charge_dept(String tech_charge_dept) {
        this.tech_charge_dept = tech_charge_dept;
    }

    public String getTech_charge_dept() {
        return tech_charge_dept;
    }

    public void setIS_GrossAmount(String iS_GrossAmount) {
        IS_GrossAmount = iS_GrossAmount;
    }

    public String getIS_GrossAmount() {
        return IS_GrossAmount;
    }

    public void setCreateCorp(String createCorp) {
        CreateCorp = createCorp;
    }

    public String getCreateCorp() {
        return CreateCorp;
    }

    /**
     * Stored independently of the per-category amount fields; nothing in this class keeps it in
     * step with them.
     */
    public void setBJJE(String bJJE) {
        BJJE = bJJE;
    }

    public String getBJJE() {
        return BJJE;
    }

    public void setHA_ZYWC(String hA_ZYWC) {
        HA_ZYWC = hA_ZYWC;
    }

    public String getHA_ZYWC() {
        return HA_ZYWC;
    }

    /**
     * Accepts any int and stores it as given; an unset value reads as 0.
     */
    public void setProcState(int procState) {
        ProcState = procState;
    }

    public int getProcState() {
        return ProcState;
    }

    public void setImplementationServices(String implementationServices) {
        ImplementationServices = implementationServices;
    }

    public String getImplementationServices() {
        return ImplementationServices;
    }

    /**
     * Takes a single String, whereas BaoJiaEntity keeps a list of file entries under the same
     * name; the two are separate fields of different types.
     */
    public void setOffer_file(String offer_file) {
        Offer_file = offer_file;
    }

    public String getOffer_file() {
        return Offer_file;
    }



    /**
     * All fields are private and start null, or 0 for the three ints, so readers of a partly
     * filled offer must expect nulls.
     */
    private String Offer_file;

    private String SA_ZYWC;

    private String TotalCost;

    private String Project_name;
    //毛利率
    private String SA_GrossMargin;

    //当前状态
    private int State;
    //主键
    private String OID;


    //运维服务总毛利金额
    private String OS_GrossAmount;

    private String OperationService;
    //商机编号
    private String No;
    //单据日期
    private String BillDate;

    //硬件成本
    private String HardwareCost;

    //创建部门
    private String CreateDept;
    //预计投标成本
    private String Bid_expectamount;

    private String SA_GrossAmount;
    //创建时间
    private String CRTime;

    //软件总金额
    private String SoftWare_Amount;
    //实施服务成本
    private String IS_ServicesCosts;

    //蓝色商机编号
    private String BlueBillNo;

    private String IS_GrossMargin;
    //硬件价格总毛利率
    private String HA_GrossMargin;

    //硬件价格总毛利金额
    private String HA_GrossAmount;
    //预计中标率(%)
    private String Bid_expectrate;

    private String EWSingleRate;
    //蓝色商机主键
    private String BlueBillID;
    //更新时间
    private String UPTime;
    //软件成本
    private String SoftwareCosts;
    //技术备注
    private String tech_note;
    //备注
    private String Note;
    //技术改单费用
    private String tech_charge;

    //运维服务成本
    private String OS_ServicesCosts;

    //商机类型
    private String Bill_CstmType;

    //是否是红色商机
    private int RedFlag;
    //运维服务毛利率
    private String OS_GrossMargin;
    //创建人
    private String Creator;
    //硬件总金额
    private String HardWare_Amount;
    //项目类型
    private String Project_type;
    //ER总毛利金额
    private String GPR_Amount;
    //技术改单费用归属部门
    private String tech_charge_dept;

    private String IS_GrossAmount;
    //创建公司
    private String CreateCorp;
    //报价金额
    private String BJJE;
    //硬件总毛利
    private String HA_ZYWC;
    //流程状态
    private int ProcState;
    //实施服务金额
    private String ImplementationServices;
}
