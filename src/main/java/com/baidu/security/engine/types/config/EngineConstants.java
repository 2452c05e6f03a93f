package com.baidu.security.engine.types.config;

/**
 * Constants shared by the local engines.
 */
public class EngineConstants {
    public static final String LOG_TAG = "AvpEngine";
}
