/*
 * A serializable holder that pairs a layout tag with its value. Both are strings, read and written
 * only through plain getters and setters.
 */
package com.gallarel.xiaohuier.commons;

import java.io.Serializable;

/**
 *  每个布局标题对应的值
 */
public class CostDetailEvenModel implements Serializable {

    private String layoutTag;
    private String layoutValue;

    public String getLayoutTag() {
        return layoutTag;
    }

    public void setLayoutTag(String layoutTag) {
        this.layoutTag = layoutTag;
    }

    public String getLayoutValue() {
        return layoutValue;
    }

    public void setLayoutValue(String layoutValue) {
        this.layoutValue = layoutValue;
    }
}
