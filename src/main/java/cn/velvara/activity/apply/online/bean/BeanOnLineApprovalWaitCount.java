/*
 * Carries one int count, preCcount, which reads 0 until setPreCcount stores a value; the class is
 * Serializable.
 */
package cn.velvara.activity.apply.online.bean;

import java.io.Serializable;

public class BeanOnLineApprovalWaitCount implements Serializable {

    private int preCcount;

    public int getPreCcount() {
        return preCcount;
    }

    public void setPreCcount(int preCcount) {
        this.preCcount = preCcount;
    }
}
