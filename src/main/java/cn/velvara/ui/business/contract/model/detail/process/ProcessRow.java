/*
 * Serializable pair of a label string and a Text object, set and read through plain accessors with
 * no checks.
 */
package cn.velvara.ui.business.contract.model.detail.process;

import java.io.Serializable;

/**
 * One process row: a Label and its Text.
 */
public class ProcessRow implements Serializable {
	private static final long serialVersionUID = 1L;
	private String lable;
	private Text text;

	public String getLable() {
		return lable;
	}
	public void setLable(String lable) {
		this.lable = lable;
	}
	public Text getText() {
		return text;
	}
	public void setText(Text text) {
		this.text = text;
	}
}
