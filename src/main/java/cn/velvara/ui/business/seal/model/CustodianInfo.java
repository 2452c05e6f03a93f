/*
 * A serializable pair of a title and a content text, with getters and setters. Both start as null,
 * and the class neither formats nor checks them.
 */
package cn.velvara.ui.business.seal.model;

import java.io.Serializable;

/**
 * One title/content line of the seal custodian list.
 */
public class CustodianInfo implements Serializable {

    private String titleName;
    private String content;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
