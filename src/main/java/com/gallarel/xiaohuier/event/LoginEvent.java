/*
 * Event telling whether a login was made by phone.
 */
package com.gallarel.xiaohuier.event;

public class LoginEvent {

    private boolean phoneLogin;
    public boolean isPhoneLogin() {
        return phoneLogin;
    }

    /**
     * Returns this so the flag can be set inline where the event is created.
     */
    public LoginEvent setPhoneLogin(boolean phoneLogin) {
        this.phoneLogin = phoneLogin;
        return this;
    }
}
