/*
 * Immutable pair of a tag and a content string, both fixed at construction since there are no
 * setters.
 */
package cn.velvara.activity.operationnews.projectkanban.bean;

import java.io.Serializable;

public class BeanProjectKanbanJFBMGLTD implements Serializable {
    private String tag;
    private String content;

    public BeanProjectKanbanJFBMGLTD(String tag, String content) {
        this.tag = tag;
        this.content = content;
    }

    public String getTag() {
        return tag;
    }

    public String getContent() {
        return content;
    }
}
