/*
 * Holds a count as a String rather than a number, null until set.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

public class GetInterview implements Serializable {
	private String Count = null;

	public String getCount() {
		return Count;
	}

	public void setCount(String count) {
		Count = count;
	}
	
}
