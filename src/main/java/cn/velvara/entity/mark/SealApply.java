/*
 * Holds a single int count, zero by default because the field has no initializer.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * @function 公章云盖章
 */
public class SealApply implements Serializable{
	
	private int Count;

	public int getCount() {
		return Count;
	}

	public void setCount(int count) {
		Count = count;
	}
}
