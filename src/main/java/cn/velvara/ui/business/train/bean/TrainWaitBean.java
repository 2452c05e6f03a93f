/*
 * Holds a single Count value as a String, as in the sample Count : 1.
 */
package cn.velvara.ui.business.train.bean;

public class TrainWaitBean {
    /**
     * Count : 1
     */

    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }
}
