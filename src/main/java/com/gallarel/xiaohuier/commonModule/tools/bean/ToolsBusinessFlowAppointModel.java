package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * A node of a business flow whose handler is appointed when the flow starts: its level, name,
 * the kind of picker it uses and whether several handlers may be chosen.
 */
public class ToolsBusinessFlowAppointModel {
    private int level;
    private String name;
    private String userpicker;
    private String multi;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserpicker() {
        return userpicker;
    }

    public void setUserpicker(String userpicker) {
        this.userpicker = userpicker;
    }

    public String getMulti() {
        return multi;
    }

    public void setMulti(String multi) {
        this.multi = multi;
    }
}
