/*
 * Uses the same envelope as WritingDoneListBean (errcode, has_val and result), but the rows sit
 * under the result object's DispatchFormInfo field. getResult then getDispatchFormInfo reaches
 * them, and either call can return null.
 */
package cn.velvara.ui.business.receivedocmanage.fragment.writing.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Page of documents waiting to be handled: result.DispatchFormInfo holds the rows
 * (the key of the sign-document list reply, SignDocListEntity).
 */
public class WritingWaitListBean implements Serializable {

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

    public static class ResultBean implements Serializable {

        /**
         * The capital first letter is kept as written. Renaming the field also changes its name in
         * this class's serialized form, so the accessor pair and any data written earlier must
         * follow.
         */
        private List<ListWritingBean> DispatchFormInfo;

        public List<ListWritingBean> getDispatchFormInfo() {
            return DispatchFormInfo;
        }

        public void setDispatchFormInfo(List<ListWritingBean> DispatchFormInfo) {
            this.DispatchFormInfo = DispatchFormInfo;
        }

    }
}
