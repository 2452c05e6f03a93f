/*
 * Holds one row of a customer key-indicator detail: a name, a list of RichTextParams for styled
 * text, a project id and a skip flag, each behind a plain getter and setter with no checks. Java
 * serialization of an instance also writes the list, so it succeeds only if the list and its
 * elements are serializable.
 */
package cn.velvara.activity.operationnews.customerkanban.bean;

import java.io.Serializable;
import java.util.List;

import cn.velvara.activity.okr.RichTextView.RichTextParams;

public class BeanCustomerKeyQuotaDetailItem implements Serializable {
    private String name;
    private List<RichTextParams> richTextParams;
    private String projectId;
    private boolean skip;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RichTextParams> getRichTextParams() {
        return richTextParams;
    }

    public void setRichTextParams(List<RichTextParams> richTextParams) {
        this.richTextParams = richTextParams;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public boolean isSkip() {
        return skip;
    }

    public void setSkip(boolean skip) {
        this.skip = skip;
    }
}
