/*
 * Holds one business-opportunity application as a serializable bean: customer, area and department
 * values, amounts and rates, dates, stage and status values, and bill bookkeeping such as number,
 * creator, red/blue bill links and process state. Every field is a String, including amounts,
 * percentages and dates, so no parsing, rounding or validation happens here. There are no
 * initializers, so each getter returns null until its setter runs. CRMOpporApplyToSubmit extends
 * this class, and BusinessDeclare holds an instance as its form.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from this class's members. Because
 * CRMOpporApplyToSubmit extends this class, changing a field here also changes the serialized form
 * of its subclass instances.
 */
public class CRMOpporApply implements Serializable {
	private String CSTM_CITY; //所在城市
	private String BillDate;
	private String OPP_AREA; //所属地区
	/**
	 * The percentage is stored as text, so a value like "12.5" stays "12.5". Any arithmetic needs
	 * parsing, for example with Double.parseDouble, which throws NumberFormatException for "" or
	 * non-numeric text and NullPointerException for null.
	 */
	private String OPP_GROSSMARGIN; //毛利率(%)
	private String OID;
	private String OPP_SOURCE; //商机来源
	private String SJJC; //商机简称
	/**
	 * Flag-like fields such as this one, OPP_SINGLEQUARTER, IS_NEWCUSTOMERS and RedFlag are
	 * strings, and this class does not fix which values they accept.
	 */
	private String IS_GROUP; //是否集团行内
	private String OPP_SJZT; //商机状态
	/**
	 * Time values are free text with no enforced format. Comparing them as strings orders them
	 * character by character, so "9" sorts after "10" unless every value uses the same fixed
	 * width.
	 */
	private String CRTime;
	private String UPTime;
	private String BlueBillNo; //蓝字原单号
	private String Creator;
	/**
	 * Amounts are strings, so joining two of them with + concatenates: "100" + "50" gives "10050",
	 * not 150.
	 */
	private String OPP_REVENUEAMOUNT; //预计可达成金额
	private String No; //单据号
	private String BlueBillID; //原单OID
	private String OPP_NAME; //单据名称
	private String OPP_SALESPERSON; //主要销售负责人
	private String OPP_STAGE; //商机阶段
	private String OPP_MARKETTYPE; //市场类型
	private String CSTM_ID; //客户名称
	private String State; //单据状态
	private String OPP_TYPE; //商机类型
	private String OPP_INDUSTRY; //	行业
	/**
	 * ProcState and State are separate fields; setting one never changes the other.
	 */
	private String ProcState;
	private String OPP_PRODUCT; //主营产品
	private String OPP_DEPT; //部门
	private String CreateDept;
	private String IS_NEWCUSTOMERS;
	private String Note; //单据说明
	private String OPP_TAXRATE; //税率
	private String ZXBM; //中心编码
	private String OPP_SINGLEQUARTER; //	是否单季度
	private String OPP_SALESCYLE; //商机时间
	private String RedFlag; //红字标识
	private String OPP_FOLLOWWEEK; //	商机跟进周
	private String CreateCorp;
	private String OPP_CHANCESWINNING; //商机获胜率	
	private String OPP_MANAGER; //区域销售经理
	private String OPP_ENDDATE; //预计完成时间
	private String OPP_ESTIMATEDAMOUNT; //预计金额
	private String OPP_NEXTPLAN; //下周预计回言计划
	private String OPP_DATEORDER; //预计签订日期
	private String OPP_DESCRIPTION; //商机描述
	private String OPP_COMPETITOR; //商机竞争对手	
	private String OPP_GROSSPROJECT; //毛利额
	private String OPP_Nature; //所属商机性质
	public String getSJJC() {
    	return SJJC;
    }

	public void setSJJC(String sJJC) {
    	SJJC = sJJC;
    }

	public String getOPP_Nature() {
    	return OPP_Nature;
    }

	public void setOPP_Nature(String oPP_Nature) {
    	OPP_Nature = oPP_Nature;
    }

	public void setZXBM(String ZXBM) {
		this.ZXBM = ZXBM;
	}

	public String getZXBM() {
		return ZXBM;
	}
	
	public void setCSTM_ID(String CSTM_ID) {
		this.CSTM_ID = CSTM_ID;
	}

	public String getCSTM_ID() {
		return CSTM_ID;
	}
	
	public void setIS_NEWCUSTOMERS(String IS_NEWCUSTOMERS) {
		this.IS_NEWCUSTOMERS = IS_NEWCUSTOMERS;
	}

	public String getIS_NEWCUSTOMERS() {
		return IS_NEWCUSTOMERS;
	}
	
	public void setOPP_NEXTPLAN(String OPP_NEXTPLAN) {
		this.OPP_NEXTPLAN = OPP_NEXTPLAN;
	}

	public String getOPP_NEXTPLAN() {
		return OPP_NEXTPLAN;
	}
	
	public void setOPP_SOURCE(String OPP_SOURCE) {
		this.OPP_SOURCE = OPP_SOURCE;
	}

	public String getOPP_SOURCE() {
		return OPP_SOURCE;
	}
	
	public void setOPP_NAME(String OPP_NAME) {
		this.OPP_NAME = OPP_NAME;
	}

	public String getOPP_NAME() {
		return OPP_NAME;
	}
	
	public void setOPP_DATEORDER(String OPP_DATEORDER) {
		this.OPP_DATEORDER = OPP_DATEORDER;
	}

	public String getOPP_DATEORDER() {
		return OPP_DATEORDER;
	}
	
	public void setOPP_STAGE(String OPP_STAGE) {
		this.OPP_STAGE = OPP_STAGE;
	}

	public String getOPP_STAGE() {
		return OPP_STAGE;
	}
	
	public void setNo(String No) {
		this.No = No;
	}

	public String getNo() {
		return No;
	}
	
	public void setOPP_INDUSTRY(String OPP_INDUSTRY) {
		this.OPP_INDUSTRY = OPP_INDUSTRY;
	}

	public String getOPP_INDUSTRY() {
		return OPP_INDUSTRY;
	}
	
	/**
	 * CreateDept and OPP_DEPT are independent fields; neither is filled from the other here.
	 */
	public void setCreateDept(String CreateDept) {
		this.CreateDept = CreateDept;
	}

	public String getCreateDept() {
		return CreateDept;
	}
	
	public void setOPP_ENDDATE(String OPP_ENDDATE) {
		this.OPP_ENDDATE = OPP_ENDDATE;
	}

	public String getOPP_ENDDATE() {
		return OPP_ENDDATE;
	}
	
	public void setOPP_DEPT(String OPP_DEPT) {
		this.OPP_DEPT = OPP_DEPT;
	}

	public String getOPP_DEPT() {
		return OPP_DEPT;
	}
	
	public void setIS_GROUP(String IS_GROUP) {
		this.IS_GROUP = IS_GROUP;
	}

	public String getIS_GROUP() {
		return IS_GROUP;
	}
	
	public void setCRTime(String CRTime) {
		this.CRTime = CRTime;
	}

	public String getCRTime() {
		return CRTime;
	}
	
	public void setCSTM_CITY(String CSTM_CITY) {
		this.CSTM_CITY = CSTM_CITY;
	}

	public String getCSTM_CITY() {
		return CSTM_CITY;
	}
	
	public void setOPP_DESCRIPTION(String OPP_DESCRIPTION) {
		this.OPP_DESCRIPTION = OPP_DESCRIPTION;
	}

	public String getOPP_DESCRIPTION() {
		return OPP_DESCRIPTION;
	}
	
	public void setOPP_GROSSMARGIN(String OPP_GROSSMARGIN) {
		this.OPP_GROSSMARGIN = OPP_GROSSMARGIN;
	}

	public String getOPP_GROSSMARGIN() {
		return OPP_GROSSMARGIN;
	}
	
	public void setBlueBillNo(String BlueBillNo) {
		this.BlueBillNo = BlueBillNo;
	}

	public String getBlueBillNo() {
		return BlueBillNo;
	}
	
	public void setOPP_MANAGER(String OPP_MANAGER) {
		this.OPP_MANAGER = OPP_MANAGER;
	}

	public String getOPP_MANAGER() {
		return OPP_MANAGER;
	}
	
	public void setOPP_SALESCYLE(String OPP_SALESCYLE) {
		this.OPP_SALESCYLE = OPP_SALESCYLE;
	}

	public String getOPP_SALESCYLE() {
		return OPP_SALESCYLE;
	}
	
	public void setBlueBillID(String BlueBillID) {
		this.BlueBillID = BlueBillID;
	}

	public String getBlueBillID() {
		return BlueBillID;
	}
	
	public void setUPTime(String UPTime) {
		this.UPTime = UPTime;
	}

	public String getUPTime() {
		return UPTime;
	}
	
	public void setOPP_FOLLOWWEEK(String OPP_FOLLOWWEEK) {
		this.OPP_FOLLOWWEEK = OPP_FOLLOWWEEK;
	}

	public String getOPP_FOLLOWWEEK() {
		return OPP_FOLLOWWEEK;
	}
	
	public void setOPP_PRODUCT(String OPP_PRODUCT) {
		this.OPP_PRODUCT = OPP_PRODUCT;
	}

	public String getOPP_PRODUCT() {
		return OPP_PRODUCT;
	}
	
	public void setOPP_SINGLEQUARTER(String OPP_SINGLEQUARTER) {
		this.OPP_SINGLEQUARTER = OPP_SINGLEQUARTER;
	}

	public String getOPP_SINGLEQUARTER() {
		return OPP_SINGLEQUARTER;
	}
	
	public void setNote(String Note) {
		this.Note = Note;
	}

	public String getNote() {
		return Note;
	}
	
	public void setOPP_SALESPERSON(String OPP_SALESPERSON) {
		this.OPP_SALESPERSON = OPP_SALESPERSON;
	}

	public String getOPP_SALESPERSON() {
		return OPP_SALESPERSON;
	}
	
	public void setOPP_TYPE(String OPP_TYPE) {
		this.OPP_TYPE = OPP_TYPE;
	}

	public String getOPP_TYPE() {
		return OPP_TYPE;
	}
	
	public void setState(String State) {
		this.State = State;
	}

	public String getState() {
		return State;
	}
	
	/**
	 * This setter writes OPP_GROSSPROJECT, but the getter right after it reads OPP_TAXRATE, and
	 * getOPP_GROSSPROJECT comes only after setOPP_TAXRATE. Check the names when editing this
	 * block.
	 */
	public void setOPP_GROSSPROJECT(String OPP_GROSSPROJECT) {
		this.OPP_GROSSPROJECT = OPP_GROSSPROJECT;
	}

	public String getOPP_TAXRATE() {
		return OPP_TAXRATE;
	}
	
	/**
	 * The tax rate is stored exactly as given. Whether "13" or "0.13" is meant is not fixed here,
	 * so a caller must know the convention before computing tax.
	 */
	public void setOPP_TAXRATE(String OPP_TAXRATE) {
		this.OPP_TAXRATE = OPP_TAXRATE;
	}

	public String getOPP_GROSSPROJECT() {
		return OPP_GROSSPROJECT;
	}
	
	public void setOPP_REVENUEAMOUNT(String OPP_REVENUEAMOUNT) {
		this.OPP_REVENUEAMOUNT = OPP_REVENUEAMOUNT;
	}

	public String getOPP_REVENUEAMOUNT() {
		return OPP_REVENUEAMOUNT;
	}
	
	public void setOPP_SJZT(String OPP_SJZT) {
		this.OPP_SJZT = OPP_SJZT;
	}

	public String getOPP_SJZT() {
		return OPP_SJZT;
	}
	
	public void setOPP_ESTIMATEDAMOUNT(String OPP_ESTIMATEDAMOUNT) {
		this.OPP_ESTIMATEDAMOUNT = OPP_ESTIMATEDAMOUNT;
	}

	public String getOPP_ESTIMATEDAMOUNT() {
		return OPP_ESTIMATEDAMOUNT;
	}
	
	public void setCreator(String Creator) {
		this.Creator = Creator;
	}

	public String getCreator() {
		return Creator;
	}
	
	/**
	 * The win chance is also text and is not range-checked, so nothing stops a value such as "150"
	 * or "-5".
	 */
	public void setOPP_CHANCESWINNING(String OPP_CHANCESWINNING) {
		this.OPP_CHANCESWINNING = OPP_CHANCESWINNING;
	}

	public String getOPP_CHANCESWINNING() {
		return OPP_CHANCESWINNING;
	}
	
	public void setBillDate(String BillDate) {
		this.BillDate = BillDate;
	}

	public String getBillDate() {
		return BillDate;
	}
	
	public void setCreateCorp(String CreateCorp) {
		this.CreateCorp = CreateCorp;
	}

	public String getCreateCorp() {
		return CreateCorp;
	}
	
	public void setRedFlag(String RedFlag) {
		this.RedFlag = RedFlag;
	}

	public String getRedFlag() {
		return RedFlag;
	}
	
	public void setOPP_COMPETITOR(String OPP_COMPETITOR) {
		this.OPP_COMPETITOR = OPP_COMPETITOR;
	}

	public String getOPP_COMPETITOR() {
		return OPP_COMPETITOR;
	}
	
	public void setOPP_AREA(String OPP_AREA) {
		this.OPP_AREA = OPP_AREA;
	}

	public String getOPP_AREA() {
		return OPP_AREA;
	}
	
	public void setProcState(String ProcState) {
		this.ProcState = ProcState;
	}

	public String getProcState() {
		return ProcState;
	}
	
	public void setOPP_MARKETTYPE(String OPP_MARKETTYPE) {
		this.OPP_MARKETTYPE = OPP_MARKETTYPE;
	}

	public String getOPP_MARKETTYPE() {
		return OPP_MARKETTYPE;
	}
	
	public void setOID(String OID) {
		this.OID = OID;
	}

	public String getOID() {
		return OID;
	}
	

	/**
	 * This constructor is explicit and empty, leaving every field null. CRMOpporApplyToSubmit
	 * calls it through super(). If another constructor were added without keeping this one, Java
	 * would stop generating a no-argument constructor.
	 */
	public CRMOpporApply(){
	}
	/**
	 * Returns Object's class-name-and-hash form, so logs show no field values;
	 * CRMOpporApplyToSubmit's toString delegates here too.
	 */
	@Override
    public String toString() {
	    return super.toString();
    }

	
}
