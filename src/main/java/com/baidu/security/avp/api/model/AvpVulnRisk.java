package com.baidu.security.avp.api.model;

/**
 * One vulnerability found by the vulnerability scan: its name and risk.
 */
public class AvpVulnRisk {
    private final String name;
    private final int risk;

    public AvpVulnRisk(String name, int risk) {
        this.name = name;
        this.risk = risk;
    }

    public String getName() {
        return name;
    }

    public int getRisk() {
        return risk;
    }
}
