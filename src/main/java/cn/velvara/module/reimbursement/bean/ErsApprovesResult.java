/*
 * Result of an approval call, with a message and a success flag.
 */
package cn.velvara.module.reimbursement.bean;

import java.io.Serializable;

public class ErsApprovesResult implements Serializable {
    private String msg;
    /**
     * Success is kept as text rather than a boolean, so checks must compare strings.
     */
    private String success;

    public String getMsg() {
        return msg;
    }

    public String getSuccess() {
        return success;
    }
}
