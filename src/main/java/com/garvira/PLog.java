package com.garvira;

import com.garvira.comm.SPLog;

/**
 * Static log of the secure-portal SDK: every call goes to one shared SPLog under the tag "SPortal".
 */
public class PLog {

    private static final SPLog LOG = SPLog.getLog("SPortal");

    public static void v(String message, Object... args) {
        LOG.v(message, args);
    }

    public static void v(Throwable e) {
        LOG.v(e);
    }

    public static void d(String message, Object... args) {
        LOG.d(message, args);
    }

    public static void d(Throwable e) {
        LOG.d(e);
    }

    public static void i(String message, Object... args) {
        LOG.i(message, args);
    }

    public static void e(String message, Throwable e) {
        LOG.e(message, e);
    }
}
