/*
 * Holds the login response fields parsed from JSON: the login id, the login name and the token,
 * each exposed through a plain getter and setter on top of BaseBean.
 */
package com.mellavan.xycollege.login.bean;

import com.mellavan.lib_common.mvp.BaseBean;

public class BeanLoginData extends BaseBean {

    private String LoginId;
    private String LoginName;
    private String token;

    public String getLoginId() {
        return LoginId;
    }

    public void setLoginId(String loginId) {
        LoginId = loginId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
