package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanUserUnifiedInfo implements Serializable {
    private String uid;
    private String refresh_token;
    private String access_token;
    private long expirationTime;
    private Integer expires_in;

    public String getUid() {
        return uid;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getAccess_token() {
        return access_token;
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
