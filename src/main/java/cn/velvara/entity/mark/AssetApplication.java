/*
 * Holds a single int counter that starts at zero. The field is package-private, so same-package
 * code can set it without the setter.
 */
package cn.velvara.entity.mark;

import java.io.Serializable;

/**
 * @function 资产申请
 */
public class AssetApplication implements Serializable {

	int preCcount = 0;

	public int getPreCcount() {
		return preCcount;
	}

	public void setPreCcount(int preCcount) {
		this.preCcount = preCcount;
	}

}
