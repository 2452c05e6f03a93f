/*
 * Serializable holder for the settings of one opinion box, with every value, its flags included,
 * kept as a raw string, plus a nested Locution object for its common phrases.
 */
package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import java.io.Serializable;

/**
 * The opinion text box of a submit router.
 */
public class XMLTextView implements Serializable {
	private static final long serialVersionUID = 1L;
	private String title;
	private String paraName;
	private String defaultValue;
	/**
	 * Stored as text, so callers compare strings rather than booleans; an unset value stays null
	 * and must be handled apart from any flag value.
	 */
	private String required;
	private String isChoose;
	/**
	 * Null until set; the locution's own flags are read through it, so check it first.
	 */
	private Locution locution;

	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getParaName() {
		return paraName;
	}
	public void setParaName(String paraName) {
		this.paraName = paraName;
	}
	public String getDefaultValue() {
		return defaultValue;
	}
	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
	public String getRequired() {
		return required;
	}
	public void setRequired(String required) {
		this.required = required;
	}
	public String getIsChoose() {
		return isChoose;
	}
	public void setIsChoose(String isChoose) {
		this.isChoose = isChoose;
	}
	public Locution getLocution() {
		return locution;
	}
	public void setLocution(Locution locution) {
		this.locution = locution;
	}
}
