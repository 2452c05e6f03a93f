/*
 * Carries recognised text back inside a result object. result stays null until setResult is
 * called, and the inherited error code is set separately.
 */
package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

/**
 * 语音输入结果回传 H5
 */
public class BeanVoiceInputCallback extends BaseBeanH5Callback implements Serializable {
    private ResultBean result;

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        private String text;

        public ResultBean(String text) {
            this.text = text;
        }
    }
}
