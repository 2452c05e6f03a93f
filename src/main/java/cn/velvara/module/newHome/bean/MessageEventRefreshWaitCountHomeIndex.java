/*
 * Holds one Item like MessageEventRefreshWaitCount, but as a separate class the two events are
 * told apart by type.
 */
package cn.velvara.module.newHome.bean;

import cn.velvara.module.home.bean.Item;

/**
 * 刷新某个应用待办数的事件
 */
public class MessageEventRefreshWaitCountHomeIndex {
    private Item item;

    public MessageEventRefreshWaitCountHomeIndex(Item item) {
        this.item = item;
    }

    public Item getItem() {
        return item;
    }
}
