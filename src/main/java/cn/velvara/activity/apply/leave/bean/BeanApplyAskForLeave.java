/*
 * Carries a message string and a boolean result; an instance never given values returns null from
 * getMsg and false from isBoolResult.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BeanApplyAskForLeave implements Serializable {

    private String Msg;
    private boolean boolResult;

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }
}
