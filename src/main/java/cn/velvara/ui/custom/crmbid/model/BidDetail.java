/*
 * Holds one bid application record as flat text fields, each with a getter and a setter that read
 * or assign it without conversion or checks. Every value is a String, including amounts, rates,
 * dates and flags, so parsing, validation and totals all fall to callers. BidEntity carries one
 * instance of this class as its CRM_BIDAPPLY member, next to its Apprinfos and CRMFileInfo lists.
 */
package cn.velvara.ui.custom.crmbid.model;

import java.io.Serializable;

//项目投标申请主表CRM_BidApply  对应类CRM_BIDAPPLY
public class BidDetail implements Serializable
{
	/**
	 * OID is stored as given; nothing here checks that it is non-null or unique, or that it
	 * matches the billid carried in BeanAutoMatic.
	 */
	private String OID; //单据OID
	/**
	 * No and OID are separate fields and nothing links them; setting one leaves the other
	 * unchanged.
	 */
	private String No; //单据号码
	private String CreateDept; //申请部门
	/**
	 * CRTime, BillDate and the other date fields are plain text with no format enforced, so
	 * String.compareTo orders them by date only when every value shares one zero-padded layout.
	 */
	private String CRTime; //申请日期
	/**
	 * BlueBillNo and BlueBillID form a pair that is separate from No and OID; neither setter
	 * touches the other field, so callers must set both together.
	 */
	private String BlueBillNo; //冗余BlueBillNo
	private String BlueBillID; //冗余BlueBillID
	private String UPTime;
	private String Note; 
	/**
	 * State and ProcState are kept independently, and nothing here keeps the bill state consistent
	 * with the process node state.
	 */
	private String State; //单据状态
	/**
	 * RedFlag is free text; the class defines no allowed values and accepts null or empty input as
	 * is.
	 */
	private String RedFlag; //红蓝字
	private String SA_ZYWC;
	private String Creator; //创建人
	private String BillDate; //起草日期
	private String CreateCorp; //申请公司
	private String HA_ZYWC;
	private String ProcState; //流程节点状态
	private String Bid_startdate; //计划开标日期
	private String MainCharge;
	private String Opp_chancerisk; //项目风险评估
	/**
	 * NeedCEOApproval has the same property name as the accessor on
	 * BeanAutoMatic.BeanAutoMaticCol, but no code here copies the value between the two objects.
	 */
	private String NeedCEOApproval; //是否CEO审批
	/**
	 * Each *_GrossAmount field (OS, SA, HA, IS) has a matching *_GrossMargin field; the margin is
	 * stored rather than derived, so changing an amount does not change its margin.
	 */
	private String OS_GrossAmount;
	private String OperationService; //运维服务（总额）
	private String Bid_BJSP; //标单审批
	/**
	 * HardWare_Amount, SoftWare_Amount and the other totals are separate strings that the class
	 * never sums, so any overall figure has to be computed by the caller after parsing each one.
	 */
	private String HardWare_Amount; //硬件（总额）
	private String docu_buyamount; //标书购买金额
	private String docu_buyplace;//标书购买地点 
	private String opp_id; //商机id
	private String OS_GrossMargin;
	private String Bid_XGFJ; //相关附件
	private String tech_completedate; //投标要求完成时间
	/**
	 * CustomerType and Bill_CstmType are two distinct customer type fields, and nothing keeps them
	 * in step.
	 */
	private String CustomerType; //CRM系统客户类型 CT_CurrentCustomer 现有客户
	private String MaoriAbnormal;
	private String project_type; //项目类型
	private String SA_GrossAmount;
	private String BID_description; //投标描述
	private String bill_project; //商机项目负责人
	private String BID_backgrdA;
	private String SoftWare_Amount; //软件（总额）
	private String docu_payway; //标书费支付方式
	private String IS_GrossMargin;
	private String HA_GrossMargin;
	private String HA_GrossAmount; 
	/**
	 * kehu and Khmc are set separately, and nothing here keeps the customer code and the customer
	 * name consistent.
	 */
	private String kehu; //客户编码
	/**
	 * Is_attachbusiness and Is_temp are flags held as text; nothing here parses them as booleans,
	 * so callers decide which strings mean yes, and null passes through unchanged.
	 */
	private String Is_attachbusiness; //技术附件中是否有商务
	private String EWSingleRate;
	private String Anticipated; //预期利润
	private String BID_backgrdB; //决策链
	private String docu_buycare; //标书购买说明
	private String Docu_buyenddate; //标书购买截止日期
	/**
	 * Numeric text compares as text: "9".compareTo("12.5") is positive because '9' sorts after
	 * '1', so Bid_expectamount and the rate and amount fields must be parsed before any comparison
	 * or arithmetic.
	 */
	private String Bid_expectamount; //预估金额（万）
	private String tech_note; //商务备注
	private String bid_attachdept; //相关附件提供部门
	private String IS_GrossAmount; //实施金额（总额）
	private String tech_charge; //商务要求负责人
	private String Is_temp; //是否是标参
	private String Bill_CstmType; //客户类型    
	private String Bid_expectrate; //预估利润率（%）
	private String CustomerTimes; //合作次数
	private String SA_GrossMargin;
	private String Bid_way; //投标方式
	/**
	 * DID_description and BID_description are separate fields whose names differ by one letter, so
	 * getDID_description and getBID_description return different values.
	 */
	private String DID_description; //投标过程描述
	private String GPR_Amount; //服务（总额）
	private String DaysSales; //未完成项目产品合同额度
	private String buss_completedate; //技术要求完成时间
	private String buss_charge; //技术附件提供人
	private String Khmc; //客户名称
	private String ImplementationServices; //实施服务（总额）
	private String docu_getway; //购买标书方式
	private String Implementation; //实施（总额）
	
	/**
	 * Under JavaBeans introspection, a name after "get" whose first two letters are capitals keeps
	 * its case, so getOID gives the property "OID" while getNo gives "no"; readers working from
	 * bean properties see these names, not the field names.
	 */
	public String getOID() {
		return OID;
	}
	/**
	 * The parameter name oID differs from the field name OID, so the unqualified assignment writes
	 * the field; no getter or setter in this class validates, trims or converts its value.
	 */
	public void setOID(String oID) {
		OID = oID;
	}
	public String getNo() {
		return No;
	}
	public void setNo(String no) {
		No = no;
	}
	public String getCreateDept() {
		return CreateDept;
	}
	public void setCreateDept(String createDept) {
		CreateDept = createDept;
	}
	public String getCRTime() {
		return CRTime;
	}
	public void setCRTime(String cRTime) {
		CRTime = cRTime;
	}
	public String getBlueBillNo() {
		return BlueBillNo;
	}
	public void setBlueBillNo(String blueBillNo) {
		BlueBillNo = blueBillNo;
	}
	public String getBlueBillID() {
		return BlueBillID;
	}
	public void setBlueBillID(String blueBillID) {
		BlueBillID = blueBillID;
	}
	public String getUPTime() {
		return UPTime;
	}
	public void setUPTime(String uPTime) {
		UPTime = uPTime;
	}
	public String getNote() {
		return Note;
	}
	public void setNote(String note) {
		Note = note;
	}
	public String getState() {
		return State;
	}
	public void setState(String state) {
		State = state;
	}
	public String getRedFlag() {
		return RedFlag;
	}
	public void setRedFlag(String redFlag) {
		RedFlag = redFlag;
	}
	/**
	 * getSA_ZYWC gives the property "SA_ZYWC" because its first two letters are capitals, whereas
	 * getBid_startdate gives "bid_startdate".
	 */
	public String getSA_ZYWC() {
		return SA_ZYWC;
	}
	public void setSA_ZYWC(String sA_ZYWC) {
		SA_ZYWC = sA_ZYWC;
	}
	public String getCreator() {
		return Creator;
	}
	public void setCreator(String creator) {
		Creator = creator;
	}
	public String getBillDate() {
		return BillDate;
	}
	public void setBillDate(String billDate) {
		BillDate = billDate;
	}
	public String getCreateCorp() {
		return CreateCorp;
	}
	public void setCreateCorp(String createCorp) {
		CreateCorp = createCorp;
	}
	public String getHA_ZYWC() {
		return HA_ZYWC;
	}
	public void setHA_ZYWC(String hA_ZYWC) {
		HA_ZYWC = hA_ZYWC;
	}
	public String getProcState() {
		return ProcState;
	}
	public void setProcState(String procState) {
		ProcState = procState;
	}
	public String getBid_startdate() {
		return Bid_startdate;
	}
	public void setBid_startdate(String bid_startdate) {
		Bid_startdate = bid_startdate;
	}
	public String getMainCharge() {
		return MainCharge;
	}
	public void setMainCharge(String mainCharge) {
		MainCharge = mainCharge;
	}
	public String getOpp_chancerisk() {
		return Opp_chancerisk;
	}
	public void setOpp_chancerisk(String opp_chancerisk) {
		Opp_chancerisk = opp_chancerisk;
	}
	public String getNeedCEOApproval() {
		return NeedCEOApproval;
	}
	public void setNeedCEOApproval(String needCEOApproval) {
		NeedCEOApproval = needCEOApproval;
	}
	public String getOS_GrossAmount() {
		return OS_GrossAmount;
	}
	public void setOS_GrossAmount(String oS_GrossAmount) {
		OS_GrossAmount = oS_GrossAmount;
	}
	public String getOperationService() {
		return OperationService;
	}
	public void setOperationService(String operationService) {
		OperationService = operationService;
	}
	public String getBid_BJSP() {
		return Bid_BJSP;
	}
	public void setBid_BJSP(String bid_BJSP) {
		Bid_BJSP = bid_BJSP;
	}
	public String getHardWare_Amount() {
		return HardWare_Amount;
	}
	public void setHardWare_Amount(String hardWare_Amount) {
		HardWare_Amount = hardWare_Amount;
	}
	public String getDocu_buyamount() {
		return docu_buyamount;
	}
	/**
	 * this. is needed because the parameter has the same name as the field; without it the
	 * assignment would set the parameter to itself and the field would stay unchanged.
	 */
	public void setDocu_buyamount(String docu_buyamount) {
		this.docu_buyamount = docu_buyamount;
	}
	public String getDocu_buyplace() {
		return docu_buyplace;
	}
	public void setDocu_buyplace(String docu_buyplace) {
		this.docu_buyplace = docu_buyplace;
	}
	/**
	 * opp_id is stored as text and not resolved here; an empty string and null are both kept
	 * exactly as given.
	 */
	public String getOpp_id() {
		return opp_id;
	}
	public void setOpp_id(String opp_id) {
		this.opp_id = opp_id;
	}
	public String getOS_GrossMargin() {
		return OS_GrossMargin;
	}
	public void setOS_GrossMargin(String oS_GrossMargin) {
		OS_GrossMargin = oS_GrossMargin;
	}
	public String getBid_XGFJ() {
		return Bid_XGFJ;
	}
	public void setBid_XGFJ(String bid_XGFJ) {
		Bid_XGFJ = bid_XGFJ;
	}
	public String getTech_completedate() {
		return tech_completedate;
	}
	public void setTech_completedate(String tech_completedate) {
		this.tech_completedate = tech_completedate;
	}
	public String getCustomerType() {
		return CustomerType;
	}
	public void setCustomerType(String customerType) {
		CustomerType = customerType;
	}
	public String getMaoriAbnormal() {
		return MaoriAbnormal;
	}
	public void setMaoriAbnormal(String maoriAbnormal) {
		MaoriAbnormal = maoriAbnormal;
	}
	public String getProject_type() {
		return project_type;
	}
	public void setProject_type(String project_type) {
		this.project_type = project_type;
	}
	public String getSA_GrossAmount() {
		return SA_GrossAmount;
	}
	public void setSA_GrossAmount(String sA_GrossAmount) {
		SA_GrossAmount = sA_GrossAmount;
	}
	public String getBID_description() {
		return BID_description;
	}
	public void setBID_description(String bID_description) {
		BID_description = bID_description;
	}
	public String getBill_project() {
		return bill_project;
	}
	public void setBill_project(String bill_project) {
		this.bill_project = bill_project;
	}
	public String getBID_backgrdA() {
		return BID_backgrdA;
	}
	public void setBID_backgrdA(String bID_backgrdA) {
		BID_backgrdA = bID_backgrdA;
	}
	public String getSoftWare_Amount() {
		return SoftWare_Amount;
	}
	public void setSoftWare_Amount(String softWare_Amount) {
		SoftWare_Amount = softWare_Amount;
	}
	public String getDocu_payway() {
		return docu_payway;
	}
	public void setDocu_payway(String docu_payway) {
		this.docu_payway = docu_payway;
	}
	public String getIS_GrossMargin() {
		return IS_GrossMargin;
	}
	public void setIS_GrossMargin(String iS_GrossMargin) {
		IS_GrossMargin = iS_GrossMargin;
	}
	public String getHA_GrossMargin() {
		return HA_GrossMargin;
	}
	public void setHA_GrossMargin(String hA_GrossMargin) {
		HA_GrossMargin = hA_GrossMargin;
	}
	public String getHA_GrossAmount() {
		return HA_GrossAmount;
	}
	public void setHA_GrossAmount(String hA_GrossAmount) {
		HA_GrossAmount = hA_GrossAmount;
	}
	public String getKehu() {
		return kehu;
	}
	public void setKehu(String kehu) {
		this.kehu = kehu;
	}
	public String getIs_attachbusiness() {
		return Is_attachbusiness;
	}
	public void setIs_attachbusiness(String is_attachbusiness) {
		Is_attachbusiness = is_attachbusiness;
	}
	public String getEWSingleRate() {
		return EWSingleRate;
	}
	public void setEWSingleRate(String eWSingleRate) {
		EWSingleRate = eWSingleRate;
	}
	public String getAnticipated() {
		return Anticipated;
	}
	public void setAnticipated(String anticipated) {
		Anticipated = anticipated;
	}
	public String getBID_backgrdB() {
		return BID_backgrdB;
	}
	public void setBID_backgrdB(String bID_backgrdB) {
		BID_backgrdB = bID_backgrdB;
	}
	public String getDocu_buycare() {
		return docu_buycare;
	}
	public void setDocu_buycare(String docu_buycare) {
		this.docu_buycare = docu_buycare;
	}
	/**
	 * Docu_buyenddate begins with a capital while the other docu_* fields do not, yet its getter
	 * still gives the property "docu_buyenddate", matching its siblings for bean-based readers.
	 */
	public String getDocu_buyenddate() {
		return Docu_buyenddate;
	}
	/**
	 * The parameter docu_buyenddate differs in case from the field Docu_buyenddate, so the plain
	 * assignment writes the field without needing this.
	 */
	public void setDocu_buyenddate(String docu_buyenddate) {
		Docu_buyenddate = docu_buyenddate;
	}
	public String getBid_expectamount() {
		return Bid_expectamount;
	}
	public void setBid_expectamount(String bid_expectamount) {
		Bid_expectamount = bid_expectamount;
	}
	public String getTech_note() {
		return tech_note;
	}
	public void setTech_note(String tech_note) {
		this.tech_note = tech_note;
	}
	public String getBid_attachdept() {
		return bid_attachdept;
	}
	public void setBid_attachdept(String bid_attachdept) {
		this.bid_attachdept = bid_attachdept;
	}
	/**
	 * getIS_GrossAmount gives the property "IS_GrossAmount" while getIs_temp gives "is_temp"; the
	 * case of the second letter decides whether the leading capital is kept.
	 */
	public String getIS_GrossAmount() {
		return IS_GrossAmount;
	}
	public void setIS_GrossAmount(String iS_GrossAmount) {
		IS_GrossAmount = iS_GrossAmount;
	}
	public String getTech_charge() {
		return tech_charge;
	}
	public void setTech_charge(String tech_charge) {
		this.tech_charge = tech_charge;
	}
	public String getIs_temp() {
		return Is_temp;
	}
	public void setIs_temp(String is_temp) {
		Is_temp = is_temp;
	}
	public String getBill_CstmType() {
		return Bill_CstmType;
	}
	public void setBill_CstmType(String bill_CstmType) {
		Bill_CstmType = bill_CstmType;
	}
	public String getBid_expectrate() {
		return Bid_expectrate;
	}
	public void setBid_expectrate(String bid_expectrate) {
		Bid_expectrate = bid_expectrate;
	}
	public String getCustomerTimes() {
		return CustomerTimes;
	}
	public void setCustomerTimes(String customerTimes) {
		CustomerTimes = customerTimes;
	}
	public String getSA_GrossMargin() {
		return SA_GrossMargin;
	}
	public void setSA_GrossMargin(String sA_GrossMargin) {
		SA_GrossMargin = sA_GrossMargin;
	}
	public String getBid_way() {
		return Bid_way;
	}
	public void setBid_way(String bid_way) {
		Bid_way = bid_way;
	}
	public String getDID_description() {
		return DID_description;
	}
	public void setDID_description(String dID_description) {
		DID_description = dID_description;
	}
	public String getGPR_Amount() {
		return GPR_Amount;
	}
	public void setGPR_Amount(String gPR_Amount) {
		GPR_Amount = gPR_Amount;
	}
	/**
	 * DaysSales is held as given and never treated as a number, so null, empty or non-numeric
	 * values reach callers unchanged.
	 */
	public String getDaysSales() {
		return DaysSales;
	}
	public void setDaysSales(String daysSales) {
		DaysSales = daysSales;
	}
	public String getBuss_completedate() {
		return buss_completedate;
	}
	public void setBuss_completedate(String buss_completedate) {
		this.buss_completedate = buss_completedate;
	}
	public String getBuss_charge() {
		return buss_charge;
	}
	public void setBuss_charge(String buss_charge) {
		this.buss_charge = buss_charge;
	}
	public String getKhmc() {
		return Khmc;
	}
	public void setKhmc(String khmc) {
		Khmc = khmc;
	}
	public String getImplementationServices() {
		return ImplementationServices;
	}
	public void setImplementationServices(String implementationServices) {
		ImplementationServices = implementationServices;
	}
	public String getDocu_getway() {
		return docu_getway;
	}
	public void setDocu_getway(String docu_getway) {
		this.docu_getway = docu_getway;
	}
	/**
	 * Implementation and ImplementationServices are separate totals, and setting one does not
	 * affect the other.
	 */
	public String getImplementation() {
		return Implementation;
	}
	/**
	 * Like every setter here, this overwrites the value without returning the old one; a null
	 * argument clears the field.
	 */
	public void setImplementation(String implementation) {
		Implementation = implementation;
	}
	
	
	
	
}
