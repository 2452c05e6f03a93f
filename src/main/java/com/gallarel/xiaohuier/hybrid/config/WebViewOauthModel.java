package com.gallarel.xiaohuier.hybrid.config;

import java.io.Serializable;

/**
 * The sign-in a web page is given: the access token and the user's company and id.
 */
public class WebViewOauthModel implements Serializable {
    private String token;
    private String company_id;
    private String user_id;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
