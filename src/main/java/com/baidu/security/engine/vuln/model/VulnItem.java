package com.baidu.security.engine.vuln.model;

/**
 * A vulnerability reported by the cork engine: its name and risk.
 */
public class VulnItem {
    private final String name;
    private final int risk;

    public VulnItem(String name, int risk) {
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
