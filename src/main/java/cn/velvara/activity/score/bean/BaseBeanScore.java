/*
 * Read-only base response with a message and a boolResult, which is held as a string rather than a
 * boolean.
 */
package cn.velvara.activity.score.bean;

import java.io.Serializable;

public class BaseBeanScore implements Serializable {
    private String msg;
    private String boolResult;

    public String getMsg() {
        return msg;
    }

    public String getBoolResult() {
        return boolResult;
    }
}
