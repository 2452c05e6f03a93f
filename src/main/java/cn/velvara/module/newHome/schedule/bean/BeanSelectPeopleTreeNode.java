/*
 * Describes one organization node in a tree: its own code, its parent's code, a display name, an
 * avatar, a flag for whether it has children, and an integer check value. Every field is reached
 * through a getter and setter, and toString prints every field except check.
 */
package cn.velvara.module.newHome.schedule.bean;

import java.io.Serializable;

public class BeanSelectPeopleTreeNode implements Serializable {

    /**
     * Integer rather than boolean; nothing here restricts it to 0 or 1.
     */
    private int check;
    private String OrgCode;
    private String ParentOrgCode;
    private String OrgName;
    private boolean HasChild;
    private String avatar;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    /**
     * The parameter name differs in case from the field OrgCode, so the plain assignment targets
     * the field and needs no this qualifier.
     */
    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public String getParentOrgCode() {
        return ParentOrgCode;
    }

    public void setParentOrgCode(String parentOrgCode) {
        ParentOrgCode = parentOrgCode;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public boolean isHasChild() {
        return HasChild;
    }

    public void setHasChild(boolean hasChild) {
        HasChild = hasChild;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public String toString() {
        return "BeanSelectPeopleTreeNode{" +
                "OrgCode='" + OrgCode + '\'' +
                ", ParentOrgCode='" + ParentOrgCode + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", HasChild=" + HasChild +
                ", avatar='" + avatar + '\'' +
                '}';
    }
}
