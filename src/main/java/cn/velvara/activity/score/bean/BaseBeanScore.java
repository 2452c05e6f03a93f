package cn.velvara.activity.score.bean;

import java.io.Serializable;

public class BaseBeanScore implements Serializable {
    private String msg;
    private boolean boolResult;

    public String getMsg() {
        return msg;
    }

    public boolean getBoolResult() {
        return boolResult;
    }
}
