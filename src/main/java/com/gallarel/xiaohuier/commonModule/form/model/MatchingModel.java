/*
 * Serializable pair of two strings: a tip explaining the entry and a value held as parrent.
 */
package com.gallarel.xiaohuier.commonModule.form.model;

import java.io.Serializable;

public class MatchingModel implements Serializable{
    private String tip; //解释
    private String parrent;

    public String getParrent() {
        return parrent;
    }

    public void setParrent(String parrent) {
        this.parrent = parrent;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
