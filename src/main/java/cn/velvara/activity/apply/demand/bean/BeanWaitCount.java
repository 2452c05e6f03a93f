/*
 * Wraps a single int count, read and written as preCcount, which stays 0 until set.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanWaitCount implements Serializable {
    private int preCcount;

    public int getPreCcount() {
        return preCcount;
    }

    public void setPreCcount(int preCcount) {
        this.preCcount = preCcount;
    }
}
