/*
 * Holds only the errcode, has_val and result status fields, with the same names and types as in
 * OfficeDocEntity; unset values read as 0, false and 0.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;

public class ReceiveDocCountEntity implements Serializable {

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
