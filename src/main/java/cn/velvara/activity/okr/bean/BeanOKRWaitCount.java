/*
 * Adds one text Count to BeanBaseOKR; the setter's parameter shadows the field, hence this.
 */
package cn.velvara.activity.okr.bean;

public class BeanOKRWaitCount extends BeanBaseOKR {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
