/*
 * Serializable holder for an int errcode, a has_val flag and an int result. Each field reads 0 or
 * false until its setter runs. Getters return the stored value unchanged.
 */
package cn.velvara.module.home.bean;

import java.io.Serializable;

public class BeanInfoManagementWaitCount implements Serializable {
    private int errcode;
    private boolean has_val;
    private int result;

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public boolean isHas_val() {
        return has_val;
    }

    public void setHas_val(boolean has_val) {
        this.has_val = has_val;
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
