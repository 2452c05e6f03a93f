/*
 * Holds a single private int counter that starts at zero and is reached only through its getter
 * and setter.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * @function 资产使用
 */
public class AssetUse implements Serializable{

	private int preCcount = 0;

	public int getPreCcount() {
		return preCcount;
	}

	public void setPreCcount(int preCcount) {
		this.preCcount = preCcount;
	}
	
}
