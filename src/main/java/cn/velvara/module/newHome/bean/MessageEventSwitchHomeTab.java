package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class MessageEventSwitchHomeTab implements Serializable {
    private String tabId;

    public String getTabId() {
        return tabId;
    }
}
