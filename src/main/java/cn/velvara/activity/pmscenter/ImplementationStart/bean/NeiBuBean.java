/*
 * Holds four String values for one NeiBu row, with plain accessors only; each value is null until
 * set.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes earlier serialized forms unreadable.
 */
public class NeiBuBean implements Serializable {
    private String DANJIA;
    private String JINE;
    private String SSDATE;
    private String ZHUANYE;

    public String getZHUANYE() {
        return ZHUANYE;
    }

    public void setZHUANYE(String ZHUANYE) {
        this.ZHUANYE = ZHUANYE;
    }

    public String getSSDATE() {
        return SSDATE;
    }

    public void setSSDATE(String SSDATE) {
        this.SSDATE = SSDATE;
    }

    public String getDANJIA() {
        return DANJIA;
    }

    public void setDANJIA(String DANJIA) {
        this.DANJIA = DANJIA;
    }

    public String getJINE() {
        return JINE;
    }

    public void setJINE(String JINE) {
        this.JINE = JINE;
    }
}
