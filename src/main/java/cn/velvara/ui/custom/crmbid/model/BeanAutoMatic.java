/*
 * Bundles a bill type and bill ID with a list of column entries, each holding one approval value,
 * as a serializable object; the constructor fills every field at once and the setters later
 * replace them without checks.
 */
package cn.velvara.ui.custom.crmbid.model;

import java.io.Serializable;
import java.util.List;

public class BeanAutoMatic implements Serializable
{
	private String billtype = null;//单据类型  CRM-BIDAPPLY 对应项目投标申请主表 
	private String billid = null; //单据ID  对应项目投标申请主表的OID
	/**
	 * col keeps the exact list passed in, so a null or empty list stays null or empty, and later
	 * changes to that list show here.
	 */
	private List<BeanAutoMaticCol> col =null;
	
	public BeanAutoMatic(String billtype, String billid, List<BeanAutoMaticCol> col) {
		super();
		this.billtype = billtype;
		this.billid = billid;
		this.col = col;
	}
	public String getBilltype() {
		return billtype;
	}
	public void setBilltype(String billtype) {
		this.billtype = billtype;
	}
	public String getBillid() {
		return billid;
	}
	public void setBillid(String billid) {
		this.billid = billid;
	}
	public List<BeanAutoMaticCol> getCol() {
		return col;
	}
	public void setCol(List<BeanAutoMaticCol> col) {
		this.col = col;
	}
	
	public static class BeanAutoMaticCol implements Serializable
	{
		/**
		 * The field is named WhetherPrepayment but its accessors are getNeedCEOApproval and
		 * setNeedCEOApproval, so JavaBeans introspection reports the property as
		 * "needCEOApproval".
		 */
		private String WhetherPrepayment = null;//是否CEO审批    与 '项目投标申请CRM_BidApply 主表的 'needCEOApproval' 对应
		public BeanAutoMaticCol(String whetherPrepayment) {
			super();
			WhetherPrepayment = whetherPrepayment;
		}
		public String getNeedCEOApproval() {
			return WhetherPrepayment;
		}
		public void setNeedCEOApproval(String whetherPrepayment) {
			WhetherPrepayment = whetherPrepayment;
		}
		
		
	}
}
