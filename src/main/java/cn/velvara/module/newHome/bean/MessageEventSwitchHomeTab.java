/*
 * Event holding one int tab id, fixed at construction because there is no setter.
 */
package cn.velvara.module.newHome.bean;

/**
 * 切换首页底部页签的事件，tabId 为页签控件 id
 */
public class MessageEventSwitchHomeTab {
    private int tabId;

    public MessageEventSwitchHomeTab(int tabId) {
        this.tabId = tabId;
    }

    public int getTabId() {
        return tabId;
    }
}
