/*
 * Holds one task number as a String, null until it is set.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

public class CrmEntity implements Serializable{
	private String tasknum = null;

	public String getTasknum() {
		return tasknum;
	}

	public void setTasknum(String tasknum) {
		this.tasknum = tasknum;
	}
	
}
