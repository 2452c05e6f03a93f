/*
 * Carries one new solitaire entry: the adding user's id and name, the entry text, an update time
 * and the id of the solitaire it joins, with plain accessors and no checks.
 */
package com.gallarel.xiaohuier.module.solitaire;

/**
 * One entry added to a solitaire (接龙), as posted to the server.
 */
public class AddNewSolitaireDataBean {
    private long userId;
    private String userName;
    private String content;
    private long updateTime;
    /**
     * Kept as text, unlike the numeric userId.
     */
    private String solitaireId;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getSolitaireId() {
        return solitaireId;
    }

    public void setSolitaireId(String solitaireId) {
        this.solitaireId = solitaireId;
    }
}
