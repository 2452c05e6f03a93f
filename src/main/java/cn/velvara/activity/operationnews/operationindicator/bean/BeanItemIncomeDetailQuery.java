/*
 * Carries a name, a project id, two flags and a list of RichTextView.RichTextParams from one page
 * to another as a Serializable object.
 */
package cn.velvara.activity.operationnews.operationindicator.bean;

import cn.velvara.activity.okr.RichTextView;

import java.io.Serializable;
import java.util.List;

/**
 * 子弹页面数据传递类
 */

public class BeanItemIncomeDetailQuery implements Serializable {

    /**
     * Java serialization of this object succeeds only if this list and every RichTextParams in it
     * are serializable.
     */
    private List<RichTextView.RichTextParams> richTextParams;
    private String name;
    private boolean IsSkip;
    private boolean isZaiTu;
    private String projectId;

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    /**
     * The bean-style accessors name the properties skip and zaiTu, not the field names IsSkip and
     * isZaiTu, which matters to tools that work by property.
     */
    public boolean isSkip() {
        return IsSkip;
    }

    public void setSkip(boolean skip) {
        IsSkip = skip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RichTextView.RichTextParams> getRichTextParams() {
        return richTextParams;
    }

    public void setRichTextParams(List<RichTextView.RichTextParams> richTextParams) {
        this.richTextParams = richTextParams;
    }

    public boolean isZaiTu() {
        return isZaiTu;
    }

    public void setZaiTu(boolean zaiTu) {
        isZaiTu = zaiTu;
    }
}
