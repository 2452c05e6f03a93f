/*
 * Serializable holder of an int errcode, a boolean has_val and a result.
 */
package cn.velvara.module.newHome.bean;

import java.io.Serializable;

//判断当前人员是否有手动打卡的权限
public class BeanGetPMManualVisibility implements Serializable {

    /**
     * errcode : 0
     * has_val : false
     * result : 0
     */

    private int errcode;
    private boolean has_val;
    /**
     * Kept as a String even though the sample above shows a number, so callers must parse it
     * themselves.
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
