/*
 * Event holding one tab name string, fixed at construction; a null name passes through unchecked.
 */
package cn.velvara.module.newHome.bean;

/**
 * 切换工作台页签的事件，tabName 为页签名
 */
public class MessageEventSwitchWorkbenchTab {
    private String tabName;

    public MessageEventSwitchWorkbenchTab(String tabName) {
        this.tabName = tabName;
    }

    public String getTabName() {
        return tabName;
    }
}
