package com.baidu.security.engine.types.common;

/**
 * Constants of the acs engine.
 */
public class EngineConstants {
    public static final String TAG = "AcsEngine";
}
