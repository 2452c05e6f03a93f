/*
 * Mutable description of one module entry: display fields (type, title, colour, icon), a URL with
 * an int source, and a class to open. Each has a plain getter and setter with no checks.
 */
package cn.velvara.activity.operationnews.adapter;

import java.io.Serializable;

public class BeanOperationNewsModule implements Serializable {
    private int type;
    private String title;
    /**
     * The colour is text, so it must be parsed before it can be used as a colour value.
     */
    private String color;
    private String url;
    private String icon;
    private int urlSource;
    /**
     * Holds a Class object, which is itself serializable, so the bean stays serializable. It is
     * null until setJumpAtyClazz is called.
     */
    private Class<?> jumpAtyClazz;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getUrlSource() {
        return urlSource;
    }

    public void setUrlSource(int urlSource) {
        this.urlSource = urlSource;
    }

    public Class<?> getJumpAtyClazz() {
        return jumpAtyClazz;
    }

    public void setJumpAtyClazz(Class<?> jumpAtyClazz) {
        this.jumpAtyClazz = jumpAtyClazz;
    }
}
