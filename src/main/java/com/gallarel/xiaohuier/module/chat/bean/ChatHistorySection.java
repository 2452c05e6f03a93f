/*
 * Section entry for chat-history lists: a header carries only a title, and an item wraps a group
 * entry plus a flag for how the list was split.
 */
package com.gallarel.xiaohuier.module.chat.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ChatHistorySection extends SectionEntity<ChatHistoryByGroup> {
    /**
     *  true:按群聊名称分割   false:按消息类型分割
     */
    private boolean isGroupByName;

    /**
     * Header rows leave isGroupByName at false; only the item constructor sets it.
     */
    public ChatHistorySection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ChatHistorySection(ChatHistoryByGroup t, boolean isGroupByName) {
        super(t);
        this.isGroupByName = isGroupByName;
    }

    public boolean isGroupByName() {
        return isGroupByName;
    }

    public void setGroupByName(boolean groupByName) {
        isGroupByName = groupByName;
    }
}
