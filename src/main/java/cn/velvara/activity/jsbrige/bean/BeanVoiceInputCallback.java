package cn.velvara.activity.jsbrige.bean;

import java.io.Serializable;

public class BeanVoiceInputCallback implements Serializable {
    private int errorCode;

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public static class ResultBean implements Serializable {
    }
}
