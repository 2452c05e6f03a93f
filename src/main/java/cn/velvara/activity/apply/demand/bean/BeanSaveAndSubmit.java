/*
 * Pairs a boolean result with a message string. boolResult reads false and Msg null until set, so
 * an unfilled object looks like a false result.
 */
package cn.velvara.activity.apply.demand.bean;

import java.io.Serializable;

public class BeanSaveAndSubmit implements Serializable {
    private String Msg;
    private boolean boolResult;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }
}
