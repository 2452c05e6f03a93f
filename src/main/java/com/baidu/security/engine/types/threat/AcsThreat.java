package com.baidu.security.engine.types.threat;

import com.baidu.security.engine.cloud.scan.CloudThreatInfo;

/**
 * A threat found by the local (acs) engine; it carries the same fields as a cloud threat.
 */
public class AcsThreat extends CloudThreatInfo {
    private static final long serialVersionUID = 1L;
}
