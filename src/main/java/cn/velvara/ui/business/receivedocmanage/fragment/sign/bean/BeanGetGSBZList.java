/*
 * Serializable response holder with an error code, a has_val flag and a list of BeanSignGSBZ
 * results; has_val and the list are read through isHas_val and getResult.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetGSBZList implements Serializable {

    private int errcode;
    private boolean has_val;
    /**
     * Stays null until it is set.
     */
    private List<BeanSignGSBZ> result;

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

    public List<BeanSignGSBZ> getResult() {
        return result;
    }

    public void setResult(List<BeanSignGSBZ> result) {
        this.result = result;
    }

}
