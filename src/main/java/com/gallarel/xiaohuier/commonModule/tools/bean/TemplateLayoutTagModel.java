/*
 * Serializable layout tag that pairs a tag number with a structure string. Ordering and hashing
 * use only the tag number; equality needs equal tag numbers and, when both structures are
 * non-empty, a structure match ignoring case, and otherwise falls back to identity.
 */
package com.gallarel.xiaohuier.commonModule.tools.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 页面布局控件
 */

public class TemplateLayoutTagModel implements Serializable, Comparable<TemplateLayoutTagModel> {

    private int tagNum;

    private String structure;

    public String getStructure() {
        return structure;
    }

    public void setStructure(String structure) {
        this.structure = structure;
    }

    public int getTagNum() {
        return tagNum;
    }

    public void setTagNum(int tagNum) {
        this.tagNum = tagNum;
    }

    @Override
    public int compareTo(TemplateLayoutTagModel o) {
        // The sign of the difference sets the order: tags 3 and 7 give -4, so 3 sorts first.
        return tagNum - o.getTagNum();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj != null && obj instanceof TemplateLayoutTagModel) {
            TemplateLayoutTagModel temp = (TemplateLayoutTagModel) obj;
            if (temp.getTagNum() != this.getTagNum()) {
                return false;
            } else {
                String structure = temp.getStructure();
                if (!TextUtils.isEmpty(this.getStructure()) && !TextUtils.isEmpty(structure)) {
                    return this.getStructure().equalsIgnoreCase(structure);
                }
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        return tagNum;
    }
}
