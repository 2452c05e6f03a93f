package com.gallarel.xiaohuier.module.chat.bean;

/**
 * One conversation in the chat-history search results: its avatar, link id, title, last text and the number of matching messages.
 */
public class ChatHistoryByGroup {
    private String groupHeader;
    private String groupId;
    private String groupName;
    private String groupText;
    private int msgCount;
    private boolean multiPrv;

    public String getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(String groupHeader) {
        this.groupHeader = groupHeader;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupText() {
        return groupText;
    }

    public void setGroupText(String groupText) {
        this.groupText = groupText;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public boolean isMultiPrv() {
        return multiPrv;
    }

    public void setMultiPrv(boolean multiPrv) {
        this.multiPrv = multiPrv;
    }

    /**
     * Counts one more matching message of this conversation.
     */
    public void addCount() {
        msgCount++;
    }
}
