package cn.velvara.ui.business.contract.model.detail.table.content;

import java.io.Serializable;

/**
 * A table cell of a detail reply, and also an option item of a submit form (Key, Selected) or of
 * a TextBoard (Title, Subtitle). The text may come in several chunks, so setValue appends.
 */
public class Item implements Serializable {
	private static final long serialVersionUID = 1L;
	private String type;
	private String key;
	private String selected;
	private String title;
	private String subTitle;
	private StringBuffer value = new StringBuffer();

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getKey() {
		return key;
	}
	public void setKey(String key) {
		this.key = key;
	}
	public String getSelected() {
		return selected;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSubTitle() {
		return subTitle;
	}
	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}
	/**
	 * With a type set, the text between the first and last double quote, as in Text.
	 */
	public String getTypeValue() {
		try {
			if (this.type != null && this.value.length() > 0) {
				return this.value.substring(this.value.indexOf("\"") + 1, this.value.lastIndexOf("\""));
			}
		} catch (Exception e) {
			return this.value.toString();
		}
		return "";
	}
	/**
	 * With a type set and both brackets present, the text between the first ] and the last [
	 * (the shown name of a typed cell, as in Text); otherwise the whole text.
	 */
	public String getValue() {
		if (this.type != null && this.value.indexOf("]") >= 0 && this.value.indexOf("[") >= 0) {
			try {
				return this.value.substring(this.value.indexOf("]") + 1, this.value.lastIndexOf("["));
			} catch (Exception e) {
				return this.value.toString();
			}
		}
		return this.value.toString();
	}
	public void setValue(String value) {
		this.value.append(value);
	}
}
