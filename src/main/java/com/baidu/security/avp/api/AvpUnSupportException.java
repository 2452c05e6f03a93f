package com.baidu.security.avp.api;

/**
 * Thrown by a scan engine call that this Android version does not support.
 */
public class AvpUnSupportException extends Exception {
    public AvpUnSupportException(String message) {
        super(message);
    }
}
