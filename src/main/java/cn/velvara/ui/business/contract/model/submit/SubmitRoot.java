/*
 * Serializable holder for a submit reply; the result is kept as a string, so success is checked by
 * text comparison, not as a number.
 */
package cn.velvara.ui.business.contract.model.submit;

import java.io.Serializable;

/**
 * Reply to a contract submit: Result ("1" = done) and Message.
 */
public class SubmitRoot implements Serializable {
	private static final long serialVersionUID = 1L;
	private String result;
	private String message;

	public String getResult() {
		return result;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
}
