/*
 * A Realm row keyed by id for one guide download, holding urls and paths as single strings, a
 * status code and last_time. last_time is written by setLast_time or setLastTime, both on the one
 * field, and read by getLastTime; urls and paths are only set here.
 */
package com.gallarel.xiaohuier.db.model.New;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A guide page download: its urls, local paths and state.
 */
public class GuideLoadModel extends RealmObject {
    /**
     * Primary key: one stored row per id.
     */
    @PrimaryKey
    private long id;
    private long last_time;
    private String paths;
    private int status;
    private String urls;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLast_time(long last_time) {
        this.last_time = last_time;
    }

    public long getLastTime() {
        return last_time;
    }

    public void setLastTime(long last_time) {
        this.last_time = last_time;
    }

    public void setPaths(String paths) {
        this.paths = paths;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }
}
