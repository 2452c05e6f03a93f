package cn.velvara.ui.business.contract.model.detail.process.submit;

import cn.velvara.ui.business.contract.model.detail.table.content.Item;

import java.io.Serializable;

/**
 * The copy-to board of a submit form: a title and its single item.
 */
public class TextBoard implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private Item item;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public Item getItem() {
		return item;
	}
	public void setItem(Item item) {
		this.item = item;
	}
}
