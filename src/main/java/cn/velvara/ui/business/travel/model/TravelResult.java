package cn.velvara.ui.business.travel.model;

import java.io.Serializable;

/**
 * The choice made in a selection dialog: text, code, and the field it is for (tag, position).
 */
public class TravelResult implements Serializable {

    private int tag;
    private int position;
    private String result;
    private String code;

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
