/*
 * One travel purpose as a name and code pair, with getters only.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanTravelPurpose implements Serializable {
    private String travAimName;
    private String travAimCode;

    public String getTravAimName() {
        return travAimName;
    }

    public String getTravAimCode() {
        return travAimCode;
    }
}
