package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

/**
 * Mutable holder for a user id, an access token, a refresh token and two expiry values, each with
 * its own getter and setter.
 */
public class BeanUserUnifiedInfo implements Serializable {
    private String uid;
    private String refresh_token;
    private String access_token;
    /**
     * expirationTime is a primitive long and reads 0 until it is set.
     */
    private long expirationTime;
    /**
     * expires_in is an Integer and stays null until set, so check it before unboxing it into an
     * int.
     */
    private Integer expires_in;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public long getExpirationTime() {
        return expirationTime;
    }

    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Integer getExpires_in() {
        return expires_in;
    }

    public void setExpires_in(Integer expires_in) {
        this.expires_in = expires_in;
    }
}
