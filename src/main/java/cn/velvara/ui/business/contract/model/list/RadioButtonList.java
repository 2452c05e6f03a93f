/*
 * Serializable holder of the filter's parameter name, title and Item entries, all set through
 * plain setters.
 */
package cn.velvara.ui.business.contract.model.list;

import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import java.io.Serializable;
import java.util.List;

/**
 * The contract types offered as filter buttons: ParaName, Title and the Items (key + title).
 */
public class RadioButtonList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String paraName;
	private String title;
	/**
	 * Unlike the list holders that start empty, this starts null and is replaced whole by
	 * setItems, so callers must null-check it before iterating.
	 */
	private List<Item> items;

	public String getParaName() {
		return paraName;
	}
	public void setParaName(String paraName) {
		this.paraName = paraName;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public List<Item> getItems() {
		return items;
	}
	public void setItems(List<Item> items) {
		this.items = items;
	}
}
