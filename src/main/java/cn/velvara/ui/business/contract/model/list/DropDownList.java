/*
 * Serializable drop-down definition: a parameter name, a title, and DropDownItem entries kept in
 * insertion order.
 */
package cn.velvara.ui.business.contract.model.list;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DropDownList implements Serializable{

	private static final long serialVersionUID = -3608347238524500630L;
	
	private String ParaName;
	private String Title;
	private List<DropDownItem> dropItems = new ArrayList<DropDownItem>();
	
	public String getParaName() {
		return ParaName;
	}
	public void setParaName(String paraName) {
		ParaName = paraName;
	}
	/**
	 * Appends one item per call rather than replacing the list; the class has no method to remove
	 * or replace items.
	 */
	public void setDropItems(DropDownItem item) {
		this.dropItems.add(item);
	}
	public List<DropDownItem> getDropItems() {
		return dropItems;
	}
	public String getTitle() {
		return Title;
	}
	public void setTitle(String title) {
		Title = title;
	}
	
}
