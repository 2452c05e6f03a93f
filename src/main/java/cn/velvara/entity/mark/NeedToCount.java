/*
 * Holds a single int count that starts at zero.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

public class NeedToCount implements Serializable{
	private int Count = 0;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}
	
}
