/*
 * Adds one text Code to BeanBaseOKR with a plain getter and setter.
 */
package cn.velvara.activity.okr.bean;

public class BeanSetSign extends BeanBaseOKR {

    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String value) {
        this.Code = value;
    }
}
