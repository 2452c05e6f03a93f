package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * A node of a business flow whose handler is appointed when the flow starts: its level, name,
 * the kind of picker it uses, whether several handlers may be chosen, and its audit levels (workflow,
 * a JSON array).
 */
public class ToolsBusinessFlowAppointModel {
    private int level;
    private String name;
    private String userpicker;
    private String multi;
    private String workflow;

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

    public String getWorkflow() {
        return workflow;
    }

    public void setWorkflow(String workflow) {
        this.workflow = workflow;
    }
}
