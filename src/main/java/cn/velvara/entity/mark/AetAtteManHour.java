/*
 * Holds a count, a message and a boolean result, which start as zero, null and false until their
 * setters run.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

public class AetAtteManHour implements Serializable {
	
	private int Count = 0;
	private String Msg = null;
	private boolean boolResult = false;
	public int getCount() {
		return Count;
	}
	public void setCount(int count) {
		Count = count;
	}
	public String getMsg() {
		return Msg;
	}
	public void setMsg(String msg) {
		Msg = msg;
	}
	public boolean isBoolResult() {
		return boolResult;
	}
	public void setBoolResult(boolean boolResult) {
		this.boolResult = boolResult;
	}
}
