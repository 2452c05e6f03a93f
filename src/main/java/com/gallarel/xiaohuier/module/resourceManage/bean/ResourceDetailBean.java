package com.gallarel.xiaohuier.module.resourceManage.bean;

/**
 * A bookable resource (a room, a car ...) whose time slots the resource time pickers show; its
 * name heads its column.
 */
public class ResourceDetailBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
