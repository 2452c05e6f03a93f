/*
 * Wraps a to-do count kept as the String totalNum; parse it before doing arithmetic.
 */
package cn.velvara.entity;

/**
 * 待办总数接口的返回：totalNum 为待办个数
 */
public class TaskAllCount {

    private String totalNum;

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }
}
