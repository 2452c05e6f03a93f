/*
 * Holds one join request as a plain bean of six strings and one long, with no logic. Each field
 * has a getter and a setter that store the value as given, with no checks and no link kept between
 * fields.
 */
package com.gallarel.xiaohuier.module.chat.bean;

/**
 * A request to join a group chat, as the server lists them: who applied, how, and the state it is in (statueId "0" is not handled yet).
 */
public class ChatGroupBean {
    private String id;
    /**
     * A primitive long, so it reads 0 when never set.
     */
    private long userId;
    private String userName;
    private String avatar;
    private String applyTypeMessage;
    /**
     * statueId and statue are separate strings, and nothing here keeps them in step.
     */
    private String statueId;
    private String statue;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getApplyTypeMessage() {
        return applyTypeMessage;
    }

    public void setApplyTypeMessage(String applyTypeMessage) {
        this.applyTypeMessage = applyTypeMessage;
    }

    public String getStatueId() {
        return statueId;
    }

    public void setStatueId(String statueId) {
        this.statueId = statueId;
    }

    public String getStatue() {
        return statue;
    }

    public void setStatue(String statue) {
        this.statue = statue;
    }
}
