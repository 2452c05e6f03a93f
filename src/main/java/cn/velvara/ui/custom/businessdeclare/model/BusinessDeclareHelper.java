/*
 * Bundles a user's employee details, three string flags (IS_DEPART, QX_SJSB, QX_KHSB), eight Dict
 * lists and one XSFZR list. No field has an initializer, so every getter returns null until its
 * setter runs. Dict and XSFZR are inner classes declared inside this class.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;
import java.util.List;

/**
 * <p>
 * Description: 业务申报助手，用于获取人员信息和业务字典
 * </p>
 */
public class BusinessDeclareHelper implements Serializable {
	private String EMPID;// 用户的职员ID
	private String EMPNo;// 用户的职员编号
	private String EMPName;// 用户的名称
	private String EMPDept;// 用户的部门
	private String EMPCorp;// 用户的分公司
	/**
	 * These flags are held as plain strings; nothing here converts them to booleans or checks
	 * their values.
	 */
	private String IS_DEPART;
	private String QX_SJSB;
	private String QX_KHSB;
	private List<Dict> SJZT; // 商机状态
	private List<Dict> SJLX;// 商机类型
	private List<Dict> SJJD;// 商机阶段
	private List<Dict> SJLY;// 商机来源
	private List<Dict> SL;//预计可赢得概率(%)
	private List<Dict> JD;
	private List<Dict> ZQ;
	private List<Dict> SS;
	/**
	 * The field and the inner class share the name XSFZR, and Java tells them apart by context: in
	 * List<XSFZR> it is the type, and XSFZR alone in an expression is this field.
	 */
	private List<XSFZR> XSFZR;
	
	public String getIS_DEPART() {
    	return IS_DEPART;
    }

	public void setIS_DEPART(String iS_DEPART) {
    	IS_DEPART = iS_DEPART;
    }

	public String getQX_SJSB() {
    	return QX_SJSB;
    }

	public void setQX_SJSB(String qX_SJSB) {
    	QX_SJSB = qX_SJSB;
    }

	public String getQX_KHSB() {
    	return QX_KHSB;
    }

	public void setQX_KHSB(String qX_KHSB) {
    	QX_KHSB = qX_KHSB;
    }

	public List<XSFZR> getXSFZR() {
    	return XSFZR;
    }

	public void setXSFZR(List<XSFZR> xSFZR) {
    	XSFZR = xSFZR;
    }

	public void setEMPID(String EMPID) {
		this.EMPID = EMPID;
	}

	public String getEMPID() {
		return EMPID;
	}
	
	public void setEMPNo(String EMPNo) {
		this.EMPNo = EMPNo;
	}

	public String getEMPNo() {
		return EMPNo;
	}
	
	public void setEMPName(String EMPName) {
		this.EMPName = EMPName;
	}

	public String getEMPName() {
		return EMPName;
	}
	
	public void setEMPDept(String EMPDept) {
		this.EMPDept = EMPDept;
	}

	public String getEMPDept() {
		return EMPDept;
	}
	
	public void setEMPCorp(String EMPCorp) {
		this.EMPCorp = EMPCorp;
	}

	public String getEMPCorp() {
		return EMPCorp;
	}
	
	/**
	 * Dict setters store the caller's list reference without copying it, so later changes to that
	 * list show through the getter.
	 */
	public void setSJZT(List<Dict> dicts) {
		this.SJZT = dicts;
	}
	
	public List<Dict> getSJZT() {
		return SJZT;
	}

	public void setSJLX(List<Dict> dicts) {
		this.SJLX = dicts;
	}
	
	public List<Dict> getSJLX() {
		return SJLX;
	}

	public void setSJJD(List<Dict> dicts) {
		this.SJJD = dicts;
	}
	
	public List<Dict> getSJJD() {
		return SJJD;
	}

	public void setSJLY(List<Dict> dicts) {
		this.SJLY = dicts;
	}
	
	public List<Dict> getSJLY() {
		return SJLY;
	}

	public void setSL(List<Dict> dicts) {
		this.SL = dicts;
	}
	
	public List<Dict> getSL() {
		return SL;
	}
	
	public void setJD(List<Dict> dicts) {
		this.JD = dicts;
	}
	
	public List<Dict> getJD() {
		return JD;
	}
	
	public void setZQ(List<Dict> dicts) {
		this.ZQ = dicts;
	}
	
	public List<Dict> getZQ() {
		return ZQ;
	}
	
	public void setSS(List<Dict> dicts) {
		this.SS = dicts;
	}
	
	public List<Dict> getSS() {
		return SS;
	}
	
	//字典
	public class Dict implements Serializable{
		/**
		 * Dict is a non-static inner class, so each instance holds a hidden reference to a
		 * BusinessDeclareHelper. It is created as helper.new Dict(), and serializing a Dict also
		 * serializes that enclosing helper with all its lists.
		 */
		private String DICT_ID;
		private String DICT_OID;
		private String DICT_NO;
		private String DICT_NAME;
		public String getDICT_ID() {
			return DICT_ID;
		}
		public void setDICT_ID(String dICT_ID) {
			DICT_ID = dICT_ID;
		}
		public String getDICT_OID() {
			return DICT_OID;
		}
		public void setDICT_OID(String dICT_OID) {
			DICT_OID = dICT_OID;
		}
		public String getDICT_NO() {
			return DICT_NO;
		}
		public void setDICT_NO(String dICT_NO) {
			DICT_NO = dICT_NO;
		}
		public String getDICT_NAME() {
			return DICT_NAME;
		}
		public void setDICT_NAME(String dICT_NAME) {
			DICT_NAME = dICT_NAME;
		}
	}
	// 销售负责人
	public class XSFZR implements Serializable {

		/**
		 * XSFZR is also a non-static inner class and follows the same enclosing-instance rule as
		 * Dict. Its DICT_OID field is separate from Dict's, and the two types share no code.
		 */
		private String DICT_OID;
		private String FZRMC;
		private String FZRBM;

		public String getDICT_OID() {
			return DICT_OID;
		}

		public void setDICT_OID(String DICT_OID) {
			this.DICT_OID = DICT_OID;
		}

		public String getFZRMC() {
			return FZRMC;
		}

		public void setFZRMC(String FZRMC) {
			this.FZRMC = FZRMC;
		}

		public String getFZRBM() {
			return FZRBM;
		}

		public void setFZRBM(String FZRBM) {
			this.FZRBM = FZRBM;
		}
	}

	
	
}
