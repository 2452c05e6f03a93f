/*
 * Event object that carries whether the user is now logged in; getInstance creates a new instance
 * on each call, and its value cannot change after construction.
 */
package com.mellavan.xycollege.message;

public class MessageLoginChanged {

    private boolean isLogin;

    private MessageLoginChanged(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public static MessageLoginChanged getInstance(boolean isLogin) {
        return new MessageLoginChanged(isLogin);
    }

    public boolean isLogin() {
        return isLogin;
    }

    @Override
    public String toString() {
        return "MessageLoginChanged{" +
                "isLogin=" + isLogin +
                '}';
    }
}
