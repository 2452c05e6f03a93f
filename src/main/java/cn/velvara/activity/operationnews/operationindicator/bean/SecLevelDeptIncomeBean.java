/*
 * Holds one row of the per-department income list: a department label and an income value, both
 * Strings stored and returned unchanged, null until set.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import java.io.Serializable;

public class SecLevelDeptIncomeBean implements Serializable{

	private String SecLevelDept;
	private String YwcIncome;

	public String getSecLevelDept() {
		return SecLevelDept;
	}

	public void setSecLevelDept(String SecLevelDept) {
		this.SecLevelDept = SecLevelDept;
	}

	public String getYwcIncome() {
		return YwcIncome;
	}

	public void setYwcIncome(String YwcIncome) {
		this.YwcIncome = YwcIncome;
	}
}
