/*
 * Serializable column description of a detail table, with showInList, width and the column text
 * all held as strings; the width is not parsed here, so any numeric use needs conversion by the
 * caller.
 */
package cn.velvara.ui.business.contract.model.detail.table;

import java.io.Serializable;

public class Column implements Serializable {
	private static final long serialVersionUID = 1L;
	private String showInList;
	private String width;
	private String value;

	public String getShowInList() {
		return showInList;
	}
	public void setShowInList(String showInList) {
		this.showInList = showInList;
	}
	public String getWidth() {
		return width;
	}
	public void setWidth(String width) {
		this.width = width;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
