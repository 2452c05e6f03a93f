/*
 * Pairs a NAME string with an XIAOJI string through plain accessors with no validation, so either
 * field reads null until its setter runs.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;

public class FeiBean implements Serializable {
    private String NAME;
    private String XIAOJI;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String value) {
        this.NAME = value;
    }

    public String getXIAOJI() {
        return XIAOJI;
    }

    public void setXIAOJI(String value) {
        this.XIAOJI = value;
    }
}
