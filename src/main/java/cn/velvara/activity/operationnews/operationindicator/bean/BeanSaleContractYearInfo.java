/*
 * Holds a yearly sale-contract response as plain mutable data. A top-level envelope carries a
 * result code, a message and several loosely typed Object slots, and wraps a DataValueBean. That
 * DataValueBean carries one ContractInfoBean and a list of SecLevelDeptIncomeBean rows. Every
 * class here only stores and returns what its setters receive: no getter computes, validates or
 * copies anything. So the list instance passed to setSecLevelDeptIncome is the same one later
 * returned. Each class in the tree implements Serializable.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;
import java.util.List;

public class BeanSaleContractYearInfo implements Serializable{

	/**
	 * Status code of the response; as a primitive int it reads 0 until set, and nothing in this
	 * class gives any value a meaning.
	 */
	private int Result;
	/**
	 * Payload; it stays null until setDataValue is called, so readers must check it before
	 * reaching getContractInfo or getSecLevelDeptIncome.
	 */
	private DataValueBean DataValue;
	/**
	 * This and the other Object-typed fields accept any value, so callers must inspect or cast
	 * what they get back at runtime; all of them default to null.
	 */
	private Object MessageCode;
	private String Message;
	private Object ContentEncoding;
	private Object ContentType;
	/**
	 * Primitive like Result, so it defaults to 0 rather than null when never set.
	 */
	private int JsonRequestBehavior;
	private Object MaxJsonLength;
	private Object RecursionLimit;

	public int getResult() {
		return Result;
	}

	public void setResult(int Result) {
		this.Result = Result;
	}

	public DataValueBean getDataValue() {
		return DataValue;
	}

	public void setDataValue(DataValueBean DataValue) {
		this.DataValue = DataValue;
	}

	public Object getMessageCode() {
		return MessageCode;
	}

	public void setMessageCode(Object MessageCode) {
		this.MessageCode = MessageCode;
	}

	public String getMessage() {
		return Message;
	}

	public void setMessage(String Message) {
		this.Message = Message;
	}

	public Object getContentEncoding() {
		return ContentEncoding;
	}

	public void setContentEncoding(Object ContentEncoding) {
		this.ContentEncoding = ContentEncoding;
	}

	public Object getContentType() {
		return ContentType;
	}

	public void setContentType(Object ContentType) {
		this.ContentType = ContentType;
	}

	public int getJsonRequestBehavior() {
		return JsonRequestBehavior;
	}

	public void setJsonRequestBehavior(int JsonRequestBehavior) {
		this.JsonRequestBehavior = JsonRequestBehavior;
	}

	public Object getMaxJsonLength() {
		return MaxJsonLength;
	}

	public void setMaxJsonLength(Object MaxJsonLength) {
		this.MaxJsonLength = MaxJsonLength;
	}

	public Object getRecursionLimit() {
		return RecursionLimit;
	}

	public void setRecursionLimit(Object RecursionLimit) {
		this.RecursionLimit = RecursionLimit;
	}

	/**
	 * Payload container; both fields start null, and the list may also be empty, so consumers need
	 * to handle both cases separately.
	 */
	public static class DataValueBean implements Serializable{

		private ContractInfoBean ContractInfo;
		/**
		 * Rows of per-department income held by reference; changes made to the list after it is
		 * set are visible through the getter.
		 */
		private List<SecLevelDeptIncomeBean> SecLevelDeptIncome;

		public List<SecLevelDeptIncomeBean> getSecLevelDeptIncome() {
			return SecLevelDeptIncome;
		}

		public void setSecLevelDeptIncome(List<SecLevelDeptIncomeBean> SecLevelDeptIncome) {
			this.SecLevelDeptIncome = SecLevelDeptIncome;
		}

		public ContractInfoBean getContractInfo() {
			return ContractInfo;
		}

		public void setContractInfo(ContractInfoBean ContractInfo) {
			this.ContractInfo = ContractInfo;
		}


		/**
		 * Flat record of contract figures for the year. Every value, including amounts and counts,
		 * is kept as a String exactly as supplied. Arithmetic or comparison therefore needs
		 * parsing first, and the caller must deal with null or non-numeric text.
		 */
		public static class ContractInfoBean implements Serializable{

			/**
			 * Getters and setters mirror the field names exactly, so renaming a field means
			 * renaming its accessor pair as well.
			 */
			private String HQ_ContractReove;
			private String HQ_ContractIndexRemove;
			private String Company_ContractReove;
			private String Company_ContractIndexRemove;
			private String OutSide_ContractReove;
			private String OutSide_ContractIndexRemove;
			/**
			 * TotalAmt, ContractAmt and ContractCount are strings too; nothing here keeps them
			 * consistent with each other or with the per-group fields below.
			 */
			private String TotalAmt;
			private String ContractAmtRemove;
			private String YearContractIndexRemove;
			private String ContractCount;
			private String ContractAmt;
			private String JD;
			private String YearContractIndex;
			private String RestIndex;
			/**
			 * The HQ_, Company_ and OutSide_ prefixes each appear on a plain field and two
			 * suffixed fields above; the class does not relate or sum the three groups.
			 */
			private String HQ_Contract;
			private String Company_Contract;
			private String OutSide_Contract;

			public String getHQ_ContractReove() {
				return HQ_ContractReove;
			}

			public void setHQ_ContractReove(String HQ_ContractReove) {
				this.HQ_ContractReove = HQ_ContractReove;
			}

			public String getHQ_ContractIndexRemove() {
				return HQ_ContractIndexRemove;
			}

			public void setHQ_ContractIndexRemove(String HQ_ContractIndexRemove) {
				this.HQ_ContractIndexRemove = HQ_ContractIndexRemove;
			}

			public String getCompany_ContractReove() {
				return Company_ContractReove;
			}

			public void setCompany_ContractReove(String Company_ContractReove) {
				this.Company_ContractReove = Company_ContractReove;
			}

			public String getCompany_ContractIndexRemove() {
				return Company_ContractIndexRemove;
			}

			public void setCompany_ContractIndexRemove(String Company_ContractIndexRemove) {
				this.Company_ContractIndexRemove = Company_ContractIndexRemove;
			}

			public String getOutSide_ContractReove() {
				return OutSide_ContractReove;
			}

			public void setOutSide_ContractReove(String OutSide_ContractReove) {
				this.OutSide_ContractReove = OutSide_ContractReove;
			}

			public String getOutSide_ContractIndexRemove() {
				return OutSide_ContractIndexRemove;
			}

			public void setOutSide_ContractIndexRemove(String OutSide_ContractIndexRemove) {
				this.OutSide_ContractIndexRemove = OutSide_ContractIndexRemove;
			}

			public String getTotalAmt() {
				return TotalAmt;
			}

			public void setTotalAmt(String TotalAmt) {
				this.TotalAmt = TotalAmt;
			}

			public String getContractAmtRemove() {
				return ContractAmtRemove;
			}

			public void setContractAmtRemove(String ContractAmtRemove) {
				this.ContractAmtRemove = ContractAmtRemove;
			}

			public String getYearContractIndexRemove() {
				return YearContractIndexRemove;
			}

			public void setYearContractIndexRemove(String YearContractIndexRemove) {
				this.YearContractIndexRemove = YearContractIndexRemove;
			}

			public String getContractCount() {
				return ContractCount;
			}

			public void setContractCount(String ContractCount) {
				this.ContractCount = ContractCount;
			}

			public String getContractAmt() {
				return ContractAmt;
			}

			public void setContractAmt(String ContractAmt) {
				this.ContractAmt = ContractAmt;
			}

			public String getJD() {
				return JD;
			}

			public void setJD(String JD) {
				this.JD = JD;
			}

			public String getYearContractIndex() {
				return YearContractIndex;
			}

			public void setYearContractIndex(String YearContractIndex) {
				this.YearContractIndex = YearContractIndex;
			}

			public String getRestIndex() {
				return RestIndex;
			}

			public void setRestIndex(String RestIndex) {
				this.RestIndex = RestIndex;
			}

			public String getHQ_Contract() {
				return HQ_Contract;
			}

			public void setHQ_Contract(String HQ_Contract) {
				this.HQ_Contract = HQ_Contract;
			}

			public String getCompany_Contract() {
				return Company_Contract;
			}

			public void setCompany_Contract(String Company_Contract) {
				this.Company_Contract = Company_Contract;
			}

			public String getOutSide_Contract() {
				return OutSide_Contract;
			}

			public void setOutSide_Contract(String OutSide_Contract) {
				this.OutSide_Contract = OutSide_Contract;
			}
		}
	}
}
