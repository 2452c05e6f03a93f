/*
 * Serializable title and content pair for one line of the asset master list, with an int position
 * of its own.
 */
package cn.velvara.ui.business.propertyapply.bean;

import java.io.Serializable;

/**
 * One title/content line of the asset master list.
 */
public class AssetMasterInfo implements Serializable {

    private String titleName;
    private String content;
    /**
     * A primitive int, so a line whose position was never set reads as 0, the same as the first
     * position.
     */
    private int position;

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

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
