package com.gallarel.base.entity;

/**
 * The OAuth consumer (client) a request is signed for, with the verification code of a code login.
 */
public class OAuth {
    private String consumerKey;
    private String consumerSecret;
    private CodeBean codeBean;

    public OAuth(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public void setCodeBean(CodeBean codeBean) {
        this.codeBean = codeBean;
    }
}
