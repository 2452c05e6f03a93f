/*
 * Adds one text Count to BeanBaseOKR with a plain getter and setter.
 */
package cn.velvara.activity.okr.bean;

public class BeanGetSignStatus extends BeanBaseOKR {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
