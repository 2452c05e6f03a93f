/*
 * Serializable key and name pair for one drop-down choice; both are plain strings, unchecked and
 * null until set.
 */
package cn.velvara.ui.business.contract.model.list;

import java.io.Serializable;

public class DropDownItem implements Serializable {
	private static final long serialVersionUID = 1L;
	private String key;
	private String name;

	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
