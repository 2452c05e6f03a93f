/*
 * Serializable response holder with an error code, a has_val flag and a list of BeanSignDZB
 * results; has_val and the list are read through isHas_val and getResult.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.sign.bean;

import java.io.Serializable;
import java.util.List;

public class BeanGetDZBList implements Serializable {

    private int errcode;
    private boolean has_val;
    /**
     * Stays null until it is set.
     */
    private List<BeanSignDZB> result;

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

    public List<BeanSignDZB> getResult() {
        return result;
    }

    public void setResult(List<BeanSignDZB> result) {
        this.result = result;
    }

}
