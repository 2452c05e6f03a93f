/*
 * Holds a single count as a String rather than a number, with plain accessors.
 */
package cn.velvara.ui.business.receivedocmanage.bean;

public class WritingWaitCount {

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String count) {
        Count = count;
    }
}
