/*
 * Implemented by BusinessManageListActivity to record each payment tab's state and to refresh the
 * pending counts.
 */
package cn.velvara.ui.business.businessmanage;

public interface BusinessFragmentCallBack {

	public void setOutsourcePayState(int state);

	public void setContractPayState(int state);

	public void Count();
}
