/*
 * Serializable description of an authentication server and an optional sub-server, each with id,
 * name and a protocol code. Defaults are 0, empty names and the local protocol, so a fresh object
 * never holds null names.
 */
package com.garvira.sportal.entry;

import java.io.Serializable;

public class SPAuthServerInfo implements Serializable {
    private static final long serialVersionUID = -8670277152761796986L;

    /**
     * Protocol codes run from 0 to 13; type and sub_type hold one of them.
     */
    public static final int AUTH_PROTOCOL_LOCAL = 0;
    public static final int AUTH_PROTOCOL_RADIUS = 1;
    public static final int AUTH_PROTOCOL_LDAP = 2;
    public static final int AUTH_PROTOCOL_AD = 3;
    public static final int AUTH_PROTOCOL_OCSP = 4;
    public static final int AUTH_PROTOCOL_CERT = 5;
    public static final int AUTH_PROTOCOL_FINGER = 6;
    public static final int AUTH_PROTOCOL_POP3 = 7;
    public static final int AUTH_PROTOCOL_SMTP = 8;
    public static final int AUTH_PROTOCOL_SMS = 9;
    public static final int AUTH_PROTOCOL_HTTP = 10;
    public static final int AUTH_PROTOCOL_DB = 11;
    public static final int AUTH_PROTOCOL_OTP = 12;
    public static final int AUTH_PROTOCOL_CERTPWD = 13;

    public int id = 0;
    public String name = "";
    public int type = AUTH_PROTOCOL_LOCAL;
    public int sub_id = 0;
    public String sub_name = "";
    public int sub_type = AUTH_PROTOCOL_LOCAL;

}
