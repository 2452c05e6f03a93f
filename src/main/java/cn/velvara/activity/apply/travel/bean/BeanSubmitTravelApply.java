/*
 * Submission response: a success flag plus a message, both read-only.
 */
package cn.velvara.activity.apply.travel.bean;

import java.io.Serializable;

public class BeanSubmitTravelApply implements Serializable {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
