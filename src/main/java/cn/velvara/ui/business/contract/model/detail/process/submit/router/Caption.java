package cn.velvara.ui.business.contract.model.detail.process.submit.router;

import java.io.Serializable;

/**
 * Text of a router's Caption element; chunks are appended.
 */
public class Caption implements Serializable {
	private static final long serialVersionUID = 1L;
	private StringBuffer value = new StringBuffer();

	public String getValue() {
		return value.toString();
	}
	public void setValue(String value) {
		this.value.append(value);
	}
}
