/*
 * Result of an approval request: a message and a success flag kept as text, so callers compare the
 * text rather than test a boolean.
 */
package cn.velvara.activity.schoolrecruit.bean;

import java.io.Serializable;

/**
 * 校招审批
 */
public class BeanSchoolRecruitApproval implements Serializable{

    private String Msg;
    private String boolResult;// Boolean,是否成功(true成功，false失败)

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getBoolResult() {
        return boolResult;
    }

    public void setBoolResult(String boolResult) {
        this.boolResult = boolResult;
    }
}
