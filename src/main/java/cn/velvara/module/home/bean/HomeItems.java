/*
 * Serializable group of Item entries together with the group's type, id, right-hand text, group
 * type and an index-page flag. BeanGetWorkBench uses it as the appGroup of each application entry.
 * Only the item list, type, id and right text have setters, and indexPage stays false unless it is
 * filled.
 */
package cn.velvara.module.home.bean;

import java.io.Serializable;
import java.util.List;

public class HomeItems implements Serializable {
    private List<Item> itemList;
    private String type;
    private String id;
    private String rightText;
    private String groupType;
    private boolean indexPage;

    public List<Item> getItemList() {
        return itemList;
    }

    public void setItemList(List<Item> itemList) {
        this.itemList = itemList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public String getGroupType() {
        return groupType;
    }

    public boolean isIndexPage() {
        return indexPage;
    }
}
