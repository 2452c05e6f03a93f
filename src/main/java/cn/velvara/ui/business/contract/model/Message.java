package cn.velvara.ui.business.contract.model;

import java.io.Serializable;

/**
 * The Message text of a Root reply.
 */
public class Message implements Serializable {
	private static final long serialVersionUID = 1L;
	private String message;

	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
