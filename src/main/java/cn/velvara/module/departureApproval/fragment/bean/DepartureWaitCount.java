/*
 * Holds a single Count kept as a String, so no number parsing happens here.
 */
package cn.velvara.module.departureApproval.fragment.bean;

public class DepartureWaitCount {
    private String Count;

    public String getCount() {
        return Count;
    }

    public void setCount(String value) {
        this.Count = value;
    }
}
