package cn.velvara.module.home.bean;

/**
 * One workbench item handed to a wait-count request: where it sits (group index and index in the
 * group's item list) and the item itself, so the listener can put the count back on it.
 */
public class WaitProxy {
    private int parentId;
    private int id;
    private Item item;

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
