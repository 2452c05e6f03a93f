package com.baidu.security.common;

/**
 * Log tags and shared settings of the scan engine.
 */
public class LogTags {
    public static final String TAG = "AvpEngine";
    /** Debug builds also write every stage's results to files (StreamUtils.writeToFile). */
    public static boolean DEBUG = false;
    /** The app folder (Context.getDir) that holds the engines' libraries. */
    public static final String LIB_DIR = "avp_lib";
}
