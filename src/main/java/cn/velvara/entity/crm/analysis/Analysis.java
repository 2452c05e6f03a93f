/*
 * Carries one validation outcome as a message and a pass/fail flag. Msg stays null and boolResult
 * stays false until their setters run, and no value is checked.
 */
package cn.velvara.entity.crm.analysis;

import java.io.Serializable;

/**
 * 解析实体类    返回验证标识和提示信息
 */
public class Analysis implements Serializable{
    // 返回解析信息
    private String Msg;
    // 返回解析状态true/false
    private boolean boolResult;
    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }
    public boolean isBoolResult() {
        return boolResult;
    }

    public void setBoolResult(boolean boolResult) {
        this.boolResult = boolResult;
    }
}
