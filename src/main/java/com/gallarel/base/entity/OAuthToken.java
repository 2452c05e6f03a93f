/*
 * Holds a token and its secret, set once in the constructor; OAuth sends the token as oauth_token
 * and puts the secret into the signing key.
 */
package com.gallarel.base.entity;

/**
 * The access token pair a request carries.
 */
public class OAuthToken {
    private String token;
    private String tokenSecret;

    public OAuthToken(String token, String tokenSecret) {
        this.token = token;
        this.tokenSecret = tokenSecret;
    }

    public String getToken() {
        return token;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }
}
