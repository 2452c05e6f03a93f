/*
 * Serializable holder whose only value is a count kept as a string.
 */
package cn.velvara.module.bean;

import java.io.Serializable;

public class WaitCount implements Serializable {
    private String number;

    public String getNumber() {
        return number;
    }
}
