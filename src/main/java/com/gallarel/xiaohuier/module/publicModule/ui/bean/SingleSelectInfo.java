package com.gallarel.xiaohuier.module.publicModule.ui.bean;

/**
 * One picked person, department or group shown as a chip at the top of the pickers; type tells which kind id belongs to.
 */
public class SingleSelectInfo {
    private long id;
    private String name;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Key of the chip view: ids of different kinds may be equal, so the kind is part of it.
     */
    public String getViewKey() {
        return type + "_" + id;
    }
}
