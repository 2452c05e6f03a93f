/*
 * Holds four String values for one WaiXie row, with plain accessors only; each value is null until
 * set.
 */
package cn.velvara.activity.pmscenter.ImplementationStart.bean;

import java.io.Serializable;

/**
 * Same fields as NeiBuBean but an unrelated class, so the two cannot be swapped in lists; without
 * a serialVersionUID, changing the fields alters the derived one.
 */
public class WaiXieBean implements Serializable {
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
