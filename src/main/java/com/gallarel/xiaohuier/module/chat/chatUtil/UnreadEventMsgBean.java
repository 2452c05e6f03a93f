package com.gallarel.xiaohuier.module.chat.chatUtil;

/**
 * A read-receipt event pushed by the server: who read which message of which conversation.
 */
public class UnreadEventMsgBean {
    private String link_id;
    private long user_id;
    private long post_id;

    public String getLink_id() {
        return link_id;
    }

    public void setLink_id(String link_id) {
        this.link_id = link_id;
    }

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public long getPost_id() {
        return post_id;
    }

    public void setPost_id(long post_id) {
        this.post_id = post_id;
    }
}
