/*
 * Carries a title whose data is one text string; the type string is handed to BaseTitleParam.
 */
package com.gallarel.xiaohuier.hybrid.param.title;

/**
 * A plain title text.
 */
public class TextTitleParam extends BaseTitleParam {
    private String data;

    public TextTitleParam(String type) {
        super(type);
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
