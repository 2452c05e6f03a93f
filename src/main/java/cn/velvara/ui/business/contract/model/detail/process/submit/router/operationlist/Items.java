/*
 * Serializable ordered list of Item entries, filled one at a time through addItem; it starts empty
 * and getItems hands out the live list.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Items implements Serializable {
	private static final long serialVersionUID = 1L;
	private List<Item> items = new ArrayList<Item>();

	public List<Item> getItems() {
		return items;
	}
	public void addItem(Item item) {
		this.items.add(item);
	}
}
