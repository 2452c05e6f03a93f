/*
 * Stores one platform message in Realm keyed by a String id, together with its platform's id, a
 * type, text fields, a front cover and a long update time. Its getters and setters read and write
 * the fields directly instead of going through realmGet$/realmSet$ methods.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One message of a platform (a news or notice channel): a summary, an H5 content or a link, by type.
 */
public class MyPlatformMessage extends RealmObject {
    /**
     * String primary key. Stored messages are unique by id, and saving another message with an
     * existing id targets that same record.
     */
    @PrimaryKey
    private String id;
    /**
     * A String here, while MyPlatform keeps platformId as a long, so matching a message to a
     * MyPlatform needs a conversion between the two.
     */
    private String platformId;
    private int type;
    private String title;
    private String sumary;
    private String content;
    private String url;
    private String document;
    private String frontCover;
    /**
     * Stored exactly as passed to setUpdateTime. Nothing here checks its range or unit.
     */
    private long updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlatformId() {
        return platformId;
    }

    public void setPlatformId(String platformId) {
        this.platformId = platformId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSumary() {
        return sumary;
    }

    public void setSumary(String sumary) {
        this.sumary = sumary;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDocument() {
        return document;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getFrontCover() {
        return frontCover;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setFrontCover(String frontCover) {
        this.frontCover = frontCover;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
