/*
 * Holds the result of a save or submit call: a code, a message and a boolean outcome.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * @Description: 保存/提交
 */
public class ResultMsg implements Serializable {

	private String rCode;
	private String Msg;
	private boolean boolResult;

	public boolean isBoolResult() {
		return this.boolResult;
	}

	public void setBoolResult(boolean boolResult) {
		this.boolResult = boolResult;
	}

	public String getrCode() {
		return this.rCode;
	}

	public void setrCode(String rCode) {
		this.rCode = rCode;
	}

	public String getMsg() {
		return this.Msg;
	}

	public void setMsg(String Msg) {
		this.Msg = Msg;
	}

	@Override
	public String toString() {
		// Only rCode comes from the fields. Msg is always written empty and boolResult as 'true',
		// whatever they hold.
		return "{" + "Msg:'',rCode:'" + this.rCode + "',boolResult:'true'}";
	}
}
