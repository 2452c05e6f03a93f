/*
 * Keeps a count as a String, null until set, which callers convert when they need a number.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * @function 财务报销
 */
public class Reimbursement implements Serializable{
	private String Count = null;

	public String getCount() {
		return Count;
	}

	public void setCount(String count) {
		Count = count;
	}
	
}
