package com.baidu.security.virus.log;

/**
 * Log tag of the virus-info steps of a scan.
 */
public class VirusLogTags {
    public static final String TAG = "AvpVirus";
}
