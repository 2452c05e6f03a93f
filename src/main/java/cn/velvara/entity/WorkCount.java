/*
 * Wraps a to-do count as the int preCcount, which is 0 until set.
 */
package cn.velvara.entity;

/**
 * 办公用品待办数量的返回：preCcount 为待办个数
 */
public class WorkCount {

    private int preCcount;

    public int getPreCcount() {
        return preCcount;
    }

    public void setPreCcount(int preCcount) {
        this.preCcount = preCcount;
    }
}
