/*
 * Flat, serializable record of the fields common to CRM bills, grouped into header, bid, sales and
 * modelling or project sections. Every field is a String that starts null, including amounts,
 * rates and dates, and each setter stores its argument as given, so callers must parse and check
 * values themselves. No field is derived from another here: gross amounts, margins and totals are
 * each set and read on their own. Subclasses such as CRMApprinfos add their own fields and may
 * override accessors, as happens with OID.
 */
package cn.velvara.entity.crm;

import java.io.Serializable;

/**
 * CRM单据基本信息实体
 */

public class CRMBaseDetail implements Serializable {

    /**BID_EXPECTAMOUNT	投标预估金额
     BID_EXPECTRATE	预估毛利率
     BID_STARTDATE	招标时间
     BILL_CSTMTYPE	项目类型

     OID	              数据主键
     No	                  单据编码
     BillDate	          单据日期
     BlueBillID	          原蓝字单据主键
     BlueBillNo	          原蓝字发票号
     RedFlag	          红字单据标识
     CRTime	              创建时间
     UPTime	              更新时间
     ProcState	          审批状态
     Creator	          创建人
     CreateDept	          创建人部门
     CreateCorp	          创建人公司
     State	              数据状态
     Note	              备注
     */

    //共用
    private String OID;

    //基本
    private String No;
    /**
     * Kept as text with no enforced format, like the other date and time fields below.
     */
    private String BillDate;
    /**
     * BlueBillID, BlueBillNo and RedFlag are independent strings; nothing in this class requires
     * the blue-bill references to be filled when RedFlag holds a value.
     */
    private String BlueBillID;
    private String BlueBillNo;
    private String RedFlag;
    /**
     * CRTime and UPTime change only through their setters; nothing here stamps them on creation or
     * update.
     */
    private String CRTime;
    private String UPTime;
    /**
     * ProcState and State are separate codes held as strings, with no set of allowed values
     * enforced here.
     */
    private String ProcState;
    private String Creator;
    private String CreateDept;
    private String CreateCorp;
    private String State;
    private String Note;

    //投标
    private String OPP_ID;
    /**
     * Flag held as a string; its meaning is decided by the values callers store, not checked here.
     */
    private String IS_TEMP;
    private String BILL_CSTMTYPE;
    /**
     * Rate and amount are both text; a value such as "12.5" must be parsed before any arithmetic,
     * and an unparsable string is stored without complaint.
     */
    private String BID_EXPECTRATE;
    private String BID_EXPECTAMOUNT;
    private String BID_STARTDATE;

    /**
     * CRMApprinfos overrides this getter and its setter with its own field, so on such an instance
     * this class's OID is neither read nor written through them.
     */
    public String getOID() {
        return OID;
    }

    public void setOID(String OID) {
        this.OID = OID;
    }

    public String getOPP_ID() {
        return OPP_ID;
    }

    public void setOPP_ID(String OPP_ID) {
        this.OPP_ID = OPP_ID;
    }

    public String getIS_TEMP() {
        return IS_TEMP;
    }

    public void setIS_TEMP(String IS_TEMP) {
        this.IS_TEMP = IS_TEMP;
    }

    public String getNo() {
        return No;
    }

    /**
     * The parameter is named no, so the bare No refers to the field; setters whose parameter
     * shares the field's exact name, like setOID, need this. instead.
     */
    public void setNo(String no) {
        No = no;
    }

    public String getBillDate() {
        return BillDate;
    }

    public void setBillDate(String billDate) {
        BillDate = billDate;
    }

    public String getBlueBillID() {
        return BlueBillID;
    }

    public void setBlueBillID(String blueBillID) {
        BlueBillID = blueBillID;
    }

    public String getBlueBillNo() {
        return BlueBillNo;
    }

    public void setBlueBillNo(String blueBillNo) {
        BlueBillNo = blueBillNo;
    }

    public String getRedFlag() {
        return RedFlag;
    }

    public void setRedFlag(String redFlag) {
        RedFlag = redFlag;
    }

    public String getCRTime() {
        return CRTime;
    }

    public void setCRTime(String CRTime) {
        this.CRTime = CRTime;
    }

    public String getUPTime() {
        return UPTime;
    }

    public void setUPTime(String UPTime) {
        this.UPTime = UPTime;
    }

    public String getProcState() {
        return ProcState;
    }

    public void setProcState(String procState) {
        ProcState = procState;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getCreateDept() {
        return CreateDept;
    }

    public void setCreateDept(String createDept) {
        CreateDept = createDept;
    }

    public String getCreateCorp() {
        return CreateCorp;
    }

    public void setCreateCorp(String createCorp) {
        CreateCorp = createCorp;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getNote() {
        return Note;
    }

    public void setNote(String note) {
        Note = note;
    }

    public String getBILL_CSTMTYPE() {
        return BILL_CSTMTYPE;
    }

    public void setBILL_CSTMTYPE(String BILL_CSTMTYPE) {
        this.BILL_CSTMTYPE = BILL_CSTMTYPE;
    }

    public String getBID_EXPECTRATE() {
        return BID_EXPECTRATE;
    }

    public void setBID_EXPECTRATE(String BID_EXPECTRATE) {
        this.BID_EXPECTRATE = BID_EXPECTRATE;
    }

    public String getBID_EXPECTAMOUNT() {
        return BID_EXPECTAMOUNT;
    }

    public void setBID_EXPECTAMOUNT(String BID_EXPECTAMOUNT) {
        this.BID_EXPECTAMOUNT = BID_EXPECTAMOUNT;
    }

    public String getBID_STARTDATE() {
        return BID_STARTDATE;
    }

    public void setBID_STARTDATE(String BID_STARTDATE) {
        this.BID_STARTDATE = BID_STARTDATE;
    }

    //销售
    private String SOFTWARE_AMOUNT;
    /**
     * Margin and gross amount for software are stored alongside SOFTWARE_AMOUNT rather than
     * computed from it, so changing the amount leaves them unchanged.
     */
    private String SA_GROSSMARGIN;
    private String SA_GROSSAMOUNT;
    private String SA_ZYWC;
    /**
     * The HARDWARE_AMOUNT group repeats the software pattern including its own ZYWC entry, while
     * the IMPLEMENTATIONSERVICES and OPERATIONSERVICE groups carry only margin and gross-amount
     * strings; none is derived from another.
     */
    private String HARDWARE_AMOUNT;
    private String HA_GROSSMARGIN;
    private String HA_GROSSAMOUNT;
    private String HA_ZYWC;
    private String IMPLEMENTATIONSERVICES;
    private String IS_GROSSMARGIN;
    private String IS_GROSSAMOUNT;
    private String OPERATIONSERVICE;
    private String OS_GROSSMARGIN;
    private String OS_GROSSAMOUNT;
    /**
     * Service_Amount is not summed from the service groups above; it is set on its own.
     */
    private String Service_Amount;
    //建模和项目
    private String PROJECT_TYPE;
    /**
     * Amount and rate for the modelling and project section, held as unvalidated strings like the
     * sales figures.
     */
    private String GPR_AMOUNT;
    private String EWSINGLERATE;

    public String getSOFTWARE_AMOUNT() {
        return SOFTWARE_AMOUNT;
    }

    public void setSOFTWARE_AMOUNT(String SOFTWARE_AMOUNT) {
        this.SOFTWARE_AMOUNT = SOFTWARE_AMOUNT;
    }

    public String getSA_GROSSMARGIN() {
        return SA_GROSSMARGIN;
    }

    public void setSA_GROSSMARGIN(String SA_GROSSMARGIN) {
        this.SA_GROSSMARGIN = SA_GROSSMARGIN;
    }

    public String getSA_GROSSAMOUNT() {
        return SA_GROSSAMOUNT;
    }

    public void setSA_GROSSAMOUNT(String SA_GROSSAMOUNT) {
        this.SA_GROSSAMOUNT = SA_GROSSAMOUNT;
    }

    public String getSA_ZYWC() {
        return SA_ZYWC;
    }

    public void setSA_ZYWC(String SA_ZYWC) {
        this.SA_ZYWC = SA_ZYWC;
    }

    public String getHARDWARE_AMOUNT() {
        return HARDWARE_AMOUNT;
    }

    public void setHARDWARE_AMOUNT(String HARDWARE_AMOUNT) {
        this.HARDWARE_AMOUNT = HARDWARE_AMOUNT;
    }

    public String getHA_GROSSMARGIN() {
        return HA_GROSSMARGIN;
    }

    public void setHA_GROSSMARGIN(String HA_GROSSMARGIN) {
        this.HA_GROSSMARGIN = HA_GROSSMARGIN;
    }

    public String getHA_GROSSAMOUNT() {
        return HA_GROSSAMOUNT;
    }

    public void setHA_GROSSAMOUNT(String HA_GROSSAMOUNT) {
        this.HA_GROSSAMOUNT = HA_GROSSAMOUNT;
    }

    public String getHA_ZYWC() {
        return HA_ZYWC;
    }

    public void setHA_ZYWC(String HA_ZYWC) {
        this.HA_ZYWC = HA_ZYWC;
    }

    public String getIMPLEMENTATIONSERVICES() {
        return IMPLEMENTATIONSERVICES;
    }

    public void setIMPLEMENTATIONSERVICES(String IMPLEMENTATIONSERVICES) {
        this.IMPLEMENTATIONSERVICES = IMPLEMENTATIONSERVICES;
    }

    public String getIS_GROSSMARGIN() {
        return IS_GROSSMARGIN;
    }

    public void setIS_GROSSMARGIN(String IS_GROSSMARGIN) {
        this.IS_GROSSMARGIN = IS_GROSSMARGIN;
    }

    public String getIS_GROSSAMOUNT() {
        return IS_GROSSAMOUNT;
    }

    public void setIS_GROSSAMOUNT(String IS_GROSSAMOUNT) {
        this.IS_GROSSAMOUNT = IS_GROSSAMOUNT;
    }

    public String getOPERATIONSERVICE() {
        return OPERATIONSERVICE;
    }

    public void setOPERATIONSERVICE(String OPERATIONSERVICE) {
        this.OPERATIONSERVICE = OPERATIONSERVICE;
    }

    public String getOS_GROSSMARGIN() {
        return OS_GROSSMARGIN;
    }

    public void setOS_GROSSMARGIN(String OS_GROSSMARGIN) {
        this.OS_GROSSMARGIN = OS_GROSSMARGIN;
    }

    public String getOS_GROSSAMOUNT() {
        return OS_GROSSAMOUNT;
    }

    public void setOS_GROSSAMOUNT(String OS_GROSSAMOUNT) {
        this.OS_GROSSAMOUNT = OS_GROSSAMOUNT;
    }

    public String getService_Amount() {
        return Service_Amount;
    }

    public void setService_Amount(String Service_Amount) {
        this.Service_Amount = Service_Amount;
    }

    public String getGPR_AMOUNT() {
        return GPR_AMOUNT;
    }

    public void setGPR_AMOUNT(String GPR_AMOUNT) {
        this.GPR_AMOUNT = GPR_AMOUNT;
    }

    public String getEWSINGLERATE() {
        return EWSINGLERATE;
    }

    public void setEWSINGLERATE(String EWSINGLERATE) {
        this.EWSINGLERATE = EWSINGLERATE;
    }

    public String getPROJECT_TYPE() {
        return PROJECT_TYPE;
    }

    public void setPROJECT_TYPE(String PROJECT_TYPE) {
        this.PROJECT_TYPE = PROJECT_TYPE;
    }

}
