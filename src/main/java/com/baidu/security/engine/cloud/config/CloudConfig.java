/*
 * A constant log tag and a mutable debug flag, off at start.
 */
package com.baidu.security.engine.cloud.config;

/**
 * Cloud engine settings.
 */
public class CloudConfig {
    public static final String TAG = "CloudEngine";
    public static boolean DEBUG = false;
}
