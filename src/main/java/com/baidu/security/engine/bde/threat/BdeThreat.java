package com.baidu.security.engine.bde.threat;

import com.baidu.security.engine.cloud.scan.CloudThreatInfo;

/**
 * A threat found by the bde engine; it carries the same fields as a cloud threat.
 */
public class BdeThreat extends CloudThreatInfo {
    private static final long serialVersionUID = 1L;
}
