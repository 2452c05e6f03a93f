package com.gallarel.xiaohuier.db.external;

/**
 * The answer to an invite lookup: message holds the name of the user found.
 */
public class InviteMatrixModel {
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
