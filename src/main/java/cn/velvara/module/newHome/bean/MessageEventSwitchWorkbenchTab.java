package cn.velvara.module.newHome.bean;

import java.io.Serializable;

public class MessageEventSwitchWorkbenchTab implements Serializable {
    private String tabName;

    public String getTabName() {
        return tabName;
    }
}
