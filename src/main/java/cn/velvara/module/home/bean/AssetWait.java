/*
 * Serializable holder whose only value is a total count kept as a string.
 */
package cn.velvara.module.home.bean;

import java.io.Serializable;

public class AssetWait implements Serializable {
    private String totalNum;

    public String getTotalNum() {
        return totalNum;
    }
}
