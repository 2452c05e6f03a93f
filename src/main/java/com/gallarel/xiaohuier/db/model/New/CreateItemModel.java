package com.gallarel.xiaohuier.db.model.New;

/**
 * One entry of the "create" menu: its id (CreateItemUtils *_INDEX or a flow type id), name,
 * icon, flow template key and the screen it opens.
 */
public class CreateItemModel {
    private long itemId;
    private String itemName;
    private int itemIcon;
    private String wf_template_key;
    private Class itemMainActivity;

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setWf_template_key(String wf_template_key) {
        this.wf_template_key = wf_template_key;
    }

    public Class getItemMainActivity() {
        return itemMainActivity;
    }

    public void setItemMainActivity(Class itemMainActivity) {
        this.itemMainActivity = itemMainActivity;
    }
}
