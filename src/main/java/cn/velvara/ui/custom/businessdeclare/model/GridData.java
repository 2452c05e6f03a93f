/*
 * Holds one row of opportunity figures: estimated amount, revenue amount, tax rate, gross project
 * and gross margin. All of them are Strings with plain accessors, so any number parsing or
 * formatting happens in the caller. toString delegates to Object and shows no field values.
 */
package cn.velvara.ui.custom.businessdeclare.model;

import java.io.Serializable;

public class GridData implements Serializable {

	private String Opp_EstimatedAmount;  //预计金额
	private String Opp_RevenueAmount;
	/**
	 * This field name starts in lower case, unlike its siblings, so its setter needs "this." to
	 * tell it apart from the same-named parameter.
	 */
	private String opp_taxrate ; //税率
	private String  Opp_Grossproject;
	private String  Opp_Grossmargin;  // 毛利

	public String getOpp_EstimatedAmount() {
		return Opp_EstimatedAmount;
	}

	public void setOpp_EstimatedAmount(String opp_EstimatedAmount) {
		Opp_EstimatedAmount = opp_EstimatedAmount;
	}

	public String getOpp_RevenueAmount() {
		return Opp_RevenueAmount;
	}

	public void setOpp_RevenueAmount(String opp_RevenueAmount) {
		Opp_RevenueAmount = opp_RevenueAmount;
	}

	public String getOpp_taxrate() {
		return opp_taxrate;
	}

	public void setOpp_taxrate(String opp_taxrate) {
		this.opp_taxrate = opp_taxrate;
	}

	public String getOpp_Grossproject() {
		return Opp_Grossproject;
	}

	public void setOpp_Grossproject(String opp_Grossproject) {
		Opp_Grossproject = opp_Grossproject;
	}

	public String getOpp_Grossmargin() {
		return Opp_Grossmargin;
	}

	public void setOpp_Grossmargin(String opp_Grossmargin) {
		Opp_Grossmargin = opp_Grossmargin;
	}

	@Override
	public String toString() {
		return super.toString();
	}

}
