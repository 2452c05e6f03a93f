package com.gallarel.base.entity;

import java.io.Serializable;

/**
 * The verification code session the server hands out ("/code") for a code login; its
 * session_key/session_id and vrcode_key go back as request headers.
 */
public class CodeBean implements Serializable {
    private String session_key;
    private String session_id;
    private String vrcode_key;

    public String getSession_key() {
        return session_key;
    }

    public void setSession_key(String session_key) {
        this.session_key = session_key;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getVrcode_key() {
        return vrcode_key;
    }

    public void setVrcode_key(String vrcode_key) {
        this.vrcode_key = vrcode_key;
    }

    @Override
    public String toString() {
        return "CodeBean{session_key='" + session_key + "', session_id='" + session_id + "', vrcode_key='" + vrcode_key + "'}";
    }
}
