/*
 * Holds a department reply as an error code, a has_val flag and a list of name and code pairs,
 * with plain getters and setters and no checks.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;
import java.util.List;

/**
 * Department filter list: has_val tells whether result holds data.
 */
public class BeanFilterDepartmentList implements Serializable {

    private int errcode;
    private boolean has_val;
    /**
     * result is null when nothing set it. has_val and result have separate setters, so setting one
     * never changes the other.
     */
    private List<ResultBean> result;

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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Nested and serializable so that the outer list can go through Java serialization.
     */
    public static class ResultBean implements Serializable {

        private String dptName;
        private String dptCode;

        public String getDptName() {
            return dptName;
        }

        public void setDptName(String dptName) {
            this.dptName = dptName;
        }

        public String getDptCode() {
            return dptCode;
        }

        public void setDptCode(String dptCode) {
            this.dptCode = dptCode;
        }

    }
}
