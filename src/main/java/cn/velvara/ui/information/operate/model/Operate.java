/*
 * Carries the parsed server reply for OperateInfoActivity: a success flag, and a message that is
 * an address on success and error text otherwise.
 */
package cn.velvara.ui.information.operate.model;

import java.io.Serializable;

public class Operate implements Serializable {

    // 是否成功
    private boolean boolResult;

    // 返回信息
    private String Msg;

    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

}
