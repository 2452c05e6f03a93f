/*
 * Holds a single int counter with no initializer, so it starts at Java's default of zero.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * @function 授权模块
 */
public class Authorize implements Serializable{

	private int preCcount;

	public int getPreCcount() {
		return preCcount;
	}

	public void setPreCcount(int preCcount) {
		this.preCcount = preCcount;
	}
}
