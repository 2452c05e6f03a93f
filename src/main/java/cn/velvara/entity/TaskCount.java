/*
 * Wraps a to-do count as the String tasknum, null until its setter runs.
 */
package cn.velvara.entity;

/**
 * 待办数量接口的返回：tasknum 为待办个数
 */
public class TaskCount {

    private String tasknum;

    public String getTasknum() {
        return tasknum;
    }

    public void setTasknum(String tasknum) {
        this.tasknum = tasknum;
    }
}
