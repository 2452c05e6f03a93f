/*
 * Holds an approval reply as an error code, a has_val flag and a plain text result. The class only
 * stores and returns these values and does not interpret errcode or result.
 */
package cn.velvara.ui.business.receivedocmanage.model;

import java.io.Serializable;

/**
 * Reply to a document approval: has_val is true when it went through.
 */
public class ReceiveDocApprovalResultEntity implements Serializable {

    private int errcode;
    private boolean has_val;
    /**
     * result is a single string, not a nested object.
     */
    private String result;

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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
