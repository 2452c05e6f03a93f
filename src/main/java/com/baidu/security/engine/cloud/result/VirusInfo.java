package com.baidu.security.engine.cloud.result;

/**
 * A virus-detail entry as CloudScanEngine parses it: a CloudThreatDesc.
 */
public class VirusInfo extends CloudThreatDesc {
}
