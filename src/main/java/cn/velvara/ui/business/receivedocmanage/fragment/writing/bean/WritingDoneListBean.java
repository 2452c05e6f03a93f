/*
 * Wraps a reply whose result object holds a list of ListWritingBean rows, next to an error code
 * and a has_val flag. Reaching the rows takes two steps, getResult then getList, and either step
 * can return null.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of handled documents: result.list holds the rows.
 */
public class WritingDoneListBean implements Serializable {

    private int errcode;
    private boolean has_val;
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Serializable like the outer class, since Java serialization needs every object the outer
     * object reaches to be serializable.
     */
    public static class ResultBean implements Serializable {

        private List<ListWritingBean> list;

        public List<ListWritingBean> getList() {
            return list;
        }

        public void setList(List<ListWritingBean> list) {
            this.list = list;
        }

    }
}
