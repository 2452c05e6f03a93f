/*
 * Holds one entry's display name, target class, icon, id, waiting-count class and value, badge
 * style, links and selection state. HomeItemHelper builds instances through the no-argument
 * constructor and setters. The two convenience constructors fill a fixed subset of fields.
 * @SerializedName lets Gson fill several fields from JSON keys that differ from the field names.
 */
package cn.velvara.module.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {
    private String name;
    private String clazz;
    private int icon;
    /**
     * The JSON key appCode fills id. HomeItemHelper sets the same field from the XML id attribute
     * through setId.
     */
    @SerializedName("appCode")
    private String id;
    private String waitClazz;
    private String waitCount;

    private int badgeType;

    /**
     * Gson reads the JSON keys countUrl, ompLink, baseAppSign and appIcon into the annotated
     * fields that follow. Unannotated fields use their own names as keys.
     */
    @SerializedName("countUrl")
    private String waitCountUrl;
    @SerializedName("ompLink")
    private String jumpLink;
    /**
     * baseAppSign must arrive as a number, because Gson cannot put a non-numeric JSON value into
     * this int field and fails instead.
     */
    @SerializedName("baseAppSign")
    private int customType;
    @SerializedName("appIcon")
    private String iconUrl;

    /**
     * Because of the m prefix, the accessors are named ismHomeApp and setmHomeApp.
     */
    private boolean mHomeApp;
    private String supportVersionAPK;

    private boolean isSelected;
    public boolean ismHomeApp() {
        return mHomeApp;
    }

    public void setmHomeApp(boolean mHomeApp) {
        this.mHomeApp = mHomeApp;
    }


    public String getSupportVersionAPK() {
        return supportVersionAPK;
    }

    public void setSupportVersionAPK(String supportVersionAPK) {
        this.supportVersionAPK = supportVersionAPK;
    }

    public int getBadgeType() {
        return badgeType;
    }

    public void setBadgeType(int badgeType) {
        this.badgeType = badgeType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getWaitCountUrl() {
        return waitCountUrl;
    }

    public void setWaitCountUrl(String waitCountUrl) {
        this.waitCountUrl = waitCountUrl;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    public int getCustomType() {
        return customType;
    }

    public void setCustomType(int customType) {
        this.customType = customType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * HomeItemHelper uses this constructor and then fills the fields one attribute at a time. Gson
     * also uses a no-argument constructor when one exists.
     */
    public Item() {
    }

    /**
     * Sets badgeType but leaves icon at 0. The constructor below sets icon and leaves badgeType at
     * 0.
     */
    public Item(String name, String clazz, String id, String waitClazz, int badgeType) {
        this.name = name;
        this.clazz = clazz;
        this.id = id;
        this.waitClazz = waitClazz;
        this.badgeType = badgeType;
    }

    public Item(String name, String clazz, int icon, String id, String waitClazz) {
        this.name = name;
        this.clazz = clazz;
        this.icon = icon;
        this.id = id;
        this.waitClazz = waitClazz;
    }

    public String getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(String waitCount) {
        this.waitCount = waitCount;
    }

    public String getWaitClazz() {
        return waitClazz;
    }

    public void setWaitClazz(String waitClazz) {
        this.waitClazz = waitClazz;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClazz() {
        return clazz;
    }

    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isShow() {
        return true;
    }

    public void setShow(boolean show) {
    }
}
