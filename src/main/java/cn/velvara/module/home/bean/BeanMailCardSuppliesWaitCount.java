/*
 * Serializable holder for one int count, preCcount, which reads 0 until it is set.
 */
package cn.velvara.module.home.bean;

import java.io.Serializable;

public class BeanMailCardSuppliesWaitCount implements Serializable {
    private int preCcount;

    public int getPreCcount() {
        return preCcount;
    }

    public void setPreCcount(int preCcount) {
        this.preCcount = preCcount;
    }
}
