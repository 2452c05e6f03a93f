/*
 * Two no-argument callbacks: one changes checkbox state, one removes checkboxes.
 */
package cn.velvara.ui.business.reimbursement.inter;

public interface OptionInter {
	/**
	 * 改变复选框状态
	 */
	public void changeCheckState();
	
	/**
	 * 无复选框状态
	 */
	public void noCheckState();
}
