/*
 * Wraps a to-do count received as the String data, null until set.
 */
package cn.velvara.entity;

/**
 * 供应商系统待办数量接口的返回：data 为待办个数
 */
public class SupplierCount {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
