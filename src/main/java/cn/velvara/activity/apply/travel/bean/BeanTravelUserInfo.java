/*
 * Holds one user's profile for a travel application as a mutable JavaBean. Dozens of String fields
 * cover identity, organisation, grades, cost centres, contact details and delegation, and
 * primitive boolean switches turn SMS and mail reminders on or off. Each field has one public
 * setter that writes it and one getter that reads it. No accessor checks, converts or links
 * fields, so every value is exactly what its setter last stored. A fresh instance has every String
 * null and every reminder switch false.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

/**
 * Serializable with no custom writeObject or readObject, so default Java serialization writes
 * every non-static, non-transient field below. Adding, removing or retyping a field changes the
 * default computed stream version, and instances serialized before the change may then fail to
 * deserialize.
 */
public class BeanTravelUserInfo implements Serializable {
    /**
     * A plain String with no generation or format rule here. Two beans are not compared by it,
     * since equals is not overridden and stays object identity.
     */
    private String id;
    // 用户ID
    private String empId;
    /**
     * Kept as free text; nothing in this class parses it, so any structure a caller encodes in it
     * is returned unchanged.
     */
    private String empSetting;
    // 用户CODE
    private String hrEmpCode;
    /**
     * Separate from hrEmpCode. Neither setter touches the other field, so a caller that needs both
     * in step must set each one.
     */
    private String hrEmpCode1;
    // 姓名
    private String empName;

    // 当前状态CODE
    private String empStatusCode;
    // 技能水平Code
    private String tecLvlCode;
    // 技能水平名称
    private String tecLvlName;
    // 所在部门Code
    private String orgId;
    // 所在部门
    private String orgName;
    // 部门简称
    private String orgSname;
    // 职务级别Code
    private String dutyLvlCode;
    // 职务级别
    private String dutyLvlName;
    // 员工组Code
    private String empGroupCode;
    // 员工组名称
    private String empGroupName;
    // 职务职衔Code
    private String posLvSeqCode;
    // 身份名称Code
    private String empIdentity;
    // 薪酬等级名称Code
    private String salaryLvlCode;
    // 电子邮件
    private String email;
    /**
     * Stored on the user bean as a String; no accessor here formats it or checks its range.
     */
    private String orderNo;
    // 专家等级名称
    private String expertLvlName;
    /**
     * Independent of expertLvlName. Each has its own getter and setter and neither is copied into
     * the other, so a reader must use the one its writer filled.
     */
    private String expLevelName;
    // 专家等级Code
    private String expertLvlCode;
    // 成本中心Code
    private String costCentCode;
    // 成本中心名称
    private String costCentSname;
    /**
     * Kept exactly as given and stays null until setUidCode is called.
     */
    private String uidCode;
    /**
     * A String, not a boolean, so whatever flag encoding callers use, including null for unset, is
     * stored as is; nothing here maps it to true or false.
     */
    private String isEditApprover;
    /**
     * Like isEditApprover, a textual flag with no fixed set of values enforced here.
     */
    private String enabled;
    // 员工类型
    private String empType;
    // 移动电话
    private String mobileNumber;
    // 固定电话
    private String fixedPhone;
    // 员工性别Code
    private String sexCode;
    // 系统语言
    private String langu;
    // 公司编码
    private String compCode;
    // ers中hr_emp_bank
    private String ersOrHrEmpBank;
    // 中心Code
    private String hrCostCentCode;
    // 技能等级Code
    private String skiLvlCode;
    // 技能等级名称
    private String skiLvlName;
    // 委托人代码
    private String replaveApprover;
    // 委托人姓名
    private String replaveApproverName;
    /**
     * Not derived from hrEmpCode or empId; it holds only what setYkEmpCode last stored.
     */
    private String ykEmpCode;
    /** 默认出行地简称 */
    private String defaTraDepartureName;
    // 默认出行地Code
    private String defaTraDeparture;
    // 是否财务人员
    private String isFinancial;
    // 成本归属公司编码
    private String costCentCompCode;
    /**
     * Stored unchanged; no code here relates it to compCode or costCentCompCode.
     */
    private String geGreeCode;
    /**
     * Shares a prefix with operateDepartment, but the two are set and read separately and can
     * disagree.
     */
    private String operateCode;
    private String operateDepartment;
    /**
     * A String flag whose getter is getIsHrEmp, so bean tools expose the property as isHrEmp
     * rather than hrEmp.
     */
    private String isHrEmp;
    // 供应商号码
    private String loanEmpCode;
    // 供应商姓名
    private String loanEmpName;
    // 供应商开关
    private String loanEmpEdit;
    // 部门代码
    private String mdmOrgCode;
    /**
     * A String, so a flag of any textual encoding can be kept.
     */
    private String updateFlag;
    /**
     * Independent of updateFlag; setting one leaves the other as it was.
     */
    private String updateFlag2;
    // 专长标签
    private String skiHorCode;
    // 专长标签
    private String skiHorName;
    // 岗位职责Code
    private String selfDutyCode;
    /** 证件号 */
    private String idCard;
    /** 备注 */
    private String remark;
    private String shareCenterCode;
    /**
     * Stored unchanged and unrelated in code to costCentCode or shareCenterCode.
     */
    private String profCentCode;
    /**
     * A single String; if a caller packs several items into it, splitting them is up to the
     * caller, since nothing here parses it.
     */
    private String notEnjoyItem;

    // 审核推送
    // 定时审核推送--短信
    private boolean remindSmsScp;
    // 定时审核推送 -- 邮件
    private boolean remindMailScp;
    // 代办短信提醒
    private boolean remindSmsTodo;
    // 代办邮件提醒
    private boolean todoMailFlag;
    // 代办短信提醒
    private boolean todoSmsFlag;
    // ----------订单审批--------------
    // 订单审批短信提醒
    private boolean remindSmsPubWaitCheck;
    // 订单审批邮件提醒
    private boolean remindMailPubWaitCheck;

    // ----------订单审结果提醒--------------
    // 订单审同通过短信提醒
    private boolean remindSmsAgree;

    // 订单审同通过邮件提醒
    private boolean remindMailAgree;
    // 订单审结果投弃箱短信提醒
    private boolean remindSmsDropBox;
    // 订单审结果投弃箱邮件提醒
    private boolean remindMailDropBox;

    // ----------待我办理--------------
    // 待我办理邮件提醒
    private boolean remindMailZbcheck;
    // 待我办理短信提醒
    private boolean remindSmsZbcheck;
    // ----------已结案达到支付要求--------------
    // 已结案达到支付要求短信提醒
    private boolean remindSmsPay;
    // 已结案达到支付要求邮件提醒
    private boolean remindMailPay;
    // ----------结案--------------
    // 结案短信提醒
    private boolean remindSmsLodge;
    // 结案邮件提醒
    private boolean remindMailLodge;
    // 预付款短信提醒
    private boolean remindSmsAdvancePay;
    // 预付款邮件提醒
    private boolean remindMailAdvancePay;
    // ----------订单审核驳回--------------
    // 订单审核驳回短信提醒
    private boolean remindSmsDisAgree;
    // 订单审核驳回邮件提醒
    private boolean remindMailDisAgree;


    /**
     * Returns the stored reference, or null if never set. Every String getter in this class works
     * this way, with no lazy default.
     */
    public String getProfCentCode() {
        return profCentCode;
    }

    /**
     * Stores the argument as is. Like every setter here, it accepts null and empty strings and
     * does no trimming, so the next get returns exactly what was passed.
     */
    public void setProfCentCode(String profCentCode) {
        this.profCentCode = profCentCode;
    }

    public String getShareCenterCode() {
        return shareCenterCode;
    }

    public void setShareCenterCode(String shareCenterCode) {
        this.shareCenterCode = shareCenterCode;
    }

    public String getDefaTraDepartureName() {
        return defaTraDepartureName;
    }

    public void setDefaTraDepartureName(String defaTraDepartureName) {
        this.defaTraDepartureName = defaTraDepartureName;
    }

    public String getCostCentSname() {
        return costCentSname;
    }

    public void setCostCentSname(String costCentSname) {
        this.costCentSname = costCentSname;
    }

    /**
     * For a primitive boolean the is prefix is the JavaBeans getter form, so bean tools expose
     * this as the property remindSmsZbcheck.
     */
    public boolean isRemindSmsZbcheck() {
      return remindSmsZbcheck;
    }

    /**
     * Takes a primitive, so null cannot be passed; a switch that is never set stays false.
     */
    public void setRemindSmsZbcheck(boolean remindSmsZbcheck) {
      this.remindSmsZbcheck = remindSmsZbcheck;
    }

    public String getOperateCode() {
        return operateCode;
    }

    public void setOperateCode(String operateCode) {
        this.operateCode = operateCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEmpGroupCode() {
        return empGroupCode;
    }

    public void setEmpGroupCode(String empGroupCode) {
        this.empGroupCode = empGroupCode;
    }

    public String getEmpIdentity() {
        return empIdentity;
    }

    public void setEmpIdentity(String empIdentity) {
        this.empIdentity = empIdentity;
    }

    public String getDutyLvlCode() {
        return dutyLvlCode;
    }

    public void setDutyLvlCode(String dutyLvlCode) {
        this.dutyLvlCode = dutyLvlCode;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getTecLvlName() {
        return tecLvlName;
    }

    public void setTecLvlName(String tecLvlName) {
        this.tecLvlName = tecLvlName;
    }

    public boolean isRemindSmsAdvancePay() {
        return remindSmsAdvancePay;
    }

    public void setRemindSmsAdvancePay(boolean remindSmsAdvancePay) {
        this.remindSmsAdvancePay = remindSmsAdvancePay;
    }

    /**
     * Returns raw text, so a caller must compare strings. For example, getIsHrEmp().equals(...)
     * throws NullPointerException when the field was never set.
     */
    public String getIsHrEmp() {
        return isHrEmp;
    }

    public void setIsHrEmp(String isHrEmp) {
        this.isHrEmp = isHrEmp;
    }

    /**
     * Reads expLevelName, not expertLvlName; getExpertLvlName returns the other field.
     */
    public String getExpLevelName() {
        return expLevelName;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getEmpGroupName() {
        return empGroupName;
    }

    public void setEmpGroupName(String empGroupName) {
        this.empGroupName = empGroupName;
    }

    public boolean isRemindMailPay() {
        return remindMailPay;
    }

    public void setRemindMailPay(boolean remindMailPay) {
        this.remindMailPay = remindMailPay;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public boolean isRemindSmsPay() {
        return remindSmsPay;
    }

    public void setRemindSmsPay(boolean remindSmsPay) {
        this.remindSmsPay = remindSmsPay;
    }

    public String getLoanEmpEdit() {
        return loanEmpEdit;
    }

    public void setLoanEmpEdit(String loanEmpEdit) {
        this.loanEmpEdit = loanEmpEdit;
    }

    public String getSkiLvlName() {
        return skiLvlName;
    }

    public void setSkiLvlName(String skiLvlName) {
        this.skiLvlName = skiLvlName;
    }

    public String getFixedPhone() {
        return fixedPhone;
    }

    public void setFixedPhone(String fixedPhone) {
        this.fixedPhone = fixedPhone;
    }

    public String getLangu() {
        return langu;
    }

    public void setLangu(String langu) {
        this.langu = langu;
    }

    public String getErsOrHrEmpBank() {
        return ersOrHrEmpBank;
    }

    public void setErsOrHrEmpBank(String ersOrHrEmpBank) {
        this.ersOrHrEmpBank = ersOrHrEmpBank;
    }

    public String getHrCostCentCode() {
        return hrCostCentCode;
    }

    public void setHrCostCentCode(String hrCostCentCode) {
        this.hrCostCentCode = hrCostCentCode;
    }

    public boolean isTodoMailFlag() {
        return todoMailFlag;
    }

    public void setTodoMailFlag(boolean todoMailFlag) {
        this.todoMailFlag = todoMailFlag;
    }

    public String getOperateDepartment() {
        return operateDepartment;
    }

    public void setOperateDepartment(String operateDepartment) {
        this.operateDepartment = operateDepartment;
    }

    /**
     * Returns a String, so a test such as if (getEnabled()) does not compile; callers compare its
     * text instead.
     */
    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    /**
     * Holds only the name. setReplaveApprover stores the code separately and nothing looks one up
     * from the other, so both must be set together to stay consistent.
     */
    public String getReplaveApproverName() {
        return replaveApproverName;
    }

    public void setReplaveApproverName(String replaveApproverName) {
        this.replaveApproverName = replaveApproverName;
    }

    public String getYkEmpCode() {
        return ykEmpCode;
    }

    public void setYkEmpCode(String ykEmpCode) {
        this.ykEmpCode = ykEmpCode;
    }

    public String getSelfDutyCode() {
        return selfDutyCode;
    }

    public void setSelfDutyCode(String selfDutyCode) {
        this.selfDutyCode = selfDutyCode;
    }

    public String getCostCentCode() {
        return costCentCode;
    }

    public void setCostCentCode(String costCentCode) {
        this.costCentCode = costCentCode;
    }

    public String getReplaveApprover() {
        return replaveApprover;
    }

    /**
     * Stores just the code; replaveApproverName keeps its old value until its own setter runs.
     */
    public void setReplaveApprover(String replaveApprover) {
        this.replaveApprover = replaveApprover;
    }

    /**
     * Mail half of the timed review push; the SMS half in remindSmsScp is set separately, and a
     * fresh bean has both false.
     */
    public boolean isRemindMailScp() {
        return remindMailScp;
    }

    public void setRemindMailScp(boolean remindMailScp) {
        this.remindMailScp = remindMailScp;
    }

    public boolean isRemindSmsLodge() {
        return remindSmsLodge;
    }

    public void setRemindSmsLodge(boolean remindSmsLodge) {
        this.remindSmsLodge = remindSmsLodge;
    }

    public String getSkiHorName() {
        return skiHorName;
    }

    public void setSkiHorName(String skiHorName) {
        this.skiHorName = skiHorName;
    }

    public String getEmpType() {
        return empType;
    }

    public void setEmpType(String empType) {
        this.empType = empType;
    }

    public boolean isRemindMailDisAgree() {
        return remindMailDisAgree;
    }

    public void setRemindMailDisAgree(boolean remindMailDisAgree) {
        this.remindMailDisAgree = remindMailDisAgree;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSkiHorCode() {
        return skiHorCode;
    }

    public void setSkiHorCode(String skiHorCode) {
        this.skiHorCode = skiHorCode;
    }

    public String getEmpStatusCode() {
        return empStatusCode;
    }

    public void setEmpStatusCode(String empStatusCode) {
        this.empStatusCode = empStatusCode;
    }

    public boolean isRemindSmsDisAgree() {
        return remindSmsDisAgree;
    }

    public void setRemindSmsDisAgree(boolean remindSmsDisAgree) {
        this.remindSmsDisAgree = remindSmsDisAgree;
    }

    public String getPosLvSeqCode() {
        return posLvSeqCode;
    }

    public void setPosLvSeqCode(String posLvSeqCode) {
        this.posLvSeqCode = posLvSeqCode;
    }

    public String getEmpSetting() {
        return empSetting;
    }

    public void setEmpSetting(String empSetting) {
        this.empSetting = empSetting;
    }

    public boolean isRemindMailPubWaitCheck() {
        return remindMailPubWaitCheck;
    }

    public void setRemindMailPubWaitCheck(boolean remindMailPubWaitCheck) {
        this.remindMailPubWaitCheck = remindMailPubWaitCheck;
    }

    public String getLoanEmpCode() {
        return loanEmpCode;
    }

    public void setLoanEmpCode(String loanEmpCode) {
        this.loanEmpCode = loanEmpCode;
    }

    public String getTecLvlCode() {
        return tecLvlCode;
    }

    public void setTecLvlCode(String tecLvlCode) {
        this.tecLvlCode = tecLvlCode;
    }

    public String getSalaryLvlCode() {
        return salaryLvlCode;
    }

    public void setSalaryLvlCode(String salaryLvlCode) {
        this.salaryLvlCode = salaryLvlCode;
    }

    public String getOrgSname() {
        return orgSname;
    }

    public void setOrgSname(String orgSname) {
        this.orgSname = orgSname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGeGreeCode() {
        return geGreeCode;
    }

    public void setGeGreeCode(String geGreeCode) {
        this.geGreeCode = geGreeCode;
    }

    public boolean isRemindMailDropBox() {
        return remindMailDropBox;
    }

    public void setRemindMailDropBox(boolean remindMailDropBox) {
        this.remindMailDropBox = remindMailDropBox;
    }

    public String getExpertLvlName() {
        return expertLvlName;
    }

    public void setExpertLvlName(String expertLvlName) {
        this.expertLvlName = expertLvlName;
    }

    public boolean isRemindSmsDropBox() {
        return remindSmsDropBox;
    }

    /**
     * Changes only the SMS switch; remindMailDropBox keeps its value, so each channel for the same
     * event can differ.
     */
    public void setRemindSmsDropBox(boolean remindSmsDropBox) {
        this.remindSmsDropBox = remindSmsDropBox;
    }

    public boolean isRemindMailAdvancePay() {
        return remindMailAdvancePay;
    }

    public void setRemindMailAdvancePay(boolean remindMailAdvancePay) {
        this.remindMailAdvancePay = remindMailAdvancePay;
    }

    public String getDutyLvlName() {
        return dutyLvlName;
    }

    public void setDutyLvlName(String dutyLvlName) {
        this.dutyLvlName = dutyLvlName;
    }

    /**
     * Reads updateFlag2 only; getUpdateFlag returns the other field.
     */
    public String getUpdateFlag2() {
        return updateFlag2;
    }

    public void setUpdateFlag2(String updateFlag2) {
        this.updateFlag2 = updateFlag2;
    }

    public boolean isRemindSmsPubWaitCheck() {
        return remindSmsPubWaitCheck;
    }

    public void setRemindSmsPubWaitCheck(boolean remindSmsPubWaitCheck) {
        this.remindSmsPubWaitCheck = remindSmsPubWaitCheck;
    }

    public String getSkiLvlCode() {
        return skiLvlCode;
    }

    public void setSkiLvlCode(String skiLvlCode) {
        this.skiLvlCode = skiLvlCode;
    }

    public boolean isTodoSmsFlag() {
        return todoSmsFlag;
    }

    public void setTodoSmsFlag(boolean todoSmsFlag) {
        this.todoSmsFlag = todoSmsFlag;
    }

    public String getSexCode() {
        return sexCode;
    }

    public void setSexCode(String sexCode) {
        this.sexCode = sexCode;
    }

    public String getIsFinancial() {
        return isFinancial;
    }

    public void setIsFinancial(String isFinancial) {
        this.isFinancial = isFinancial;
    }

    public String getMdmOrgCode() {
        return mdmOrgCode;
    }

    public void setMdmOrgCode(String mdmOrgCode) {
        this.mdmOrgCode = mdmOrgCode;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getHrEmpCode() {
        return hrEmpCode;
    }

    public void setHrEmpCode(String hrEmpCode) {
        this.hrEmpCode = hrEmpCode;
    }

    public boolean isRemindSmsAgree() {
        return remindSmsAgree;
    }

    public void setRemindSmsAgree(boolean remindSmsAgree) {
        this.remindSmsAgree = remindSmsAgree;
    }

    public String getExpertLvlCode() {
        return expertLvlCode;
    }

    public void setExpertLvlCode(String expertLvlCode) {
        this.expertLvlCode = expertLvlCode;
    }

    public boolean isRemindMailAgree() {
        return remindMailAgree;
    }

    public void setRemindMailAgree(boolean remindMailAgree) {
        this.remindMailAgree = remindMailAgree;
    }

    /**
     * Returns the stored value or null; no default is derived from empId or hrEmpCode.
     */
    public String getUidCode() {
        return uidCode;
    }

    public void setUidCode(String uidCode) {
        this.uidCode = uidCode;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * Returns hrEmpCode1 only, never falling back to hrEmpCode when it is null.
     */
    public String getHrEmpCode1() {
        return hrEmpCode1;
    }

    public void setHrEmpCode1(String hrEmpCode1) {
        this.hrEmpCode1 = hrEmpCode1;
    }

    public boolean isRemindSmsScp() {
        return remindSmsScp;
    }

    public void setRemindSmsScp(boolean remindSmsScp) {
        this.remindSmsScp = remindSmsScp;
    }

    public boolean isRemindSmsTodo() {
        return remindSmsTodo;
    }

    public void setRemindSmsTodo(boolean remindSmsTodo) {
        this.remindSmsTodo = remindSmsTodo;
    }

    public String getLoanEmpName() {
        return loanEmpName;
    }

    public void setLoanEmpName(String loanEmpName) {
        this.loanEmpName = loanEmpName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getCostCentCompCode() {
        return costCentCompCode;
    }

    public void setCostCentCompCode(String costCentCompCode) {
        this.costCentCompCode = costCentCompCode;
    }

    /**
     * Returns the code alone; defaTraDepartureName is set separately and is not derived from it.
     */
    public String getDefaTraDeparture() {
        return defaTraDeparture;
    }

    /**
     * Does not update defaTraDepartureName, so changing the code without the name leaves the two
     * out of step.
     */
    public void setDefaTraDeparture(String defaTraDeparture) {
        this.defaTraDeparture = defaTraDeparture;
    }

    public String getIsEditApprover() {
        return isEditApprover;
    }

    public void setIsEditApprover(String isEditApprover) {
        this.isEditApprover = isEditApprover;
    }

    public boolean isRemindMailLodge() {
        return remindMailLodge;
    }

    public void setRemindMailLodge(boolean remindMailLodge) {
        this.remindMailLodge = remindMailLodge;
    }

    /**
     * Returns the raw String with no splitting or null-to-empty conversion.
     */
    public String getNotEnjoyItem() {
        return notEnjoyItem;
    }

    public void setNotEnjoyItem(String notEnjoyItem) {
        this.notEnjoyItem = notEnjoyItem;
    }

    /**
     * Returned as stored; no number format or length is checked on set.
     */
    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getUpdateFlag() {
        return updateFlag;
    }

    /**
     * Overwrites updateFlag only; updateFlag2 keeps its value.
     */
    public void setUpdateFlag(String updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getCompCode() {
        return compCode;
    }

    public void setCompCode(String compCode) {
        this.compCode = compCode;
    }

    /**
     * Mail counterpart of isRemindSmsZbcheck. The two switches are read and written independently,
     * and both are false on a fresh bean.
     */
    public boolean isRemindMailZbcheck() {
      return remindMailZbcheck;
    }

    public void setRemindMailZbcheck(boolean remindMailZbcheck) {
      this.remindMailZbcheck = remindMailZbcheck;
    }

}
