/*
 * The constructor sets the inherited error code and a result holding the opinion text and title.
 * Neither class has setters or getters, so the values stay fixed after construction.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

/**
 * 审批意见弹框的结果回传 H5
 */
public class BeanShowOpinionCallback extends BaseBeanH5Callback implements Serializable {
    private ResultBean result;

    public BeanShowOpinionCallback(int errorCode, ResultBean result) {
        setErrorCode(errorCode);
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String opinion;
        private String title;

        public ResultBean(String opinion, String title) {
            this.opinion = opinion;
            this.title = title;
        }
    }
}
