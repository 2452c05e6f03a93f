package com.gallarel.xiaohuier.commonModule.tools.bean;

/**
 * EventBus message of the tools forms: a code telling what happened and the object it carries
 * (e.g. code 2 with the picked users/orgs as a BackResultModel).
 */
public class ToolsEventBusModel {
    private int eventCode;
    private Object eventObject;

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public Object getEventObject() {
        return eventObject;
    }

    public void setEventObject(Object eventObject) {
        this.eventObject = eventObject;
    }
}
