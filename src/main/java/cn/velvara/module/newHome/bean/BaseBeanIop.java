/*
 * Serializable holder for an int result code and a message string. BaseBeanIopInt extends it with
 * an integer payload.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class BaseBeanIop implements Serializable {

    /**
     * Result : 1
     * Message: 成功
     */

    private int Result;
    private String Message;

    public int getResult() {
        return Result;
    }

    public void setResult(int result) {
        Result = result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }


}
