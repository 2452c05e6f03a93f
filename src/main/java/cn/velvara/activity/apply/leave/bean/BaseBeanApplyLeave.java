/*
 * Holds the errcode and has_val pair that BeanGetDepartmentInfo, BeanGetHireDateInfo and
 * BeanGetPostInfo inherit next to their own result objects; unset values read as 0 and false.
 */
package cn.velvara.activity.apply.leave.bean;

import java.io.Serializable;

public class BaseBeanApplyLeave implements Serializable {

    private int errcode;
    private boolean has_val;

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
}
