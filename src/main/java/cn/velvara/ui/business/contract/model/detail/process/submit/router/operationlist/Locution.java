package cn.velvara.ui.business.contract.model.detail.process.submit.router.operationlist;

import java.io.Serializable;

/**
 * Whether the common phrases of an opinion box are available and shown ("0" = no).
 */
public class Locution implements Serializable {
	private static final long serialVersionUID = 1L;
	private String available;
	private String display;

	public String getAvailable() {
		return available;
	}
	public void setAvailable(String available) {
		this.available = available;
	}
	public String getDisplay() {
		return display;
	}
	public void setDisplay(String display) {
		this.display = display;
	}
}
