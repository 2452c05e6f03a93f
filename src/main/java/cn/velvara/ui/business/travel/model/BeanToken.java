/*
 * Carries a token reply: the token text with a message, a code and a success flag, each a string.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

public class BeanToken implements Serializable {
    private String Token;
    private String Message;
    private String Code;
    /**
     * Success is text, not a boolean, so callers must compare its string value rather than test it
     * directly.
     */
    private String Success;

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getSuccess() {
        return Success;
    }

    public void setSuccess(String success) {
        Success = success;
    }
}
