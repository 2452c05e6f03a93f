/*
 * Plain serializable holder of four text fields, each with a getter and setter that only store or
 * return it. It is the element type of IMSolitaire's entry list, so it must stay Serializable for
 * that list to serialize.
 */
package com.gallarel.xiaohuier.db.model.New;

import java.io.Serializable;

/**
 * One entry of a solitaire: who made it and what it says.
 */
public class IMSolitaireUser implements Serializable {
    private String solitaireId;
    private String userId;
    private String userName;
    private String content;

    public String getSolitaireId() {
        return solitaireId;
    }

    public void setSolitaireId(String solitaireId) {
        this.solitaireId = solitaireId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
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
}
