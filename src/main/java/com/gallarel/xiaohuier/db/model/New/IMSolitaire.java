/*
 * Holds one solitaire as a plain serializable value object, not a Realm model. Each field is a
 * private property with a matching getter and setter, and no method reads or changes any other
 * field. Instances can therefore be filled from a response and passed whole between components.
 */
package com.gallarel.xiaohuier.db.model.New;

import java.io.Serializable;
import java.util.List;

/**
 * A solitaire (接龙) sent in a chat, as the server returns it: its text, creator, end time (seconds, as text) and the entries made so far.
 */
public class IMSolitaire implements Serializable {
    private String id;
    /**
     * Raw numeric code kept exactly as set; nothing in this class maps it to a name or checks its
     * range.
     */
    private int type;
    private String content;
    private String createUserId;
    private String createUserName;
    private String createUserHeadurl;
    /**
     * Kept as text, so any arithmetic or comparison on it needs the caller to parse it first; it
     * stays null until set.
     */
    private String endTime;
    private int release_way;
    private boolean inPreset;
    /**
     * Null until setSolitaireUserList is called; the setter stores the given list reference
     * itself, so later changes to that list show through getSolitaireUserList.
     */
    private List<IMSolitaireUser> solitaireUserList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserHeadurl() {
        return createUserHeadurl;
    }

    public void setCreateUserHeadurl(String createUserHeadurl) {
        this.createUserHeadurl = createUserHeadurl;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getRelease_way() {
        return release_way;
    }

    public void setRelease_way(int release_way) {
        this.release_way = release_way;
    }

    public boolean isInPreset() {
        return inPreset;
    }

    public void setInPreset(boolean inPreset) {
        this.inPreset = inPreset;
    }

    public List<IMSolitaireUser> getSolitaireUserList() {
        return solitaireUserList;
    }

    public void setSolitaireUserList(List<IMSolitaireUser> solitaireUserList) {
        this.solitaireUserList = solitaireUserList;
    }
}
