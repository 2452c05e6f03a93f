/*
 * Mutable holder for one approval action, with an icon, an id and a name. The icon and id are
 * plain ints.
 */
package cn.velvara.project.widget;

/**
 * 审批操作项（xml 中的 item）：图标、id 与名称
 */
public class Items {

    private int icon;
    private int id;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
