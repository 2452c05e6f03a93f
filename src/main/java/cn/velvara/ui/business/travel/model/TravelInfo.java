/*
 * Carries a dialog title, two text arrays and two int markers. Of these, only flag and position
 * have setters.
 */
package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * What a selection dialog offers: title, texts, their codes, and which field asked (flag, position).
 */
public class TravelInfo implements Serializable {

    /**
     * titleMessage, strArray and codeArray have getters but no setters or constructor in this
     * class. In Java code they therefore stay null unless something writes the fields directly.
     */
    private String titleMessage;
    private String[] strArray;
    private String[] codeArray;
    private int flag;
    private int position;

    public String getTitleMessage() {
        return titleMessage;
    }

    public String[] getStrArray() {
        return strArray;
    }

    public String[] getCodeArray() {
        return codeArray;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
