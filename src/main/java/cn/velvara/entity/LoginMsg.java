/*
 * Serializable holder for a login-page notice: integer state and type flags plus the message text,
 * each with a getter and a setter.
 */
package cn.velvara.entity;

import java.io.Serializable;

/**
 * 登录页公告（LOGIN_MSG 接口）：state 为 1 时启用，type 为 1 时弹框显示 message
 */
public class LoginMsg implements Serializable {

    /**
     * Both state and type are 0 until set, so an unset notice is neither enabled nor shown as a
     * popup.
     */
    private int state;
    private int type;
    private String message;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
