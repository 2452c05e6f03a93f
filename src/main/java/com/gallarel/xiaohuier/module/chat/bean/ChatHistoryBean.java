/*
 * One chat-history list row holding either a group or a message; getItemType reports which one,
 * for the multi-item adapter.
 */
package com.gallarel.xiaohuier.module.chat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gallarel.xiaohuier.db.model.New.MyMessage;

public class ChatHistoryBean implements MultiItemEntity{
    public static final int GROUP = 1;
    public static final int MSG = 2;

    private ChatHistoryByGroup group;
    private MyMessage msg;
    /**
     * Stays 0 until a setter runs, then holds the kind set by the last setter called; the other
     * field keeps any older value.
     */
    private int type;

    public ChatHistoryByGroup getGroup() {
        return group;
    }

    public void setGroup(ChatHistoryByGroup group) {
        this.group = group;
        type = GROUP;
    }

    public MyMessage getMsg() {
        return msg;
    }

    public void setMsg(MyMessage msg) {
        this.msg = msg;
        type = MSG;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
