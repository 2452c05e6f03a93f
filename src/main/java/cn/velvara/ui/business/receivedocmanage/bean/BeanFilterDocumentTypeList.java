/*
 * Carries a reply made of an error code, a has_val flag and a list of entries that each hold one
 * name. It has getters and setters only, with no checks and no defaults beyond Java's 0, false and
 * null.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Document types of the send filter.
 */
public class BeanFilterDocumentTypeList implements Serializable {

    private int errcode;
    private boolean has_val;
    /**
     * result stays null until it is set, and nothing here replaces it with an empty list.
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

    public static class ResultBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
