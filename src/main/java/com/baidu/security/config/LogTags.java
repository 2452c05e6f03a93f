package com.baidu.security.config;

/**
 * Log tags of the scan engine.
 */
public class LogTags {
    public static final String TASK = "AvpTask";
}
